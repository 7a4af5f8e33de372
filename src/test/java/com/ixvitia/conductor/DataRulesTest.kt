/*
 * Exercises the data layer directly, below any screen, under Robolectric. It covers the SQLite
 * handler's pupil status, send-status and image tables, the preference store's trip and config
 * flags, how BaseRemote turns Retrofit results into APIResult, and the queue that resends failed
 * status updates. Database tests build a DataBaseHandler on the Robolectric application and seed
 * it with clearDBandAddStudents before marking pupils. Network tests start the stub server through
 * TestSupport first. Each test reads its results back by another route, such as a new provider
 * instance, getStudent or the server's request log, so the check covers what was stored rather
 * than the objects the test passed in.
 */
package com.ixvitia.conductor

import android.content.ContentValues
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.startedTrip
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.api.RXRetrofit
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.dataSources.PendingAPIHandler
import com.ixvitia.conductor.dataSources.PendingAPIHandlerDataSource
import com.ixvitia.conductor.dataSources.local.PendingAPIHandlerDataBaseSource
import com.ixvitia.conductor.dataSources.remote.BaseRemote
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector
import com.ixvitia.conductor.dataSources.remote.PendingAPIHandlerRemoteDataSource
import com.ixvitia.conductor.dataprovider.DefaultPreferenceProvider
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.AttendanceType
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.DefaultResponse
import com.ixvitia.conductor.models.Location
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripDetails
import com.ixvitia.conductor.models.TripType
import com.ixvitia.conductor.utils.ImageUtils
import com.ixvitia.stubserver.StubServer
import hu.akarnokd.rxjava3.retrofit.Result
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException

/** Issue 3: the rules beneath the screens that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {

    /**
     * Check-in, check-out and absence marks, the two send-status columns with the resend list
     * built from them, and the expiry of cached image paths, all on one fresh database.
     */
    @Test
    fun databaseCheckOutSendStatusColumnsResendListAndImageExpiry() {
        val db = DataBaseHandler(app)
        // Three pupils with ids 1 to 3, studentId S1 to S3 and card CARD1 to CARD3; the DROP trip
        // type passed here is read back below as each pupil's tripType.
        db.clearDBandAddStudents((1L..3L).map { n -> Student().apply { id = n; studentId = "S$n"; accessId = "CARD$n"; firstName = "P$n" } }, TripType.DROP)
        val at = Location().apply { latitude = 12.5f; longitude = 77.5f }
        // Pupil 1 is checked in automatically at 1000, then checked out manually at 2000 with a
        // location.
        db.markStudentCheckIn(1L, false, null, 1000L)
        db.markStudentCheckOut(1L, true, at, 2000L)
        // Absence is recorded like a check-in: the asserts for S2 expect 3000 in checkInTime and
        // the manual check-in flag set.
        db.markStudentAbsent(2L, null, 3000L)
        // getStudent is given the card here and the studentId for pupil 2, so either key must find
        // the row.
        db.getStudent("CARD1").let {
            assertEquals(Status.Drop, it.status)
            assertEquals(1000L, it.checkInTime)
            assertEquals(2000L, it.checkOutTime)
            assertTrue(it.isCheckOutManual && !it.isCheckInManual)
            // The latitude is a Float, so it is compared within 0.001 rather than exactly.
            assertEquals(12.5f, it.checkOutLat!!, 0.001f)
            assertEquals(TripType.DROP, it.tripType)
        }
        db.getStudent("S2").let { assertEquals(Status.Absent, it.status); assertEquals(3000L, it.checkInTime); assertTrue(it.isCheckInManual) }

        // the send status goes to the column of the pupil's status; only failed rows wait for a resend
        val students = db.getStudents()
        // Index 0 must be S1 and index 1 S2 for the asserts below. The pupil's current status
        // picks the column: S1 is Drop, so FAIL lands in the check-out column; S2 is Absent, so
        // SEND lands in check-in; the other column stays NONE.
        db.setStudentStatusApiSendStatus(students[0], APIStatus.FAIL)
        db.setStudentStatusApiSendStatus(students[1], APIStatus.SEND)
        db.getStudent("S1").let { assertEquals(APIStatus.FAIL, it.isCheckOutAPIStatus); assertEquals(APIStatus.NONE, it.isCheckInAPIStatus) }
        db.getStudent("S2").let { assertEquals(APIStatus.SEND, it.isCheckInAPIStatus); assertEquals(APIStatus.NONE, it.isCheckOutAPIStatus) }
        // Only a FAIL in either column puts a pupil on the resend list; S2's SEND does not.
        assertEquals(listOf("S1"), db.getCheckInOutStudentList().map { it.studentId })
        // Marking S1 as sent clears its only failure, so nothing is left to resend.
        db.setStudentStatusApiSendStatus(students[0], APIStatus.SEND)
        assertTrue(db.getCheckInOutStudentList().isEmpty())

        // a downloaded image is kept 30 days; what has expired is listed and removed
        db.addImagePath("http://x/fresh.png", "/files/fresh.png")
        // Inserted raw with expire_on one second in the past, because addImagePath always sets a
        // future expiry.
        db.writableDatabase.insert("image_reference", null, ContentValues().apply {
            put("url", "http://x/old.png"); put("local_path", "/files/old.png"); put("expire_on", System.currentTimeMillis() - 1000)
        })
        val fresh = db.getAllImagePath().first { it.url == "http://x/fresh.png" }
        // 29 days is 2,505,600,000 ms; requiring more than that from now checks the 30-day rule
        // with a day's margin for timing.
        assertTrue(fresh.expireOn > System.currentTimeMillis() + 29L * 24 * 3600 * 1000)
        // Only the past-dated row counts as expired; the fresh one must not be listed.
        assertEquals(listOf("/files/old.png"), db.getExpiredImagePaths().map { it.localPath })
        // After deletion only the fresh path remains, so deletion removes exactly what
        // getExpiredImagePaths listed.
        db.deleteExpiredImagePaths()
        assertEquals(listOf("/files/fresh.png"), db.getAllImagePath().map { it.localPath })
        db.close()
    }

    @Test
    fun aPhotoThatFailsToDownloadIsNotStoredAndIsFetchedAgainLater() {
        startServer()
        val images = ImageUtils.instance
        val photo = "${StubServer.baseUrl()}files/photos/101.png"
        // The cache answers with the URL itself until a local file is stored, so any other answer
        // means the download finished.
        waitUntil("a pupil's photo downloaded") { images.getPath(photo) != photo }
        val missing = "${StubServer.baseUrl()}files/photos/missing.png"
        // An unknown photo is first answered with its own URL while the download is tried.
        assertEquals(missing, images.getPath(missing))
        // The failing entry leaving downloadQueue marks the end of the attempt.
        waitUntil("the failed download settled") { images.downloadQueue.none { it.url == missing } }
        // Asked again after the failure, the cache still answers with the URL and puts the photo
        // back in the queue, so it is retried on the next request.
        assertEquals(missing, images.getPath(missing))
        assertTrue(images.downloadQueue.any { it.url == missing })
        // A failed download leaves no image row behind.
        assertFalse(DataBaseHandler(app).getAllImagePath().any { it.url == missing })
    }

    @Test
    fun preferencesKeepTripConfigAndTripFlags() {
        prefs.saveTripDetails(TripDetails().apply {
            tripId = "T-1"; tripType = TripType.DROP; busNumber = "KA-1"; schoolId = "SCH"; accessId = "CARD"
            bulkDropoutAvailable = 1; gapAfterLastSwipe = 7; nfcAttendanceEnabled = AttendanceType.MANUAL; isSectionAdapter = 1
        })
        // startTrip comes after saveTripDetails, because saving new details resets the trip flags,
        // as the end of this test shows.
        prefs.startTrip()
        prefs.saveConfigs(Config().apply { scanType = ScanType.QRCode; MIN_GPS_INTERVEL = 5000L })
        val again = DefaultPreferenceProvider(app) // as after a restart
        again.getTripDetails()!!.let {
            assertEquals(listOf("T-1", "KA-1", "SCH", "CARD"), listOf(it.tripId, it.busNumber, it.schoolId, it.accessId))
            assertEquals(TripType.DROP, it.tripType)
            assertEquals(AttendanceType.MANUAL, it.nfcAttendanceEnabled)
            // Expected 1, 7 and 1 are the bulkDropoutAvailable, gapAfterLastSwipe and
            // isSectionAdapter values set above.
            assertEquals(listOf(1, 7, 1), listOf(it.bulkDropoutAvailable, it.gapAfterLastSwipe, it.isSectionAdapter))
        }
        assertTrue(again.isTripStarted() && again.isTripDataAvailable() && !again.isTripCompleted())
        assertEquals(ScanType.QRCode, again.configs!!.scanType)
        assertEquals(5000L, again.configs!!.MIN_GPS_INTERVEL)

        // Changes go through the second instance and are read through prefs, so both instances
        // must share one store.
        again.endTrip()
        assertTrue(prefs.isTripEnded() && !prefs.isTripStarted())
        again.setTripCompleted()
        // Completion clears the ended and data-available flags as well; the saved configs read as
        // null.
        assertTrue(prefs.isTripCompleted() && !prefs.isTripEnded() && !prefs.isTripDataAvailable())
        assertNull(prefs.configs)
        // a new trip's details reset the flags
        prefs.saveTripDetails(TripDetails().apply { tripId = "T-2" })
        // None of the three flags survives the new trip's details.
        assertFalse(prefs.isTripCompleted() || prefs.isTripStarted() || prefs.isTripEnded())
    }

    @Test
    fun serverAnswersAndErrorsBecomeAPIResults() {
        // An empty anonymous subclass is enough to reach createResult, which is fed prepared
        // Result values with no HTTP involved.
        val remote = object : BaseRemote() {}
        // Wraps one Result in a Single and blocks until the mapped APIResult is ready.
        fun map(result: Result<DefaultResponse<String>>): APIResult<String> = remote.createResult(Single.just(result)).blockingGet()
        fun envelope(code: Int, data: String?, reason: String?) =
            DefaultResponse<String>().apply { this.code = code; this.data = data; this.reason = reason; message = "msg$code" }

        // A 200 envelope: data passes through, statusCode is the envelope's code and there is no
        // error.
        map(Result.response(Response.success(envelope(200, "done", null)))).let {
            assertTrue(it.isSuccess); assertEquals("done", it.data); assertEquals(200, it.statusCode); assertNull(it.error)
        }
        // an error code in the envelope (its data moved to reason by the ErrorInterceptor)
        map(Result.response(Response.success(envelope(401, null, "expired")))).let {
            // The envelope's message becomes both the result's message and the error's message,
            // and its reason becomes the error's trace.
            assertFalse(it.isSuccess); assertNull(it.data); assertEquals("msg401", it.message)
            assertEquals("expired", it.error!!.trace); assertEquals("msg401", it.error!!.message)
        }
        // An HTTP 500 with a JSON body: statusCode, error code and message come from the HTTP
        // error and its body, not from an envelope.
        map(Result.response(Response.error<DefaultResponse<String>>(500,
            """{"message":"Server error","trace":"t"}""".toResponseBody("application/json".toMediaTypeOrNull())))).let {
            assertFalse(it.isSuccess); assertEquals(500, it.statusCode)
            assertEquals(500, it.error!!.errorCode); assertEquals("Server error", it.error!!.message)
        }
        val down = IOException("no route")
        // A transport failure is not wrapped in an APIResult: the Single fails with the same
        // IOException instance, and await lets it end before the check.
        remote.createResult(Single.just(Result.error<DefaultResponse<String>>(down))).test().await().assertError(down)
    }

    @Test
    fun pendingQueueResendsFailedPickUpsBeforeTheirDropsAndDropsAlone() {
        // startedTrip leaves a running trip whose pupils are in the database; only the first two
        // are used.
        val server = startedTrip()
        val db = DataBaseHandler(app)
        val (a, b) = db.getStudents()
        listOf(a, b).forEach { db.markStudentCheckIn(it.id, true, null, 1000L); db.markStudentCheckOut(it.id, true, null, 2000L) }
        // Each status set before the call picks the column: InBus writes the check-in column and
        // Drop the check-out column.
        a.status = Status.InBus; db.setStudentStatusApiSendStatus(a, APIStatus.FAIL) // pick up and drop failed
        b.status = Status.InBus; db.setStudentStatusApiSendStatus(b, APIStatus.SEND) // pick up sent, drop failed
        listOf(a, b).forEach { it.status = Status.Drop; db.setStudentStatusApiSendStatus(it, APIStatus.FAIL) }
        // Counted before the resend, so status calls made while setting up the trip are left out
        // of the total.
        val before = server.requestLog().count { it == "updateStudentTripStatus" }

        // RXRetrofit, built on the shared preferences, is injected by hand because this data
        // source is built outside the app's injection.
        val remote = PendingAPIHandlerRemoteDataSource().also { BaseRemote_MembersInjector.injectRxRetrofit(it, RXRetrofit(prefs)) }
        var done: Boolean? = null
        // Errors are printed and turned into false, so a failure ends the wait too.
        PendingAPIHandler(PendingAPIHandlerDataSource(prefs, PendingAPIHandlerDataBaseSource(db), remote))
            .handlePendingAPIs().subscribe({ done = it }, { it.printStackTrace(); done = false })
        waitUntil("resend") { done != null }

        assertEquals(true, done)
        // Both pupils finish as Drop on the server, so a's pick-up reached it before its drop.
        assertEquals(listOf("Drop", "Drop"), listOf(a, b).map { server.pupilStatus("TRIP-501", it.studentId) })
        // Three calls: a's pick-up and drop, plus b's drop; b's pick-up was already SEND and is
        // not sent again.
        assertEquals(3, server.requestLog().count { it == "updateStudentTripStatus" } - before)
        assertTrue(db.getCheckInOutStudentList().isEmpty())
        // After the resend both of a's columns read SEND.
        db.getStudent(a.studentId!!).let { assertEquals(APIStatus.SEND, it.isCheckInAPIStatus); assertEquals(APIStatus.SEND, it.isCheckOutAPIStatus) }
    }
}
