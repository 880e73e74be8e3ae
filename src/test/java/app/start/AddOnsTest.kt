package app.start

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj
import stubs.backend.str
import java.net.URL

/**
 * Add-ons at checkout: a truck's checkout offers a helper (the quote's labour service); the customer adds one,
 * the route is quoted again with the helper's charge, and the booked order carries the helper. Booking a truck that
 * offers load assist, an activated customer is first told of it (the awareness sheet, PelviRel), whose Yes opens the
 * load-assist page in the new-initiative web view with the trip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddOnsTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // The checkout shows its add-on section, and the loader card in it, only beside another add-on: cash on delivery.
            backend.store.codLimit = 5000.0
            backend.store.helperCharge = 250.0
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876560100", "Office", null,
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

    /** From the start as BookingTest goes: pickup Bangalore, the Trucks tile, drop Koramangala, up to [vehicle]'s checkout. */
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
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876560199")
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

    /** At the checkout: a goods type, then the Book button of [vehicle]. */
    private fun tapBook(vehicle: String) {
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.idle()
        app.tapText("Update")
        app.await { app.texts().contains("Book $vehicle") }
        app.tapText("Book $vehicle")
    }

    @Test
    fun `a helper added at checkout is quoted with its charge and booked with the order`() {
        val mobile = "9876560101"
        toCheckout(mobile, "Tata Ace")
        val tataAce = { backend.store.quotes.values.filter { it.mobile == mobile && it.vehicleId == 1 } }
        val quoted = tataAce()
        app.await { app.visible(ViewIds.helperVasAddTV) != null }
        assertTrue("the checkout offers a loader service: ${app.texts(app.find("CheckoutView")!!)}", "Loader Service" in app.texts(app.find("CheckoutView")!!))
        app.tap(app.visible(ViewIds.helperVasAddTV)!!)
        app.await { (app.find("GaldeToView")?.let { app.visible(ViewIds.galdeToRV, it) as? ViewGroup }?.childCount ?: 0) > 0 }
        val sheet = app.find("GaldeToView")!!
        // The quote's helper, chosen: the sheet says what the fare becomes, and adds it.
        app.tap((app.visible(ViewIds.galdeToRV, sheet) as ViewGroup).getChildAt(0))
        app.await { app.visible(ViewIds.addLoaderVasCtaCard, sheet) != null }
        assertTrue("the helper and the fare with it: ${app.texts(sheet)}", app.texts(sheet).containsAll(listOf("Helper (Driver)", "₹250", "Add Helper (Driver)")))
        app.tap(app.visible(ViewIds.addLoaderVasBtn, sheet)!!)
        app.await { app.find("GaldeToView") == null }
        // The route is quoted again with the helper: its charge is on the fare, and the checkout shows the helper added.
        val withHelper = (tataAce() - quoted.toSet()).single()
        assertEquals("the helper's charge", quoted.last().fare.total + 250, withHelper.fare.total, 0.0)
        val checkout = app.texts(app.find("CheckoutView")!!)
        assertTrue("the helper added, at the new fare: $checkout", checkout.containsAll(listOf("Helper(Driver)", "Remove", "₹" + withHelper.fare.total.toInt())))
        tapBook("Tata Ace")
        app.await { app.find("ZenriNixTimeView") != null }
        app.tapText("Continue")
        app.await { app.find("TripsView") != null }
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("the helper booked with the order", listOf("labour"), order.valueAddedServices.map { it.str("type") })
        assertEquals("at the fare with the helper", withHelper.fare.total, order.fare.total, 0.0)
    }

    @Test
    fun `an activated customer is told of load assist when booking a truck that offers it, and not for one that does not`() {
        val mobile = "9876560102"
        backend.store.activated += mobile
        toCheckout(mobile, "Tata Ace")
        tapBook("Tata Ace")
        app.await { app.find("ZenriNixTimeView") != null }
        assertTrue("no load assist on a Tata Ace: ${app.screens()}", app.find("PelviRelView") == null)
        // Back to the vehicles, for the Pickup 8ft, which offers load assist.
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.await { app.find("ZenriNixTimeView") == null }
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.await { app.find("CheckoutView") == null }
        val flow = app.find("PelteRexView")!!
        app.tapText("Pickup 8ft")
        app.await { app.texts(flow).contains("Proceed With Pickup 8ft") }
        app.tapText("Proceed With Pickup 8ft")
        app.await { app.find("CheckoutView") != null }
        tapBook("Pickup 8ft")
        app.await { app.find("PelviRelView") != null }
        val sheet = app.find("PelviRelView")!!
        assertTrue("the awareness sheet: ${app.texts(sheet)}", "Load Assist" in app.texts(sheet))
        assertTrue("nothing is booked before the customer answers", backend.store.orders.values.none { it.mobile == mobile && it.state != "ended" })
    }

    @Test
    fun `the awareness sheet's Yes opens the load-assist page with the trip`() {
        val mobile = "9876560103"
        backend.store.activated += mobile
        toCheckout(mobile, "Pickup 8ft")
        tapBook("Pickup 8ft")
        app.await { app.find("PelviRelView") != null }
        app.tapText("Yes, I want loading and unloading", app.find("PelviRelView")!!)
        app.await { "TalbeRenWebViewView" in app.screens() }
        val webView = app.findWhere(app.find("TalbeRenWebViewView")!!) { it is WebView } as WebView
        val page = "${backend.url}/load-assist/booking/page"
        assertEquals("it loads the load-assist page", page, shadowOf(webView).lastLoadedUrl)
        assertTrue("which the backend serves", "requestBasicParams" in URL(page).readText())
        // The page asks for its params through the app's bridge (Robolectric's web view runs no script): the trip's.
        (shadowOf(webView).getJavascriptInterface("Android") as TalbeRenWebViewView.JsInterface).requestBasicParams()
        app.await { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") }
        val sent = shadowOf(webView).lastLoadedUrl
        assertTrue("the page gets the trip: $sent", listOf("\"vehicle_id\":\"2\"", "\"receiver_name\":\"Ravi Kumar\"", "Koramangala").all { it in sent })
        assertTrue("nothing is booked", backend.store.orders.values.none { it.mobile == mobile })
    }
}
