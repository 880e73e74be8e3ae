package app.start

import android.Manifest
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import kotlinx.serialization.json.Json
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
import stubs.backend.NiOrder
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * Extras of a live trip opened from the Orders tab: a load assist order's item details, and the growth
 * card with the enable-notification prompt; and a load assist order's modify request from its order details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveTripExtrasTest {

    companion object {
        private val backend = LocalBackend()
        private lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            base = backend.start().url
            System.setProperty("porter.backend", base)
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    /** A Tata Ace cash order from Koramangala to MG Road for [mobile], booked now, with a driver on the way. */
    private fun book(mobile: String): Order {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val crn = store.nextCrn()
        val now = System.currentTimeMillis() / 1000
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        return store.orders[crn]!!
    }

    private fun tapText(text: String) = app.tap(app.findWhere { it is TextView && it.isShown && it.text.toString() == text }!!).also { app.idle() }

    /** Logs [mobile] in with a live order that [extras] shapes, and opens its live trip from the Orders tab. */
    private fun openLiveTrip(mobile: String, notificationsOff: Boolean = false, extras: (Order) -> Unit): Order {
        app.start()
        app.goTo("HomeView", mobile)
        if (notificationsOff) shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val order = book(mobile).also(extras)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        app.tap(app.findWhere { it.id == ViewIds.trackTripBtn && it.isShown }!!)
        app.idle()
        app.awaitScreen("MibeRenDetailsView")
        return order
    }

    @Test
    fun `a load assist order's items are shown from the live trip`() {
        openLiveTrip("9876560601") {
            it.loadAssistId = "req-601"
            it.loadAssist = Json.parseToJsonElement("""{"requirement_uuid":"req-601","order_crn":"${it.crn}","item_info":{"load_description":"3",""" +
                """"item_details":{"type":"catalog_items","service_info":{"partner_count":1,"description":"Loading and unloading",""" +
                """"icon_url":"$base/assets/load_assist.png"},"items":[{"type":"carton","icon_url":"$base/assets/carton.png",""" +
                """"name":"Small carton","build_type":null,"count":2},{"type":"appliance","icon_url":"$base/assets/fridge.png",""" +
                """"name":"Fridge","build_type":"Double door fridge","count":1}]}}}""")
        }
        val card = app.texts()
        assertTrue("the live trip names the load assist service: $card", "Loading and unloading" in card)
        tapText(card.first { it.contains("item", ignoreCase = true) && it.contains("view", ignoreCase = true) })
        app.awaitScreen("RalvaTixItemDetailsView")
        val sheet = app.texts(app.find("RalvaTixItemDetailsView")!!)
        assertTrue("the sheet lists the order's items: $sheet", sheet.containsAll(listOf("Loading and unloading", "Small carton", "Double door fridge")))
        assertTrue("asked by requirement", backend.answered.any { "load-assist/orders/details" in it })
    }

    @Test
    fun `the live trip's growth card records its click, and the notification prompt closes`() {
        val order = openLiveTrip("9876560602", notificationsOff = true) {
            it.growthCard = Json.parseToJsonElement("""{"type":"text_only","campaign_id":67,"text":"Save more with Gold",""" +
                """"text_color":"#FFFFFF","background_gradient":["#3F51B5","#1A237E"]}""")
        }
        app.awaitScreen("TaltaTecView")
        val card = app.find("TaltaTecView")!!
        assertTrue("the card shows its text: ${app.texts(card)}", "Save more with Gold" in app.texts(card))
        fun sent(path: String) = store.recorded(path).map { it.body.toString() }
        // Not its impression: the live trip hands the card's data to a flow without replay, which the card may not yet
        // collect when it is attached, so whether the impression goes out depends on timing.
        app.tap(card)
        app.await { sent("orders/growth_card_click").isNotEmpty() }
        assertTrue("its click is recorded: ${sent("orders/growth_card_click")}", sent("orders/growth_card_click").any { "67" in it && order.crn in it })
        // Notifications are off, so the prompt follows the growth card.
        app.awaitScreen("EnableNotificationView")
        val prompt = app.find("EnableNotificationView")!!
        assertTrue("the prompt asks to turn notifications on: ${app.texts(prompt)}", app.texts(prompt).isNotEmpty())
        app.tap(app.findWhere(prompt) { it is android.widget.ImageButton }!!)
        app.await { app.find("EnableNotificationView") == null }
        assertTrue("the prompt closes: ${app.screens()}", "EnableNotificationView" !in app.screens())
    }

    /** Logs [mobile] in with a confirmed load assist order and opens its details from the Orders tab; the order. */
    private fun openLoadAssistOrder(mobile: String): NiOrder {
        app.start()
        app.goTo("HomeView", mobile)
        val crn = store.nextCrn()
        val order = NiOrder(crn, mobile, "load_assist", System.currentTimeMillis() / 1000,
            Stop(Point(12.9352, 77.6245), "Koramangala", "Bengaluru", null, "Asha", mobile, true),
            Stop(Point(12.9756, 77.6066), "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), "Household goods", 1800.0)
        store.niOrders[crn] = order
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        var row = app.findWhere { it.isShown && (it as? TextView)?.text?.toString() == "Load Assist" }!!
        while ((row.parent as View).id != ViewIds.tripsRecyclerView) row = row.parent as View
        app.tap(row)
        app.awaitScreen("PnmOrderDetailsView")
        return order
    }

    @Test
    fun `a load assist order is modified from its details, and the request is acknowledged`() {
        val order = openLoadAssistOrder("9876560603")
        app.tap(app.findWhere { it.id == ViewIds.modifyOrderActionTv && it.isShown }!!)
        app.awaitScreen("ModifyOrderView")
        assertTrue("the modify request is kept on the order", order.modifyRequested)
        val sheet = app.texts(app.find("ModifyOrderView")!!)
        assertTrue("the sheet acknowledges the request: $sheet", sheet.containsAll(listOf("Request received", "Our support agent will reach out to you shortly")))
    }

    @Test
    fun `a load assist order is cancelled through the load assist cancellation`() {
        val order = openLoadAssistOrder("9876560604")
        app.tap(app.findWhere { it.id == ViewIds.cancelOrderActionTv && it.isShown }!!)
        app.awaitScreen("CancelOrderView")
        (app.findWhere { it is android.widget.RadioButton && it.isShown && it.text.toString() == "Found a better price" } as TextView).performClick()
        app.idle()
        app.tap(app.findWhere { it.id == ViewIds.proceedBtn && it.isShown }!!)
        app.await { order.state == "cancelled" }
        assertTrue("the order is cancelled with its reason: ${order.state} ${order.cancelReason}", order.state == "cancelled" && order.cancelReason == "Found a better price")
        assertTrue("by the load assist cancellation", backend.answered.any { "load_assist/cancel -> 200" in it })
    }
}
