/*
 * Gives subclasses a way to start and stop location updates through the bound GPSTracker service,
 * handling the permission, location-switch and Play services settings prompts along the way. The
 * service is bound in onStart and unbound in onStop, and the broadcast receiver is registered only
 * between onResume and onPause. startLocationUpdates stores its flags and either asks for the
 * fine-location permission or calls isLocationEnabled directly. Each later callback (permission
 * grant, settings-dialog result, service connection) repeats that isLocationEnabled check and, if
 * it passes, calls requestLocationUpdates with the stored flags. A call made before the service
 * connects is a no-op on the null mService, and onServiceConnected replays it.
 */
package com.ixvitia.conductor.ui.screens

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixvitia.conductor.R
import com.ixvitia.conductor.utils.location.GPSTracker
import com.lorsaza.base.ui.screens.BaseActivity

abstract class BaseLocationActivity : BaseActivity() {

    val TAG = "LocationActivity"

    /**
     * Request codes that onRequestPermissionsResult and onActivityResult match against to tell
     * their own results apart from other requests.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    private val REQUEST_CHECK_SETTINGS = 46
    /**
     * Set by startLocationUpdates and cleared by stopLocationUpdates; onServiceConnected reads it
     * to decide whether to replay a request made before binding finished.
     */
    var isLocationRequested = false
    /**
     * Stored so that callbacks running later pass the same arguments to requestLocationUpdates as
     * the original startLocationUpdates call.
     */
    var needToSend = false
    var needForegroundService = false

    private val locationReceiver = MyReceiver()
    /**
     * Stays null until onServiceConnected runs and becomes null again on disconnect. Every call
     * goes through ?., so an update request made in that window silently does nothing.
     */
    private var mService: GPSTracker? = null
    private var mBound = false

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            mService = null
            mBound = false
        }

        // The cast only succeeds if GPSTracker's binder is its LocalBinder. A true value in either
        // flag triggers the request, subject to the location switch being on.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as GPSTracker.LocalBinder
            mService = binder.getService()
            if (isLocationRequested || needToSend) {
                if (isLocationEnabled()) {
                    mService?.requestLocationUpdates(needToSend, needForegroundService)
                }
            }
            mBound = true
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked; coarse location alone counts as not granted.
     */
    private fun checkPermissions(): Boolean {
        val permissionState = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.v(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isLocationEnabled()) {
                    mService?.requestLocationUpdates(needToSend, needForegroundService)
                }
            } else {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again. The dialog therefore sends the user to this app's details page in system
                // settings, and both of its buttons finish the activity.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    showDialog(getString(R.string.app_permissions),
                        getString(R.string.permission_denied_explanation),
                        getString(R.string.enable),
                        {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            finish()
                        },
                        getString(R.string.exit),
                        {
                            finish()
                        }
                    )
                } else {
                    // The rationale dialog has only an OK button, which re-runs the permission
                    // request, so the user can be asked again.
                    showDialog(getString(R.string.app_permissions),
                        getString(R.string.permission_rationale),
                        getString(R.string.ok),
                        {
                            requestPermissions()
                        },
                        null,
                        null
                    )
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Both flags default to true. For example, startLocationUpdates(needToSend = false) stores
     * needToSend = false and needForegroundService = true for every later replay.
     */
    fun startLocationUpdates(needToSend: Boolean = true, needForegroundService: Boolean = true) {
        this.needToSend = needToSend
        this.needForegroundService = needForegroundService
        isLocationRequested = true
        val hasPermissions = checkPermissions()
        if (!hasPermissions) {
            requestPermissions()
        } else {
            if (isLocationEnabled()) {
                mService?.requestLocationUpdates(needToSend, needForegroundService)
            }
        }
    }

    /**
     * Only isLocationRequested is reset here; updates are removed only if the service is currently
     * bound.
     */
    fun stopLocationUpdates() {
        isLocationRequested = false
        mService?.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so GPSTracker broadcasts reach this
        // receiver only while the activity is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationReceiver,
            IntentFilter(GPSTracker.ACTION_BROADCAST)
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver)
    }

    override fun onStart() {
        super.onStart();

        // BIND_AUTO_CREATE starts GPSTracker if it is not running. The boolean returned by
        // bindService is what onStop checks.
        mBound = bindService(Intent(this, GPSTracker::class.java), mServiceConnection,
            BIND_AUTO_CREATE);
    }

    override fun onStop() {
        // mBound is set by bindService itself, so a bind whose connection has not completed yet is
        // undone here too.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop()
    }

    /**
     * This check has a side effect: when it returns false it also shows the turn-on-location
     * dialog, so each caller that gets false prompts the user.
     */
    fun isLocationEnabled(): Boolean {
        var locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // From Android P onward the overall location switch is read; on older versions only the
        // GPS provider's state counts.
        var gpsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            locationManager.isLocationEnabled
        else
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (!gpsEnabled) {
            requestLocation()
        }

        return gpsEnabled
    }

    private fun requestLocation() {
        var locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The dialog has no negative button; OK starts the Play services settings check.
        showDialog(getString(R.string.turn_on_location),
            getString(R.string.turn_on_location_msg),
            getString(R.string.ok),
        {
              displayLocationSettingsRequest()
        },
            null,
            null);
    }

    private fun displayLocationSettingsRequest() {
        // This request, at high accuracy with a 30 s interval and a 15 s fastest interval, is only
        // used to ask whether device settings satisfy it. No updates are received through it here.
        val locationRequest = LocationRequest.create()
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        locationRequest.setInterval(30 * 1000)
        locationRequest.setFastestInterval((15 * 1000).toLong())

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse?>) {
                // A successful result means the settings already satisfy the request, so nothing
                // more is done. Status codes other than RESOLUTION_REQUIRED end here without
                // action.
                try {
                    val response = task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // The resolution shows the system dialog for enabling location, and its
                        // outcome arrives in onActivityResult with REQUEST_CHECK_SETTINGS.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Cast to a resolvable exception.
                            val resolvable = exception as ResolvableApiException
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable.startResolutionForResult(
                                this@BaseLocationActivity,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            Log.i(TAG, "PendingIntent unable to execute request.")
                            // If the resolution intent cannot be launched, the turn-on-location
                            // dialog is shown again, so the prompt can repeat.
                            requestLocation()

                        } catch (e1: ClassCastException) {
                            // Ignore, should be an impossible error.
                        }
                    }
                }
            }
        }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // resultCode is not inspected; isLocationEnabled rechecks the real switch state
            // instead, and shows the dialog again if location is still off.
            REQUEST_CHECK_SETTINGS -> {
                //on below line we are checking if gps are enabled or not.
                if (isLocationEnabled()) {
                    mService?.requestLocationUpdates(needToSend, needForegroundService)
                }
            }
        }
    }


    /**
     * Receives GPSTracker.ACTION_BROADCAST intents while registered and reads the Location from
     * the EXTRA_LOCATION extra.
     */
    private inner class MyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location: Location? = intent.getParcelableExtra(GPSTracker.EXTRA_LOCATION)
        }
    }
}
