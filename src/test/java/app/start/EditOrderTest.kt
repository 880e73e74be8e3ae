package app.start

import android.view.ViewGroup
import android.widget.EditText
import app.resources.ViewIds
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zenrevan.android.customerapp.MapsOnDevice
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * Editing a live order: the live trip offers to move its drop while the customer is in the order's region
 * (the city of the pickup chosen on Home, which the app keeps as the current region). The drop's place opens on the
 * map (MapsOnDevice: the device's maps, ready), the pin is dragged to the new drop, the backend quotes the new route
 * and the fare change sheet shows the difference; accepted, the order takes the new drop and fare.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [MapsOnDevice::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditOrderTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            backend.store.editOrder = true
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    private fun shown(id: Int) = app.findWhere { it.id == id && it.isShown }

    /** Home with the city found for [query] as the pickup: the customer's current region. */
    private fun pickupOnHome(query: String) {
        app.tap(shown(ViewIds.pickUpBoxLyt)!!)
        choosePlace(query)
        app.await { shown(ViewIds.locationDetailsBottomBtn) != null }
        if (shown(ViewIds.locationDetailsBottomBtn) == null) println("EDIT home ${app.screens().filter { it.length > 14 }} ${app.texts()}")
        app.tap(shown(ViewIds.locationDetailsBottomBtn)!!)
        app.await { "LocationDetailsView" !in app.screens() }
    }

    /** Types [query] into the shown search and opens the first suggestion's location details. */
    private fun choosePlace(query: String) {
        app.await { "SearchLocationViewV2" in app.screens() }
        (shown(ViewIds.locationSearchTV) as EditText).setText(query)
        app.await { ((shown(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((shown(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
        app.await { "LocationDetailsView" in app.screens() }
    }

    private val from = Point(12.9352, 77.6245)

    /** A Tata Ace cash order of the region [regionId] from Koramangala to MG Road for [mobile], with a driver on the way. */
    private fun book(mobile: String, regionId: Int): String {
        val to = Point(12.9756, 77.6066)
        val crn = store.nextCrn()
        val now = System.currentTimeMillis() / 1000
        store.orders[crn] = Order(crn, mobile, 1, regionId, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        return crn
    }

    private fun openLiveTrip() {
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.tap(shown(ViewIds.trackTripBtn)!!)
        app.awaitScreen("MibeRenDetailsView")
    }

    @Test
    fun `a live order's drop moved on the map is quoted, and once the new fare is accepted the order takes the drop and the fare`() {
        val mobile = "9876621001"
        app.start()
        app.goTo("HomeView", mobile)
        pickupOnHome("Bangal")
        val crn = book(mobile, 1)
        val before = store.orders[crn]!!.fare.total
        openLiveTrip()
        app.await { shown(ViewIds.dropEditLocationTv) != null }
        app.tap(shown(ViewIds.dropEditLocationTv)!!)
        app.await { "LocationDetailsView" in app.screens() }
        assertTrue("the drop's place opens, to be moved: ${app.screens()}", "LocationDetailsView" in app.screens() && "MibeRenDetailsView" !in app.screens())

        // The user drags the pin to Hebbal, gives the drop's contact and confirms.
        val hebbal = Point(13.0358, 77.5970)
        MapsOnDevice.drag(app.findWhere { it is MapView && it.isShown } as MapView, LatLng(hebbal.lat, hebbal.lng))
        app.await { "13.03580, 77.59700, Bangalore" in app.texts() }
        (shown(ViewIds.contactNameET) as EditText).setText("Ravi")
        (shown(ViewIds.contactMobET) as EditText).setText("9000000001")
        app.idle()
        app.tap(shown(ViewIds.locationDetailsBottomBtn)!!)
        app.await { "Accept" in app.texts() }
        val after = store.fare(Catalogue.vehicle(1), listOf(from, hebbal), null).total
        assertTrue("the fare change sheet shows the difference of the new route's fare: ${app.texts()}",
            "Your fare has increased by Rs. ${after - before}" in app.texts())

        app.tap(shown(ViewIds.quotationAcceptBtn)!!)
        app.await { store.orders[crn]!!.drop.point.kmTo(hebbal) < 0.05 && "DrareDexBottomView" !in app.screens() }
        val order = store.orders[crn]!!
        assertTrue("the order holds the new drop and its fare (${order.drop.title}, ${order.fare.total}), the sheet is closed: ${app.screens()}",
            order.drop.point.kmTo(hebbal) < 0.05 && order.drop.contactName == "Ravi" && order.fare.total == after && "DrareDexBottomView" !in app.screens())
    }

    @Test
    fun `a live order of another region than the customer's offers no edit`() {
        val mobile = "9876621002"
        app.start()
        app.goTo("HomeView", mobile)
        pickupOnHome("Bangal")
        book(mobile, 2)
        openLiveTrip()
        // As long as the edit takes to be offered in the order's region.
        app.await { shown(ViewIds.dropEditLocationTv) != null }
        assertTrue("the live trip is shown: ${app.screens()}", "MibeRenDetailsView" in app.screens())
        assertTrue("no drop edit is offered", shown(ViewIds.dropEditLocationTv) == null)
    }
}
