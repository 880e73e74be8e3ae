package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop
import stubs.backend.num

/**
 * The Orders tab from the start: a logged-in customer with a live order (driver on the way) and a
 * completed one in the backend's store opens the tab, sees both listed, and a tap opens the live trip or the trip's
 * details; a customer whose ended order is unrated is asked for its rating on logging in; order pushes act on the
 * open tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripsTest {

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

    /** A Tata Ace (or [vehicle]) order [crn] from Koramangala to MG Road for [mobile], picked up at [pickupTime] (epoch seconds). */
    private fun order(crn: String, mobile: String, pickupTime: Long, vehicle: Int = 1): Order {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        return Order(crn, mobile, vehicle, 1, System.currentTimeMillis() / 1000, pickupTime, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(vehicle), listOf(from, to), null), "cash", 0.0)
    }

    /** A Tata Ace order for [mobile] booked now, as the create-trip call stores it, with a driver on the way; its CRN. */
    private fun book(mobile: String): String {
        val crn = store.nextCrn()
        store.orders[crn] = order(crn, mobile, System.currentTimeMillis() / 1000)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        return crn
    }

    /** Logs [mobile] in with a completed and a live order, and opens the Orders tab; the two CRNs. */
    private fun openOrders(mobile: String): Pair<String, String> {
        app.start()
        app.goTo("HomeView", mobile)
        val done = book(mobile).also { store.startTrip(it); store.endTrip(it) }
        val live = book(mobile)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        return done to live
    }

    /** Taps the row of the order list that shows the view [id] with a text. */
    private fun tapRow(id: Int) {
        var row = app.findWhere { it.id == id && it.isShown && (it as? TextView)?.text?.isNotBlank() == true }!!
        while ((row.parent as View).id != ViewIds.tripsRecyclerView) row = row.parent as View
        app.tap(row)
    }

    @Test
    fun `the Orders tab lists the customer's live and past orders`() {
        openOrders("9876550001")
        val shown = app.texts()
        assertTrue("the list is shown, live orders first: $shown", shown.containsAll(listOf("Active", "CONFIRMED", "Track Order", "Past", "Completed")))
        assertTrue("the list is shown live orders first: $shown", shown.indexOf("Active") < shown.indexOf("Past"))
        assertTrue("each order shows its route: $shown", shown.count { it == "MG Road, Bengaluru" } == 2)
    }

    @Test
    fun `a live order's Track Order button opens its live trip`() {
        val (_, live) = openOrders("9876550002")
        app.tap(app.findWhere { it.id == ViewIds.trackTripBtn && it.isShown }!!)
        app.awaitScreen("MibeRenDetailsView")
        val shown = app.texts()
        assertTrue("the live trip is attached", "MibeRenView" in app.screens())
        assertTrue("it shows the order, its state and driver: $shown", shown.containsAll(listOf("Trip $live", "Driver is on the way", "Ravi", "KA01AB1234")))
        assertTrue("a trip with one drop is not said to have more stops: $shown", "Trip has multiple stops" !in shown)
    }

    @Test
    fun `tapping a completed order opens its trip details`() {
        val (done, _) = openOrders("9876550003")
        tapRow(ViewIds.orderCompleted)
        app.awaitScreen("TripDetailView")
        val fare = "₹%.0f".format(Locale.US, store.orders[done]!!.fare.total)
        val details = app.texts(app.find("TripDetailView")!!)
        assertTrue("the details show the order, its fare and the rating prompt: $details", details.containsAll(listOf(done, fare, "Rate your driver")))
        assertTrue("picked up today, and not marked cancelled: $details", details.any { it.startsWith("Today") } && "Cancelled" !in details)
    }

    @Test
    fun `a completed order's details number its stop on the route`() {
        val (done, _) = openOrders("9876550004")
        store.orders[done]!!.waypoints = listOf(Stop(Point(12.9719, 77.6412), "Indiranagar", "Bengaluru", null, "Meera", "9000000003", true))
        tapRow(ViewIds.orderCompleted)
        app.awaitScreen("TripDetailView")
        app.await { app.findWhere { it.id == ViewIds.waypointAddress && it.isShown } != null }
        val address = app.findWhere { it.id == ViewIds.waypointAddress && it.isShown } as TextView
        val number = app.findWhere { it.id == ViewIds.waypointNumber && it.isShown } as TextView
        assertTrue("the stop shows its address: ${address.text}", address.text.startsWith("Indiranagar"))
        assertTrue("and its number: ${number.text}", number.text.toString() == "1")
    }

    /** An order push for [crn] with the status [status], as the app's FCM service receives it. */
    private fun pushOrder(messageId: Int, status: String, crn: String) =
        app.push("""{"notificationType":"order","message_id":$messageId,"c":"$status","oid":"$crn","dn":"Ravi"}""")

    @Test
    fun `order pushes act once on the open Orders tab, a cancelled order shown as cancelled and an ended trip moving to Completed`() {
        app.start()
        app.goTo("HomeView", "9876551005")
        val live = book("9876551005")
        val cancelled = book("9876551005")
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        store.orders[cancelled]!!.state = "cancelled"
        pushOrder(6101, "cancelled", cancelled)
        app.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val texts = app.texts(dialog.window!!.decorView)
        assertTrue("the order-cancelled dialog names the order: $texts", "Your booking with $cancelled has been cancelled." in texts)
        app.tap(app.findWhere(dialog.window!!.decorView) { it is android.widget.Button }!!)
        app.idle()
        store.startTrip(live)
        store.endTrip(live)
        pushOrder(6102, "completed", live)
        app.await { "Completed" in app.texts() }
        val shown = app.texts()
        assertTrue("the ended order is listed as completed, without a tap: $shown",
            "Completed" in shown && "Track Order" !in shown && "CONFIRMED" !in shown)
        assertTrue("the handled cancellation's dialog does not come back",
            ShadowDialog.getLatestDialog() === dialog && !dialog.isShowing)
    }

    /** The first shown view of class [type] inside the attached screen named [screen]. */
    private inline fun <reified T : View> shownIn(screen: String): T =
        app.findWhere(app.find(screen)!!) { it is T && it.isShown } as T

    @Test
    fun `cancelling a live order with a reason cancels it and leaves the live trip`() {
        val (_, live) = openOrders("9876551001")
        app.tap(app.findWhere { it.id == ViewIds.trackTripBtn && it.isShown }!!)
        app.awaitScreen("MibeRenDetailsView")
        app.tap(app.findWhere { it.id == ViewIds.cancelTripBtn && it.isShown }!!)
        app.awaitScreen("CancelTripView")
        val reasons = app.texts()
        assertTrue("the backend's reasons are offered: $reasons", reasons.containsAll(listOf("Driver is late", "Changed my mind")))
        (app.findWhere { it is android.widget.RadioButton && it.isShown && it.text == "Changed my mind" } as TextView).performClick()
        app.idle()
        app.tap(app.findWhere { it.id == ViewIds.submitBtn && it.isShown }!!)
        app.await { "MibeRenView" !in app.screens() }
        val order = store.orders[live]!!
        assertTrue("the order is cancelled with its reason: ${order.state} ${order.cancelReasonId}", order.state == "cancelled" && order.cancelReasonId == 3)
        assertTrue("the live trip is left: ${app.screens()}", "MibeRenView" !in app.screens() && "CancelTripView" !in app.screens())
    }

    /** Gives two stars on the rate screen, picks the first reason it then offers and submits. */
    private fun rateTwoStarsWithFirstReason() {
        shownIn<android.widget.RatingBar>("RateOrderView").rating = 2f
        app.await { app.findWhere { it.id == ViewIds.doneButton && it.isShown } != null }
        shownIn<android.widget.CompoundButton>("RateOrderView").performClick()
        app.idle()
        app.tap(app.findWhere { it.id == ViewIds.doneButton && it.isShown }!!)
        app.await { "RateOrderView" !in app.screens() }
    }

    @Test
    fun `rating a completed order low asks what went wrong and records the stars and reason`() {
        val (done, _) = openOrders("9876551002")
        tapRow(ViewIds.orderCompleted)
        app.awaitScreen("TripDetailView")
        shownIn<android.widget.RatingBar>("TripDetailView").rating = 2f
        app.awaitScreen("RateOrderView")
        rateTwoStarsWithFirstReason()
        val rating = store.orders[done]!!.rating
        assertTrue("the backend records two stars and the first reason: $rating", rating.num("rating") == 2.0 && rating.toString().contains("[1]"))
        assertTrue("the rate screen closes: ${app.screens()}", "RateOrderView" !in app.screens())
    }

    @Test
    fun `a customer whose ended order is unrated is asked to rate it on logging in, and is not asked again once rated`() {
        val mobile = "9876551004"
        val done = book(mobile).also { store.startTrip(it); store.endTrip(it) }
        app.start()
        app.goTo("RateOrderView", mobile)
        val shown = app.texts(app.find("RateOrderView")!!)
        val fare = "₹%.0f".format(Locale.US, store.orders[done]!!.fare.total)
        assertTrue("the rating of that order (its driver and fare) comes up over the logged-in app: $shown",
            "LoggedInView" in app.screens() && shown.containsAll(listOf("Ravi?", fare)))
        rateTwoStarsWithFirstReason()
        assertTrue("the backend keeps the rating: ${store.orders[done]!!.rating}", store.orders[done]!!.rating.num("rating") == 2.0)
        assertTrue("the rate screen closes: ${app.screens()}", "RateOrderView" !in app.screens())
        // Opened again, the app of a customer with no unrated order shows home and no rating screen.
        app.start()
        app.awaitScreen("HomeView")
        app.await { "RateOrderView" in app.screens() }
        assertTrue("no rating screen: ${app.screens()}", "RateOrderView" !in app.screens())
    }

    @Test
    fun `a scheduled order is listed, opens its details and is cancelled with a reason`() {
        app.start()
        app.goTo("HomeView", "9876551003")
        val id = store.nextDraftId()
        store.drafts[id] = order(id, "9876551003", System.currentTimeMillis() / 1000 + 86_400).apply { state = "scheduled" }
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        val list = app.findWhere { it.id == ViewIds.tripsRecyclerView } as ViewGroup
        app.tap((0 until list.childCount).map { list.getChildAt(it) }.maxBy { app.texts(it).size })
        app.awaitScreen("TalteDexView")
        app.tap(app.findWhere { it.id == ViewIds.cancelTripBtn && it.isShown }!!)
        app.awaitScreen("TorraNiaView")
        (app.findWhere { it is android.widget.RadioButton && it.isShown && it.text == "Changed my mind" } as TextView).performClick()
        app.idle()
        app.tap(app.findWhere(app.find("TorraNiaView")!!) { it.id == ViewIds.submitBtn && it.isShown }!!)
        app.await { "MibeRenView" !in app.screens() }
        val draft = store.drafts[id]!!
        assertTrue("the draft is cancelled with its reason: ${draft.state} ${draft.cancelReasonId}", draft.state == "cancelled" && draft.cancelReasonId == 3)
        assertTrue("its details close: ${app.screens()}", "MibeRenView" !in app.screens())
    }

    @Test
    fun `a scheduled order is rescheduled to another slot and the backend keeps the new slot`() {
        app.start()
        app.goTo("HomeView", "9876560900")
        // A Tata 407 (the vehicle the backend's campaign books for later) scheduled for 9 AM tomorrow.
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1); set(java.util.Calendar.HOUR_OF_DAY, 9); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0) }
        val id = store.nextDraftId()
        store.drafts[id] = order(id, "9876560900", tomorrow.timeInMillis / 1000, vehicle = 3).apply { state = "scheduled" }
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        val list = app.findWhere { it.id == ViewIds.tripsRecyclerView } as ViewGroup
        app.tap((0 until list.childCount).map { list.getChildAt(it) }.maxBy { app.texts(it).size })
        app.awaitScreen("TalteDexView")
        app.tap(app.findWhere { it.id == ViewIds.mibeRenRescheduleLyt && it.isShown }!!)
        app.awaitScreen("SlotSelectionView")
        // A slot of the group that opens by itself (the one starting at the next hour, else the morning; the list scrolls to
        // it), other than the booked 9 AM one.
        val slot = Regex("(\\d+):00 - \\d+:00")
        app.await { app.find("SlotSelectionView")?.let { v -> app.texts(v).any { slot.matches(it) } } == true }
        val slots = app.find("SlotSelectionView")!!
        val chosen = app.texts(slots).first { slot.matches(it) && it != "9:00 - 10:00" }
        app.tapText(chosen, slots)
        app.await { "Proceed" in app.texts() }
        app.tapText("Proceed")
        app.awaitScreen("EvdeMexTripView")
        app.tap(app.findWhere { it.id == ViewIds.right_cta_button && it.isShown }!!)
        app.await { app.texts().any { it.startsWith("Pickup on") && !it.endsWith("09:00 - 10:00") } }
        val at = java.util.Calendar.getInstance().apply { timeInMillis = store.drafts[id]!!.pickupTime * 1000 }
        assertTrue("the draft is moved to the $chosen slot of its day: ${at.time}", (at.get(java.util.Calendar.HOUR_OF_DAY) + 11) % 12 + 1 == slot.matchEntire(chosen)!!.groupValues[1].toInt() && at.get(java.util.Calendar.DATE) == tomorrow.get(java.util.Calendar.DATE))
        assertTrue("its details show the new slot: ${app.texts()}", app.texts().any { it.startsWith("Pickup on") && !it.endsWith("09:00 - 10:00") })
    }
}
