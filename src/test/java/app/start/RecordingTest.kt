package app.start

import app.resources.ViewIds
import com.smartlook.sdk.smartlook.Smartlook
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * Session recording: at login the app asks the backend which flows to record (customers/smartlook/fetch_flows),
 * sets the recorder up for the customer and records while one of those flows is open, telling the backend each time
 * a recording starts (customers/smartlook/record_flow).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    private fun reported(mobile: String) = store.recorded("customers/smartlook/record_flow").count { it.mobile == mobile }

    @Test
    fun `the booking flow the backend names is recorded while Home is open, and the start reported`() {
        store.recordingFlows = listOf("booking")
        app.start()
        app.goTo("HomeView", "9876720001")
        app.await { Smartlook.isRecording() && reported("9876720001") > 0 }
        assertTrue("Home's booking flow is recorded", Smartlook.isRecording())
        assertEquals("for the customer, with the project's key", listOf("9876720001", "local-recording"),
            listOf(Smartlook.userIdentifier, Smartlook.options?.smartlookAPIKey))
        assertEquals("the start is reported once", 1, reported("9876720001"))
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.await { !Smartlook.isRecording() }
        assertFalse("leaving Home ends the recording", Smartlook.isRecording())
    }

    @Test
    fun `a flow not configured is not recorded - with the waypoint flow alone, Home's booking flow is not`() {
        store.recordingFlows = listOf("waypoint")
        app.start()
        app.goTo("HomeView", "9876720002")
        app.await { Smartlook.userIdentifier == "9876720002" }
        assertEquals("the recorder is set up for the customer", "9876720002", Smartlook.userIdentifier)
        repeat(8) { app.idle() }
        assertFalse("Home's booking flow is not recorded", Smartlook.isRecording())
        assertEquals("nothing is reported", 0, reported("9876720002"))
    }
}
