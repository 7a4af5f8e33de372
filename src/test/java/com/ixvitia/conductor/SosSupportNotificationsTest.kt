/*
 * Drives the SOS screen, the technical support form and the notification list through MainActivity
 * against the stub server, then checks what that server received or what the screen shows. Most
 * tests use tripStarted, which writes a started trip into the preferences and launches onto the
 * trip details screen. The notification tests either store no trip or store one the server does
 * not know. Each test starts the server before touching the preferences, clicks views and then
 * waits with waitUntil, which runs the main looper, because answers arrive asynchronously. The
 * recursive find helper and TestSupport.texts walk the view tree under the navigation host.
 */
package com.ixvitia.conductor

import android.app.NotificationManager
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs: SOS, technical support, notification list. */
@RunWith(RobolectricTestRunner::class)
class SosSupportNotificationsTest {

    /** What device setup, card login, the trip start and GPS tracking store: a started TRIP-501 and the bus's last position. */
    private fun tripStarted(): MainActivity {
        // The base URL points the app's requests at the stub server started just before.
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        prefs.saveTripDetails(TripDetails().apply {
            tripId = "TRIP-501"; tripType = TripType.PICK; busId = "BUS-12"; schoolId = "SCH-1"; busNumber = "KA-01-F-1212"
            route = "Lake View - Greenfield"; accessId = "04A1B2C3D4E5F6"; totalStudents = "5"
        })
        // The started flag together with the stored details makes the launch land on the trip
        // details screen, which the wait below requires.
        prefs.startTrip()
        // This stored position is what the SOS test expects back: latitude 12.9279 and longitude
        // 77.6271.
        prefs.saveLastKnownLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9279; longitude = 77.6271 })
        val activity = launch().get()
        waitForScreen(activity, R.id.tripDetailsFragment)
        return activity
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first view of the given class, or null if none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        // The return inside let is a non-local return from find, so the first child subtree that
        // yields a match ends the whole search.
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it), type)?.let { v -> return v } }
        return null
    }

    private fun screen(activity: MainActivity): View = activity.findViewById(R.id.host_fragment)

    /**
     * Only an AlertDialog that is still showing counts; a dismissed dialog or one of another kind
     * gives null.
     */
    private fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    @Test
    fun sosWithoutMessageIsRefusedAndAReasonReachesTheServerWithThePosition() {
        val server = startServer()
        val activity = tripStarted()
        activity.findViewById<View>(R.id.sos_btn).performClick()
        waitForScreen(activity, R.id.sosFragment)
        val reasons = app.resources.getStringArray(R.array.reasons)
        val spinner = activity.findViewById<Spinner>(R.id.reason_spinner)
        val message = activity.findViewById<EditText>(R.id.input_reason_txt)

        // "Other" (the last reason) with no message: refused on the field, nothing sent
        spinner.setSelection(reasons.size - 1)
        waitUntil("Other picked") { spinner.selectedItemPosition == reasons.size - 1 }
        // With the last reason picked and an empty message, the form sets an error on the message
        // field instead of sending, and the empty sosMessages list confirms that no request left.
        activity.findViewById<View>(R.id.material_button).performClick()
        waitUntil("the message error") { message.error?.toString() == app.getString(R.string.sos_msg_error) }
        assertTrue(server.sosMessages().isEmpty())

        // Position 1 is a reason other than the last one; it is sent together with the typed
        // message.
        spinner.setSelection(1)
        message.setText("Near the market")
        activity.findViewById<View>(R.id.material_button).performClick()
        waitUntil("the SOS on the server") { server.sosMessages().isNotEmpty() }
        val sos = server.sosMessages()[0]
        // The server gets the reason and the message joined by a colon, for example the reason at
        // index 1 followed by ":Near the market".
        assertEquals(reasons[1] + ":Near the market", sos.get("message").asString)
        assertEquals("TRIP-501", sos.get("trip_id").asString)
        assertEquals("BUS-12", sos.get("bus_id").asString)
        assertEquals(12.9279, sos.get("latitude").asDouble, 1e-6)
        assertEquals(77.6271, sos.get("longitude").asDouble, 1e-6)
        // After a successful send the app goes back to the trip details screen.
        waitForScreen(activity, R.id.tripDetailsFragment)
    }

    @Test
    fun supportRequestWithEmptyFieldsIsRefusedAndAFilledOneReachesTheServer() {
        val server = startServer()
        val activity = tripStarted()
        // clickMenuItem fires the options menu item directly, without opening the overflow menu.
        shadowOf(activity).clickMenuItem(R.id.technicalSupport)
        waitForScreen(activity, R.id.technicalSupportFragment)
        // The contact number and e-mail on the screen come from the stored school configs; the !!
        // fails the test if none are stored.
        val config = prefs.configs!!
        waitUntil("contact and e-mail") { texts(screen(activity)).containsAll(listOf(config.TECHNICAL_SUPPORT_CONTACT, config.TECHNICAL_SUPPORT_EMAIL)) }

        // Submitting with both fields empty must set an error on each field.
        activity.findViewById<View>(R.id.submit).performClick()
        val subject = activity.findViewById<EditText>(R.id.subject)
        val body = activity.findViewById<EditText>(R.id.appCompatEditText)
        waitUntil("both field errors") {
            subject.error?.toString() == app.getString(R.string.subject_error) && body.error?.toString() == app.getString(R.string.message_error)
        }

        subject.setText("Reader fails")
        body.setText("The NFC reader does not respond")
        activity.findViewById<View>(R.id.submit).performClick()
        waitUntil("the request on the server") { server.supportMessages().isNotEmpty() }
        val request = server.supportMessages()[0]
        assertEquals("Reader fails", request.get("subject").asString)
        assertEquals("The NFC reader does not respond", request.get("message").asString)
        assertEquals("DEV-1001", request.get("imei_number").asString)
        // device_info is built on the device, so only its fixed prefix is checked.
        assertTrue(request.get("device_info").asString.startsWith("Os:Android-"))
        // The answer dialog's message must contain the id the server returns, here TS-1001.
        waitUntil("the server's answer") { dialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("TS-1001") == true }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the answer dialog clears the form, shown by the empty subject.
        assertEquals("", subject.text.toString())

        // Mail us starts an activity with a mailto URI that contains the configured support
        // e-mail; nextStartedActivity reads that intent from the shadow application.
        activity.findViewById<View>(R.id.mail_us).performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals("mailto", mail.data?.scheme)
        assertTrue(mail.data.toString().contains(config.TECHNICAL_SUPPORT_EMAIL!!))
    }

    @Test
    fun notificationListShowsTheServersNotificationsAndPullToRefreshFetchesNewOnes() {
        val server = startServer()
        val activity = tripStarted()
        val shown = app.getSystemService(NotificationManager::class.java)
        // A notification shown before the list is opened; the assertion below checks that opening
        // the screen removes every shown notification.
        shown.notify(7, NotificationCompat.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        shadowOf(activity).clickMenuItem(R.id.action_notification)
        waitForScreen(activity, R.id.notificationListFragment)
        assertTrue(shadowOf(shown).allNotifications.isEmpty())
        val list = find(screen(activity), RecyclerView::class.java)!!
        // childCount counts laid-out rows; at the start the stub server holds one notification for
        // this school.
        waitUntil("the notifications") { list.childCount == 1 }
        assertTrue(texts(list).containsAll(listOf("Welcome", "Please carry your conductor card on every trip.", "01-06-2024 08:00")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptylayout).visibility)

        // A second notification for school SCH-1 that only a new fetch can bring in.
        server.addNotification("SCH-1", "Bus check", "Bring the bus to the depot at 5 pm.")
        val refresh = find(screen(activity), SwipeRefreshLayout::class.java)!!
        // the pull gesture ends in the layout's refresh listener, the screen itself
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment
        (fragment as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // isRefreshing must be true right after onRefresh, before the fetch returns, and false
        // again once the list holds two rows.
        assertTrue(refresh.isRefreshing)
        waitUntil("the new notification") { list.childCount == 2 && !refresh.isRefreshing }
        // The newest notification comes first, so the first text of row 0 is the added title.
        assertEquals("Bus check", texts(list.getChildAt(0))[0])
    }

    @Test
    fun notificationListWithoutNotificationsShowsTheEmptyView() {
        // The test stores only the URL and device id and no trip details, so the launch stops on
        // the NFC scan screen.
        startServer()
        // what school registration and device setup store; no trip yet: the server has nothing for it
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        val activity = launch().get()
        waitForScreen(activity, R.id.nfcScanFragment)
        shadowOf(activity).clickMenuItem(R.id.action_notification)
        waitForScreen(activity, R.id.notificationListFragment)
        waitUntil("the empty view") { activity.findViewById<View>(R.id.emptylayout).isShown }
        // No rows in the list confirms that the empty view is not covering rows.
        assertEquals(0, find(screen(activity), RecyclerView::class.java)!!.childCount)
    }

    @Test
    fun notificationFetchTheServerRefusesOffersARetryThatFetchesAgain() {
        val server = startServer()
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        // The server refuses a notification fetch for this trip with "Trip not found".
        prefs.saveTripDetails(TripDetails().apply { tripId = "TRIP-999"; schoolId = "SCH-1" }) // a trip the server no longer has
        val activity = launch().get()
        waitForScreen(activity, R.id.nfcScanFragment)
        shadowOf(activity).clickMenuItem(R.id.action_notification)
        waitForScreen(activity, R.id.notificationListFragment)
        // Searches every shown dialog, not only the latest one, for a showing AlertDialog with the
        // refusal text, because other dialogs may appear after it.
        fun refusal() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains("Trip not found") }
        waitUntil("the server's refusal") { refusal() != null }
        // Counts the fetches logged so far, so the retry can be checked as exactly one more.
        val fetches = server.requestLog().count { it == "getNotificationListConductor" }
        // The refusal's positive button is labelled with the retry string.
        assertEquals(app.getString(R.string.retry), refusal()!!.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        refusal()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("fetched again") { server.requestLog().count { it == "getNotificationListConductor" } == fetches + 1 }
    }
}
