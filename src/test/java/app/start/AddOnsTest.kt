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
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj
import stubs.backend.str

/**
 * Add-ons at checkout (job 36): a truck's checkout offers a helper (the quote's labour service); the customer adds one,
 * the route is quoted again with the helper's charge, and the booked order carries the helper.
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

    private fun tapText(text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        }
        var view: View? = find(app.root)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun choosePlace(query: String) {
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { visible(ViewIds.locationRecyclerView) as? ViewGroup }
        await { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        await { find("LocationDetailsView") != null }
    }

    /** From the start as BookingTest goes: pickup Bangalore, the Trucks tile, drop Koramangala, up to [vehicle]'s checkout. */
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
        (visible(ViewIds.contactMobET) as EditText).setText("9876560199")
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

    @Test
    fun `a helper added at checkout is quoted with its charge and booked with the order`() {
        val mobile = "9876560101"
        toCheckout(mobile, "Tata Ace")
        val tataAce = { backend.store.quotes.values.filter { it.mobile == mobile && it.vehicleId == 1 } }
        val quoted = tataAce()
        await { visible(ViewIds.helperVasAddTV) != null }
        assertTrue("the checkout offers a loader service: ${app.texts(find("CheckoutView")!!)}", "Loader Service" in app.texts(find("CheckoutView")!!))
        visible(ViewIds.helperVasAddTV)!!.performClick()
        await { (find("GaldeToView")?.let { visible(ViewIds.galdeToRV, it) as? ViewGroup }?.childCount ?: 0) > 0 }
        val sheet = find("GaldeToView")!!
        // The quote's helper, chosen: the sheet says what the fare becomes, and adds it.
        (visible(ViewIds.galdeToRV, sheet) as ViewGroup).getChildAt(0).performClick()
        await { visible(ViewIds.addLoaderVasCtaCard, sheet) != null }
        assertTrue("the helper and the fare with it: ${app.texts(sheet)}", app.texts(sheet).containsAll(listOf("Helper (Driver)", "₹250", "Add Helper (Driver)")))
        visible(ViewIds.addLoaderVasBtn, sheet)!!.performClick()
        await { find("GaldeToView") == null }
        // The route is quoted again with the helper: its charge is on the fare, and the checkout shows the helper added.
        val withHelper = (tataAce() - quoted.toSet()).single()
        assertEquals("the helper's charge", quoted.last().fare.total + 250, withHelper.fare.total, 0.0)
        val checkout = app.texts(find("CheckoutView")!!)
        assertTrue("the helper added, at the new fare: $checkout", checkout.containsAll(listOf("Helper(Driver)", "Remove", "₹" + withHelper.fare.total.toInt())))
        tapText("Choose Goods Type")
        await { find("GoodsView") != null }
        tapText("Household goods")
        app.idle()
        tapText("Update")
        await { app.texts().contains("Book Tata Ace") }
        tapText("Book Tata Ace")
        await { find("ZenriNixTimeView") != null }
        tapText("Continue")
        await { find("TripsView") != null }
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("the helper booked with the order", listOf("labour"), order.valueAddedServices.map { it.str("type") })
        assertEquals("at the fare with the helper", withHelper.fare.total, order.fare.total, 0.0)
    }
}
