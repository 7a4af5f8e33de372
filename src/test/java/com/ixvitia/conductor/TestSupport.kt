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

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The app's own preference store, as the app itself builds it. */
    val prefs get() = DefaultPreferenceProvider(app)

    fun startServer(): SchoolState = StubServer.start()

    /** Starts MainActivity from the launcher intent; GPSTracker's binder is handed to bindService, as the system would. */
    fun launch(): ActivityController<MainActivity> {
        val tracker = Robolectric.buildService(GPSTracker::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, GPSTracker::class.java), tracker.onBind(null)
        )
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper (and its clock) until [condition] holds, as time passes on a phone. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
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

    fun waitForScreen(activity: MainActivity, id: Int) = waitUntil(
        "screen ${app.resources.getResourceEntryName(id)} (on ${destination(activity)?.let { app.resources.getResourceEntryName(it) }})"
    ) { destination(activity) == id }

    /** The texts the screen shows, in view order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
