/*
 * Tracking is switched on by requestLocationUpdates and off by removeLocationUpdates. needToSend,
 * which the first sets and the second clears, decides in onNewLocation whether a fix is also
 * posted to the server. Fixes arrive on the main looper, so onNewLocation and the flag are used on
 * the main thread. Server posts are held in compositeDisposable and disposed in onDestroy.
 */
package com.ixvitia.conductor.utils.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixvitia.conductor.R
import com.ixvitia.conductor.repository.GPSTrackerRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * Location service: bound by BaseLocationActivity (LocalBinder), started by BootReceiver after a
 * reboot. Takes positions from LocationManager at the config's interval and distance, broadcasts
 * each one in the app, stores it as the last known location and, while a trip runs, posts it to
 * the server.
 */
@AndroidEntryPoint
class GPSTracker : Hilt_GPSTracker() {

    @Inject
    lateinit var repository: GPSTrackerRepository

    private val binder = LocalBinder()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced on every requestLocationUpdates call and false before the first one, so a service
     * that is bound but never asked for updates posts nothing.
     */
    private var needToSend = false

    private val locationManager: LocationManager by lazy {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onNewLocation(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    inner class LocalBinder : Binder() {
        fun getService(): GPSTracker = this@GPSTracker
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getBooleanExtra(EXTRA_STARTED_FROM_BOOT, false) == true) {
            // Started with startForegroundService: go to the foreground at once and send.
            requestLocationUpdates(true, true)
        }
        // If the system kills the process, the service is not restarted on its own. Tracking
        // resumes only through a new bind or a new boot start.
        return START_NOT_STICKY
    }

    fun requestLocationUpdates(needToSend: Boolean, needForegroundService: Boolean) {
        this.needToSend = needToSend
        if (needForegroundService) {
            // Started as well as bound, so tracking goes on after the activity unbinds.
            startService(Intent(applicationContext, GPSTracker::class.java))
            // Also covers the boot path, where the service was started with startForegroundService
            // and must promptly call startForeground. getNotification creates the channel first on
            // Android 8 and later.
            startForeground(NOTIFICATION_ID, getNotification())
        }
        try {
            // Drops any earlier request from this listener before registering with the
            // repository's current interval and distance.
            locationManager.removeUpdates(locationListener)
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                repository.getMinGPSInterval(),
                repository.getMINGPSDistance(),
                locationListener,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            // Both failures are only logged: the service and any foreground notification stay, but
            // no positions arrive.
            Log.e(TAG, "Lost location permission. Could not request updates. $e")
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "No GPS provider. $e")
        }
    }

    fun removeLocationUpdates() {
        needToSend = false
        locationManager.removeUpdates(locationListener)
        // Removes the notification and ends the started state. The service still lives on while an
        // activity stays bound to it.
        stopForeground(true)
        stopSelf()
    }

    private fun onNewLocation(location: Location) {
        val intent = Intent(ACTION_BROADCAST)
        intent.putExtra(EXTRA_LOCATION, location)
        // The local broadcast reaches only this app's receivers registered for ACTION_BROADCAST,
        // and the Location travels as a Parcelable extra under EXTRA_LOCATION.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        repository.saveLastKnownLocation(location)
        // Every fix is saved, but a fix is posted only while needToSend is on and canSendLocation
        // allows it. A failed post is logged with the trip id and not retried.
        if (needToSend && repository.canSendLocation()) {
            repository.updateLocation(location)
                .subscribe({ }, { Log.e(TAG, "Location not sent for trip ${repository.getTripId()}: $it") })
                .addTo(compositeDisposable)
        }
    }

    private fun getNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        locationManager.removeUpdates(locationListener)
        // Cancels posts still in flight, so their callbacks don't run after the service is gone.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "GPSTracker"
        private const val NOTIFICATION_ID = 12345679
        private const val CHANNEL_ID = "channel_location"
        const val ACTION_BROADCAST = "com.ixvitia.conductor.utils.location.broadcast"
        const val EXTRA_LOCATION = "com.ixvitia.conductor.utils.location.location"
        const val EXTRA_STARTED_FROM_BOOT = "com.ixvitia.conductor.utils.location.started_from_boot"
    }
}
