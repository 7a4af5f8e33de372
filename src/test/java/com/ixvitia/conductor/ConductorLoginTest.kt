/*
 * Robolectric tests of conductor sign-in on a device set up for login access. A phone number with
 * its country code leads to an OTP screen, and a correct OTP stores an auth token and opens the
 * conductor's trip list; logout clears the token. startAtConductorLogin seeds prefs with the
 * server URL, device and school and launches to the conductor login screen. enterPhone and
 * enterOtp then act as the user, and loginToTrips chains them for tests that begin at the trip
 * list. The OTP is read from StubServer after it is sent. The countdown test moves the main
 * looper's clock forward 31 seconds at a time.
 */
package com.ixvitia.conductor

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.stubserver.StubServer
import com.lorsaza.base.ui.customviews.PinView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConductorLoginTest {

    private val ravi = "9876543210" // CON-1 (+91), school SCH-1: trips TRIP-501 and TRIP-502

    /** What school registration and device setup store for a device with login access (DEV-1003: OTP of 4 digits). */
    private fun startAtConductorLogin(): MainActivity {
        startServer()
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1003")
        prefs.setSchool("SCH-1")
        val activity = launch().get()
        waitForScreen(activity, R.id.conductorLoginFragment)
        return activity
    }

    /** Picks the country by its code and types the number on the conductor login screen, then taps Login. */
    private fun enterPhone(activity: MainActivity, code: String, phone: String) {
        val spinner = activity.findViewById<Spinner>(R.id.country_list)
        // The adapter fills once the country list loads, so positions are searched only after it
        // has entries.
        waitUntil("country list") { spinner.adapter != null && spinner.adapter.count > 0 }
        // the row of the drop-down list that shows this code
        val position = (0 until spinner.adapter.count).first {
            spinner.adapter.getDropDownView(it, null, spinner).findViewById<TextView>(R.id.country_code).text.toString() == code
        }
        spinner.setSelection(position)
        // Waits until the selected row's code has been copied into the code field before typing
        // the number.
        waitUntil("country code $code") { activity.findViewById<EditText>(R.id.country_code_field).text.toString() == code }
        activity.findViewById<EditText>(R.id.txt_phone_number).setText(phone)
        activity.findViewById<View>(R.id.button_login).performClick()
    }

    private fun enterOtp(activity: MainActivity, otp: String) {
        // The same button_login id submits the OTP screen as it does the phone screen.
        activity.findViewById<PinView>(R.id.pin_view).setText(otp)
        activity.findViewById<View>(R.id.button_login).performClick()
    }

    /**
     * Any trip ids given are completed on the server before login; with none, both of the
     * conductor's trips stay listable.
     */
    private fun loginToTrips(vararg completedTrips: String): MainActivity {
        val activity = startAtConductorLogin()
        completedTrips.forEach { StubServer.completeTrip(it) }
        enterPhone(activity, "+91", ravi)
        waitForScreen(activity, R.id.OTPVerificationFragment)
        // lastOtp is read only after the OTP screen appears, by which time the server has issued
        // one.
        enterOtp(activity, StubServer.lastOtp())
        waitForScreen(activity, R.id.tripListForLoginFragment)
        return activity
    }

    private fun rows(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.trip_list_recycler_view)

    /**
     * Empty when no dialog is showing; otherwise the texts collected from the dialog window's
     * decor view, so title, message and button labels may all match.
     */
    private fun dialogText(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { texts(it.window!!.decorView) } ?: emptyList()

    @Test
    fun phoneAndOtpListTheConductorsTripsAndPickingOneOpensIt() {
        val activity = startAtConductorLogin()
        val spinner = activity.findViewById<Spinner>(R.id.country_list)
        // Polls the selected row's flag ImageView until it has a drawable.
        waitUntil("the country's flag from the server") { spinner.selectedView?.findViewById<ImageView>(R.id.flag_img)?.drawable != null }
        enterPhone(activity, "+91", ravi)
        waitForScreen(activity, R.id.OTPVerificationFragment)
        val pin = activity.findViewById<PinView>(R.id.pin_view)
        // For DEV-1003 the OTP length is 4, which shows both as the pin view's max length and in
        // the title text.
        assertEquals(4, pin.maxLength)
        assertTrue(activity.findViewById<TextView>(R.id.title).text.contains("4"))
        waitUntil("greeting") { activity.findViewById<TextView>(R.id.textView2).text.contains("Ravi Kumar") }
        val otp = StubServer.lastOtp()
        // The server keys the OTP by the whole number: the country code with the digits of ravi
        // appended and no separator.
        assertEquals(otp, StubServer.state().otpFor("+91$ravi"))
        enterOtp(activity, otp)

        waitForScreen(activity, R.id.tripListForLoginFragment)
        assertNotNull(prefs.getAuth())
        waitUntil("two trips listed") { rows(activity).childCount == 2 }
        val shown = texts(rows(activity))
        assertTrue(shown.toString(), shown.containsAll(listOf("Lake View - Greenfield", "Greenfield - Lake View")))

        rows(activity).getChildAt(0).performClick()
        waitForScreen(activity, R.id.tripDetailsFragment)
        assertEquals("TRIP-501", prefs.getTripDetails()?.tripId)
    }

    @Test
    fun wrongOtpUnknownOrNoNumberShowTheirErrorsAndStay() {
        val activity = startAtConductorLogin()
        // An empty number fails the local check: the field shows an error and no ConductorLogin
        // request is sent.
        enterPhone(activity, "+91", "")
        // Nothing on screen changes to wait on, so a fixed idle gives the check time to run.
        TestSupport.idle(500)
        assertEquals(app.getString(R.string.incorrect_phone_number), activity.findViewById<EditText>(R.id.txt_phone_number).error?.toString())
        assertFalse(StubServer.state().requestLog().contains("ConductorLogin"))

        // An unregistered number does reach the server, whose refusal shows in a dialog; after it
        // is dismissed the screen is unchanged.
        enterPhone(activity, "+91", "9000000000")
        waitUntil("unknown number dialog") { dialogText().contains("This phone number is not registered") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(R.id.conductorLoginFragment, TestSupport.destination(activity))

        enterPhone(activity, "+91", ravi)
        waitForScreen(activity, R.id.OTPVerificationFragment)
        val pin = activity.findViewById<PinView>(R.id.pin_view)
        // Two digits are fewer than the 4 required, so the pin view shows enter_otp without a
        // request.
        enterOtp(activity, "12")
        TestSupport.idle(500)
        assertEquals(app.getString(R.string.enter_otp), pin.error?.toString())

        // Picks an OTP that cannot match: 1111 if the real one happens to be 0000, otherwise 0000.
        val wrong = if (StubServer.lastOtp() == "0000") "1111" else "0000"
        enterOtp(activity, wrong)
        waitUntil("error dialog") { dialogText().contains("Invalid OTP") }
        assertEquals(R.id.OTPVerificationFragment, TestSupport.destination(activity))
        // A rejected OTP leaves no token stored.
        assertNull(prefs.getAuth())
    }

    @Test
    fun resendIsOfferedOnlyAfterTheCountdown() {
        val activity = startAtConductorLogin()
        enterPhone(activity, "+91", ravi)
        waitForScreen(activity, R.id.OTPVerificationFragment)
        val resend = activity.findViewById<View>(R.id.resend_otp)
        TestSupport.idle(500)
        // Right after the OTP is sent the resend link is hidden; after 31 seconds of main-looper
        // time it must show.
        assertFalse(resend.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        waitUntil("resend offered") { resend.isShown }

        resend.performClick()
        // The first send plus one resend make exactly two ConductorLogin entries in the log.
        waitUntil("second OTP sent") { StubServer.state().requestLog().count { it == "ConductorLogin" } == 2 }
        val counter = activity.findViewById<TextView>(R.id.counter)
        // Resending restarts the countdown: the counter shows and the link hides until another 31
        // seconds pass.
        waitUntil("countdown shown") { counter.isShown && !resend.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS)
        waitUntil("resend offered again") { resend.isShown && !counter.isShown }
    }

    @Test
    fun noTripsShowTheEmptyView() {
        // Both of the conductor's trips are completed before login, so there is nothing to list.
        val activity = loginToTrips("TRIP-501", "TRIP-502")
        val empty = activity.findViewById<View>(R.id.emptyView)
        waitUntil("empty view") { empty.isShown }
        assertTrue(texts(empty).contains(app.getString(R.string.no_trips_error)))
        // Alongside the empty view, the list has no rows.
        assertEquals(0, rows(activity).childCount)
    }

    @Test
    fun logoutReturnsToConductorLoginAndForgetsTheToken() {
        val activity = loginToTrips()
        assertNotNull(prefs.getAuth())
        // The logout item may reach the menu after the screen appears, so the test waits until
        // findItem returns it.
        waitUntil("logout in menu") { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.logout) != null }
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.logout, 0)
        waitForScreen(activity, R.id.conductorLoginFragment)
        assertNull(prefs.getAuth())
    }
}
