package app.start

import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.LocationSettingsOnDevice
import com.zenrevan.android.customerapp.MapsOnDevice
import com.zenrevan.android.customerapp.TestPorterApplication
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
 * Confirming a location with the map's pin (job 26), with the device's location on and its maps ready (MapsOnDevice):
 * the rental review's pickup box opens the map at the pickup; the pin dragged elsewhere shows the address the backend
 * reverse geocodes for it, and confirming it makes it the booking's pickup; a pin in another region is checked
 * against that region's services.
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

    private fun visible(id: Int, view: View = app.root): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { visible(id, group.getChildAt(it)) } }
    }

    private fun find(name: String, view: View = app.root): View? =
        if (view.javaClass.simpleName == name) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(name, group.getChildAt(it)) } }

    private fun await(what: () -> Boolean) {
        for (step in 1..80) {
            if (what()) break
            app.idle()
        }
        repeat(2) { app.idle() }
    }

    /** Taps the shown text [text] under [within] where a user would: the nearest view around it that takes taps. */
    private fun tap(text: String, within: View = app.root) {
        fun shown(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it)) } }
        }
        var view: View? = shown(within) ?: throw AssertionError("'$text' is not shown: ${app.texts(within)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        app.idle()
    }

    /** The texts the confirm-location screen shows, none while it is not attached. */
    private fun confirmation(): List<String> = find("ConfirmationView")?.let { app.texts(it) } ?: emptyList()

    /** From the start: pickup Mumbai, Trucks, Rentals, and the rental review's pickup box: the pin on the map. */
    private fun confirmRentalPickup(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        visible(ViewIds.pickUpBoxLyt)!!.performClick()
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText("Mumbai")
        await { ((visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        (visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0).performClick()
        await { visible(ViewIds.locationDetailsBottomBtn) != null }
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("LocationDetailsView") == null && "Pick up from" in app.texts() }
        tap("Trucks")
        await { find("TruckServiceView") != null }
        tap("Rentals", find("TruckServiceView")!!)
        await { visible(ViewIds.rentalPickupLocationBox) != null }

        visible(ViewIds.rentalPickupLocationBox)!!.performClick()
        await { "Confirm Location" in confirmation() }
    }

    private fun dragPin(to: LatLng) =
        MapsOnDevice.drag(find("ConfirmationView")!!.findViewById<MapView>(ViewIds.confirmationMapView)!!, to)

    @Test
    fun `the rental pickup moved on the map shows the backend's address for the pin, and once confirmed it is the booking's pickup`() {
        confirmRentalPickup("9876630001")
        assertTrue("the pin stands at the pickup: ${confirmation()}", "19.10000, 72.95000, Mumbai" in confirmation())
        dragPin(LatLng(19.05, 72.85))
        await { "19.05000, 72.85000, Mumbai" in confirmation() }
        assertTrue("the pin's address is the one the backend found for it: ${confirmation()}", "19.05000, 72.85000, Mumbai" in confirmation())

        tap("Confirm Location", find("ConfirmationView")!!)
        await { find("ConfirmationView") == null }
        val review = app.texts(find("ReviewDetailView")!!)
        assertTrue("the screen closes and the rental review picks up at the pin: $review",
            find("ConfirmationView") == null && "19.05000, 72.85000, Mumbai" in review && "19.10000, 72.95000, Mumbai" !in review)
    }

    @Test
    fun `a pin moved into a region without rentals is checked against that region and shows rentals are not available there`() {
        confirmRentalPickup("9876630002")
        dragPin(LatLng(12.97, 77.6))
        await { "Rental not available" in confirmation() }
        assertTrue("Bangalore's services hold no rentals: ${confirmation()}",
            listOf("12.97000, 77.60000, Bangalore", "Rental not available", "Change Location").all { it in confirmation() })
    }
}
