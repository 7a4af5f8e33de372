/*
 * Covers school registration and the splash routing that follows it. In registration, a code typed
 * into the register screen is looked up on the stub server and the returned address is stored as
 * the base URL. Codes are submitted by setting the field's text and firing the Done editor action,
 * as the keyboard would. Errors are read from the latest AlertDialog, which is dismissed as it is
 * read so the next error can be told apart. Each routing test starts the server, stores the
 * address and one device id, and waits for the screen that device's configuration leads to.
 */
package com.ixvitia.conductor

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * School registration (school code -> the school's server address) and the splash's routing after it
 * (the launch with nothing stored reaching registration is the start of the first two tests).
 */
@RunWith(RobolectricTestRunner::class)
class SchoolRegisterTest {

    @Test
    fun knownCodeStoresServerAddressAndSplashRoutesOnByConfig() {
        val server = startServer()
        // nothing stored but the device id the app already holds (a LOGIN-type device of GREEN01)
        prefs.setIMEINumber("DEV-1003")
        val activity = launch().get()
        waitForScreen(activity, R.id.schoolRegisterFragment)

        val connect = activity.findViewById<View>(R.id.connect_btn)
        val progress = progressBar(activity)
        sendCode(activity, "GREEN01")
        // the loading state shows while the lookup runs
        assertEquals(View.GONE, connect.visibility)
        assertEquals(View.VISIBLE, progress.visibility)

        waitForScreen(activity, R.id.conductorLoginFragment)
        assertEquals(StubServer.baseUrl(), prefs.getBaseUrl())
        // The config fetched after registration gives this device the LOGIN scan type, which leads
        // to conductor login.
        assertEquals(ScanType.LOGIN, prefs.configs?.scanType)
        assertTrue(server.requestLog().containsAll(listOf("getMySchoolURL", "getAppConfig")))
    }

    @Test
    fun emptyFieldUnknownCodeAndFailedConnectionShowErrorsAndStoreNothing() {
        val server = startServer()
        val activity = launch().get()
        waitForScreen(activity, R.id.schoolRegisterFragment)

        // An empty code is refused on the device, before any request.
        sendCode(activity, "")
        assertEquals(app.getString(R.string.school_id_error), dialogMessage())
        assertFalse(server.requestLog().contains("getMySchoolURL"))

        sendCode(activity, "NOSCHOOL9")
        waitUntil("the server's answer") { server.requestLog().contains("getMySchoolURL") && dialogMessage() == "Invalid school code" }
        // After a rejected code the connect button is back for another try.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.connect_btn).visibility)

        // With the server stopped the lookup fails at the network level rather than with an
        // answer.
        StubServer.stop()
        sendCode(activity, "GREEN01")
        waitUntil("the network error") { dialogMessage() == app.getString(R.string.net_work_error) }

        // None of the three attempts stores an address, and the register screen stays.
        assertEquals("", prefs.getBaseUrl())
        assertEquals(R.id.schoolRegisterFragment, TestSupport.destination(activity))
    }

    @Test
    fun runningTripWithPupilsRoutesToDashboard() {
        storeRunningTrip(ended = false)
        routesTo(R.id.dashboardFragment, "DEV-1001")
    }

    @Test
    fun endedTripRoutesToTripDetails() {
        storeRunningTrip(ended = true)
        routesTo(R.id.tripDetailsFragment, "DEV-1001")
    }

    @Test
    fun nfcDeviceRoutesToNfcScan() = routesTo(R.id.nfcScanFragment, "DEV-1001")

    @Test
    fun qrCodeDeviceRoutesToQrScan() = routesTo(R.id.qrScanFragment, "DEV-1002")

    @Test
    fun loginDeviceWithConductorSignedInRoutesToTripList() {
        // A stored auth token stands for a signed-in conductor, so the LOGIN device goes to the
        // trip list instead of the login screen.
        prefs.setAuth("token-of-a-signed-in-conductor")
        routesTo(R.id.tripListForLoginFragment, "DEV-1003")
    }

    /** Launches with the school's address and [device] stored (as registration and device setup leave them). */
    private fun routesTo(screen: Int, device: String) {
        startServer()
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber(device)
        waitForScreen(launch().get(), screen)
    }

    /** What starting a trip leaves: the trip's details, its pupils in the database, the started (or ended) flags. */
    private fun storeRunningTrip(ended: Boolean) {
        prefs.saveTripDetails(TripDetails().apply {
            tripId = "TRIP-501"; tripType = TripType.PICK; busId = "BUS-12"; schoolId = "SCH-1"
        })
        prefs.startTrip()
        // endTrip must follow startTrip; the ended flag then routes to trip details.
        if (ended) prefs.endTrip()
        DataBaseHandler(app).clearDBandAddStudents(listOf(Student().apply {
            id = 101; studentId = "GPS-2031"; accessId = "STU-CARD-101"; firstName = "Aarav Sharma"
        }), TripType.PICK)
    }

    private fun sendCode(activity: MainActivity, code: String) {
        val field = activity.findViewById<EditText>(R.id.school_id_txt)
        field.setText(code)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun progressBar(activity: MainActivity): ProgressBar {
        val parent = activity.findViewById<View>(R.id.connect_btn).parent as android.view.ViewGroup
        // The progress bar has no id of its own, so it is found as the single ProgressBar among
        // the connect button's siblings.
        return (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<ProgressBar>().single()
    }

    /** The message of the dialog on screen (dismissed after reading), or null. */
    private fun dialogMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return null
        if (!dialog.isShowing) return null
        val text = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // Dismissing lets the next call see a new dialog rather than report this one again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return text
    }
}
