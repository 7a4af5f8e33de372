/*
 * Takes a scanned NFC tag or QR code, fetches the trip details for that value and sends the user
 * to the trip list. A discovered tag stops scanning, is kept as accessId and goes to
 * repository.getBusData. The result fills tripDetailsList and picks the navigation action that
 * matches the repository's scan type. The same scan type decides whether starting and stopping use
 * the NFC base class or send QR intents. The accessId from the last scan is later attached to the
 * trip the user picks.
 */
package com.ixvitia.conductor.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.repository.ScanViewModelRepository
import com.ixvitia.conductor.utils.nfc.NFCSource

class ScanViewModel(val repository: ScanViewModelRepository, mNFCSource: NFCSource) :
    NFCViewModel(mNFCSource) {

    val TAG: String = ScanViewModel::class.java.simpleName

    var accessId: String? = null

    val tripDetailsList: MutableLiveData<List<TripDetails>> = MutableLiveData()
    val languages: MutableLiveData<List<String>> = MutableLiveData()
    val selectedLanguage: MutableLiveData<Int?> = MutableLiveData()

    override fun onTagDiscovered(tag: String?) {
        Log.v(TAG, "onTagDiscovered $tag")
        // Scanning stops before the request, so another tag cannot start a second fetch while this
        // one runs; the error and network dialogs restart it.
        stopScan()
        // A null tag is sent on as an empty string.
        sendRf(tag ?: "")
    }

    private fun sendRf(accessId: String) {
        this.accessId = accessId
        showLoading(R.string.fetching_trip_details)
        add(
            repository.getBusData(accessId).subscribe({
                hideLoading()
                if (it.isSuccess) {
                    val tripDetails = it.data?.tripDetails
                    tripDetailsList.postValue(tripDetails)
                    // The list is posted even when it is null, but navigation happens only when
                    // trip details are present.
                    if (tripDetails != null) {
                        if (repository.getScanType() == ScanType.NFC) {
                            onNavigate(R.id.action_nfcScan_to_tripList)
                        } else {
                            onNavigate(R.id.action_qrScanFragment_to_tripListFragment)
                        }
                    }
                } else {
                    // When a failed result carries no error text, no dialog is shown and scanning
                    // stays stopped.
                    it.error?.let { msg ->
                        showErrorDialogue(
                            msg,
                            positiveButtonRes = R.string.ok,
                            positiveAction = {
                                startScan()
                            }
                        )
                    }
                }
            }, {
                hideLoading()
                showNetworkError(positiveButtonRes = R.string.ok, retryAction = {
                    startScan()
                })
            })
        )
    }

    /**
     * Stamps the trip with the accessId from the last scan, which is null if no tag has been
     * handled yet.
     */
    fun setSelectedTrip(trip: TripDetails) {
        trip.accessId = accessId
        repository.saveTripDetails(trip)
        hideLoading()
        onNavigate(R.id.action_tripList_to_tripDetails)
    }

    /**
     * Builds display names in the map's key order and selects the index of current among the keys:
     * -1 when it is absent, null when the map is null. Example: {"en":"English","fr":"French"}
     * with current "fr" gives [English, French] and index 1.
     */
    fun currentLanguages(list: Map<String, String>?, current: String) {
        val langNames = list?.keys?.map {
            list[it] ?: ""
        } ?: arrayListOf()
        selectedLanguage.postValue(list?.keys?.indexOfFirst { it == current })
        languages.postValue(langNames)
    }

    /**
     * NFC scans use the base class reader; any other scan type asks the QR scanner to start
     * through an intent action.
     */
    override fun startScan() {
        if (repository.getScanType() == ScanType.NFC) {
            super.startScan()
        } else {
            performTask(Intent(Actions.ACTION_QR_START), null)
        }
    }

    override fun stopScan() {
        if (repository.getScanType() == ScanType.NFC) {
            super.stopScan()
        } else {
            performTask(Intent(Actions.ACTION_QR_STOP), null)
        }
    }

    fun setLanguage(lang: String) {
        repository.setLanguage(lang)
    }

    fun setTripList(tripDetails: List<TripDetails>?) {
        tripDetailsList.postValue(tripDetails)
    }

}
