package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.MapsOnDevice
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop
import stubs.backend.obj

/**
 * The other ways a live order is edited, besides dragging its drop (EditOrderTest): its pickup dragged on the
 * map, a place found by the search ("Change") as the drop, a stop added or removed on the stops screen; each quoted by the backend
 * and, once accepted, kept on the order with its fare. And the slot selection of a booking for later: booking
 * now from it, changing the chosen slot from the checkout, and going back from the checkout to the slot selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [MapsOnDevice::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditAndSlotTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            backend.store.editOrder = true
            // Places someone saved earlier: the search lists them.
            fun save(id: String, title: String, at: Point) {
                backend.store.favourites[id] = Favourite(id, "9876940000", title, null,
                    obj("location" to obj("lat" to at.lat, "long" to at.lng), "address" to obj("title" to title, "subtitle" to "Bangalore")))
            }
            save("fav-hebbal", "Hebbal", Point(13.0358, 77.5970))
            save("fav-koramangala", "Koramangala", Point(12.9352, 77.6245))
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store
    private val from = Point(12.9352, 77.6245)
    private val to = Point(12.9756, 77.6066)

    /** Types [query] into the shown search and opens its first suggestion. */
    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("SearchLocationViewV2") == null }
    }

    /** The shown location details given [name] and [mobile] as the contact, and confirmed. */
    private fun confirmDetails(name: String, mobile: String) {
        (app.visible(ViewIds.contactNameET) as EditText).setText(name)
        (app.visible(ViewIds.contactMobET) as EditText).setText(mobile)
        app.idle()
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
    }

    /**
     * Home with Bangalore as the pickup (the customer's region), then a Tata Ace order from Koramangala to MG Road
     * (by way of [waypoints]) with a driver on the way, opened as the live trip.
     */
    private fun liveTrip(mobile: String, waypoints: List<Stop> = emptyList()): String {
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace("Bangal")
        app.await { app.find("LocationDetailsView") != null }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null }
        val crn = store.nextCrn()
        val now = System.currentTimeMillis() / 1000
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", null, "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), waypoints,
            store.fare(Catalogue.vehicle(1), listOf(from) + waypoints.map { it.point } + to, null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.tap(app.visible(ViewIds.trackTripBtn)!!)
        app.awaitScreen("MibeRenDetailsView")
        app.await { app.visible(ViewIds.addStopTv) != null }
        return crn
    }

    /**
     * Taps [id] on the live trip until the screen [name] comes, at most three times. The live trip listens for taps in
     * coroutines of its own, and its click flows keep no value, so a tap made before they run is lost; a user taps again.
     */
    private fun tapUntil(id: Int, name: String) {
        for (tap in 1..3) {
            if (app.find(name) != null) return
            app.tap(app.visible(id)!!)
            app.await { app.find(name) != null }
        }
    }

    /** Accepts the fare change sheet once shown, and waits for the order to hold [edited]. */
    private fun accept(crn: String, edited: (Order) -> Boolean) {
        app.await { "Accept" in app.texts() }
        app.tap(app.visible(ViewIds.quotationAcceptBtn)!!)
        app.await { edited(store.orders[crn]!!) && "DrareDexBottomView" !in app.screens() }
    }

    @Test
    fun `a live order's pickup moved on the map is quoted and once accepted the order takes it and its fare`() {
        val crn = liveTrip("9876961001")
        tapUntil(ViewIds.pickupEdiTv, "LocationDetailsView")
        // The pin dragged some 300 m north, within the radius a pickup may move.
        val near = Point(12.9379, 77.6245)
        MapsOnDevice.drag(app.find("PorterMapView", app.find("LocationDetailsView")!!) as MapView, LatLng(near.lat, near.lng))
        app.await { "12.93790, 77.62450, Bangalore" in app.texts() }
        confirmDetails("Asha", "9876961001")
        val fare = store.fare(Catalogue.vehicle(1), listOf(near, to), null).total
        accept(crn) { it.pickup.point.kmTo(near) < 0.05 }
        val order = store.orders[crn]!!
        assertEquals("the new pickup, the same drop, the new route's fare", listOf("12.93790, 77.62450, Bangalore", "MG Road, Bengaluru", fare),
            listOf(order.pickup.title, order.drop.title, order.fare.total))
    }

    @Test
    fun `a live order's drop changed through the search is quoted and once accepted the order takes it and its fare`() {
        val crn = liveTrip("9876940001")
        tapUntil(ViewIds.dropEditLocationTv, "LocationDetailsView")
        app.tap(app.visible(ViewIds.changeAddressTV)!!)
        choosePlace("Hebbal")
        app.await { "Hebbal, Bangalore" in app.texts() }
        confirmDetails("Ravi", "9000000001")
        val fare = store.fare(Catalogue.vehicle(1), listOf(from, Point(13.0358, 77.5970)), null).total
        app.await { "Accept" in app.texts() }
        accept(crn) { it.drop.title.startsWith("Hebbal") }
        val order = store.orders[crn]!!
        assertEquals("the new drop and its route's fare", listOf("Hebbal, Bangalore", fare), listOf(order.drop.title, order.fare.total))
    }

    @Test
    fun `a stop added to a live order is quoted and once accepted the order goes by way of it`() {
        val crn = liveTrip("9876940003")
        tapUntil(ViewIds.addStopTv, "AddStopView")
        // The stops screen offers an empty stop after the drop: chosen, it is the new last stop.
        app.tapText("Stop 2")
        choosePlace("Hebbal")
        app.await { app.find("LocationDetailsView") != null }
        confirmDetails("Mohan", "9000000003")
        app.await { app.find("LocationDetailsView") == null && "Confirm Changes" in app.texts() }
        app.tap(app.visible(ViewIds.selectVehicleCtaBtn)!!)
        val fare = store.fare(Catalogue.vehicle(1), listOf(from, to, Point(13.0358, 77.5970)), null).total
        accept(crn) { it.waypoints.isNotEmpty() }
        val order = store.orders[crn]!!
        assertEquals("MG Road now a stop on the way to Hebbal, with that route's fare",
            listOf(listOf("MG Road, Bengaluru"), "Hebbal, Bangalore", fare), listOf(order.waypoints.map { it.title }, order.drop.title, order.fare.total))
    }

    @Test
    fun `a stop removed from a live order is quoted and once accepted the order goes straight to the drop`() {
        val crn = liveTrip("9876940004", listOf(Stop(Point(12.9716, 77.6412), "Indiranagar", "Bengaluru", null, "Mohan", "9000000003", true)))
        tapUntil(ViewIds.addStopTv, "AddStopView")
        app.await { app.find("AddStopView") != null && "Indiranagar, Bengaluru" in app.texts() }
        app.tap(app.visible(ViewIds.filledLocationDeleteBtn)!!)
        app.await { "Indiranagar, Bengaluru" !in app.texts() }
        app.tap(app.visible(ViewIds.selectVehicleCtaBtn)!!)
        val fare = store.fare(Catalogue.vehicle(1), listOf(from, to), null).total
        accept(crn) { it.waypoints.isEmpty() }
        val order = store.orders[crn]!!
        assertEquals("no stop, the same drop, the direct route's fare", listOf(emptyList<String>(), "MG Road, Bengaluru", fare),
            listOf(order.waypoints.map { it.title }, order.drop.title, order.fare.total))
    }

    // ---- Slot selection ----

    private fun toVehicleSelection(mobile: String): View {
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace("Bangal")
        app.await { app.find("LocationDetailsView") != null }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null }
        app.await { app.visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        app.tapText("Trucks")
        choosePlace("Koramangala")
        app.await { app.find("LocationDetailsView") != null }
        confirmDetails("Ravi Kumar", "9876522099")
        app.await { app.find("VehicleSelectionView") != null && store.quotes.values.any { it.mobile == mobile } }
        return app.find("PelteRexView")!!
    }

    private val slot = Regex("(\\d+):00 - \\d+:00")

    /** Tata 407's slot selection, opened by its Schedule button, once its slots are shown. */
    private fun slotSelection(mobile: String): View {
        val flow = toVehicleSelection(mobile)
        app.await { app.texts(flow).contains("Tata 407") }
        app.tapText("Tata 407")
        app.await { app.texts(flow).contains("Schedule") }
        app.tap(app.visible(ViewIds.rightCtaLl, flow)!!)
        app.await { app.find("SlotSelectionView")?.let { v -> app.texts(v).any { slot.matches(it) } } == true }
        return app.find("SlotSelectionView")!!
    }

    /** At the checkout: a goods type, and [vehicle] booked (the standard driver assignment time for a booking now). */
    private fun book(vehicle: String, now: Boolean) {
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.idle()
        app.tapText("Update")
        app.await { app.texts().contains("Book $vehicle") }
        app.tapText("Book $vehicle")
        if (now) {
            app.await { app.find("ZenriNixTimeView") != null }
            app.tapText("Continue")
        }
    }

    @Test
    fun `booking now from the slot selection books the vehicle at once, not for later`() {
        val mobile = "9876940011"
        val sheet = slotSelection(mobile)
        app.tap(app.visible(ViewIds.bookNowll, sheet)!!)
        app.idle()
        app.tapText("Proceed")
        app.await { app.find("CheckoutView") != null }
        assertTrue("the checkout picks up now: ${app.texts()}", app.texts().none { it.startsWith("Pickup on") })
        book("Tata 407", now = true)
        app.await { store.orders.values.any { it.mobile == mobile } }
        val order = store.orders.values.single { it.mobile == mobile }
        assertEquals("a Tata 407 order now, no scheduled one", listOf(3, "Koramangala", 0),
            listOf(order.vehicleId, order.drop.title, store.drafts.values.count { it.mobile == mobile }))
    }

    @Test
    fun `back from the checkout of a chosen slot opens the slot selection again`() {
        val mobile = "9876940013"
        val sheet = slotSelection(mobile)
        app.tapText(app.texts(sheet).first { slot.matches(it) })
        app.idle()
        app.tapText("Proceed")
        app.await { app.find("CheckoutView") != null && app.texts().any { it.startsWith("Pickup on") } }
        app.tap(app.visible(ViewIds.backIcon, app.find("CheckoutView")!!)!!)
        val reopened = { app.find("CheckoutView") == null && app.find("SlotSelectionView")?.let { v -> app.texts(v).any { slot.matches(it) } } == true }
        app.await(reopened)
        assertTrue("the slot selection instead of the checkout: ${app.texts()}", reopened())
    }

    @Test
    fun `the slot changed from the checkout is the one the order is scheduled in`() {
        val mobile = "9876940012"
        val sheet = slotSelection(mobile)
        val slots = app.texts(sheet).filter { slot.matches(it) }
        app.tapText(slots[0])
        app.idle()
        app.tapText("Proceed")
        app.await { app.find("CheckoutView") != null && app.texts().any { it.startsWith("Pickup on") } }
        assertTrue("the first slot: ${app.texts()}", app.texts().any { it.startsWith("Pickup on") && it.endsWith(slots[0]) })
        // Change: the checkout gives way to the slot selection, where another slot is chosen.
        app.tap(app.visible(ViewIds.changeSlotButton)!!)
        app.await { app.find("CheckoutView") == null && app.find("SlotSelectionView")?.let { v -> app.texts(v).any { slot.matches(it) } } == true }
        app.tapText(slots[1], app.find("SlotSelectionView")!!)
        app.idle()
        app.tapText("Proceed")
        app.await { app.find("CheckoutView") != null && app.texts().any { it.startsWith("Pickup on") } }
        assertTrue("the new slot: ${app.texts()}", app.texts().any { it.startsWith("Pickup on") && it.endsWith(slots[1]) })
        book("Tata 407", now = false)
        app.await { store.drafts.values.any { it.mobile == mobile } }
        val at = java.util.Calendar.getInstance().apply { timeInMillis = store.drafts.values.single { it.mobile == mobile }.pickupTime * 1000 }
        assertEquals("scheduled in the new slot's hour", slot.matchEntire(slots[1])!!.groupValues[1].toInt(), (at.get(java.util.Calendar.HOUR_OF_DAY) + 11) % 12 + 1)
    }
}
