package com.ixvitia.conductor

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.ixvitia.conductor.dataprovider.DefaultPreferenceProvider
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.conductor.utils.location.GPSTracker
import com.ixvitia.stubserver.SchoolState
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/** What the job tests share: the stand-in server, the app's own preferences, a launch as a phone does it. */
object TestSupport {

    /**
     * Robolectric builds a fresh App for every test, so this is read each time rather than kept.
     */
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The app's own preference store, as the app itself builds it. */
    val prefs get() = DefaultPreferenceProvider(app)

    fun startServer(): SchoolState = StubServer.start()

    /**
     * What card login (DEV-1001, Ravi's card) and trip start store, through the app's own code: TRIP-501's details,
     * the started flag, its pupils in the database; the bus at a known position. Returns the server's state.
     */
    fun startedTrip(): SchoolState {
        val server = startServer()
        // The NFC feature is declared before the default adapter is asked for.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true) // an NFC phone
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)!!).setEnabled(true)
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        prefs.saveLastKnownLocation(android.location.Location("gps").apply { latitude = 12.93; longitude = 77.62 })
        // Calls go through the app's own client to the stub server; blockingGet runs each call on
        // the test thread.
        val api = com.ixvitia.conductor.api.RXRetrofit(prefs).apiClient
        val trip = api.getBusData(com.ixvitia.conductor.models.request.GetTripDetailsRequest("DEV-1001", "04A1B2C3D4E5F6"))
            .blockingGet().response()!!.body()!!.data!!.tripDetails!!.first { it.tripId == "TRIP-501" }
        // The stored trip carries the card id that the card check at trip end compares against.
        trip.accessId = "04A1B2C3D4E5F6"
        prefs.saveTripDetails(trip)
        api.updateTripStatus(com.ixvitia.conductor.models.request.UpdateTripStatusRequest("TRIP-501", 0, 12.93, 77.62)).blockingGet()
        prefs.isLocationServiceRequired = true
        prefs.startTrip()
        val pupils = api.getStudentList(com.ixvitia.conductor.models.request.GetStudentListRequest("TRIP-501"))
            .blockingGet().response()!!.body()!!.data!!.studentList!!
        // Closed so that the app opens the database with its own handler.
        com.ixvitia.conductor.dataprovider.db.DataBaseHandler(app).apply { clearDBandAddStudents(pupils, trip.tripType) }.close()
        return server
    }

    /** Starts MainActivity from the launcher intent; GPSTracker's binder is handed to bindService, as the system would. */
    fun launch(): ActivityController<MainActivity> {
        // The service is created first so that its binder exists when MainActivity binds to
        // GPSTracker.
        val tracker = Robolectric.buildService(GPSTracker::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, GPSTracker::class.java), tracker.onBind(null)
        )
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper (and its clock) until [condition] holds, as time passes on a phone. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        // Each round moves looper time 50 ms but takes at least 20 ms of real time. A 15 s timeout
        // can therefore let well over 15 s pass on the app's clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            // The sleep gives background threads, such as network calls to the stub server, time
            // to run.
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Lets [ms] of time pass on the main looper. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): Int? =
        Navigation.findNavController(activity, R.id.host_fragment).currentDestination?.id

    /**
     * On timeout the message names both the expected screen and the one actually shown.
     */
    fun waitForScreen(activity: MainActivity, id: Int) = waitUntil(
        "screen ${app.resources.getResourceEntryName(id)} (on ${destination(activity)?.let { app.resources.getResourceEntryName(it) }})"
    ) { destination(activity) == id }

    /** The texts the screen shows, in view order. */
    fun texts(view: View): List<String> {
        // A hidden view adds nothing, and neither do its children.
        if (!view.isShown) return emptyList()
        // A TextView's own text is taken without looking inside it; blank texts are dropped.
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
