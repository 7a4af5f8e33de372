package com.ixvitia.conductor

import com.ixvitia.conductor.TestSupport.launch
import com.ixvitia.conductor.TestSupport.prefs
import com.ixvitia.conductor.TestSupport.startServer
import com.ixvitia.conductor.TestSupport.waitForScreen
import com.ixvitia.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherWithNothingStoredReachesSchoolRegistration() {
        startServer()
        val activity = launch().get()
        waitForScreen(activity, R.id.schoolRegisterFragment)
    }

    @Test
    fun registeredNfcDeviceRoutesToNfcScan() {
        startServer()
        // what school registration and device setup store: the school's address and the device id
        prefs.setBaseUrl(StubServer.baseUrl())
        prefs.setIMEINumber("DEV-1001")
        val activity = launch().get()
        waitForScreen(activity, R.id.nfcScanFragment)
    }
}
