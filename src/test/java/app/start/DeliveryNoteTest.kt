package app.start

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import stubs.backend.Driver
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj
import stubs.backend.Order

/**
 * Delivery note: with the delivery note on in the app config and offered with the quotes, the checkout's
 * Delivery Note card opens its sheet (BelvoTecV2); the confirmed soft copy is booked with the order, and once the trip
 * has ended the order's details download the e-delivery note through the DownloadManager. A customer eligible for
 * proof of delivery is first shown what it takes (LansaLio's PelnoRia) and gets the receiving copy, whose finished
 * download the details confirm. A hard copy asked for too is acknowledged from the ended trip's details (MelroLix's
 * sheet, customers/pod_ack): the answer is kept and the question is not asked again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeliveryNoteTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            backend.store.deliveryNote = true
            // A place saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876560300", "Office", null,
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

    /** From the start: pickup Bangalore, the Trucks tile, drop Koramangala with its receiver, up to [vehicle]'s checkout. */
    private fun toCheckout(mobile: String, vehicle: String) {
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
        val flow = app.find("PelteRexView")!!
        app.await { app.texts(flow).contains(vehicle) }
        app.tapText(vehicle)
        app.await { app.texts(flow).contains("Proceed With $vehicle") }
        app.tapText("Proceed With $vehicle")
        app.await { app.find("CheckoutView") != null }
    }

    /** From the checkout with the note's sheet confirmed: a goods type, the booking; the order the backend stores. */
    private fun book(mobile: String, vehicle: String): Order {
        app.await { app.find("BelvoTecV2View") == null }
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.idle()
        app.tapText("Update")
        app.await { app.texts().contains("Book $vehicle") }
        app.tapText("Book $vehicle")
        app.await { app.find("ZenriNixTimeView") != null }
        app.tapText("Continue")
        app.await { app.find("TripsView") != null }
        return backend.store.orders.values.single { it.mobile == mobile }
    }

    /** The [order]'s trip is done: its details, opened from the Orders tab, once they show [text]. */
    private fun detailsAfterTrip(order: Order, text: String): List<String> {
        backend.store.assignDriver(order.crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        backend.store.startTrip(order.crn)
        backend.store.endTrip(order.crn)
        app.click(ViewIds.homeMenu)
        app.await { app.find("TripsView") == null }
        app.click(ViewIds.tripsMenu)
        app.await { app.find("TripsView")?.let { app.texts(it).contains("Completed") } == true }
        var row = app.visible(ViewIds.orderCompleted)!!
        while ((row.parent as View).id != ViewIds.tripsRecyclerView) row = row.parent as View
        app.tap(row)
        app.awaitScreen("TripDetailView")
        app.await { app.texts(app.find("TripDetailView")!!).contains(text) }
        return app.texts(app.find("TripDetailView")!!)
    }

    /** The types of the [order]'s booked value added services and of their documents. */
    private fun booked(order: Order): List<String> =
        order.valueAddedServices.flatMap { listOf(it) + it.jsonObject["details"]!!.jsonArray }.map { type(it) }

    private fun type(json: JsonElement) = json.jsonObject["type"]!!.jsonPrimitive.content

    private val downloads get() = shadowOf(app.root.context.getSystemService(DownloadManager::class.java))

    @Test
    fun `a delivery note asked for at checkout is booked with the order and downloaded once the trip has ended`() {
        val mobile = "9876560301"
        backend.store.proofOfDelivery = false
        toCheckout(mobile, "Tata Ace")
        app.await { app.texts(app.find("CheckoutView")!!).contains("Delivery Note") }
        app.tapText("Add", app.find("CheckoutView")!!)
        app.await { app.find("BelvoTecV2View") != null }
        val sheet = app.find("BelvoTecV2View")!!
        (app.visible(ViewIds.consentCB, sheet) as CheckBox).isChecked = true
        app.idle()
        app.tap(app.visible(ViewIds.confirmBtn, sheet)!!)
        val order = book(mobile, "Tata Ace")
        assertEquals("the order is booked with the delivery note's soft copy", listOf("delivery_note", "SOFTCOPY"), booked(order))
        val details = detailsAfterTrip(order, "Download e-Delivery Note")
        assertTrue("the delivered note: $details", details.containsAll(listOf("e-Delivery Note:", "Delivered", "Download e-Delivery Note")))
        app.tapText("Download e-Delivery Note")
        app.idle()
        assertEquals("the note is downloaded from the order's link", 1, downloads.requestCount)
        assertEquals(backend.url + "/docs/delivery-note-${order.crn}.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun `with proof of delivery the receiving copy is explained, agreed to, booked, and its download confirmed`() {
        val mobile = "9876560302"
        backend.store.proofOfDelivery = true
        toCheckout(mobile, "Tata Ace")
        app.await { app.texts(app.find("CheckoutView")!!).contains("Receiving Copy") }
        app.tapText("Add", app.find("CheckoutView")!!)
        // The proof of delivery is explained first (LansaLio's PelnoRia), then agreed to in the note's sheet.
        app.await { app.find("PelnoRiaView") != null }
        app.tapText("Add", app.find("PelnoRiaView")!!)
        app.await { app.find("BelvoTecV2View") != null }
        val sheet = app.find("BelvoTecV2View")!!
        assertTrue("the receiving copy's sheet", app.texts(sheet).containsAll(listOf("Give Bill Copy to Partner", "Access Receiving Copy")))
        (app.visible(ViewIds.consentCB, sheet) as CheckBox).isChecked = true
        app.idle()
        app.tap(app.visible(ViewIds.continueBtn, sheet)!!)
        val order = book(mobile, "Tata Ace")
        assertEquals("the order is booked with the receiving copy", listOf("delivery_note", "SOFTCOPY"), booked(order))
        val details = detailsAfterTrip(order, "Download Receiving Copy")
        assertTrue("the uploaded receiving copy: $details", details.containsAll(listOf("Receiving Copy", "Uploaded")))
        assertTrue("no hard copy, so nothing to acknowledge", app.find("MelroLixView") == null && "Give Feedback" !in details)
        app.tapText("Download Receiving Copy")
        app.idle()
        // The system's DownloadManager finishes the download and says so.
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(backend.url + "/docs/delivery-note-${order.crn}.pdf", request.uri.toString())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.root.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        app.await { app.find("SuccessAlertView")?.let { app.texts(it).contains("Okay") } == true }
        val alert = app.texts(app.find("SuccessAlertView")!!)
        assertTrue("the download is confirmed: $alert", alert.containsAll(listOf("Receiving Copy", "Okay")))
    }

    @Test
    fun `a hard copy asked for at checkout is acknowledged from the ended trip's details, and the answer is kept`() {
        val mobile = "9876560303"
        backend.store.proofOfDelivery = false
        toCheckout(mobile, "Tata Ace")
        app.await { app.texts(app.find("CheckoutView")!!).contains("Delivery Note") }
        app.tapText("Add", app.find("CheckoutView")!!)
        app.await { app.find("BelvoTecV2View") != null }
        val sheet = app.find("BelvoTecV2View")!!
        app.tapText("Hard Copy + Soft Copy", sheet)
        app.await { "Add Hard Copy + Soft Copy" in app.texts(sheet) }
        (app.visible(ViewIds.consentCB, sheet) as CheckBox).isChecked = true
        app.idle()
        app.tap(app.visible(ViewIds.confirmBtn, sheet)!!)
        val order = book(mobile, "Tata Ace")
        assertEquals("the order is booked with both copies", listOf("delivery_note", "SOFTCOPY", "HARDCOPY"), booked(order))
        detailsAfterTrip(order, "Give Feedback")
        app.tapText("Give Feedback")
        app.await { app.find("MelroLixView") != null }
        val ack = app.find("MelroLixView")!!
        app.tapText("No, the partner did not deliver the hard copy", ack)
        app.await { app.visible(ViewIds.buttonConfirm, ack)?.isEnabled == true }
        app.tap(app.visible(ViewIds.buttonConfirm, ack)!!)
        app.await { app.find("MelroLixView") == null }
        assertEquals("the backend keeps the answer", "NOT_DELIVERED", order.deliveryNoteAck)
        // The details come again with the answer: the hard copy stands not delivered and is asked about no more.
        app.await { "Not Delivered" in app.texts(app.find("TripDetailView")!!) }
        val details = app.texts(app.find("TripDetailView")!!)
        assertTrue("the answer shown, the question gone: $details", "Give Feedback" !in details && app.find("MelroLixView") == null)
    }
}
