package app.start

import android.view.View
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
import kotlin.math.roundToInt
import stubs.backend.Catalogue
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * Booking a trip once the pickup is chosen: a service tile on Home opens the drop search, and the
 * drop's confirmed details open the vehicle selection flow (PelteRex), with the order locations strip and the vehicles
 * the backend quoted for the route; a vehicle's checkout (goods type, driver assignment time) books it, and the new order
 * shows in the Orders tab while a driver is searched for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876522000", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }
    }

    private val app = AppDriver(backend)

    /** Types [query] into the shown search screen and opens the first suggestion's location details. */
    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    /** From the start: pickup Bangalore, the Trucks tile, drop Koramangala with its receiver, up to the vehicles. */
    private fun toVehicleSelection(mobile: String): View {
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
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876522099")
        repeat(2) { app.idle() }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("VehicleSelectionView") != null && backend.store.quotes.values.any { it.mobile == mobile } }
        return app.find("PelteRexView")!!
    }

    /** From the vehicles list: [vehicle] chosen, its checkout, a goods type, and the order booked. */
    private fun book(flow: View, vehicle: String) {
        app.openCheckout(flow, vehicle)
        app.bookAtCheckout(vehicle)
    }

    @Test
    fun `the order locations strip shows the pickup and the drop with its receiver`() {
        val flow = toVehicleSelection("9876522001")
        val strip = app.texts(app.find("BriveTorView", flow)!!)
        assertTrue("the drop and its receiver: $strip", strip.containsAll(listOf("Koramangala, Bangalore", "Ravi Kumar ·", "9876522099")))
        assertTrue("the pickup and its sender: $strip", strip.containsAll(listOf("Asha Rao ·", "9876522001", "12.97500, 77.60000, Bangalore")))
    }

    @Test
    fun `the vehicles list shows each vehicle quoted for the route with its fare`() {
        val flow = toVehicleSelection("9876522002")
        val list = app.find("VehicleSelectionView", flow)!!
        app.await { app.texts(list).contains("Tata 407") }
        val rows = app.texts(list)
        val quotes = backend.store.quotes.values.filter { it.mobile == "9876522002" }.associateBy { it.vehicleId }
        assertTrue("the backend quoted every vehicle for the pickup and the drop",
            quotes.size == Catalogue.vehicles.size && quotes.values.all { q -> q.points.size == 2 && q.points.last().lat == 12.9352 && q.points.last().lng == 77.6245 })
        Catalogue.vehicles.forEach { v ->
            val at = rows.indexOf(v.name)
            assertTrue("${v.name} is listed with its quoted fare: $rows", at > 0 && rows.subList(0, at).last { it.startsWith("₹") } == "₹" + quotes[v.id]!!.fare.total.roundToInt())
        }
    }

    @Test
    fun `booking the chosen vehicle from its checkout places the order that the backend stores`() {
        val flow = toVehicleSelection("9876522003")
        book(flow, "Tata Ace")
        val order = backend.store.orders.values.single { it.mobile == "9876522003" }
        val quote = backend.store.quotes.values.last { it.mobile == "9876522003" && it.vehicleId == 1 }
        assertEquals("the chosen vehicle", 1, order.vehicleId)
        assertEquals("at its quoted fare", quote.fare.total, order.fare.total, 0.0)
        assertEquals("to the drop, for its receiver", listOf("Koramangala", "Ravi Kumar", "9876522099"), listOf(order.drop.title, order.drop.contactName, order.drop.contactNumber))
        assertEquals("searching a driver", "unallocated", order.state)
    }

    @Test
    fun `once booked the order shows in the Orders tab searching for a driver`() {
        val flow = toVehicleSelection("9876522004")
        book(flow, "Pickup 8ft")
        val trips = app.texts(app.find("TripsView")!!)
        assertTrue("the new order, live and searching for a driver: $trips",
            trips.containsAll(listOf("Active", "Pickup 8ft", "Koramangala, Bangalore", "SEARCHING", "Track Order")))
    }

    @Test
    fun `a coupon the backend offers, applied at checkout, takes its discount off the fare and the booked order`() {
        val offers = { backend.answered.count { it == "GET /discountsystem/offers -> 200" } }
        val flow = toVehicleSelection("9876522801")
        val offered = offers()
        app.await { app.texts(flow).contains("Tata Ace") }
        app.tapText("Tata Ace")
        app.await { app.texts(flow).contains("Proceed With Tata Ace") }
        app.tapText("Proceed With Tata Ace")
        app.await { app.find("CheckoutView") != null }
        app.tap(app.visible(ViewIds.applyCouponTitleTV)!!)
        app.await { app.find("CouponsView")?.let { "FIRST50" in app.texts(it) } == true }
        val coupons = app.find("CouponsView")!!
        val item = app.visible(ViewIds.couponsRecyclerView, coupons) as ViewGroup
        (0 until item.childCount).map { item.getChildAt(it) }.first { "FIRST50" in app.texts(it) }.let { app.tap(app.visible(ViewIds.couponApplyBtn, it)!!) }
        app.await { app.find("CouponsView") == null }
        assertTrue("the coupons picker closes once the coupon is applied", app.find("CouponsView") == null)
        // The route may be quoted again meanwhile: the quote that the coupon was applied to.
        val quote = backend.store.quotes.values.lastOrNull { it.mobile == "9876522801" && it.vehicleId == 1 && it.fare.coupon == "FIRST50" }
        val checkout = app.texts(app.find("CheckoutView")!!)
        assertTrue("the discounted fare shows: $checkout", quote != null &&
            checkout.containsAll(listOf("-₹50", "Coupon FIRST50", "Net fare", "₹" + quote.fare.total.roundToInt())))
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.idle()
        app.tapText("Update")
        app.await { app.texts().contains("Book Tata Ace") }
        app.tapText("Book Tata Ace")
        app.await { app.find("ZenriNixTimeView") != null }
        app.tapText("Continue")
        app.await { app.find("TripsView") != null }
        val order = backend.store.orders.values.single { it.mobile == "9876522801" }
        assertEquals("the coupon", "FIRST50", order.fare.coupon)
        assertEquals("its discount off the route's fare", 50.0, order.fare.discount, 0.0)
        assertEquals("the checkout fetched its coupons once", offered + 1, offers())
    }

    @Test
    fun `a vehicle booked for later in a chosen slot is kept as a scheduled order and listed as upcoming`() {
        val flow = toVehicleSelection("9876640001")
        app.await { app.texts(flow).contains("Tata 407") }
        app.tapText("Tata 407")
        // The backend's campaign takes Tata 407 bookings for later: its buttons stand in for proceed.
        app.await { app.texts(flow).contains("Schedule") }
        app.tap(app.visible(ViewIds.rightCtaLl, flow)!!)
        val slot = Regex("(\\d+):00 - \\d+:00")
        app.await { app.find("SlotSelectionView")?.let { v -> app.texts(v).any { slot.matches(it) } } == true }
        val chosen = app.texts(app.find("SlotSelectionView")!!).first { slot.matches(it) }
        app.tapText(chosen)
        app.idle()
        app.tapText("Proceed")
        app.await { app.find("CheckoutView") != null }
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.idle()
        app.tapText("Update")
        // The checkout shows the slot to pick up in.
        app.await { app.texts().contains("Book Tata 407") }
        assertTrue("the chosen slot: ${app.texts()}", app.texts().any { it.startsWith("Pickup on") && it.endsWith(chosen) })
        app.tapText("Book Tata 407")
        app.await { backend.store.drafts.values.any { it.mobile == "9876640001" } }
        val draft = backend.store.drafts.values.single { it.mobile == "9876640001" }
        val hour = slot.matchEntire(chosen)!!.groupValues[1].toInt()
        val at = java.util.Calendar.getInstance().apply { timeInMillis = draft.pickupTime * 1000 }
        assertEquals("the scheduled Tata 407, to the drop", listOf(3, "Koramangala", "scheduled"), listOf(draft.vehicleId, draft.drop.title, draft.state))
        assertEquals("picked up tomorrow in the chosen slot", listOf(hour, java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }.get(java.util.Calendar.DATE)),
            listOf((at.get(java.util.Calendar.HOUR_OF_DAY) + 11) % 12 + 1, at.get(java.util.Calendar.DATE)))
        // The booking's confirmation closes into the Orders tab, which lists the order as upcoming.
        app.await { app.find("TripsView")?.let { app.texts(it).contains("Tata 407") } == true }
        val trips = app.texts(app.find("TripsView")!!)
        assertTrue("the scheduled order, upcoming: $trips", trips.containsAll(listOf("Tata 407", "Koramangala, Bangalore", "UPCOMING")))
    }
}
