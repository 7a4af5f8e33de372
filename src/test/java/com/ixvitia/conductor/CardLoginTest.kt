/*
 * Robolectric tests of card login: the app reads a card id from an NFC tag or from a QR code in a
 * camera frame, lists that card's trips, and opening one stores it as the trip details. start
 * seeds the server, an NFC-capable package manager, the adapter's on or off state and prefs before
 * launch. It returns the ActivityController, so a test can pause and resume the activity. tag and
 * the frame code build inputs that the Android shadows deliver, while find, dialogText and
 * dialogButton read or drive whatever view or dialog is current. Device DEV-1001 opens the NFC
 * scan screen and DEV-1002 the QR scan screen.
 */
package com.ixvitia.conductor

import android.Manifest
import android.app.AlertDialog as FrameworkAlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.Camera
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.conductor.utils.qr.ScannerView
import com.ixvitia.stubserver.SchoolState
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Job 6: card login by NFC tag or QR code, then pick a trip. */
@RunWith(RobolectricTestRunner::class)
class CardLoginTest {

    /** What school registration and device setup store: the school's address and the device id. */
    private fun start(deviceId: String, nfcOn: Boolean = true): Pair<SchoolState, ActivityController<MainActivity>> {
        val server = startServer()
        // The feature must be declared before nfc() is called on the next line; without it
        // NfcAdapter.getDefaultAdapter returns null and the !! in nfc() throws.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true) // a phone with an NFC reader
        nfc().setEnabled(nfcOn)
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber(deviceId)
        return server to launch()
    }

    /**
     * The shadow of the default adapter; the !! fails the test if no adapter exists.
     */
    private fun nfc() = shadowOf(NfcAdapter.getDefaultAdapter(app)!!)

    private fun tag(hex: String): Tag {
        // Parses the hex string two characters at a time into bytes, e.g. "0AFF" gives 10 and then
        // 255, which is stored as the byte -1.
        val id = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        // The Tag is built by reflection through its static createMockTag, with the id, an empty
        // technology list, no extras and 0 as the last long argument.
        return ReflectionHelpers.callStaticMethod(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, id),
            ClassParameter.from(IntArray::class.java, IntArray(0)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L)
        )
    }

    /**
     * Depth-first search that checks a view before its children; the return inside forEach leaves
     * find itself at the first match.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it), type)?.let { v -> return v } }
        return null
    }

    private fun dialogText(): String? {
        // Null when no dialog has been shown or the latest one is closed; otherwise the text of
        // its platform message view, if it has one.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        return if (dialog.isShowing) dialog.findViewById<TextView>(android.R.id.message)?.text?.toString() else null
    }

    private fun dialogButton(which: Int) {
        // Both appcompat and framework AlertDialogs are handled, since either kind may be the
        // latest; any other dialog is left untouched.
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.getButton(which).performClick()
            is FrameworkAlertDialog -> dialog.getButton(which).performClick()
        }
    }

    /** The scanned card's trips are listed; picking the first opens trip details with that trip stored. */
    private fun pickFirstTrip(server: SchoolState, activity: MainActivity, accessId: String) {
        waitForScreen(activity, R.id.tripListFragment)
        // The list is found by type from the window root, so the first RecyclerView under it is
        // taken as the trip list.
        val list = find(activity.window.decorView, RecyclerView::class.java)!!
        waitUntil("the trips to be listed") { list.childCount == 2 }
        // The row texts also serve as the failure message, so a mismatch prints what was shown.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lake View - Greenfield", "Greenfield - Lake View")))
        assertTrue(server.requestLog().contains("getTripDetails"))
        // Row 0 is opened; the checks that follow expect TRIP-501 to be stored with the scanned id
        // as its access id.
        list.getChildAt(0).performClick()
        waitForScreen(activity, R.id.tripDetailsFragment)
        val trip = prefs.getTripDetails()!!
        assertEquals("TRIP-501", trip.tripId)
        assertEquals(accessId, trip.accessId)
    }

    @Test
    fun knownNfcTagListsItsTripsAndPickingOneOpensTripDetails() {
        val (server, controller) = start("DEV-1001")
        val activity = controller.get()
        waitForScreen(activity, R.id.nfcScanFragment)
        // The tag is dispatched only once the screen has put the adapter in reader mode; before
        // that there is no reader callback to receive it.
        waitUntil("the NFC reader to start") { nfc().isInReaderMode }
        nfc().dispatchTagDiscovered(tag("04A1B2C3D4E5F6"))
        pickFirstTrip(server, activity, "04A1B2C3D4E5F6")
    }

    @Test
    fun frameWithKnownQrCodeListsItsTripsAndPickingOneOpensTripDetails() {
        // Both permissions are granted before launch, so the QR screen does not ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val (server, controller) = start("DEV-1002")
        val activity = controller.get()
        waitForScreen(activity, R.id.qrScanFragment)
        val scanner = find(activity.window.decorView, ScannerView::class.java)!!
        // The scanner's private camera field is read by reflection; it stays null until the view
        // opens the camera.
        waitUntil("the camera to open") { ReflectionHelpers.getField<Camera?>(scanner, "camera") != null }
        val camera = ReflectionHelpers.getField<Camera>(scanner, "camera")
        val size = camera.parameters.previewSize
        // an NV21 preview frame: luminance plane with the code drawn in, then neutral chroma
        val matrix = QRCodeWriter().encode("CON-QR-RAVI-1", BarcodeFormat.QR_CODE, size.height / 2, size.height / 2)
        // An NV21 frame holds width*height luminance bytes plus half as many chroma bytes. With
        // 640x480 that is 307200 + 153600 = 460800 bytes. Luminance starts as -1 (0xFF, white) and
        // chroma as -128 (0x80).
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // Each dark module becomes a 0 luminance byte, shifted by a quarter of the width and
            // height; with 640x480 the module at (0,0) lands at 120*640 + 160 = 76960.
            if (matrix.get(x, y)) frame[(y + size.height / 4) * size.width + x + size.width / 4] = 0
        }
        // Hands the frame to the preview callback that the scanner registered, as one camera
        // preview frame.
        shadowOf(camera).invokePreviewCallback(frame)
        pickFirstTrip(server, activity, "CON-QR-RAVI-1")
    }

    @Test
    fun nfcSwitchedOffAsksToEnableItAndAnUnknownTagShowsTheError() {
        // The device has NFC but it is switched off, so the scan screen must ask for it to be
        // enabled.
        val (_, controller) = start("DEV-1001", nfcOn = false)
        val activity = controller.get()
        waitForScreen(activity, R.id.nfcScanFragment)
        waitUntil("the enable NFC dialog") { dialogText() == app.getString(R.string.enable_nfc_msg) }
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil("the NFC settings to open") {
            // Drains the started intents one per call until null and looks for the NFC settings
            // action among them.
            generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Settings.ACTION_NFC_SETTINGS }
        }
        // back from the settings with NFC on
        nfc().setEnabled(true)
        // Pausing and resuming stands for coming back from settings, after which the screen must
        // start the reader.
        controller.pause().resume()
        waitUntil("the NFC reader to start") { nfc().isInReaderMode }
        nfc().dispatchTagDiscovered(tag("0499999999"))
        // The server's message for an unknown card shows in a dialog, and the destination stays on
        // the NFC scan screen.
        waitUntil("the error dialog") { dialogText() == "Invalid access id" }
        assertEquals(R.id.nfcScanFragment, TestSupport.destination(activity))
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // Dismissing the error must put the adapter back into reader mode for the next card.
        waitUntil("the NFC reader to restart") { nfc().isInReaderMode }
    }

    @Test
    fun refusedCameraPermissionShowsTheExplanationAndLoginMenuLeadsToAdminLogin() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start("DEV-1002").second.get()
        waitForScreen(activity, R.id.qrScanFragment)
        // Location was granted beforehand, so the only permission requested is the camera.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // Delivers the refusal by hand with the request's own code; -1 is
        // PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        waitUntil("the camera explanation") { dialogText() == app.getString(R.string.camera_permission) }
        // the toolbar menu's "login" item leads to the admin login
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.login, 0)
        waitForScreen(activity, R.id.loginFragment)
    }
}
