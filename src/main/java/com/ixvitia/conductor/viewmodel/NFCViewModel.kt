/*
 * Runs the device's built-in NFC reader for screens that handle tag reads, passing each read to
 * the subclass's onTagDiscovered. startScan picks one of three paths: subscribe to the reader, ask
 * the user to turn NFC on, or offer only Exit when no reader exists. The isNFCScanning flag and
 * the nfcObserver subscription are shared by startScan, stopScan and the reader's error handler.
 * stopScan must clear both before any restart.
 */
package com.ixvitia.conductor.viewmodel

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.util.Log
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.utils.nfc.NFCSource
import com.lorsaza.base.models.Message
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.system.exitProcess

abstract class NFCViewModel(private val mNFCSource: NFCSource) : IxvitiaBaseViewModel() {

    private var isNFCScanning = false
    private var nfcObserver: Disposable? = null

    private val TAG = javaClass.simpleName

    /**
     * Handle NFC Tag discovered
     **/
    abstract fun onTagDiscovered(tag: String?)

    /**
     * Reader mode flags: NFC-A, skipping the NDEF check
     **/
    private val NFCFLAGS = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK

    open fun startScan() {
        // Enable Scanning if available
        if (mNFCSource.haveBuiltInNFC()) {
            // Subscribes only when the adapter is on and no subscription is active. A call made
            // while already scanning falls through to the last branch.
            if (mNFCSource.isEnabled() && !isNFCScanning) {
                useBuiltInNfc()
            } else if (!isNFCScanning) {
                showInfo(R.string.enable_nfc,
                        R.string.enable_nfc_msg,
                        R.string.enable,
                        {
                            // Enable opens the NFC settings screen and does not rescan itself, so
                            // startScan has to be called again once the user returns.
                            performTask(Intent(Actions.OPEN_NFC_SETTINGS), null)
                        },
                        R.string.exit,
                        {
                            exitProcess(0)
                        })
            } else {
                // Already scanning: stopScan clears the flag first, so the recursive call cannot
                // land in this branch again. It either subscribes afresh or, if NFC was switched
                // off, shows the enable prompt.
                stopScan()
                startScan()
            }
        } else {
            showInfo(Message().apply {
                titleRes = R.string.nfc_not_available
                messageRes = R.string.nfc_not_available_msg
                positiveButtonRes = R.string.exit
                canDismiss = false // no cancellation allowed
                positiveAction = {
                    exitProcess(0)
                }
            })
        }
    }

    open fun stopScan() {
        Log.v(TAG, "stopScan")
        nfcObserver?.dispose()
        isNFCScanning = false
    }

    /** Use Built in NFC
     * Create observable based off nfc api
     **/

    private fun useBuiltInNfc() {
        // On a reader error the message is logged, the subscription is torn down and startScan
        // runs again. That rerun checks once more whether NFC is still enabled.
        nfcObserver = mNFCSource.enableReaderMode(NFCFLAGS).subscribe({ tag ->
            onTagDiscovered(tag)
        }) { error ->
            Log.e(TAG, error.localizedMessage ?: "Error on nfc")
            stopScan()
            startScan()
        }

        // Set after subscribing, so later startScan calls treat the reader as active until
        // stopScan runs.
        isNFCScanning = true
    }

    override fun onCleared() {
        nfcObserver?.dispose()
        super.onCleared()
    }

    fun onAttach(context: Context) {
        mNFCSource.setContext(context)
    }
}
