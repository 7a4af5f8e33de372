package com.ixvitia.conductor.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvitia.conductor.R
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.helpers.StudentStatusUpdateDialogueMessage
import com.ixvitia.conductor.repository.StudentListViewModelRepository
import com.ixvitia.conductor.ui.adapters.DashboardAdapter.Params
import com.ixvitia.conductor.utils.nfc.NFCSource
import com.lorsaza.base.models.Event

/**
 * Dashboard of a running trip: the trip's students with their counts, pick up / drop / absent
 * (by hand or by NFC card), bulk drop, notifications and the trip status from the server.
 * Shared by the dashboard and its student lists (activity scope).
 */
class StudentListViewModel(
    val repository: StudentListViewModelRepository,
    mNFCSource: NFCSource
) : NFCViewModel(mNFCSource) {

    /**
     * Only this module writes the list. Screens observe the read-only studentList.
     */
    internal val studentListLiveData = MutableLiveData<List<Student>>()
    val studentList: LiveData<List<Student>> = studentListLiveData

    private val tripDetailsLiveData = MutableLiveData<TripDetails>()
    val tripDetails: LiveData<TripDetails> = tripDetailsLiveData

    private val bulkDropAvailableLiveData = MutableLiveData<Boolean>()
    val bulkDropAvailable: LiveData<Boolean> = bulkDropAvailableLiveData

    private val studentStatusUpdateDialogueLiveData = MutableLiveData<Event<StudentStatusUpdateDialogueMessage>>()
    val studentStatusUpdateDialogue: LiveData<Event<StudentStatusUpdateDialogueMessage>> =
        studentStatusUpdateDialogueLiveData

    val notificationCountLiveData = MutableLiveData<Int>()

    /**
     * The caller must keep inBusCount current before markBulkDropAvailability runs, because that
     * method reads it.
     */
    var totalCount = 0
    var inBusCount = 0
    var dropCount = 0
    var absentCount = 0
    var earlyLeavingCount = 0
    var stayBackCount = 0

    /**
     * Set while the "trip completed" dialog from the server is up, so polls do not stack dialogs.
     */
    var isTipCompleteShowing = false

    /**
     * True while the search screen is the one in front.
     */
    private var isSearchView = false

    /**
     * Everything loads as soon as the view model is built, so the repository must be ready at
     * construction.
     */
    init {
        initViewModel()
    }

    /**
     * Reads the trip and its students again (the view model lives as long as the activity).
     */
    override fun initViewModel() {
        // The trip details are read at once. Students and notifications arrive later through their
        // subscriptions.
        tripDetailsLiveData.value = repository.getTripDetails()
        loadStudents()
        loadNotifications()
    }

    private fun loadStudents() {
        add(repository.getStudentList().subscribe(StudentsLoadedConsumer(this), StudentsLoadErrorConsumer))
    }

    fun loadNotifications() {
        add(repository.getNotification().subscribe(NotificationsLoadedConsumer(this), NotificationsErrorConsumer(this)))
    }

    fun getStripStatus() {
        add(repository.getTripStatus().subscribe(TripStatusConsumer(this), TripStatusErrorConsumer))
    }

    /**
     * Bulk drop is offered when the trip allows it, somebody is in the bus and nobody is left to
     * pick.
     */
    fun markBulkDropAvailability() {
        // Example: bulk drop allowed, 3 in the bus and no student with status None gives true. If
        // one student is still None, the result is false.
        bulkDropAvailableLiveData.value = repository.getIsBulkDropoutAvailable() && inBusCount > 0 && canDrop()
    }

    fun isManualAttendanceEnabled(): Boolean = repository.isManualAttendanceEnabled()

    fun isNfcAttendanceEnabled(): Boolean = repository.isNfcAttendanceEnabled()

    fun isSectionAdapter(): Boolean = repository.isSectionAdapter()

    fun canCallParent(): Boolean = repository.canCallParent()

    /**
     * Students are dropped only when nobody is waiting to be picked.
     */
    fun canDrop(): Boolean = studentList.value?.none { it.status == Status.None } ?: false

    fun setViewType(isSearch: Boolean) {
        isSearchView = isSearch
    }

    /**
     * filter: "in_bus", "drop", "absent" or anything else for all students; query matches the name.
     */
    fun filterStudents(list: List<Student>, filter: String?, query: String?): List<Student> {
        // The three tabs order by boarding sequence, then by check-in time. The full list orders
        // by last event time, then by boarding sequence.
        val filtered = when (filter) {
            Params.IN_BUS -> list.filter { it.status == Status.InBus }
                .sortedWith(compareBy(StudentSortKeyBoardingSequence, StudentSortKeyCheckInTime))
            Params.DROP -> list.filter { it.status == Status.Drop }
                .sortedWith(compareBy(StudentSortKeyBoardingSequence, StudentSortKeyCheckInTime))
            Params.ABSENT -> list.filter { it.status == Status.Absent }
                .sortedWith(compareBy(StudentSortKeyBoardingSequence, StudentSortKeyCheckInTime))
            else -> list.sortedWith(compareBy(StudentSortKeyLastEventTime, StudentSortKeyBoardingSequence))
        }
        // The query is trimmed and matched anywhere in the name, ignoring case. A null or blank
        // query keeps the whole filtered list.
        return if (query.isNullOrBlank()) filtered
        else filtered.filter { it.name.contains(query.trim(), true) }
    }

    /**
     * Before the first load this searches an empty list.
     */
    fun search(query: String?): List<Student> =
        filterStudents(studentList.value ?: emptyList(), Params.SEARCH, query)

    fun requestMap() {
        onNavigate(R.id.action_dashboard_to_route)
    }

    /**
     * Ends the trip and goes to the trip details, which drops everybody and ends it on the server.
     */
    fun bulkDrop() {
        // The trip is ended in the repository before the details screen opens with is_bulk_drop
        // set to true.
        repository.endTrip()
        onNavigate(R.id.action_dashboard_to_tripDetails, Bundle().apply { putBoolean("is_bulk_drop", true) })
    }

    /**
     * Picks up a waiting student or drops one in the bus: stored first, then sent to the server.
     */
    fun markStudentPickDrop(student: Student, isManual: Boolean) {
        // Time and location are read once, so the stored event and the status sent carry the same
        // values.
        val time = repository.getSystemTime()
        val location = repository.getLastKnownLocation()
        // Only students with status None or InBus change. Any other status leaves the student as
        // it is.
        if (student.status == Status.None) {
            add(repository.markStudentCheckIn(student.id, isManual, location, time).subscribe({
                // The student object is changed in place only after the check-in is stored. Then
                // the list is reloaded.
                student.status = Status.InBus
                student.checkInTime = time
                loadStudents()
                updateStudentStatus(student, isManual, location, StudentUpdateNoOpAction)
            }, { it.printStackTrace() }))
        } else if (student.status == Status.InBus) {
            // The drop-API check runs only after the check-out is stored. A null studentId is
            // passed as an empty string.
            add(repository.markStudentCheckOut(student.id, isManual, location, time)
                .flatMap { repository.canCallDropAPI(student.studentId ?: "") }
                .subscribe({ canCallDropAPI ->
                    student.status = Status.Drop
                    student.checkOutTime = time
                    loadStudents()
                    // The drop waits for the pick up to reach the server; pending APIs send both.
                    if (canCallDropAPI) updateStudentStatus(student, isManual, location, StudentUpdateNoOpAction)
                    else add(repository.setStudentStatusApiSendStatus(student, APIStatus.FAIL).subscribe({}, { it.printStackTrace() }))
                }, { it.printStackTrace() }))
        }
    }

    fun markStudentAbsent(student: Student) {
        val time = repository.getSystemTime()
        val location = repository.getLastKnownLocation()
        add(repository.markStudentAbsent(student.id, location, time)
            .doOnSuccess {
                student.status = Status.Absent
                student.checkInTime = time
                loadStudents()
                updateStudentStatus(student, true, location, MarkAbsentNoOpAction)
            }
            .subscribe(MarkAbsentSuccessConsumer, MarkAbsentErrorConsumer))
    }

    /**
     * Sends the student's status; a failed send stays marked FAIL for the pending APIs.
     */
    private fun updateStudentStatus(student: Student, isManual: Boolean, location: Location, onUpdated: () -> Unit) {
        add(repository.updateStudentStatus(student, isManual, location).subscribe({
            // onUpdated runs only when the result reports success. Errors are only printed.
            if (it.isSuccess) onUpdated()
        }, { it.printStackTrace() }))
    }

    /**
     * An NFC card of a student: picks up, or drops when nobody is left to pick. A second swipe
     * within the trip's gap after the last swipe is ignored.
     */
    override fun onTagDiscovered(tag: String?) {
        val student = studentList.value?.firstOrNull { it.accessId == tag }
        if (student == null) {
            showInfo(R.string.invalid_access_id, R.string.invalid_access_id_msg, R.string.ok, StudentUpdateNoOpAction)
            return
        }
        // Example: with a gap of 5, a last event at 10000 and a swipe at 13000, the difference is
        // 3000. That is less than 5000, so the swipe is ignored. A checkOutTime of 0 means no drop
        // yet.
        val lastEventTime = if (student.checkOutTime == 0L) student.checkInTime else student.checkOutTime
        if (repository.getSystemTime() - lastEventTime < repository.getGapAfterLastSwipe() * 1000L) return
        // For a student who is dropped or absent, the swipe does nothing.
        when (student.status) {
            Status.None -> {
                markStudentPickDrop(student, false)
                // The dialog event is posted at once, without waiting for the check-in or
                // check-out to be stored.
                studentStatusUpdateDialogueLiveData.value =
                    Event(StudentStatusUpdateDialogueMessage(StudentStatusUpdateDialogueMessage.Type.PICK, student))
            }
            Status.InBus -> if (canDrop()) {
                markStudentPickDrop(student, false)
                studentStatusUpdateDialogueLiveData.value =
                    Event(StudentStatusUpdateDialogueMessage(StudentStatusUpdateDialogueMessage.Type.DROP, student))
            } else {
                showInfo(R.string.failed, R.string.pick_all_students_error, R.string.ok, StudentUpdateNoOpAction)
            }
            else -> {
            }
        }
    }

    /**
     * The server completed the trip: the trip's data is removed and the app goes back to the start
     * of the next trip, as the scan type says.
     */
    fun onCompleteTripFromServer() {
        // Scanning and location updates stop, and the trip is marked completed, before its data is
        // deleted.
        showLoading(R.string.loading)
        stopScan()
        repository.setLocationServiceRequired(false)
        repository.setTripCompleted()
        add(repository.deleteAllData().subscribe({
            hideLoading()
            // The loading view is hidden and the flag is cleared only when the deletion succeeds.
            isTipCompleteShowing = false
            when (repository.getScanType()) {
                ScanType.NFC -> onNavigate(R.id.action_dashboard_to_nfcScan)
                ScanType.QRCode -> onNavigate(R.id.action_dashboard_to_qrScan)
                else -> onNavigate(R.id.action_dashboard_to_tripListForLogin)
            }
        }, {
            it.printStackTrace()
        }))
    }
}
