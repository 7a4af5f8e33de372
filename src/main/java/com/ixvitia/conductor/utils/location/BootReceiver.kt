/*
 * Restarts location tracking after a broadcast such as boot. When a trip is marked as started and
 * fine location permission is granted, it republishes the saved configs and starts GPSTracker
 * flagged as started from boot.
 */
package com.ixvitia.conductor.utils.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BootReceiver: Hilt_BootReceiver(){

    @Inject lateinit var preference: PreferenceProvider

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt_BootReceiver.onReceive injects preference.
        super.onReceive(context, intent)
        Log.v("GPSTracker", "BootReceiver onReceive")
        // checkPermissions returns false for a null context, so the start calls below always have
        // a context.
        if(preference.isTripStarted() && checkPermissions(context)) {
            val configs = preference.configs
            preference.getConfig().value = configs
            val i = Intent(context, GPSTracker::class.java)
            i.putExtra(GPSTracker.EXTRA_STARTED_FROM_BOOT, true)
            // From Android 8.0 the service must be started with startForegroundService, and it
            // then has to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context?.startForegroundService(i)
            else
                context?.startService(i)

        }
    }

    private fun checkPermissions(context: Context?): Boolean {
        if (context == null)
            return false
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED
    }
}
