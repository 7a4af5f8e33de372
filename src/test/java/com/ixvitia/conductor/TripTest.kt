/*
 * Covers the trip lifecycle on an NFC phone: card login and trip pick, trip start, location
 * tracking and position posts, ending with the matching card, completion from the server,
 * resending attendance, reboot, and problems with location permission or settings. The @Before
 * phone method grants fine location and enables the NFC adapter before every test. Tests either go
 * through the screens (pickTrip taps the login card and picks a trip row) or write the preferences
 * and database directly (tripRunning, tripEndedOnDashboard) and then launch. Card taps are
 * simulated as NFC tag discoveries and positions as GPS updates through Robolectric shadows.
 * Results are checked against the stub server's trip and pupil state and the local database.
 */
package com.ixvitia.conductor

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.destination
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.api.RXRetrofit
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.request.GetTripDetailsRequest
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.conductor.utils.location.GPSTracker
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter

@RunWith(RobolectricTestRunner::class)
class TripTest {

    /**
     * This id is stored as the trip's accessId in tripRunning; the next id does not match it.
     */
    private val ravisCard = "04A1B2C3D4E5F6"
    private val meerasCard = "04F0E1D2C3B4A5"
    /**
     * A getter, so each access asks the current application for the service.
     */
    private val locationManager get() = app.getSystemService(LocationManager::class.java)

    @Before
    fun phone() {
        // The tests rely on these four steps: an enabled adapter for reader mode and tag dispatch,
        // and granted fine location for tracking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
    }

    @Test
    fun startingTripStoresPupilsStartsTrackingAndPostsPositions() {
        val server = startServer()
        // Goes through card login and picks this route's trip row before the details are checked.
        val activity = pickTrip("Lake View - Greenfield")
        assertTrue(texts(activity.findViewById(R.id.host_fragment)).containsAll(listOf("KA-01-F-1212", "12 Lake View Road", "Greenfield Public School, Temple Road")))
        click(activity, R.id.trip_btn)
        screen(activity, R.id.dashboardFragment)
        // Starting the trip moves the server's state to running and stores the five pupils
        // locally.
        assertEquals("running", server.tripState("TRIP-501"))
        assertEquals(5, DataBaseHandler(app).getStudentCount())
        assertTrue(prefs.isTripStarted() && prefs.isLocationServiceRequired)
        // A registered GPS update listener shows that tracking is on; only then can a simulated
        // location reach the app.
        waitUntil("tracking") { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        moveTo(12.93, 77.62)
        waitUntil("position on the server") { server.locations("TRIP-501").isNotEmpty() }
        // The first posted location must match the simulated latitude within 0.001.
        assertEquals(12.93, server.locations("TRIP-501")[0].get("latitude").asDouble, 0.001)
    }

    @Test
    fun tripBeforeItsWindowCountsDownAndANetworkErrorIsShown() {
        val server = startServer()
        // This route's trip lies before its start window, so the details screen shows a countdown
        // and the start button is disabled.
        val activity = pickTrip("Greenfield - Lake View")
        waitUntil("countdown") { activity.findViewById<View>(R.id.counter).isShown }
        assertFalse(activity.findViewById<View>(R.id.trip_btn).isEnabled)
        activity.onBackPressed()
        screen(activity, R.id.tripListFragment)
        clickRow(activity, "Lake View - Greenfield")
        screen(activity, R.id.tripDetailsFragment)
        // With the server stopped, starting TRIP-501 must show the network error and leave the
        // trip unstarted both locally and on the server.
        StubServer.stop()
        click(activity, R.id.trip_btn)
        waitUntil("network error") { dialogText().contains(app.getString(R.string.net_work_error)) }
        assertFalse(prefs.isTripStarted())
        assertEquals("scheduled", server.tripState("TRIP-501"))
    }

    @Test
    fun tripCompletedFromTheServerShowsTheDialogAndEndsLocally() {
        startServer()
        tripEndedOnDashboard()
        // The server completes the trip while the app holds it as ended locally; on launch the app
        // shows the completion dialog.
        StubServer.completeTrip("TRIP-501")
        val activity = launch().get()
        screen(activity, R.id.tripDetailsFragment)
        waitUntil("completed dialog") { dialogText().contains(app.getString(R.string.trip_complete_msg)) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog clears the local pupils, marks the trip completed and goes back to
        // the NFC scan screen.
        screen(activity, R.id.nfcScanFragment)
        assertEquals(0, DataBaseHandler(app).getStudentCount())
        assertTrue(prefs.isTripCompleted())
    }

    @Test
    fun endingAsksForTheCardAndOnlyTheMatchingOneEndsTheTrip() {
        val server = startServer()
        tripEndedOnDashboard()
        val activity = launch().get()
        screen(activity, R.id.tripDetailsFragment)
        click(activity, R.id.trip_btn)
        // Reader mode on the adapter shows that the scan dialogue is waiting for a card.
        waitUntil("scan dialogue") { shadowOf(NfcAdapter.getDefaultAdapter(app)).isInReaderMode }
        // A card whose id differs from the trip's accessId is refused; the trip stays ended
        // locally and scheduled on the server.
        tap(meerasCard)
        waitUntil("wrong card dialog") { dialogText().contains(app.getString(R.string.invalid_access_id_msg)) }
        assertEquals("scheduled", server.tripState("TRIP-501"))
        assertTrue(prefs.isTripEnded())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Dismissing the refusal puts the adapter back into reader mode for another tap.
        waitUntil("scanning again") { shadowOf(NfcAdapter.getDefaultAdapter(app)).isInReaderMode }
        // The matching card ends the trip on the server, clears the pupils and turns off the
        // location service requirement.
        tap(ravisCard)
        screen(activity, R.id.nfcScanFragment)
        assertEquals("ended", server.tripState("TRIP-501"))
        assertEquals(0, DataBaseHandler(app).getStudentCount())
        assertTrue(prefs.isTripCompleted() && !prefs.isLocationServiceRequired)
    }

    @Test
    fun endedTripWhoseUnsentAttendanceCannotBeResentShowsANetworkError() {
        startServer()
        tripEndedOnDashboard()
        val db = DataBaseHandler(app)
        // Pupil 101 checked in, with its post marked failed, leaves one row in the resend queue.
        db.markStudentCheckIn(101L, true, null, System.currentTimeMillis())
        db.setStudentStatusApiSendStatus(db.getStudents().first { it.id == 101L }, APIStatus.FAIL)
        // the school's settings as the last start stored them, then no network
        prefs.saveConfigs(RXRetrofit(prefs).apiClient.getConfig(GetTripDetailsRequest("DEV-1001")).blockingGet().response()!!.body()!!.data!!.config)
        // The configs are fetched while the server is still up, then the server is stopped so the
        // resend on launch fails.
        StubServer.stop()
        val activity = launch().get()
        screen(activity, R.id.tripDetailsFragment)
        // the trip's own dialogue, beside the version check's one with its cancel button
        waitUntil("the trip's network error") {
            // Two dialogs can show the network error; the trip's own one is the one without a
            // shown negative button.
            ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().any {
                it.isShowing && texts(it.window!!.decorView).contains(app.getString(R.string.net_work_error)) && !it.getButton(DialogInterface.BUTTON_NEGATIVE).isShown
            }
        }
        // The failed entry is still queued after the failed resend.
        assertEquals(1, db.getCheckInOutStudentList().size)
    }

    @Test
    fun qrScanDialogueKeepsItsCameraWhenThePhoneTurns() {
        startServer()
        tripEndedOnDashboard()
        prefs.setIMEINumber("DEV-1002") // a QR code device
        // With camera permission granted, the scan dialogue for this device shows its camera
        // scanner view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = launch()
        screen(controller.get(), R.id.tripDetailsFragment)
        click(controller.get(), R.id.trip_btn)
        fun scanner() = controller.get().supportFragmentManager.findFragmentById(R.id.host_fragment)?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentByTag("scan_dialogue")?.view?.findViewById<View>(R.id.scanner)
        // The scanner is looked up by the tag "scan_dialogue" in the primary navigation fragment's
        // children, fresh on each call, so the instance created after recreation is found.
        waitUntil("the camera scanner") { scanner()?.isShown == true }
        // recreate destroys and rebuilds the activity as a rotation would; the dialogue must come
        // back with its scanner shown.
        controller.recreate()
        waitUntil("the camera scanner after the turn") { scanner()?.isShown == true }
    }

    @Test
    fun failedAttendanceIsResentAfterTheNextLocationPost() {
        val server = startServer()
        tripRunning()
        val db = DataBaseHandler(app)
        // what a pick-up whose post failed leaves behind
        db.markStudentCheckIn(101L, true, null, System.currentTimeMillis())
        db.setStudentStatusApiSendStatus(db.getStudents().first { it.id == 101L }, APIStatus.FAIL)
        assertEquals(1, db.getCheckInOutStudentList().size)
        val activity = launch().get()
        screen(activity, R.id.dashboardFragment)
        waitUntil("tracking") { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        // Before any location post, the server still has the pupil in status None.
        assertEquals("None", server.pupilStatus("TRIP-501", "GPS-2031"))
        moveTo(12.93, 77.62)
        // The queued check-in is resent after the next location post, which turns the server
        // status to InBus and empties the queue.
        waitUntil("attendance resent") { server.pupilStatus("TRIP-501", "GPS-2031") == "InBus" }
        waitUntil("queue empty") { db.getCheckInOutStudentList().isEmpty() }
    }

    @Test
    fun rebootWithRunningTripRestartsTracking() {
        val server = startServer()
        tripRunning()
        // With a running trip, the boot broadcast must make the app start GPSTracker.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitUntil("tracker started") { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(GPSTracker::class.java.name, started.component?.className)
        // Robolectric does not run a started service by itself, so the test builds it from the
        // captured intent and delivers one start command with flags 0 and startId 1.
        Robolectric.buildService(GPSTracker::class.java, started).create().startCommand(0, 1)
        moveTo(12.92, 77.63)
        waitUntil("position on the server") { server.locations("TRIP-501").isNotEmpty() }
    }

    @Test
    fun refusedLocationShowsTheCodesAnswer() {
        startServer()
        tripRunning()
        // Permission is denied after the trip is stored, so the launch requests it; the denied
        // result is fed back by hand because Robolectric shows no permission prompt.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launch().get()
        waitUntil("permission asked") { shadowOf(activity).lastRequestedPermission != null }
        activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil("explanation") { dialogText().contains(app.getString(R.string.permission_denied_explanation)) }
    }

    @Test
    fun locationSwitchedOffAsksToTurnItOn() {
        startServer()
        tripRunning()
        // With location switched off, the app asks to turn it on and registers no GPS listener.
        shadowOf(locationManager).setLocationEnabled(false)
        launch()
        waitUntil("turn on dialog") { dialogText().contains(app.getString(R.string.turn_on_location_msg)) }
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }

    /** What the card login stores after a tap on the NFC scan screen and a pick from the trip list. */
    private fun pickTrip(route: String): MainActivity {
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        val activity = launch().get()
        screen(activity, R.id.nfcScanFragment)
        // Tapping the login card leads to the trip list.
        tap(ravisCard)
        screen(activity, R.id.tripListFragment)
        clickRow(activity, route)
        screen(activity, R.id.tripDetailsFragment)
        return activity
    }

    /** What card login, the trip start and the dashboard store for a running TRIP-501 with its pupils. */
    private fun tripRunning() {
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        // The details are written directly, with accessId set to the first card so that only that
        // card ends the trip.
        prefs.saveTripDetails(TripDetails().apply {
            tripId = "TRIP-501"; tripType = TripType.PICK; busId = "BUS-12"; schoolId = "SCH-1"; busNumber = "KA-01-F-1212"
            route = "Lake View - Greenfield"; accessId = ravisCard; totalStudents = "5"
        })
        prefs.startTrip()
        prefs.isLocationServiceRequired = true
        // Two pupils, 101 and 102, with student ids GPS-2031 and GPS-2032 that also serve as their
        // first names.
        val pupils = listOf(101L to "GPS-2031", 102L to "GPS-2032").map { (n, sid) ->
            Student().apply { id = n; studentId = sid; firstName = sid }
        }
        // The stored pupils are replaced by these two for a pick trip.
        DataBaseHandler(app).clearDBandAddStudents(pupils, TripType.PICK)
    }

    /** A running trip that the conductor ended on the dashboard. */
    private fun tripEndedOnDashboard() {
        tripRunning()
        // endTrip sets the ended flag; completing the trip still needs the card.
        prefs.endTrip()
    }

    /** A screen seen for the first time in a run may take long to load under Robolectric. */
    private fun screen(activity: MainActivity, id: Int) =
        waitUntil("screen ${app.resources.getResourceEntryName(id)}", 60000) { destination(activity) == id }

    private fun tap(id: String) {
        // Each pair of hex digits becomes one byte; for example "0AFF" gives 10 and -1, because
        // toByte keeps only the low eight bits.
        val bytes = id.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // createMockTag is reached by reflection and receives the id bytes, one tech entry with
        // one empty extras Bundle, and 0 as the last argument.
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.javaPrimitiveType)
            .invoke(null, bytes, intArrayOf(1), arrayOf(Bundle()), 0L) as Tag
        // dispatchTagDiscovered hands the tag to the reader-mode callback the app registered.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(tag)
    }

    private fun moveTo(lat: Double, lng: Double) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    private fun click(activity: MainActivity, id: Int) {
        // Waits until the button is both shown and enabled, since clicking a disabled button does
        // nothing.
        waitUntil("button ${app.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        activity.findViewById<View>(id).performClick()
    }

    private fun clickRow(activity: MainActivity, text: String) {
        var row: View? = null
        // The RecyclerView and its rows are searched again on every pass, because the list fills
        // only after loading.
        waitUntil("row $text") {
            val list = find(activity.findViewById(R.id.host_fragment)) { it is RecyclerView } as RecyclerView?
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { texts(it).contains(text) } }
            row != null
        }
        row!!.performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun dialogText(): String {
        val dialog = ShadowDialog.getLatestDialog() ?: return ""
        // Only a latest dialog that is still showing counts, with its texts joined by newlines;
        // every other case gives "".
        return if (dialog.isShowing) texts(dialog.window!!.decorView).joinToString("\n") else ""
    }
}
