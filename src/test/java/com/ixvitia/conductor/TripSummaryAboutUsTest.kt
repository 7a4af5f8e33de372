/*
 * Opens the trip summary, About us and privacy policy screens from the dashboard's navigation
 * drawer and checks what each screen shows. Each test starts from a running trip that
 * TestSupport.startedTrip sets up through the stub server. openFromDrawer presses the toolbar's
 * drawer button, waits for the drawer to settle open, clicks the item whose only text is the
 * wanted title and waits for the drawer to close; the test then waits for the navigation
 * destination. The summary test changes pupil states through the activity's shared view model and
 * checks that the summary's counts follow.
 */
package com.ixvitia.conductor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.startedTrip
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.ui.screens.AboutFragment
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.conductor.viewmodel.StudentListViewModel
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs: trip summary, About us, privacy policy (all from the dashboard's drawer). */
@RunWith(RobolectricTestRunner::class)
class TripSummaryAboutUsTest {

    /** A running TRIP-501 on an NFC phone (TestSupport.startedTrip), launched onto its dashboard. */
    private fun tripRunning(): MainActivity {
        // startedTrip must finish before the launch, because the launch reads the stored trip and
        // its pupils to land on the dashboard.
        startedTrip()
        val activity = launch().get()
        waitForScreen(activity, R.id.dashboardFragment)
        return activity
    }

    private fun toolbarButton(activity: MainActivity): View {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Takes the first shown ImageButton among the toolbar's children: on the dashboard it
        // opens the drawer, on other screens it is the up button.
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton && it.isShown }
    }

    /** The toolbar's drawer button, then the drawer item with [title]. */
    private fun openFromDrawer(activity: MainActivity, title: Int) {
        toolbarButton(activity).performClick()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // computeScroll stands in for the frames that move the drawer on a phone
        waitUntil("the drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // An item matches only if its whole text list equals the title, so a parent holding the
        // texts of several items is passed over in the depth-first search.
        val item = find(activity.findViewById<NavigationView>(R.id.nav_view)) { it.isShown && texts(it) == listOf(app.getString(title)) }!!
        item.performClick()
        waitUntil("the drawer closed") { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) }
    }

    /**
     * Depth-first search, starting with the view itself, that returns the first view the predicate
     * accepts, or null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun screen(activity: MainActivity): View = activity.findViewById(R.id.host_fragment)

    @Test
    fun tripSummaryShowsTheTripAndItsCountsFollowPupilChanges() {
        val activity = tripRunning()
        openFromDrawer(activity, R.string.trip_details)
        waitForScreen(activity, R.id.aboutFragment)
        waitUntil("the trip") { texts(screen(activity)).containsAll(listOf("KA-01-F-1212", "Ravi Kumar", "Lake View - Greenfield", "5", "12 Lake View Road", "Greenfield Public School, Temple Road")) }
        // The summary values are read from the binder of AboutFragment, the host's primary
        // navigation fragment.
        val summary = (activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment as AboutFragment).binder
        fun counts() = listOf(summary.totalStudents, summary.inBusStudentCount, summary.dropStudentCount, summary.absentStudentCount)
        // Five pupils at the start, none in the bus, dropped or absent.
        waitUntil("the counts") { counts() == listOf("5", "0", "0", "0") }

        // the dashboard's shared view model marks pupils as the pupil rows do
        val pupils = ViewModelProvider(activity).get(StudentListViewModel::class.java)
        val list = pupils.studentList.value!!
        pupils.markStudentPickDrop(list.first { it.studentId == "GPS-2031" }, true)
        pupils.markStudentAbsent(list.first { it.studentId == "GPS-2032" })
        // Marking one pupil picked up and another absent changes the counts to 5, 1, 0, 1; the
        // total stays 5.
        waitUntil("the new counts (${counts()})") { counts() == listOf("5", "1", "0", "1") }
        assertEquals(Status.InBus, pupils.studentList.value!!.first { it.studentId == "GPS-2031" }.status)
    }

    @Test
    fun newVersionNoticeShowsOnlyWhenTheServersVersionIsNewerAndOpensTheStore() {
        val activity = tripRunning()
        val server = StubServer.state()
        openFromDrawer(activity, R.string.about_us)
        waitForScreen(activity, R.id.aboutUsFragment)
        val notice = activity.findViewById<View>(R.id.new_version_avialable_txt)
        waitUntil("the version check") { server.requestLog().contains("getAppVersionInfo") }
        // The server's default version is not newer, so the notice stays gone after the version
        // check returns.
        waitUntil("the notice hidden") { notice.visibility == View.GONE }
        assertTrue(texts(screen(activity)).containsAll(listOf(app.getString(R.string.app_name), "1.0.0", app.getString(R.string.copy_right))))

        toolbarButton(activity).performClick() // up, on a screen without the drawer
        waitForScreen(activity, R.id.dashboardFragment)
        // Once the server's latest version is raised, the next visit to About us must show the
        // notice and its underline.
        server.setLatestVersion("22", "MINOR")
        openFromDrawer(activity, R.string.about_us)
        waitForScreen(activity, R.id.aboutUsFragment)
        val newer = activity.findViewById<View>(R.id.new_version_avialable_txt)
        waitUntil("the notice shown") { newer.isShown && activity.findViewById<View>(R.id.underline_view).isShown }
        newer.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Tapping the notice starts an ACTION_VIEW intent for this package's store page.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.data.toString())

        activity.onBackPressed()
        waitForScreen(activity, R.id.dashboardFragment)
        openFromDrawer(activity, R.string.privacy_policy)
        waitForScreen(activity, R.id.pivacyPolicyFragment)
        val page = activity.findViewById<WebView>(R.id.webview)
        // The privacy policy WebView must have loaded some URL; the address itself is not checked.
        assertFalse(shadowOf(page).lastLoadedUrl.isNullOrEmpty())
    }
}
