package app.start

import android.location.LocationManager
import android.view.ViewGroup
import android.widget.EditText
import app.resources.ViewIds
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
 * Rental booking: the rental review, reached from Home's truck services picker, lists the packages the backend
 * serves for the chosen vehicle, shows the vehicle's rate card, and books the chosen package; the backend keeps the
 * order with its package and the Orders tab lists it. The pickup's map opens the location search from its address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [LocationSettingsOnDevice::class, MapsOnDevice::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RentalTest {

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

    /** From the start: pickup Mumbai, Trucks, Rentals: the rental review. */
    private fun rentalReview(mobile: String) {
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
    }

    @Test
    fun `the rental pickup's map opens the location search from its address`() {
        rentalReview("9876969001")
        app.tap(app.visible(ViewIds.rentalPickupLocationBox)!!)
        app.await { app.find("ConfirmationView")?.let { "Confirm Location" in app.texts(it) } == true }
        app.tap(app.visible(ViewIds.addressContainer, app.find("ConfirmationView")!!)!!)
        app.await { app.find("SearchLocationView") != null }
        assertTrue("the map's address opens the search", app.find("SearchLocationView") != null)
    }

    @Test
    fun `a rental package chosen on the rental review, after its vehicle's rate card, is booked and kept with its package`() {
        rentalReview("9876560500")
        app.await { "2 hr, 20 km" in app.texts(app.find("RentalView")!!) }
        val rental = app.find("RentalView")!!
        assertTrue("the review lists the packages the backend serves for the vehicle: ${app.texts(rental)}",
            listOf("1 hr, 10 km", "₹376", "2 hr, 20 km", "₹596", "4 hr, 40 km", "₹1036").all { it in app.texts(rental) })

        app.tapText("Tata Ace", rental)
        app.tap(app.visible(ViewIds.rental_rateCardMsgLyt)!!)
        app.await { app.find("RentalRateCardView") != null }
        val rateCard = app.texts(app.find("RentalRateCardView")!!)
        assertTrue("the rate card shows the vehicle's charges beyond the package: $rateCard",
            listOf("Tata Ace", "Extra km", "₹22 / km", "Extra time", "₹7 / min").all { it in rateCard })
        app.tapText("Okay", app.find("RentalRateCardView")!!)
        app.await { app.find("RentalRateCardView") == null }

        app.tapText("2 hr, 20 km", rental)
        app.tapText("Goods Type ?")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods", app.find("GoodsView")!!)
        app.tapText("Update", app.find("GoodsView")!!)
        app.await { app.find("GoodsView") == null }
        assertTrue("the package's fare is payable: ${app.texts()}", listOf("Book Tata Ace", "₹596").all { it in app.texts(app.find("ReviewDetailView")!!) })
        app.tap(app.visible(ViewIds.review_bookAvailableBtn)!!)
        app.await { app.find("TripsView")?.let { "SEARCHING" in app.texts(it) } == true }

        val order = backend.store.orders.values.single { it.mobile == "9876560500" }
        assertTrue("the backend keeps the order with its package and fare: ${order.rentalPackage}, ${order.fare.total}",
            order.vehicleId == 1 && order.rentalPackage == "rental-1-2h" && order.fare.total == 596.0)
        assertTrue("the Orders tab lists it searching for a driver: ${app.texts()}",
            listOf("Tata Ace", "SEARCHING").all { it in app.texts(app.find("TripsView")!!) })
    }
}
