package app.start

import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.resources.ViewIds
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.LocationSettingsOnDevice
import com.zenrevan.android.customerapp.MapsOnDevice
import com.zenrevan.android.customerapp.TestPorterApplication
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * Confirming a location with the map's pin, with the device's location on and its maps ready (MapsOnDevice):
 * the rental review's pickup box opens the map at the pickup; the pin dragged elsewhere shows the address the backend
 * reverse geocodes for it, and confirming it makes it the booking's pickup; a pin in another region is checked
 * against that region's services, and a failed check shows the retry alert until its Retry checks the region; a
 * double tap on the map zooms it in, and a finger's drag on it reaches the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [LocationSettingsOnDevice::class, MapsOnDevice::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfirmLocationTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    @Before
    fun locationOn() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /** The texts the confirm-location screen shows, none while it is not attached. */
    private fun confirmation(): List<String> = app.find("ConfirmationView")?.let { app.texts(it) } ?: emptyList()

    /** From the start: pickup Mumbai, Trucks, Rentals, and the rental review's pickup box: the pin on the map. */
    private fun confirmRentalPickup(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText("Mumbai")
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
        app.await { app.visible(ViewIds.locationDetailsBottomBtn) != null }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null && "Pick up from" in app.texts() }
        app.tapText("Trucks")
        app.await { app.find("TruckServiceView") != null }
        app.tapText("Rentals", app.find("TruckServiceView")!!)
        app.await { app.visible(ViewIds.rentalPickupLocationBox) != null }

        app.tap(app.visible(ViewIds.rentalPickupLocationBox)!!)
        app.await { "Confirm Location" in confirmation() }
    }

    private fun dragPin(to: LatLng) =
        MapsOnDevice.drag(app.find("ConfirmationView")!!.findViewById<MapView>(ViewIds.confirmationMapView)!!, to)

    @Test
    fun `the rental pickup moved on the map shows the backend's address for the pin, and once confirmed it is the booking's pickup`() {
        confirmRentalPickup("9876630001")
        assertTrue("the pin stands at the pickup: ${confirmation()}", "19.10000, 72.95000, Mumbai" in confirmation())
        dragPin(LatLng(19.05, 72.85))
        app.await { "19.05000, 72.85000, Mumbai" in confirmation() }
        assertTrue("the pin's address is the one the backend found for it: ${confirmation()}", "19.05000, 72.85000, Mumbai" in confirmation())

        app.tapText("Confirm Location", app.find("ConfirmationView")!!)
        app.await { app.find("ConfirmationView") == null }
        val review = app.texts(app.find("ReviewDetailView")!!)
        assertTrue("the screen closes and the rental review picks up at the pin: $review",
            app.find("ConfirmationView") == null && "19.05000, 72.85000, Mumbai" in review && "19.10000, 72.95000, Mumbai" !in review)
    }

    @Test
    fun `a pin moved into a region without rentals is checked against that region and shows rentals are not available there`() {
        confirmRentalPickup("9876630002")
        dragPin(LatLng(12.97, 77.6))
        app.await { "Rental not available" in confirmation() }
        assertTrue("Bangalore's services hold no rentals: ${confirmation()}",
            listOf("12.97000, 77.60000, Bangalore", "Rental not available", "Change Location").all { it in confirmation() })
    }

    @Test
    fun `a pin whose region can't be checked shows the retry alert, and once its Retry checks the region the alert is gone`() {
        confirmRentalPickup("9876630003")
        backend.store.appConfigDown = true
        dragPin(LatLng(12.97, 77.6))
        app.await { app.find("RetryView", app.find("ConfirmationView")!!) != null }
        backend.store.appConfigDown = false
        app.tap(app.visible(ViewIds.retryBtn, app.find("RetryView")!!)!!)
        app.await { "Rental not available" in confirmation() && app.find("RetryView") == null }
        assertTrue("the region is checked and the retry alert closes: ${app.screens()}",
            "Rental not available" in confirmation() && app.find("RetryView") == null)
    }

    @Test
    fun `a double tap on the map zooms it in, and a finger's drag on it reaches the map`() {
        confirmRentalPickup("9876630004")
        val overlay = app.find("ConfirmationView")!!.findViewById<View>(ViewIds.confirmationMapOverlay)!!
        val map = app.find("ConfirmationView")!!.findViewById<PorterMapView>(ViewIds.confirmationMapView)!!
        fun touch(action: Int, at: Long, y: Float = 100f) = overlay.dispatchTouchEvent(MotionEvent.obtain(0L, at, action, 100f, y, 0))
        val zoom = map.currentZoom
        touch(MotionEvent.ACTION_DOWN, 0L); touch(MotionEvent.ACTION_UP, 80L); touch(MotionEvent.ACTION_DOWN, 180L); touch(MotionEvent.ACTION_UP, 260L)
        app.await { map.currentZoom > zoom }
        assertTrue("the map zooms in: $zoom to ${map.currentZoom}", map.currentZoom > zoom)

        val reached = mutableListOf<Int>()
        map.setOnTouchListener { _, event -> reached += event.actionMasked; false }
        touch(MotionEvent.ACTION_DOWN, 1000L); touch(MotionEvent.ACTION_MOVE, 1100L, 300f); touch(MotionEvent.ACTION_UP, 1200L, 300f)
        assertTrue("the drag reaches the map: $reached", reached == listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
    }
}
