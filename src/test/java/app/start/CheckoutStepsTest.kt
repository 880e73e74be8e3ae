package app.start

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * The checkout's sub-steps: the booking details sheet; the trip info a business account order asks for before
 * it is booked on the account; special handling, offered by the first book tap and booked on its own quote. The driver
 * assignment time: the option other than the standard one, chosen as the order is booked, is kept on the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutStepsTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // A business account with credit for one trip.
            backend.store.businessCredit["9876750002"] = 5000.0
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876750000", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }
    }

    private val app = AppDriver(backend)

    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    /** From the start as BookingTest goes: pickup Bangalore, the Trucks tile, drop Koramangala, up to Tata Ace's checkout. */
    private fun toCheckout(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace("Bangal")
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null }
        app.await { app.visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        app.tapText("Trucks")
        choosePlace("Koramangala")
        (app.visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876750099")
        repeat(2) { app.idle() }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("VehicleSelectionView") != null && backend.store.quotes.values.any { it.mobile == mobile } }
        val flow = app.find("PelteRexView")!!
        app.await { app.texts(flow).contains("Tata Ace") }
        app.tapText("Tata Ace")
        app.await { app.texts(flow).contains("Proceed With Tata Ace") }
        app.tapText("Proceed With Tata Ace")
        app.await { app.find("CheckoutView") != null }
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.tapText("Update")
        app.await { app.texts().contains("Book Tata Ace") }
    }

    @Test
    fun `the booking details show the route with its contacts and close on Okay`() {
        toCheckout("9876750001")
        app.tap(app.visible(ViewIds.viewBookingDetailsTV)!!)
        app.await { app.find("BookingDetailsView") != null }
        val details = app.texts(app.find("BookingDetailsView")!!)
        assertTrue("the vehicle, the pickup and the drop with its receiver: $details",
            details.contains("Tata Ace") && details.any { "Koramangala" in it } && details.contains("9876750099") && details.contains("9876750001"))
        app.tap(app.visible(ViewIds.okayBtn)!!)
        app.await { app.find("BookingDetailsView") == null }
        assertTrue("the checkout again", app.find("BookingDetailsView") == null && app.texts().contains("Book Tata Ace"))
    }

    @Test
    fun `a business account order asks for its trip info and is booked on the account with it`() {
        val mobile = "9876750002"
        toCheckout(mobile)
        app.tapText("Book Tata Ace")
        app.await { app.find("TripInfoView") != null }
        app.type(ViewIds.tripInfoET, "Stock for the Koramangala store")
        app.tap(app.visible(ViewIds.proceedBtn, app.find("TripInfoView")!!)!!)
        app.await { app.find("ZenriNixTimeView") != null }
        app.tapText("Continue")
        app.await { app.find("TripsView") != null }
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("booked on the business account with its trip info", listOf("business_account", "Stock for the Koramangala store"),
            listOf(order.paymentMode, order.tripComment))
        assertEquals("the account's credit less the fare", 5000.0 - order.fare.total, backend.store.businessCredit[mobile]!!, 0.0)
    }

    @Test
    fun `the payment mode picker offers a business account customer the account`() {
        val mobile = "9876750005"
        backend.store.businessCredit[mobile] = 5000.0
        toCheckout(mobile)
        app.tap(app.visible(ViewIds.paymentModeGroup)!!)
        app.await { app.find("PaymentModeView")?.let { "Rao Traders" in app.texts(it) } == true }
        val picker = app.texts(app.find("PaymentModeView")!!)
        assertTrue("the business account is offered by its name: $picker", "Rao Traders" in picker)
    }

    @Test
    fun `the eco friendly driver assignment time chosen as the order is booked is kept on the order`() {
        val mobile = "9876750003"
        toCheckout(mobile)
        app.tapText("Book Tata Ace")
        app.await { app.find("ZenriNixTimeView") != null }
        app.tapText("Eco friendly", app.find("ZenriNixTimeView")!!)
        app.tapText("Continue")
        app.await { app.find("TripsView") != null }
        assertEquals("the eco friendly assignment", "eco_friendly", backend.store.orders.values.single { it.mobile == mobile }.assignmentTime)
    }

    @Test
    fun `special handling added from the sheet the first book tap shows is booked on its quote`() {
        val mobile = "9876750004"
        backend.store.specialHandlingCharge = 150.0
        try {
            toCheckout(mobile)
            val checkout = app.find("CheckoutView")!!
            assertTrue("the special handling section: ${app.texts(checkout)}", app.texts(checkout).containsAll(listOf("Special handling", "Handle with care")))
            app.tapText("Book Tata Ace")
            app.await { app.find("SpecialHandlingPopupView") != null }
            val sheet = app.find("SpecialHandlingPopupView")!!
            app.tap(app.visible(ViewIds.addTv, sheet)!!)
            app.await { app.visible(ViewIds.removeTv, sheet) != null }
            app.tap(app.visible(ViewIds.okayBtn, sheet)!!)
            app.await { app.find("SpecialHandlingPopupView") == null }
            app.tapText("Book Tata Ace")
            app.await { app.find("ZenriNixTimeView") != null }
            app.tapText("Continue")
            app.await { app.find("TripsView") != null }
        } finally {
            backend.store.specialHandlingCharge = null
        }
        val order = backend.store.orders.values.single { it.mobile == mobile }
        val quote = backend.store.quotes.values.last { it.mobile == mobile && it.vehicleId == 1001 }
        assertEquals("Tata Ace with special handling, at its quote's fare", listOf(1, true, quote.fare.total), listOf(order.vehicleId, order.specialHandling, order.fare.total))
    }
}
