/*
 * Gives the main screen's view model three things from the Android framework: whether
 * READ_PHONE_STATE is granted, a way to ask for it, and a device identifier. The permission
 * request is handed to the running MainActivity. The Single it returns carries the outcome back to
 * the caller. Which identifier is read depends on the API level.
 */
package com.ixvitia.conductor.dataSources.framwork

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat

import com.ixvitia.conductor.dataSources.MainViewModelDataSource
import com.ixvitia.conductor.models.PermissionStatus
import com.ixvitia.conductor.ui.screens.MainActivity

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class MainViewModelFrameWorkDataSource @Inject constructor( val context: Context ) :
    MainViewModelDataSource.FrameWorkDatabaseSource {

    override fun hasPhoneStatePermission(): Boolean {
        return ActivityCompat.checkSelfPermission( context, Manifest.permission.READ_PHONE_STATE ) == PackageManager.PERMISSION_GRANTED
    }

    override fun getPhoneStatePermission(): Single<PermissionStatus> {
        // The request only reaches the user through the running MainActivity (the injected context
        // is the application's); without one it returns Canceled without asking.
        val context = MainActivity.instance ?: context
        if( context is MainActivity ) {
            context.requestPhoneStatePermission()
            // The result Single belongs to the activity, so when it emits and what it emits is
            // decided by MainActivity, not here.
            return context.phoneStePermissionStatus
        } else
            return Single.just( PermissionStatus.Canceled )
    }

    override fun getDeviceIMEI(): String? {
        val telephonyManager = context.getSystemService( Context.TELEPHONY_SERVICE ) as TelephonyManager
        when {
            // From Q upward it returns null without querying, so callers must cope with a missing
            // identifier. O through P read imei, and older versions read deviceId; both need
            // READ_PHONE_STATE, so check hasPhoneStatePermission first.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                return null
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                @Suppress( "DEPRECATION" )
                return telephonyManager.imei
            }
            else -> {
                @Suppress( "DEPRECATION" )
                return telephonyManager.deviceId
            }
        }
    }
}
