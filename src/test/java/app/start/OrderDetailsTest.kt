package app.start

import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend
import stubs.backend.NiOrder
import stubs.backend.Point
import stubs.backend.Stop

/**
 * Orders of the non-instant services from the Orders tab: a packers and movers, a part-load and a
 * courier order in the backend's store open their details from their rows, and are cancelled with a reason; an
 * order's contact sheet dials support.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailsTest {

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

    /** Logs [mobile] in with a confirmed order of [kind] in the store, and opens the Orders tab; the order. */
    private fun openOrders(mobile: String, kind: String): NiOrder {
        app.start()
        app.goTo("HomeView", mobile)
        val crn = store.nextCrn()
        val order = NiOrder(crn, mobile, kind, System.currentTimeMillis() / 1000,
            Stop(Point(12.9352, 77.6245), "Koramangala", "Bengaluru", null, "Asha", mobile, true),
            Stop(Point(12.9756, 77.6066), "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), "Household goods", 4500.0)
        store.niOrders[crn] = order
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        return order
    }

    /** Taps the row of the order list that shows [text]. */
    private fun tapRow(text: String) {
        var row = app.findWhere { it.isShown && (it as? TextView)?.text?.toString() == text }!!
        while ((row.parent as View).id != ViewIds.tripsRecyclerView) row = row.parent as View
        app.tap(row)
    }

    /** Taps the first shown view with [text], or the clickable view holding it. */
    private fun tapText(text: String) {
        var v = app.findWhere { it.isShown && (it as? TextView)?.text?.toString() == text }!!
        while (!v.isClickable) v = v.parent as View
        app.tap(v)
        app.idle()
    }

    /** Picks [reason] on the shown cancel sheet and goes on. */
    private fun cancelWith(reason: String) {
        app.awaitScreen("CancelOrderView")
        (app.findWhere { it is android.widget.RadioButton && it.isShown && it.text.toString() == reason } as TextView).performClick()
        app.idle()
        app.tap(app.findWhere { it.id == ViewIds.proceedBtn && it.isShown }!!)
        app.await { store.niOrders.values.any { it.state == "cancelled" && it.cancelReason == reason } && app.texts().let { "Cancelled" in it || "Close" in it } }
    }

    @Test
    fun `a packers and movers order opens its details from the Orders tab`() {
        val order = openOrders("9876522201", "pnm")
        tapRow("Packers & Movers")
        app.awaitScreen("PnmOrderDetailsView")
        val shown = app.texts()
        assertTrue("the details show the order, its amount, route and goods: $shown",
            shown.containsAll(listOf("Order ID: ${order.crn}", "Confirmed", "₹4500", "Household goods", "MG Road, Bengaluru", "Koramangala, Bengaluru")))
    }

    @Test
    fun `a part-load order opens its details and is cancelled with a reason`() {
        val order = openOrders("9876522202", "ptl")
        tapRow("Part Load")
        app.awaitScreen("IxreLixView")
        val shown = app.texts()
        assertTrue("the details show the order, sender, receiver and goods: $shown",
            shown.containsAll(listOf("Order ID: ${order.crn}", "₹4500", "Household goods", "100 kg", "Asha", "Ravi")))
        tapText("Cancel trip")
        cancelWith("Plans changed")
        assertTrue("the order is cancelled with its reason: ${order.state} ${order.cancelReason}", order.state == "cancelled" && order.cancelReason == "Plans changed")
        val after = app.texts()
        assertTrue("the sheet closes and the details show the order cancelled, with no cancel button: $after",
            "CancelOrderView" !in app.screens() && "Cancelled" in after && "Cancel trip" !in after)
    }

    @Test
    fun `a courier order shows its tracking, and once cancelled its refund`() {
        val order = openOrders("9876522203", "courier")
        tapRow("Courier")
        app.awaitScreen("BelreRixView")
        val shown = app.texts()
        assertTrue("tracking shows the delivery estimate and the order's steps: $shown",
            shown.containsAll(listOf("Order ID: ${order.crn}", "Delivery in 3-5 days", "Order placed", "Pickup")))
        tapText("Cancel")
        cancelWith("Booked by mistake")
        assertTrue("the order is cancelled with its reason: ${order.state} ${order.cancelReason}", order.state == "cancelled" && order.cancelReason == "Booked by mistake")
        tapText("Close")
        app.awaitScreen("RalroRenView")
        val after = app.texts()
        assertTrue("the cancelled order's details show it cancelled, and its refund: $after",
            "RalroRenView" in app.screens() && after.containsAll(listOf("Cancelled", "Refund amount: ₹4500")))
    }

    @Test
    fun `cancelling a packers and movers order asks a reason and acknowledges the request`() {
        val order = openOrders("9876522204", "pnm")
        tapRow("Packers & Movers")
        app.awaitScreen("PnmOrderDetailsView")
        tapText("Cancel")
        cancelWith("Found a better price")
        assertTrue("the order is cancelled with its reason: ${order.state} ${order.cancelReason}", order.state == "cancelled" && order.cancelReason == "Found a better price")
        assertTrue("the sheet acknowledges the request: ${app.texts()}", "Cancellation request received" in app.texts())
    }

    @Test
    fun `an order's contact sheet dials support`() {
        openOrders("9876522205", "pnm")
        tapRow("Packers & Movers")
        app.awaitScreen("PnmOrderDetailsView")
        app.tap(app.findWhere { it.id == ViewIds.contactUsContainer && it.isShown }!!)
        app.awaitScreen("ContactUsBottomSheetView")
        val sheet = app.find("ContactUsBottomSheetView")!!
        val shadowApp = org.robolectric.Shadows.shadowOf(app.controller.get().application)
        // The customer has allowed calls.
        shadowApp.grantPermissions(android.Manifest.permission.CALL_PHONE)
        app.tap(app.findWhere(sheet) { it.id == ViewIds.contactUsContainer && it.isShown }!!)
        app.idle()
        val started = generateSequence { shadowApp.nextStartedActivity }.toList()
        assertTrue("the dialler opens with the support number: $started",
            started.any { it.action == android.content.Intent.ACTION_DIAL && it.data.toString() == "tel:1800000000" })
    }

    @Test
    fun `an app link opens a courier order's details`() {
        app.start()
        app.goTo("HomeView", "9876522206")
        val crn = store.nextCrn()
        store.niOrders[crn] = NiOrder(crn, "9876522206", "courier", System.currentTimeMillis() / 1000,
            Stop(Point(12.9352, 77.6245), "Koramangala", "Bengaluru", null, "Asha", "9876522206", true),
            Stop(Point(12.9756, 77.6066), "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), "Documents", 300.0)
        app.controller.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("https://${java.net.URI(backend.url).host}/customerapplinks/courier_order_details?crn=$crn")))
        app.awaitScreen("BelreRixView")
        assertTrue("the link opens the order's tracking: ${app.texts()}", "BelreRixView" in app.screens() && "Order ID: $crn" in app.texts())
    }
}
