/*
 * Drives the trip details screen, which starts a trip or ends it; whether it ends is decided by
 * repository.isTripEnded(). It exposes LiveData for the trip, the trip status, the countdown, the
 * scan dialog and the start/end button. init sets the first state. For an ended trip,
 * processArguments then runs handlePendingAPIs, which goes on to either bulkDrop or
 * enableStarOrEndTrip. onClick reaches startOrEndTrip either directly or after a matching NFC tag
 * in onTagDiscovered. Success leads to onTripStarted, which loads students and opens the
 * dashboard, or to onTripCompleted, which deletes data and navigates by scan type. Each Rx
 * subscription is registered through add.
 */
package com.ixvitia.conductor.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.models.CounterTask
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.helpers.TwoData
import com.ixvitia.conductor.models.request.GetStudentListRequest
import com.ixvitia.conductor.repository.TripDetailsViewModelRepository
import com.ixvitia.conductor.utils.nfc.NFCSource
import com.lorsaza.base.models.Event
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale

class TripDetailsViewModel(
    mNFCSource: NFCSource,
    val repository: TripDetailsViewModelRepository
) : NFCViewModel(mNFCSource) {

    private val TAG = TripDetailsViewModel::class.java.simpleName
    private var fcmDisposable: Disposable? = null
    /**
     * Read from the "is_bulk_drop" argument in processArguments. handlePendingAPIs uses it to
     * choose bulkDrop over enableStarOrEndTrip.
     */
    internal var isBulkDrop = false
    /**
     * Starts at -1, and onCompleteTripFromServer sets it back to -1. checkStripStatus posts the
     * server status, which can be null when the response has no data.
     */
    val tripStatus = MutableLiveData<Int>()

    private var tripDetailsLiveData =
        MutableLiveData<TripDetails>()
    var tripDetails: LiveData<TripDetails> =
        tripDetailsLiveData
    /**
     * Parses TripDetails.startTime as day-month-year with hour and minute, using the device
     * locale.
     */
    private val dateFormatter = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault())

    var readyToStartOrEndTrip =
        MutableLiveData<Boolean>()

    private var isEndTripLiveData = MutableLiveData<Boolean>()
    var isEndTrip: LiveData<Boolean> =
        isEndTripLiveData

    private val scanDialogueShowLiveData = MutableLiveData<Event<TwoData<Boolean, Boolean>>>()
    val scanDialogueShow: LiveData<Event<TwoData<Boolean, Boolean>>> = scanDialogueShowLiveData

    private val countDownLiveData = MutableLiveData<Event<CounterTask>>()
    val countDown: LiveData<Event<CounterTask>> = countDownLiveData

    init {
        tripStatus.postValue(-1)
        tripDetailsLiveData.value = repository.tripDetails()
        showLoading(R.string.loading)
        readyToStartOrEndTrip.postValue(false)
        // isEndTrip is set only here, so it keeps the ended state read at construction.
        isEndTripLiveData.value = repository.isTripEnded()
        // For an ended trip loading stays visible until handlePendingAPIs succeeds, or fails with
        // no network, through processArguments.
        if (!repository.isTripEnded()) {
            // Only when the trip is not ended is the button enabled at once. Otherwise it waits
            // for processArguments and handlePendingAPIs.
            enableStarOrEndTrip()
            hideLoading()
        }
    }

    internal fun loadStudentDetails() {
        showLoading(R.string.fetching_trip_details)
        // flatMap makes getStudentList wait until sendFcm emits. A retry re-runs both calls.
        val disposable =
            repository.sendFcm()
                .flatMap {
                    repository.getStudentList(
                        GetStudentListRequest(
                            repository.tripDetails()?.tripId
                        )
                    )
                }
                .subscribe({
                    hideLoading()
                    if (it.isSuccess) {
                        it.data?.studentList?.forEach { student ->
                            // Add student image to the image cache
                            repository.addToImageUtils(student.imageRemote)
                        }
                        // The dashboard opens only after every remote image has been handed to the
                        // image cache.
                        onNavigate(R.id.action_tripDetails_to_dashboard)
                    } else {
                        it.error?.let { msg ->
                            showErrorDialogue(
                                msg,
                                positiveButtonRes = R.string.retry,
                                positiveAction = ::loadStudentDetails
                            )
                        }
                    }
                }, {
                    hideLoading()
                    showNetworkError(retryAction = ::loadStudentDetails)
                })
        add(disposable)
    }

    fun onClick() {
        // For an ended trip the user must scan first, unless scanType is LOGIN. A trip that is not
        // ended starts without a scan.
        if (repository.isTripEnded())
            if (repository.config().value?.scanType == ScanType.LOGIN)
                startOrEndTrip()
            else
                startScanning()
        else startOrEndTrip()
    }

    internal fun onTripStarted() {
        repository.setLocationServiceRequired(true)
        repository.startTrip()
        // Location tracking and the local start are set before the student list is fetched.
        loadStudentDetails()
    }

    internal fun onTripCompleted() {
        repository.setLocationServiceRequired(false)
        repository.setTripCompleted()
        // Navigation happens only once deleteAllData completes. On error the stack trace is
        // printed and loading stays shown.
        val cd = repository.deleteAllData().subscribe({
            hideLoading()
            when (repository.config().value?.scanType) {
                ScanType.NFC -> onNavigate(R.id.action_tripDetails_to_nfcScan)
                ScanType.QRCode -> onNavigate(R.id.action_tripDetailsFragment_to_qrScanFragment)
                else -> onNavigate(R.id.action_tripDetails_to_tripListForLoginFragment)
            }
        }, {
            it.printStackTrace()
        })
        add(cd)
    }

    internal fun bulkDrop() {
        add(
            repository.bulkDrop().subscribe({
                // A successful bulk drop enables the end-trip button through enableStarOrEndTrip.
                if (it.isSuccess)
                    enableStarOrEndTrip()
                else
                    it.error?.let { msg ->
                        showErrorDialogue(msg, positiveButtonRes = R.string.retry, positiveAction = ::bulkDrop)
                    }
            }, {
                hideLoading()
                showNetworkError(retryAction = ::bulkDrop)
            })
        )
    }

    fun processArguments(bundle: Bundle?) {
        bundle?.apply {
            isBulkDrop = getBoolean("is_bulk_drop", false)
        }
        // Only an ended trip has pending calls flushed, which then clears the loading shown by
        // init.
        if (repository.isTripEnded()) handlePendingAPIs()
    }

    override fun onTagDiscovered(tag: String?) {
        Log.v(TAG, "onTagDiscovered $tag")
        // Scanning stops before the comparison, so a wrong tag needs the info dialog's OK, which
        // calls startScanning, to scan again.
        stopScanning()
        if (repository.tripDetails()?.accessId == tag)
            startOrEndTrip()
        else showInfo(R.string.invalid_access_id,
            R.string.invalid_access_id_msg,
            R.string.ok, ::startScanning, null, null, true)
    }

    private fun startOrEndTrip() {
        // isTripEnded is read here, again for the status code and again in the callback. For an
        // ended trip the code is 1 and the trip completes; otherwise it is 0 and the trip starts.
        showLoading(if (!repository.isTripEnded()) R.string.starting_trip else R.string.ending_trip)
        add(
            repository.updateTripStatus(
                if (repository.isTripEnded()) 1 else 0)
                .subscribe({
                    if (it.isSuccess)
                        if (repository.isTripEnded())
                            onTripCompleted()
                        else onTripStarted()
                    else {
                        hideLoading()
                        it.error?.let { msg ->
                            showErrorDialogue(msg, positiveButtonRes = R.string.retry, positiveAction = ::onClick)
                        }
                    }
                }, {
                    hideLoading()
                    showNetworkError(retryAction = ::onClick)
                }))
    }

    internal fun enableStarOrEndTrip() {
        // A countdown is posted only when startTime parses, the trip is not ended, it is not a
        // pick trip, and the start is still further off than the allowed early window. Example:
        // start 30 min away and an allowance of 10 min gives 1,800,000 − 600,000 = 1,200,000 ms.
        repository.tripDetails()?.startTime?.let {
            val tripStartTime = dateFormatter.parse(it)?.time
            if (tripStartTime != null && !repository.isTripEnded() && isBeforeStartWindow(tripStartTime) && !repository.isPickTrip()) {
                countDownLiveData.postValue(
                    Event(
                        CounterTask(tripStartTime - repository.getSystemTime() - repository.allowDriverStartTripBeforeMins() * 60000)
                    )
                )
            }
        }
        // Posted true whether or not a countdown was posted.
        readyToStartOrEndTrip.postValue(true)
    }

    /**
     * True when the time left until start is greater than the allowance in minutes times 60000 ms.
     * With 5 min left and a 10 min allowance this is false, so no countdown is posted.
     */
    private fun isBeforeStartWindow(tripStartTime: Long): Boolean =
        tripStartTime - repository.getSystemTime() > repository.allowDriverStartTripBeforeMins() * 60000

    fun checkStripStatus() {
        add(repository.getTripStatus()
            .subscribe({
                // Non-success responses and errors are ignored, so tripStatus keeps its last
                // value.
                if (it.isSuccess) tripStatus.postValue(it.data?.tripStatus?.status)
            }, {

            })
        )
    }

    /**
     * Same cleanup and navigation as onTripCompleted, but without updateTripStatus, so the server
     * is not told again.
     */
    fun onCompleteTripFromServer() {
        showLoading(R.string.loading)
        repository.setLocationServiceRequired(false)
        repository.setTripCompleted()
        // Uses value rather than postValue, so tripStatus holds -1 as soon as this line runs.
        tripStatus.value = -1
        add(repository.deleteAllData().subscribe({
            hideLoading()
            when (repository.config().value?.scanType) {
                ScanType.NFC -> onNavigate(R.id.action_tripDetails_to_nfcScan)
                ScanType.QRCode -> onNavigate(R.id.action_tripDetailsFragment_to_qrScanFragment)
                else -> onNavigate(R.id.action_tripDetails_to_tripListForLoginFragment)
            }
        }, {
            it.printStackTrace()
        }))
    }

    internal fun handlePendingAPIs() {
        add(repository.handlePendingAPIs()
            .subscribe({
                // Loading is hidden only on true. A false result or an error leaves it shown
                // behind the retry dialog.
                if (it) {
                    hideLoading()
                    if (isBulkDrop) bulkDrop()
                    else enableStarOrEndTrip()
                } else
                    showInfo(R.string.failed,
                        R.string.update_student_status_fail_msg,
                        R.string.retry, ::handlePendingAPIs)
            }, {
                showNetworkError(retryAction = ::handlePendingAPIs)
            })
        )
    }

    private fun startScanning() {
        // The TwoData is (dialog visible, QR mode). In QR mode only the dialog is shown; otherwise
        // NFC reading also starts.
        val isQrCodeEnabled = repository.config().value?.scanType == ScanType.QRCode
        scanDialogueShowLiveData.postValue(Event(TwoData(true, isQrCodeEnabled)))
        if (!isQrCodeEnabled) startScan()
    }

    private fun stopScanning() {
        val isQrCodeEnabled = repository.config().value?.scanType == ScanType.QRCode
        // The NFC reader is stopped before the dialog-hidden event is posted.
        if (!isQrCodeEnabled) stopScan()
        scanDialogueShowLiveData.postValue(Event(TwoData(false, isQrCodeEnabled)))
    }

    override fun onCleared() {
        fcmDisposable?.dispose()
        super.onCleared()
    }
}
