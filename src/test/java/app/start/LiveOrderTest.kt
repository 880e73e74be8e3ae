package app.start

import android.app.NotificationManager
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * A live order and a completed one from the Orders tab, and a push about a live order: a live order
 * reallocated to another driver, the driver's location change approved from its notification, and a completed cash
 * trip's payment confirmed from the rating screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveOrderTest {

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

    /** A Tata Ace cash order from Koramangala to MG Road for [mobile], booked now, with a driver on the way; its CRN. */
    private fun book(mobile: String): String {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val crn = store.nextCrn()
        val now = System.currentTimeMillis() / 1000
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        return crn
    }

    private fun tap(id: Int) = app.tap(app.findWhere { it.id == id && it.isShown }!!).also { app.idle() }

    /** Logs [mobile] in with a live order and opens its live trip from the Orders tab; the order's CRN. */
    private fun openLiveTrip(mobile: String): String {
        app.start()
        app.goTo("HomeView", mobile)
        val crn = book(mobile)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.await { app.visible(ViewIds.trackTripBtn) != null }
        tap(ViewIds.trackTripBtn)
        app.awaitScreen("MibeRenDetailsView")
        return crn
    }

    @Test
    fun `cancelling a live order because the driver is late offers another driver, who is then searched for`() {
        val crn = openLiveTrip("9876522101")
        tap(ViewIds.cancelTripBtn)
        app.awaitScreen("CancelTripView")
        (app.findWhere { it is RadioButton && it.isShown && it.text == "Driver is late" } as TextView).performClick()
        app.idle()
        tap(ViewIds.submitBtn)
        app.awaitScreen("VelvaNixView")
        assertTrue("another driver is offered: ${app.texts()}", "Get Another Driver" in app.texts())
        tap(ViewIds.getAnotherDriverBtn)
        app.await { store.orders[crn]!!.reallocatedTo?.let { "Trip $it" in app.texts() } == true }
        val old = store.orders[crn]!!
        val new = store.orders[old.reallocatedTo]
        assertTrue("the order is cancelled for the driver's delay and booked again: ${old.state} ${old.cancelReasonId} ${new?.state}",
            old.state == "cancelled" && old.cancelReasonId == 1 && new?.state == "unallocated")
        val shown = app.texts()
        assertTrue("the live trip follows the new order, searching for a driver: $shown",
            "Trip ${old.reallocatedTo}" in shown && "Searching for Driver..." in shown && "VelvaNixView" !in app.screens())
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun `a tap on the driver's location change notification opens the request, and approving it approves the change`() {
        val mobile = "9876522102"
        app.start()
        app.goTo("HomeView", mobile)
        val crn = book(mobile)
        app.push(
            """{"notificationType":"update_order_location_approval","message_id":6001,"notification_title":"Drop changed",""" +
            """"notification_message":"The driver asks to change the drop","order_id":"$crn",""" +
            """"location_details":{"waypoint_type":"drop","address":"Indiranagar"},"accept_button":"Accept","reject_button":"Reject",""" +
            """"should_redirect_on_notification_click":true,"user_persona":"BOOKER","flow_uuid":"flow-6001"}""")
        app.await { notifications.any { it.extras.getString("android.title") == "Drop changed" } }
        val tap = notifications.single { it.extras.getString("android.title") == "Drop changed" }.contentIntent
        app.controller.newIntent(shadowOf(tap).savedIntent)
        app.awaitScreen("UpdateOrderEldeNoView")
        val shown = app.texts()
        assertTrue("the request names the new drop: $shown", shown.containsAll(listOf("Location change request", "Indiranagar", "Accept")))
        app.tap(app.findWhere { it is Button && it.isShown && it.text == "Accept" }!!)
        app.await { store.orders[crn]!!.locationChangeApproved != null }
        assertTrue("the order's location change is approved", store.orders[crn]!!.locationChangeApproved == true)
        app.await { "UpdateOrderEldeNoView" !in app.screens() }
        assertTrue("the request closes: ${app.screens()}", "UpdateOrderEldeNoView" !in app.screens())
    }

    /** The first shown view of class [T] inside the attached screen named [screen]. */
    private inline fun <reified T : View> shownIn(screen: String): T =
        app.findWhere(app.find(screen)!!) { it is T && it.isShown } as T

    @Test
    fun `a completed cash trip's payment is confirmed as paid in cash from the rating screen`() {
        val mobile = "9876522103"
        store.onlinePayment = true
        app.start()
        app.goTo("HomeView", mobile)
        val crn = book(mobile).also { store.startTrip(it); store.endTrip(it) }
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        // With online payment on, the ended trip's row offers to pay what is due online in place of its completed label.
        var row = app.findWhere { it.id == ViewIds.payOnlineBtn && it.isShown && (it as? TextView)?.text?.isNotBlank() == true }!!
        while ((row.parent as View).id != ViewIds.tripsRecyclerView) row = row.parent as View
        app.tap(row)
        app.awaitScreen("TripDetailView")
        shownIn<RatingBar>("TripDetailView").rating = 2f
        app.awaitScreen("RateOrderView")
        // The rating screen's own texts: the Orders list behind it offers the trip's dues too.
        val rating = { app.texts(app.find("RateOrderView")!!) }
        assertTrue("the rating screen asks for the cash still due: ${rating()}", rating().containsAll(listOf("Paying in cash", "Pay Online")))
        app.tap(app.findWhere(app.findWhere { it.id == ViewIds.noPaymentPayButtonLyt }!!) { it is Button }!!)
        app.awaitScreen("MimeTroView")
        assertTrue("it asks whether the cash was paid: ${app.texts()}", "Yes, I have paid Cash already" in app.texts())
        tap(ViewIds.paymentModeCash)
        tap(ViewIds.confirmCTA)
        app.await { "MimeTroView" !in app.screens() && "Pay Online" !in rating() }
        assertTrue("the cash payment is recorded", store.orders[crn]!!.cashAcknowledged)
        val shown = rating()
        assertTrue("the question closes and the trip shows the cash as paid, awaiting the driver: $shown",
            "MimeTroView" !in app.screens() && "Please pay the remaining amount in cash to the driver" in shown && "Pay Online" !in shown)
    }
}
