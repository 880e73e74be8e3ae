package app.start

import android.location.LocationManager
import android.view.ViewGroup
import android.widget.EditText
import app.resources.ViewIds
import com.zenrevan.android.customerapp.LocationSettingsOnDevice
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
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
 * Home's booking helpers with the device's location on (LocationSettingsOnDevice): the
 * region's promotions card and its detail with recorded impressions, the truck services picker of a region that
 * runs more than trucks within the city, a pickup saved as Home and listed under the search's saved addresses, and
 * the drop search's add stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [LocationSettingsOnDevice::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFlowTest {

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

    /** Home's pickup search with the place found for [query] chosen: its location details. */
    private fun pickupDetails(query: String) {
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    private fun confirmPickup() {
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null && "Pick up from" in app.texts() }
    }

    /** From the start to Home with the city found for [query] as the pickup. */
    private fun homeWithPickup(mobile: String, query: String) {
        app.start()
        app.goTo("HomeView", mobile)
        pickupDetails(query)
        confirmPickup()
    }

    @Test
    fun `the promotions card shows the region's promotions, and a tap opens their detail, whose shown ones the backend records as seen`() {
        homeWithPickup("9876522301", "Bangal")
        app.await { app.find("VelviFenView") != null }
        val card = app.texts(app.find("VelviFenView")!!)
        assertTrue("the card shows a promotion of Bangalore: $card", card.any { it == "₹50 off your first trip" || it == "₹100 off in Bangalore and Delhi NCR" })
        app.tapText(card.first { it.startsWith("₹") }, app.find("VelviFenView")!!)
        app.await { app.find("PromotionsDetailView") != null }
        val detail = app.texts(app.find("PromotionsDetailView")!!)
        assertTrue("the detail lists the region's promotions: $detail",
            "Use code FIRST50 at checkout" in detail && "₹100 off in Bangalore and Delhi NCR" in detail && "2 Wheeler deliveries in Mumbai" !in detail)
        // The detail records what it shows at its 15-second sample, which a loaded two-core machine may run late
        repeat(2) { app.await { backend.store.recorded("promotions/customer/impressions").isNotEmpty() } }
        assertEquals("the impressions are recorded for the customer", "9876522301", backend.store.recorded("promotions/customer/impressions").firstOrNull()?.mobile)
    }

    @Test
    fun `Trucks in a region with outstation and rentals opens the truck services picker, and Outstation opens the drop search`() {
        homeWithPickup("9876522302", "Mumbai")
        app.tapText("Trucks")
        app.await { app.find("TruckServiceView") != null }
        val picker = app.texts(app.find("TruckServiceView")!!)
        assertTrue("the picker offers Mumbai's truck services: $picker", listOf("Within Mumbai", "Outstation", "Rentals").all { it in picker })
        app.tapText("Outstation", app.find("TruckServiceView")!!)
        app.await { app.find("TruckServiceView") == null && app.find("SearchLocationViewV2") != null }
        assertTrue("the picker closes and the drop search opens", app.find("TruckServiceView") == null && "Locate on the Map" in app.texts(app.find("SearchLocationViewV2")!!))
    }

    @Test
    fun `a pickup saved as Home is kept by the backend and listed under the search's saved addresses`() {
        app.start()
        app.goTo("HomeView", "9876522303")
        pickupDetails("Bangal")
        app.tapText("Home", app.find("LocationDetailsView")!!)
        confirmPickup()
        assertEquals("the backend keeps the place as the customer's Home", listOf("Home"), backend.store.favourites.values.filter { it.mobile == "9876522303" }.map { it.name })
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { app.find("SearchLocationViewV2") != null && "Saved Addresses" in app.texts() }
        app.tapText("Saved Addresses", app.find("SearchLocationViewV2")!!)
        app.await { app.find("SavedPlacesView") != null }
        val saved = app.texts(app.find("SavedPlacesView")!!)
        assertTrue("the saved places list Home with its contact: $saved", "Home" in saved && saved.any { "Bangalore" in it } && saved.any { "Asha Rao" in it })
    }

    @Test
    fun `ADD STOP on the drop search opens the add stop screen with the pickup and the stops to fill`() {
        homeWithPickup("9876522304", "Mumbai")
        app.tapText("Trucks")
        app.await { app.find("TruckServiceView") != null }
        app.tapText("Within Mumbai", app.find("TruckServiceView")!!)
        app.await { app.find("SearchLocationViewV2") != null && "ADD STOP" in app.texts() }
        app.tapText("ADD STOP", app.find("SearchLocationViewV2")!!)
        app.await { app.find("AddStopView") != null }
        val stops = app.texts(app.find("AddStopView")!!)
        assertTrue("the pickup and two stops to fill: $stops", stops.any { "Mumbai" in it } && "Stop 1" in stops && "Stop 2" in stops)
    }
}
