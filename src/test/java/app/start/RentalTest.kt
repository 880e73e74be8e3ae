package app.start

import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.LocationSettingsOnDevice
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
 * Rental booking (job 44): the rental review, reached from Home's truck services picker, lists the packages the backend
 * serves for the chosen vehicle, shows the vehicle's rate card, and books the chosen package; the backend keeps the
 * order with its package and the Orders tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [LocationSettingsOnDevice::class])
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

    /** From the start: pickup Mumbai, Trucks, Rentals: the rental review. */
    private fun rentalReview(mobile: String) {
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
    }

    @Test
    fun `a rental package chosen on the rental review, after its vehicle's rate card, is booked and kept with its package`() {
        rentalReview("9876560500")
        await { "2 hr, 20 km" in app.texts(find("RentalView")!!) }
        val rental = find("RentalView")!!
        assertTrue("the review lists the packages the backend serves for the vehicle: ${app.texts(rental)}",
            listOf("1 hr, 10 km", "₹376", "2 hr, 20 km", "₹596", "4 hr, 40 km", "₹1036").all { it in app.texts(rental) })

        tap("Tata Ace", rental)
        visible(ViewIds.rental_rateCardMsgLyt)!!.performClick()
        await { find("RentalRateCardView") != null }
        val rateCard = app.texts(find("RentalRateCardView")!!)
        assertTrue("the rate card shows the vehicle's charges beyond the package: $rateCard",
            listOf("Tata Ace", "Extra km", "₹22 / km", "Extra time", "₹7 / min").all { it in rateCard })
        tap("Okay", find("RentalRateCardView")!!)
        await { find("RentalRateCardView") == null }

        tap("2 hr, 20 km", rental)
        tap("Goods Type ?")
        await { find("GoodsView") != null }
        tap("Household goods", find("GoodsView")!!)
        tap("Update", find("GoodsView")!!)
        await { find("GoodsView") == null }
        assertTrue("the package's fare is payable: ${app.texts()}", listOf("Book Tata Ace", "₹596").all { it in app.texts(find("ReviewDetailView")!!) })
        visible(ViewIds.review_bookAvailableBtn)!!.performClick()
        await { find("TripsView")?.let { "SEARCHING" in app.texts(it) } == true }

        val order = backend.store.orders.values.single { it.mobile == "9876560500" }
        assertTrue("the backend keeps the order with its package and fare: ${order.rentalPackage}, ${order.fare.total}",
            order.vehicleId == 1 && order.rentalPackage == "rental-1-2h" && order.fare.total == 596.0)
        assertTrue("the Orders tab lists it searching for a driver: ${app.texts()}",
            listOf("Tata Ace", "SEARCHING").all { it in app.texts(find("TripsView")!!) })
    }
}
