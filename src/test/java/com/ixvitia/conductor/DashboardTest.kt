/*
 * Robolectric tests of the running trip's dashboard. Tabs filter pupils by status and show counts
 * in their titles, and each pupil's card offers pick or drop, absent and call actions. An NFC card
 * picks its owner up, and a bulk drop ends the trip. Each test starts from
 * TestSupport.startedTrip, launches MainActivity and reaches DashboardFragment and its tab
 * fragments through the nested fragment managers. Results are checked three ways: in the tab
 * titles, in the local database through DataBaseHandler, and in the server's status for each trip
 * and pupil. The h1400dp qualifier gives a tall screen, so more pupil rows are laid out at once.
 */
package com.ixvitia.conductor

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixvitia.conductor.TestSupport.app
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startedTrip
import com.ixvitia.conductor.TestSupport.texts
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.api.RXRetrofit
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.APIStatus
import com.ixvitia.conductor.dataprovider.db.tables.Status
import com.ixvitia.conductor.models.request.ChangeStudentStatusRequest
import com.ixvitia.conductor.ui.screens.DashboardFragment
import com.ixvitia.conductor.ui.screens.MainActivity
import com.ixvitia.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Locale

/** Issue 12: the running trip's dashboard and its pupils. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class DashboardTest {

    /**
     * A getter, so each use opens a new DataBaseHandler on the app context instead of keeping one.
     */
    private val db get() = DataBaseHandler(app)

    private fun dashboard(activity: MainActivity): Fragment {
        waitForScreen(activity, R.id.dashboardFragment)
        // The dashboard lives among the nav host's child fragments, so it is looked up through
        // host_fragment's childFragmentManager rather than the activity's.
        return activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
            .childFragmentManager.fragments.first { it is DashboardFragment }
    }

    /**
     * Tab fragments are told apart by their filter argument, such as all or in_bus.
     */
    private fun tab(dashboard: Fragment, filter: String): Fragment =
        dashboard.childFragmentManager.fragments.first { it.arguments?.getString("filter") == filter }

    private fun tabTitles(activity: MainActivity): List<String> =
        activity.findViewById<TabLayout>(R.id.tabs).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    private fun names(list: Fragment): List<String> {
        val rv = list.requireView().findViewById<RecyclerView>(R.id.student_list_recycle)
        // Reads only the rows the RecyclerView has laid out; rows without a student_name view are
        // dropped by mapNotNull.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.student_name)?.text?.toString() }
    }

    private fun row(list: Fragment, name: String): View {
        // Waits for the name first so that the first call below finds a row; callers fetch the row
        // again each time instead of holding the view.
        waitUntil("row $name") { name in names(list) }
        val rv = list.requireView().findViewById<RecyclerView>(R.id.student_list_recycle)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.student_name).text == name }
    }

    /** Taps the pupil's card (which shows its buttons), then the button [id]. */
    private fun tapButton(list: Fragment, name: String, id: Int) {
        (row(list, name).findViewById<View>(R.id.parent_view).parent as View).performClick()
        // Waits until the requested button is shown before clicking it.
        waitUntil("buttons of $name") { row(list, name).findViewById<View>(id).isShown }
        row(list, name).findViewById<View>(id).performClick()
    }

    private fun confirm(list: Fragment, tag: String) {
        // Confirmation dialogs are DialogFragments in the list fragment's child manager, found by
        // tag such as Pick or Absent; the wait ends once the fragment has a view.
        waitUntil("$tag dialogue") { (list.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        (list.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById<View>(R.id.positive_button).performClick()
    }

    @Test
    fun pickUpDropRefusedAbsentAndFailedPost() {
        val server = startedTrip()
        val activity = launch().get()
        val all = tab(dashboard(activity), "all")
        // Five pupils, none of them yet in the bus, dropped or absent.
        waitUntil("counts") { tabTitles(activity) == listOf("All (5)", "In bus (0)", "Dropped (0)", "Absent (0)") }

        tapButton(all, "Aarav Sharma", R.id.pick_drop_button)
        confirm(all, "Pick")
        // The pick must show in the in-bus count and as InBus on the server.
        waitUntil("Aarav in the bus") { tabTitles(activity)[1] == "In bus (1)" && server.pupilStatus("TRIP-501", "GPS-2031") == "InBus" }
        // The check-in post is marked SEND once it succeeds, and the row also stores a check-in
        // time and a latitude within 0.001 of 12.93.
        waitUntil("post recorded") { db.getStudent("GPS-2031").isCheckInAPIStatus == APIStatus.SEND }
        db.getStudent("GPS-2031").let {
            assertEquals(Status.InBus, it.status)
            assertTrue(it.checkInTime > 0)
            assertEquals(12.93f, it.checkInLat!!, 0.001f)
        }

        // dropping while others wait to be picked is refused with the code's message
        tapButton(all, "Aarav Sharma", R.id.pick_drop_button)
        // The refusal is a plain dialog rather than a confirmation fragment, and the pupil is
        // still InBus after it is dismissed.
        val refusal = ShadowDialog.getLatestDialog()
        assertTrue(refusal.isShowing)
        assertEquals(app.getString(R.string.pick_all_students_error), refusal.findViewById<TextView>(android.R.id.message).text.toString())
        refusal.dismiss()
        assertEquals(Status.InBus, db.getStudent("GPS-2031").status)

        tapButton(all, "Diya Patel", R.id.absent_button)
        confirm(all, "Absent")
        // Absent pupils are counted in the fourth tab.
        waitUntil("Diya absent") { tabTitles(activity)[3] == "Absent (1)" && server.pupilStatus("TRIP-501", "GPS-2032") == "Absent" }
        assertEquals(Status.Absent, db.getStudent("GPS-2032").status)

        // a post that fails stays marked for the pending APIs
        StubServer.stop()
        // With the server stopped the pupil is still saved locally as Absent, but with the post
        // marked FAIL.
        tapButton(all, "Kabir Singh", R.id.absent_button)
        confirm(all, "Absent")
        waitUntil("failed post kept") { db.getStudent("GPS-2033").isCheckInAPIStatus == APIStatus.FAIL }
        assertEquals(Status.Absent, db.getStudent("GPS-2033").status)
        // Final counts: one of five in the bus and two absent, the failed post included.
        waitUntil("counts after the failed post") { tabTitles(activity) == listOf("All (5)", "In bus (1)", "Dropped (0)", "Absent (2)") }
    }

    @Test
    fun pickUpOnAPhoneWithDevanagariDigitsReachesTheServer() {
        val server = startedTrip()
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("mr", "IN")) // a Marathi phone: its own digits in formatted dates
        // The old default locale is restored in finally, so later tests keep it even if this one
        // fails.
        try {
            val all = tab(dashboard(launch().get()), "all")
            tapButton(all, "Aarav Sharma", R.id.pick_drop_button)
            confirm(all, "Pick")
            // Passing means the pick reached the server while the Marathi locale was the default.
            waitUntil("Aarav in the bus on the server") { server.pupilStatus("TRIP-501", "GPS-2031") == "InBus" }
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun cardReadParentsAndSearch() {
        val server = startedTrip()
        val controller = launch()
        var activity = controller.get()
        val dash = dashboard(activity)
        var all = tab(dash, "all")

        // a pupil's card read on this screen picks them up, with its notice
        val nfc = shadowOf(NfcAdapter.getDefaultAdapter(app)!!)
        // Reader mode must be on before the tag is dispatched.
        waitUntil("the NFC reader") { nfc.isInReaderMode }
        // The tag id bytes are written out here and must match a pupil's card on the server.
        nfc.dispatchTagDiscovered(ReflectionHelpers.callStaticMethod(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(4, 0xAA.toByte(), 0, 0, 1, 4)),
            ClassParameter.from(IntArray::class.java, IntArray(0)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L)))
        // The pick notice is a fragment tagged Pick in the dashboard's own child manager, not in a
        // tab's.
        waitUntil("pick notice") { dash.childFragmentManager.findFragmentByTag("Pick") != null }
        waitUntil("Ishita in the bus") { server.pupilStatus("TRIP-501", "GPS-2034") == "InBus" && tabTitles(activity)[1] == "In bus (1)" }
        // A pick by card leaves isCheckInManual false.
        assertFalse(db.getStudent("GPS-2034").isCheckInManual)

        row(all, "Aarav Sharma").findViewById<View>(R.id.call_button).performClick()
        // Falls back to the tab's view while the dialog fragment has no view yet, so the wait
        // keeps polling instead of failing on null.
        waitUntil("parents") { texts((all.childFragmentManager.findFragmentByTag("parent_detail") as? DialogFragment)?.view ?: all.requireView()).contains("Anita Sharma") }
        val parents = (all.childFragmentManager.findFragmentByTag("parent_detail") as DialogFragment).requireView()
        // Expected order: the pupil's name, then each parent's name followed by their number; the
        // close label is filtered out.
        assertEquals(listOf("Aarav Sharma", "Rohit Sharma", "+919800000101", "Anita Sharma", "+919800000102"), texts(parents).filter { it != app.getString(R.string.close) })
        // The phone text is linkified for phone numbers.
        assertEquals(Linkify.PHONE_NUMBERS, parents.findViewById<TextView>(R.id.phone_txt).autoLinkMask)

        // the phone turns: the recreated dialogue still shows the pupil and their parents
        controller.recreate()
        activity = controller.get()
        all = tab(dashboard(activity), "all")
        // The fragment manager restores the dialog under the same tag, and it must again show the
        // pupil and the parents.
        waitUntil("parents again") { (all.childFragmentManager.findFragmentByTag("parent_detail") as? DialogFragment)?.view?.let { texts(it) }?.containsAll(listOf("Aarav Sharma", "Anita Sharma")) == true }
        (all.childFragmentManager.findFragmentByTag("parent_detail") as DialogFragment).requireView().findViewById<View>(R.id.close_btn).performClick()

        activity.findViewById<View>(R.id.search_text).performClick()
        waitForScreen(activity, R.id.studentListFragment)
        // Tapping the search field leads to the student list, which is the nav host's primary
        // navigation fragment.
        val search = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        waitUntil("search field") { findSearchView(activity.window.decorView) != null }
        // submit is false, so the list must filter on the text change alone.
        findSearchView(activity.window.decorView)!!.setQuery("diya", false)
        waitUntil("search result") { names(search) == listOf("Diya Patel") }
    }

    /**
     * Depth-first search for the first shown SearchView; hidden ones are skipped and the search
     * goes on.
     */
    private fun findSearchView(v: View): SearchView? = when (v) {
        is SearchView -> if (v.isShown) v else null
        is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findSearchView(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun bulkDropDropsEveryoneInTheBus() {
        val server = startedTrip()
        // what earlier pick ups and absents stored: three in the bus, two absent, on the phone and on the server
        val api = RXRetrofit(prefs).apiClient
        val handler = db
        // In stored order the first three pupils go in the bus and the rest are absent; with five
        // pupils that is three and two.
        handler.getStudents().forEachIndexed { i, s ->
            val status = if (i < 3) Status.InBus else Status.Absent
            if (i < 3) handler.markStudentCheckIn(s.id, true, null, System.currentTimeMillis())
            else handler.markStudentAbsent(s.id, null, System.currentTimeMillis())
            s.status = status
            // Each row is marked as already sent, so nothing is left unsent.
            handler.setStudentStatusApiSendStatus(s, APIStatus.SEND)
            // blockingGet waits for the server's reply before the next pupil is posted.
            api.updateStudentStatus(ChangeStudentStatusRequest("TRIP-501", s.studentId, s.accessId, status, true, tripType = null, schoolId = "SCH-1")).blockingGet()
        }
        handler.close()

        val activity = launch().get()
        val dash = dashboard(activity)
        waitUntil("counts") { tabTitles(activity)[1] == "In bus (3)" }
        // Selecting the second tab shows the in_bus list, whose bulk drop button the test then
        // waits for.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val inBus = tab(dash, "in_bus")
        waitUntil("bulk drop offered") { inBus.requireView().findViewById<View>(R.id.bulk_drop_button).isShown }
        inBus.requireView().findViewById<View>(R.id.bulk_drop_button).performClick()

        waitForScreen(activity, R.id.tripDetailsFragment)
        // Only the three pupils in the bus become Drop, while the absent pupil stays Absent and
        // prefs record the trip as ended.
        waitUntil("all dropped on the server") { listOf("GPS-2031", "GPS-2032", "GPS-2033").all { server.pupilStatus("TRIP-501", it) == "Drop" } }
        assertEquals("Absent", server.pupilStatus("TRIP-501", "GPS-2034"))
        assertTrue(prefs.isTripEnded())
        assertFalse(server.requestLog().isEmpty())
    }
}
