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
 * Delivery note (job 40): with the delivery note on in the app config and offered with the quotes, the checkout's
 * Delivery Note card opens its sheet (BelvoTecV2); the confirmed soft copy is booked with the order, and once the trip
 * has ended the order's details download the e-delivery note through the DownloadManager. A customer eligible for
 * proof of delivery is first shown what it takes (LansaLio's PelnoRia) and gets the receiving copy, whose finished
 * download the details confirm.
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

    private fun tapText(text: String, view: View = app.root) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        }
        var found: View? = find(view)
        while (found != null && !found.hasOnClickListeners()) found = found.parent as? View
        found!!.performClick()
    }

    private fun choosePlace(query: String) {
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { visible(ViewIds.locationRecyclerView) as? ViewGroup }
        await { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        await { find("LocationDetailsView") != null }
    }

    /** From the start: pickup Bangalore, the Trucks tile, drop Koramangala with its receiver, up to [vehicle]'s checkout. */
    private fun toCheckout(mobile: String, vehicle: String) {
        app.start()
        app.goTo("HomeView", mobile)
        visible(ViewIds.pickUpBoxLyt)!!.performClick()
        choosePlace("Bangal")
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("LocationDetailsView") == null }
        await { visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        tapText("Trucks")
        choosePlace("Koramangala")
        (visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (visible(ViewIds.contactMobET) as EditText).setText("9876522099")
        repeat(2) { app.idle() }
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("VehicleSelectionView") != null && backend.store.quotes.values.any { it.mobile == mobile } }
        val flow = find("PelteRexView")!!
        await { app.texts(flow).contains(vehicle) }
        tapText(vehicle)
        await { app.texts(flow).contains("Proceed With $vehicle") }
        tapText("Proceed With $vehicle")
        await { find("CheckoutView") != null }
    }

    /** From the checkout with the note's sheet confirmed: a goods type, the booking; the order the backend stores. */
    private fun book(mobile: String, vehicle: String): Order {
        await { find("BelvoTecV2View") == null }
        tapText("Choose Goods Type")
        await { find("GoodsView") != null }
        tapText("Household goods")
        app.idle()
        tapText("Update")
        await { app.texts().contains("Book $vehicle") }
        tapText("Book $vehicle")
        await { find("ZenriNixTimeView") != null }
        tapText("Continue")
        await { find("TripsView") != null }
        return backend.store.orders.values.single { it.mobile == mobile }
    }

    /** The [order]'s trip is done: its details, opened from the Orders tab, once they show [text]. */
    private fun detailsAfterTrip(order: Order, text: String): List<String> {
        backend.store.assignDriver(order.crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        backend.store.startTrip(order.crn)
        backend.store.endTrip(order.crn)
        app.click(ViewIds.homeMenu)
        await { find("TripsView") == null }
        app.click(ViewIds.tripsMenu)
        await { find("TripsView")?.let { app.texts(it).contains("Completed") } == true }
        var row = visible(ViewIds.orderCompleted)!!
        while ((row.parent as View).id != ViewIds.tripsRecyclerView) row = row.parent as View
        row.performClick()
        app.awaitScreen("TripDetailView")
        await { app.texts(find("TripDetailView")!!).contains(text) }
        return app.texts(find("TripDetailView")!!)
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
        await { app.texts(find("CheckoutView")!!).contains("Delivery Note") }
        tapText("Add", find("CheckoutView")!!)
        await { find("BelvoTecV2View") != null }
        val sheet = find("BelvoTecV2View")!!
        (visible(ViewIds.consentCB, sheet) as CheckBox).isChecked = true
        app.idle()
        visible(ViewIds.confirmBtn, sheet)!!.performClick()
        val order = book(mobile, "Tata Ace")
        assertEquals("the order is booked with the delivery note's soft copy", listOf("delivery_note", "SOFTCOPY"), booked(order))
        val details = detailsAfterTrip(order, "Download e-Delivery Note")
        assertTrue("the delivered note: $details", details.containsAll(listOf("e-Delivery Note:", "Delivered", "Download e-Delivery Note")))
        tapText("Download e-Delivery Note")
        app.idle()
        assertEquals("the note is downloaded from the order's link", 1, downloads.requestCount)
        assertEquals(backend.url + "/docs/delivery-note-${order.crn}.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
    }

    @Test
    fun `with proof of delivery the receiving copy is explained, agreed to, booked, and its download confirmed`() {
        val mobile = "9876560302"
        backend.store.proofOfDelivery = true
        toCheckout(mobile, "Tata Ace")
        await { app.texts(find("CheckoutView")!!).contains("Receiving Copy") }
        tapText("Add", find("CheckoutView")!!)
        // The proof of delivery is explained first (LansaLio's PelnoRia), then agreed to in the note's sheet.
        await { find("PelnoRiaView") != null }
        tapText("Add", find("PelnoRiaView")!!)
        await { find("BelvoTecV2View") != null }
        val sheet = find("BelvoTecV2View")!!
        assertTrue("the receiving copy's sheet", app.texts(sheet).containsAll(listOf("Give Bill Copy to Partner", "Access Receiving Copy")))
        (visible(ViewIds.consentCB, sheet) as CheckBox).isChecked = true
        app.idle()
        visible(ViewIds.continueBtn, sheet)!!.performClick()
        val order = book(mobile, "Tata Ace")
        assertEquals("the order is booked with the receiving copy", listOf("delivery_note", "SOFTCOPY"), booked(order))
        val details = detailsAfterTrip(order, "Download Receiving Copy")
        assertTrue("the uploaded receiving copy: $details", details.containsAll(listOf("Receiving Copy", "Uploaded")))
        tapText("Download Receiving Copy")
        app.idle()
        // The system's DownloadManager finishes the download and says so.
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(backend.url + "/docs/delivery-note-${order.crn}.pdf", request.uri.toString())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.root.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        await { find("SuccessAlertView")?.let { app.texts(it).contains("Okay") } == true }
        val alert = app.texts(find("SuccessAlertView")!!)
        assertTrue("the download is confirmed: $alert", alert.containsAll(listOf("Receiving Copy", "Okay")))
    }
}
