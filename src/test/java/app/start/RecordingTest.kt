package app.start

import android.location.LocationManager
import android.view.ViewGroup
import android.widget.EditText
import app.resources.ViewIds
import com.zenrevan.android.customerapp.LocationSettingsOnDevice
import com.zenrevan.android.customerapp.MapsOnDevice
import com.smartlook.sdk.smartlook.Smartlook
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * Session recording (job 90): at login the app asks the backend which flows to record (customers/smartlook/fetch_flows),
 * sets the recorder up for the customer and records while one of those flows is open, telling the backend each time
 * a recording starts (customers/smartlook/record_flow). The older search, which the rental pickup map opens, is a
 * pickup search: no part of the waypoint flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [LocationSettingsOnDevice::class, MapsOnDevice::class])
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
    @Test
    fun `the older search, opened from the rental pickup map, is a pickup search and records no waypoint flow`() {
        store.recordingFlows = listOf("waypoint")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        app.start()
        app.goTo("HomeView", "9876969001")
        app.visible(ViewIds.pickUpBoxLyt)!!.performClick()
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText("Mumbai")
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        (app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0).performClick()
        app.await { app.visible(ViewIds.locationDetailsBottomBtn) != null }
        app.visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        app.await { app.find("LocationDetailsView") == null && "Pick up from" in app.texts() }
        app.tapText("Trucks")
        app.await { app.find("TruckServiceView") != null }
        app.tapText("Rentals", app.find("TruckServiceView")!!)
        app.await { app.visible(ViewIds.rentalPickupLocationBox) != null }
        app.visible(ViewIds.rentalPickupLocationBox)!!.performClick()
        app.await { app.find("ConfirmationView")?.let { "Confirm Location" in app.texts(it) } == true }

        app.visible(ViewIds.addressContainer, app.find("ConfirmationView")!!)!!.performClick()
        app.await { app.find("SearchLocationView") != null }
        assertTrue("the map's address opens the older search", app.find("SearchLocationView") != null)
        repeat(8) { app.idle() }
        assertFalse("a pickup search is no part of the waypoint flow", Smartlook.isRecording())
        assertEquals("nothing is reported", 0, reported("9876969001"))
    }
}
