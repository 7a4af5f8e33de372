/*
 * Drives the app's push, update, permission and language paths under Robolectric against the stub
 * server. FCMService is built directly as a service, while MainActivity is launched through
 * TestSupport and its dialogs are found among those Robolectric recorded as shown. A dialog button
 * is tapped and the main looper is then idled, so the button's action has run before the next
 * assertion. The language test changes the JVM's default locale, so the locale captured when the
 * class is instantiated is put back after each test.
 */
package com.ixvitia.conductor

import android.Manifest
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.conductor.utils.fcm.FCMService
import com.ixvitia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PushUpdateLanguageTest {

    /**
     * Read when the test instance is created, before any test body runs, so restoreLocale can undo
     * the switch to Hindi.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** The showing dialog whose texts include [text]. */
    private fun dialogWith(text: String): AlertDialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) } as AlertDialog?

    /** Taps a dialog button; its action runs from the main looper, as on a phone. */
    private fun tap(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A fresh FCMService on each call, created through Robolectric so its onCreate has run;
     * separate instances share only the preferences.
     */
    private fun fcmService() = Robolectric.buildService(FCMService::class.java).create().get()

    @Test
    fun pushMessageNotifiesAndNewTokenIsSentOnlyDuringATrip() {
        val server = startServer()
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        // no trip yet: the token is kept, not sent
        fcmService().onNewToken("token-0")
        // With no trip stored the token is only kept; the single updateDeviceInfo counted later
        // shows token-0 was never sent.
        assertEquals("token-0", prefs.getFCMToken())
        // what card login and trip start store
        prefs.saveTripDetails(TripDetails().apply { tripId = "TRIP-501"; tripType = TripType.PICK; busId = "BUS-12"; schoolId = "SCH-1" })
        prefs.startTrip()
        // Launched before the receiver is registered, so the count below starts with the app
        // already running.
        launch()
        var told = 0
        // Counts local broadcasts on the notification action; exactly one must arrive after the
        // push message.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { told++ }
        }, IntentFilter("com.ixvitia.nfc.notification"))

        val service = fcmService()
        service.onNewToken("token-1")
        // The upload runs off the calling thread, so the test polls the stub until the trip has
        // device info.
        waitUntil("token on the server") { server.deviceInfo("TRIP-501") != null }
        val info = server.deviceInfo("TRIP-501")
        assertEquals("token-1", info.get("token").asString)
        // trip_type comes from the stored PICK trip, and device_info must start with the Android
        // OS prefix.
        assertEquals("PICK", info.get("trip_type").asString)
        assertTrue(info.get("device_info").asString.startsWith("Os:Android-"))
        assertEquals(1, server.requestLog().count { it == "updateDeviceInfo" })
        assertEquals("token-1", prefs.getFCMToken())

        // A payload built as a Bundle carrying notification keys with a title and a body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Bus delayed"); putString("gcm.n.body", "Traffic on Temple Road")
        }))
        val manager = app.getSystemService(NotificationManager::class.java)
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("channel_01", notification.channelId)
        assertEquals("Bus delayed", shadowOf(notification).contentTitle)
        assertEquals("Traffic on Temple Road", shadowOf(notification).contentText)
        // The notification's only action holds a PendingIntent whose saved intent opens
        // MainActivity.
        val opens = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        waitUntil("the app told") { told == 1 }
    }

    @Test
    fun majorUpdateBlocksUntilUpdateOrExit() {
        val server = startServer()
        // The stub reports version 22 marked MAJOR, which must produce the blocking dialog.
        server.setLatestVersion("22", "MAJOR")
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        val controller = launch()
        val activity = controller.get()
        val notice = app.getString(R.string.new_version_is_avialable)
        waitUntil("update dialog") { dialogWith(notice) != null }
        val dialog = dialogWith(notice)!!
        // Not cancelable, so only the buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        // Cleared so the next started activity is the one the button starts.
        shadowOf(activity).clearNextStartedActivities()
        tap(dialog, AlertDialog.BUTTON_POSITIVE)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The positive button opens a view intent on the store's details page for this app's own
        // package.
        assertTrue(store.dataString!!.endsWith("details?id=${app.packageName}"))
        // back from the store: asked again
        controller.pause().resume()
        // Resuming re-runs the check, so the dialog returns as long as the app is still out of
        // date.
        waitUntil("update dialog again") { dialogWith(notice) != null }
        shadowOf(activity).clearNextStartedActivities()
        tap(dialogWith(notice)!!, AlertDialog.BUTTON_NEGATIVE)
        // Exit sends the user to the home screen and finishes the activity.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newerMinorVersionIsADismissableNotice() {
        val server = startServer()
        // A MINOR version gives a notice that can be cancelled, with remind_me_later as its
        // negative button.
        server.setLatestVersion("22", "MINOR")
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        val activity = launch().get()
        val notice = app.getString(R.string.new_version_is_avialable)
        waitUntil("update notice") { dialogWith(notice) != null }
        val dialog = dialogWith(notice)!!
        assertTrue(shadowOf(dialog).isCancelable)
        assertEquals(app.getString(R.string.remind_me_later), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        tap(dialog, AlertDialog.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        // DEV-1001 leads to the NFC scan screen, so reaching it shows the notice did not halt
        // start-up.
        waitForScreen(activity, R.id.nfcScanFragment)
    }

    @Test
    fun withoutDeviceIdMainActivityAsksForPhoneState() {
        startServer()
        prefs.setBaseUrl(StubServer.baseUrl())
        val activity = launch().get()
        // With no device id stored, MainActivity asks for READ_PHONE_STATE.
        waitUntil("permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        // Granted in the shadow first so any permission check inside the callback passes, then the
        // result is delivered by hand as the system would.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // from Android Q on the device id is not given out: the app says so and stores none
        val notice = app.getString(R.string.devide_ime_not_available_error)
        waitUntil("device id notice") { dialogWith(notice) != null }
        // The notice cannot be dismissed, and no device id is stored.
        assertFalse(shadowOf(dialogWith(notice)!!).isCancelable)
        assertNull(prefs.getIMEINumber())
    }

    @Test
    fun chosenLanguageIsStoredAndAppliedAfterRecreation() {
        startServer()
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1003")
        prefs.setSchool("SCH-1")
        val controller = launch()
        val before = controller.get()
        // The change_language button is on the conductor login screen.
        waitForScreen(before, R.id.conductorLoginFragment)
        before.findViewById<View>(R.id.change_language).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // The chooser lists English, then Hindi, so position 1 picks Hindi.
        assertEquals(listOf("English", "हिन्दी"), (0 until chooser.listView.adapter.count).map { chooser.listView.adapter.getItem(it).toString() })
        chooser.listView.performItemClick(null, 1, 1L)
        // Choosing recreates the activity; the controller then holds a new instance.
        waitUntil("activity recreated") { controller.get() !== before }
        assertEquals("hi", prefs.getLanguage())
        val after = controller.get()
        waitForScreen(after, R.id.conductorLoginFragment)
        // Configuration, JVM default locale and layout direction all follow the choice; Hindi
        // stays left to right.
        assertEquals("hi", after.resources.configuration.locales[0].language)
        assertEquals("hi", Locale.getDefault().language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, after.resources.configuration.layoutDirection)
        // A Hindi string on the login screen shows the resources were reloaded.
        assertTrue(texts(after.findViewById(R.id.host_fragment)).contains("भाषा बदलें"))

        // a new launch, as after a restart: the phone's own English again, only the stored choice is left
        controller.pause().stop().destroy()
        // Both the JVM default and Robolectric's qualifiers go back to English, so only the stored
        // choice can bring Hindi back.
        Locale.setDefault(locale)
        RuntimeEnvironment.setQualifiers("en")
        val again = launch().get()
        waitForScreen(again, R.id.conductorLoginFragment)
        // Hindi again shows the stored language is applied at start-up.
        assertTrue(texts(again.findViewById(R.id.host_fragment)).contains("भाषा बदलें"))
    }
}
