/*
 * Shows a scanning dialog that either displays a camera QR scanner or, outside QR mode, a separate
 * container view, and passes each scanned value to an OnTagListener while isScanning is true. The
 * mode comes from the fragment arguments. It picks both the dialog style in onCreate and which
 * view is visible in onCreateView. In QR mode, onViewCreated either starts the camera at once or
 * runs the camera permission request, whose result starts the camera, opens the app's settings
 * page, or offers a retry. The isRequesting flag is shared by these paths so that only one
 * permission request is launched at a time.
 */
package com.ixvitia.conductor.ui.dialogue

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ixvitia.conductor.App
import com.ixvitia.conductor.R
import com.ixvitia.conductor.utils.qr.ScannerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanDialogue : Hilt_ScanDialogue() {

    /**
     * Set through getInstance; while it is null, scanned values are dropped without notice.
     */
    internal var scanCallBack: OnTagListener? = null
    /**
     * Gate for delivering results: startCamera keeps its subscription, but values reach
     * scanCallBack only while this is true, and it starts false, so the host has to switch it on.
     */
    var isScanning = false

    /**
     * Missing arguments and a missing key both read as false, which selects the non-QR style and
     * layout.
     */
    private val isQrScan get() = arguments?.getBoolean("is_qr_scan") ?: false

    /**
     * Assigned in onCreateView; the permission callbacks post to it, so they rely on the view
     * having been created.
     */
    internal lateinit var scannerView: ScannerView

    /**
     * True from the moment a permission request is launched until its result or a dialog choice
     * clears it; requestRuntimePermission checks it to avoid launching a second request.
     */
    internal var isRequesting = false
    private val REQUIRED_PERMISSIONS = arrayOf(android.Manifest.permission.CAMERA)

    /**
     * Registered at construction, because the activity result API requires registration before the
     * fragment is started.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        when {
            isGranted -> {
                isRequesting = false
                // Posting to the scanner view queues the camera start on its message queue instead
                // of running it inside the result callback.
                scannerView.post {
                    startCamera()
                }
            }
            // Denied with no rationale expected, which is the case once the user has blocked the
            // prompt; asking again would not show it, so retry opens the app details settings
            // screen instead.
            !shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA) -> {
                showDialog(
                    message = getString(R.string.camera_permission),
                    positiveButton = getString(R.string.exit),
                    positiveAction = { dismissAllowingStateLoss() },
                    negativeButton = getString(R.string.retry),
                    negativeAction = {
                        getActivityResult.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // Builds a package URI for this app so the settings screen opens
                                // on its own details page.
                                val uri = Uri.fromParts("package", App.instance.packageName, null)
                                data = uri
                            }
                        )
                        isRequesting = false

                    })
            }
            else -> {
                // Denied while a rationale is still expected, so retrying can show the system
                // prompt again; the flag is cleared first because requestRuntimePermission would
                // otherwise skip the launch.
                showDialog(
                    message = getString(R.string.camera_permission),
                    positiveButton = getString(R.string.exit),
                    positiveAction = { dismissAllowingStateLoss() },
                    negativeButton = getString(R.string.retry),
                    negativeAction = {
                        isRequesting = false
                        requestRuntimePermission()
                    })
            }
        }
    }

    /**
     * Runs when the user returns from the settings screen, whatever they did there; the permission
     * is checked again instead of trusting the result code.
     */
    internal val getActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (allPermissionsGranted()) {
                scannerView.post {
                    startCamera()
                }
            } else {
                // Still denied: the flag was cleared before settings opened, so this launches a
                // fresh request, and the denial dialogs can appear again.
                requestRuntimePermission()
            }
        }

    companion object {
        /**
         * isQrScan is kept in the arguments, so a recreated dialogue keeps its mode; the callback
         * lives on the instance, and the host hands it to a recreated one again.
         */
        fun getInstance(isQrScan: Boolean, scanCallBack: OnTagListener?): ScanDialogue {
            return ScanDialogue().apply {
                arguments = Bundle().apply { putBoolean("is_qr_scan", isQrScan) }
                this.scanCallBack = scanCallBack
            }
        }
    }

    interface OnTagListener {
        fun onTagDiscovered(tag: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-QR mode is a dialog without a title; QR mode uses the FullScreenDialog style for the
        // scanner.
        if (!isQrScan)
            setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        else
            setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.scan_dialogue_layout, container, false)
        scannerView = view.findViewById(R.id.scanner)
        scannerView.visibility = if (isQrScan) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.container).visibility = if (isQrScan) View.GONE else View.VISIBLE
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isQrScan) {
            // Non-QR mode never touches the camera or its permission.
            if (allPermissionsGranted()) startCamera() else requestRuntimePermission()
        }
    }

    /**
     * Only the camera is listed, so this is true exactly when that permission is granted;
     * requireContext throws if the fragment is detached.
     */
    internal fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    internal fun startCamera() {
        // Each call subscribes anew; errors are only printed to the stack trace.
        scannerView.startScanCamera(this).subscribe(
            { qr ->
                if (isScanning)
                    scanCallBack?.onTagDiscovered(qr)
            },
            { error -> error.printStackTrace() }
        )
    }

    private fun showDialog(
        title: String? = null,
        message: String?,
        positiveButton: String? = null,
        positiveAction: () -> Unit,
        negativeButton: String? = null,
        negativeAction: () -> Unit,
        triggerActionOnDismiss: Boolean = false,
        dialogDismiss: Boolean = true
    ) {

        // Tells the dismiss listener whether a button closed the dialog, so triggerActionOnDismiss
        // fires only for closes such as a back press or an outside touch.
        var isDialogProgrammaticallyClosed = false

        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
        ).apply {
            setTitle(title ?: getString(R.string.app_name))
            setMessage(message)
        }

        positiveButton?.let { pos ->
            builder.apply {
                setCancelable(true)
                setPositiveButton(pos) { dialog, _ ->
                    isDialogProgrammaticallyClosed = true
                    dialog.dismiss()
                    positiveAction()
                }
            }
        }

        negativeButton?.let { neg ->
            builder.apply {
                setCancelable(true)
                setNegativeButton(neg) { dialog, _ ->
                    isDialogProgrammaticallyClosed = true
                    dialog.dismiss()
                    negativeAction()
                }
            }
        }

        // With no labelled buttons, a neutral OK button is added so the dialog can still be closed
        // by a tap; it runs no action.
        if (positiveButton == null && negativeButton == null) {
            builder.apply {
                setCancelable(true)
                setNeutralButton(R.string.ok) { dialog, _ ->
                    isDialogProgrammaticallyClosed = true
                    dialog.dismiss()
                }
            }
        }

        // A close not made by a button then runs positiveAction; both calls in this file leave
        // this off.
        if (triggerActionOnDismiss) {
            builder.setOnDismissListener {
                if (!isDialogProgrammaticallyClosed)
                    positiveAction()
            }
        }

        // This last setCancelable overrides the true set with each button, so dialogDismiss alone
        // decides whether back or an outside touch may close the dialog.
        builder.setCancelable(dialogDismiss).create().show()
    }

    internal fun requestRuntimePermission() {
        // Ignored while a request is pending; the flag is set after the launch and cleared only by
        // the result handler or a dialog choice.
        if (!isRequesting) {
            requestPermissionLauncher.launch(
                android.Manifest.permission.CAMERA
            )
            isRequesting = true
        }
    }
}
