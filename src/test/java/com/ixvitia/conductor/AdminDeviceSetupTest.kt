/*
 * Robolectric tests of the admin path from the scan screen. The toolbar's login item opens admin
 * login, a valid login leads to device registration, and registering stores the device, school and
 * config in prefs before the app moves on to conductor login. Each test first calls
 * openAdminLogin, which starts the server and seeds prefs with its URL and a device id. The tests
 * then drive views by id and wait for screens, dialogs or field errors through TestSupport's
 * helpers. Results are checked both in prefs and in the server's request log, which records which
 * calls were made and in what order.
 */
package com.ixvitia.conductor

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.stubserver.SchoolState
import com.ixvitia.stubserver.StubServer
import com.lorsaza.labelspinnerlibrary.LabelSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdminDeviceSetupTest {

    /**
     * Set by openAdminLogin, so each test must call that before reading the request log.
     */
    private lateinit var server: SchoolState

    /** A registered NFC device (what earlier jobs store); the admin opens "login" from the scan screen's menu. */
    private fun openAdminLogin(): MainActivity {
        server = startServer()
        // Prefs are written before launch(), so the activity already finds the URL and device id
        // when it starts.
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        val activity = launch().get()
        waitForScreen(activity, R.id.nfcScanFragment)
        // Fires the menu item as a tap would; 0 means no flags.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.login, 0)
        waitForScreen(activity, R.id.loginFragment)
        return activity
    }

    private fun login(activity: MainActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.email_txt).setText(email)
        activity.findViewById<EditText>(R.id.password_txt).setText(password)
        activity.findViewById<Button>(R.id.login_btn).performClick()
    }

    /**
     * Finds the register button by its label among the touchable views under the root, not by id;
     * first throws if no button carries that label.
     */
    private fun registerButton(activity: MainActivity): Button =
        activity.findViewById<TextView>(R.id.head_line).rootView.let { root ->
            root.touchables.filterIsInstance<Button>().first { it.text == activity.getString(R.string.register) }
        }

    /**
     * Null unless the latest dialog is an appcompat AlertDialog that is still showing, so a closed
     * or framework dialog counts as no message.
     */
    private fun dialogMessage(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun adminRegistersDeviceForChosenSchoolAndGoesOnByScanType() {
        val activity = openAdminLogin()
        login(activity, "admin@greenfield.example", "admin123")
        waitForScreen(activity, R.id.registerFragment)
        val spinner = activity.findViewById<LabelSpinner>(R.id.spinner)
        // The adapter may be null or empty while the list loads, so the wait polls until it holds
        // exactly two schools.
        waitUntil("the admin's schools listed") { spinner.adapter?.count == 2 }
        assertTrue(texts(spinner).contains("Greenfield Public School"))

        // Index 1 picks the second school. The wait confirms that the spinner's text changed
        // before the name is typed.
        spinner.setSelection(1)
        waitUntil("Riverside Academy picked") { texts(spinner).contains("Riverside Academy") }
        // Lets pending work after the selection run before the form is filled.
        TestSupport.idle(500)
        activity.findViewById<EditText>(R.id.device_name_text).setText("Riverside bus 3")
        registerButton(activity).performClick()
        // The test then clicks the dialog's positive button itself before waiting for the next
        // screen.
        waitUntil("registered message") { dialogMessage() == "Device registered successfully" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()

        // DEV-2001 is a LOGIN device: config fetched, then conductor login
        waitForScreen(activity, R.id.conductorLoginFragment)
        // After registration the stored device id is no longer DEV-1001 but DEV-2001, and the
        // chosen school and typed name are saved with it.
        assertEquals("DEV-2001", prefs.getIMEINumber())
        assertEquals("SCH-2", prefs.getSchoolId())
        assertEquals("Riverside bus 3", prefs.getDeviceName())
        assertEquals(ScanType.LOGIN, prefs.configs?.scanType)
        val log = server.requestLog()
        // Checks order: the first device update in the log must come before the last config fetch.
        assertTrue(log.indexOf("updateDeviceDetails") < log.lastIndexOf("getAppConfig"))
    }

    @Test
    fun badEmailOrWrongPasswordShowsErrorsAndStays() {
        val activity = openAdminLogin()
        // Both fields fail the local checks (an email without @ and an empty password), so both
        // field errors show and no admin login request is sent.
        login(activity, "admin-at-greenfield", "")
        val email = activity.findViewById<EditText>(R.id.email_txt)
        waitUntil("field errors") { email.error != null }
        assertEquals(activity.getString(R.string.enter_valid_email_id_error), email.error.toString())
        assertEquals(activity.getString(R.string.enter_password_error),
            activity.findViewById<EditText>(R.id.password_txt).error?.toString())
        assertFalse(server.requestLog().contains("mobileAdminLogin"))

        // A well-formed email with a wrong password does reach the server; its error text shows in
        // a dialog, while the screen and the stored device id stay as they were.
        login(activity, "admin@greenfield.example", "wrong")
        waitUntil("server's error") { dialogMessage() == "Invalid email or password" }
        waitForScreen(activity, R.id.loginFragment)
        assertEquals("DEV-1001", prefs.getIMEINumber())
    }

    @Test
    fun registeringWithoutSchoolOrNameShowsFieldErrors() {
        val activity = openAdminLogin()
        login(activity, "new.admin@greenfield.example", "start789") // an admin with no school yet
        waitForScreen(activity, R.id.registerFragment)
        // Tapping register with no school chosen and no name typed.
        registerButton(activity).performClick()
        val spinner = activity.findViewById<LabelSpinner>(R.id.spinner)
        val selectSchool = activity.getString(R.string.select_school)
        // The wait looks for the select-school string among the spinner's texts.
        waitUntil("spinner error") { texts(spinner).contains(selectSchool) }
        assertEquals(activity.getString(R.string.enter_device_name_error),
            activity.findViewById<EditText>(R.id.device_name_text).error?.toString())
        // No device update reaches the server, and the current destination stays on registration.
        assertFalse(server.requestLog().contains("updateDeviceDetails"))
        assertEquals(R.id.registerFragment, TestSupport.destination(activity))
    }
}
