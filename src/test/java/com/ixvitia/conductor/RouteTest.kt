/*
 * Checks the route map reached from the dashboard. After a started trip, the test opens the route
 * screen with the floating map button, reads the points from RouteFragment's viewModel.polyline
 * and compares them within 1e-5. Polling runs on RxJava's computation scheduler, which the test
 * swaps for a TestScheduler so that advancing 30 seconds fires the next poll at once;
 * RxJavaPlugins.reset after each test undoes the swap.
 */
package com.ixvitia.conductor

import android.view.MotionEvent
import android.view.View
import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.startedTrip
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.conductor.TestSupport.waitUntil
import com.ixvitia.conductor.ui.screens.RouteFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Issue 13: the route map, reached from the dashboard's map button. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @After
    fun resetClock() = RxJavaPlugins.reset()

    /**
     * Turns each point into a latitude and longitude pair; an unset polyline gives an empty list.
     */
    private fun points(route: RouteFragment) = route.viewModel.polyline.value.orEmpty().map { listOf(it!!.latitude, it.longitude) }

    private fun assertRoute(expected: List<List<Double>>, actual: List<List<Double>>) {
        assertEquals(expected.size, actual.size)
        // Sizes must match; then each coordinate is compared within 1e-5.
        expected.zip(actual).forEach { (e, a) -> e.zip(a).forEach { (x, y) -> assertEquals(x, y, 1e-5) } }
    }

    @Test
    fun routeIsDecodedFromTheServerAndRefreshedOnTheNextPoll() {
        val server = startedTrip()
        val activity = launch().get()
        waitForScreen(activity, R.id.dashboardFragment)
        // the 30 s between polls pass on this clock
        val clock = TestScheduler()
        // Installed once the dashboard is up, so only computation schedulers requested from here
        // on run on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }

        // the map button shows when the screen is touched
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        waitUntil("map button") { activity.findViewById<View>(R.id.fab).isShown }
        activity.findViewById<View>(R.id.fab).performClick()
        waitForScreen(activity, R.id.routeFragment)
        // The route screen is the primary fragment of the host's child manager, which holds the
        // navigation destinations.
        val route = activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as RouteFragment
        waitUntil("route") { points(route).isNotEmpty() }
        assertRoute(listOf(listOf(12.9352, 77.6245), listOf(12.9279, 77.6271), listOf(12.9213, 77.6302),
            listOf(12.9190, 77.6200), listOf(12.9166, 77.6101)), points(route))

        // The stub's route for TRIP-501 is cut to two points, which the next poll must pick up.
        server.setRoute("TRIP-501", arrayOf(doubleArrayOf(12.9400, 77.6000), doubleArrayOf(12.9166, 77.6101)))
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        waitUntil("route refreshed") { points(route).size == 2 }
        assertRoute(listOf(listOf(12.9400, 77.6000), listOf(12.9166, 77.6101)), points(route))
        // Two direction requests: the first load and the one poll the clock released.
        assertEquals(2, server.requestLog().count { it == "getDirectionResponse" })
    }
}
