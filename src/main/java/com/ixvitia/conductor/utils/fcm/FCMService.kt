/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message becomes a high-priority
 * notification and is announced inside the app through a local broadcast. Each new token is stored
 * through the repository and, while a trip is started, also uploaded. Upload subscriptions are
 * collected in a CompositeDisposable that is disposed when the service is destroyed.
 */
package com.ixvitia.conductor.utils.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.ixvitia.conductor.App
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.repository.FCMServiceRepository
import com.ixvitia.conductor.ui.screens.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class FCMService : Hilt_FCMService(){

    @Inject
    lateinit var repository: FCMServiceRepository

    private val compositeDisposable = CompositeDisposable()

    /**
     * Because this id is fixed, each new notification replaces the one still showing instead of
     * stacking.
     */
    private val NOTIFICATION_ID = 12345678

    /**
     * From Android 8.0 a notification is only shown if it names an existing channel, so this id is
     * used both when creating the channel and when building the notification.
     */
    private val CHANNEL_ID = "channel_01"

    private val mNotificationManager: NotificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Creating a channel whose id already exists does not reset it, so doing this for every
        // message just makes sure the channel exists before notify.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mNotificationChannel =
                NotificationChannel(CHANNEL_ID, "Test", NotificationManager.IMPORTANCE_HIGH)
            mNotificationManager.createNotificationChannel(mNotificationChannel)
        }
        mNotificationManager.notify(NOTIFICATION_ID, getNotification(remoteMessage))
        // Lets receivers registered for this action react to a new message; the intent carries no
        // extras.
        val cb = Intent(Actions.ACTION_NOTIFICATION)
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(cb)

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendToServer(token)
    }

    /**
     * The token is always stored. It is uploaded only while a trip is started, and upload errors
     * are only printed.
     */
    private fun sendToServer(token: String){
        repository.setFCMToken(token)
        if(repository.isTripStarted()){
            repository.sendFcmToken(token)
                .subscribe({
                           //sent with success
                },{it.printStackTrace()})
                .addTo(compositeDisposable)
        }
    }

    private fun getNotification(remoteMessage: RemoteMessage?): Notification {

        val text = remoteMessage?.notification?.body
        val title = remoteMessage?.notification?.title
        Log.v("OkHttp", title.toString())
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE is required when targeting
        // Android 12 and later.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder: NotificationCompat.Builder

        // The builder without a channel is used only below Android 8.0, where channels do not
        // exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder = NotificationCompat.Builder(this, CHANNEL_ID)
        else
            builder = NotificationCompat.Builder(this)

        builder.addAction(
            R.drawable.ic_notification,
            getString(R.string.app_name),
            pendingIntent
        )
            .setContentText(text)
            .setContentTitle(remoteMessage?.notification?.title)
            .setSound(defaultSoundUri)
            .setPriority(
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)
                    NotificationCompat.PRIORITY_HIGH
                else
                    Notification.PRIORITY_HIGH
            )
            .setSmallIcon(R.drawable.ic_notification)
            .setTicker(text)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }
        return builder.build()
    }

    /**
     * Disposing ends any token upload still in flight so it does not outlive the service.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
