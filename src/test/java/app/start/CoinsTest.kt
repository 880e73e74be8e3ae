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
 * Reward coins at booking (job 41): with the app config's older booking flow (showNewBookingFlow2Point0 off), the drop's
 * confirmed details open the review screen (ReviewDetail); the chosen vehicle's bill strip (BillInfo) offers the
 * customer's coins (MiraRex, `porter_coins`), and redeeming them on the sheet (RenteRen, `rewards/redeem/v2`) turns
 * them into wallet money, the fare quoted again. Job 42: with a goods type and the wallet credit chosen there, the review
 * books the chosen vehicle (create_trip).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinsTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            backend.store.newBookingFlow = false
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876560401", "Office", null,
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

    /** Taps the shown text [text] where a user would: the nearest view around it that takes taps. */
    private fun tap(text: String, within: View = app.root) {
        fun shown(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is TextView && view.text.toString() == text) return view
            return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it)) } }
        }
        var view: View? = shown(within) ?: throw AssertionError("'$text' is not shown: ${app.texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        app.idle()
    }

    private fun choosePlace(query: String) {
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { visible(ViewIds.locationRecyclerView) as? ViewGroup }
        await { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        await { find("LocationDetailsView") != null }
    }

    @Test
    fun `the review offers the customer's coins, redeems them into the wallet and books the chosen vehicle`() {
        val mobile = "9876560401"
        app.start()
        app.goTo("HomeView", mobile)
        backend.store.customers[mobile]!!.coins = 60
        visible(ViewIds.pickUpBoxLyt)!!.performClick()
        choosePlace("Bangal")
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("LocationDetailsView") == null && visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        tap("Trucks")
        choosePlace("Koramangala")
        (visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (visible(ViewIds.contactMobET) as EditText).setText("9876560499")
        repeat(2) { app.idle() }
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("ReviewDetailView")?.let { "₹270" in app.texts(it) } == true }
        // Tata Ace chosen (its details shown once): its bill strip offers the 60 coins, worth ₹30.
        tap("Tata Ace")
        await { "Okay" in app.texts() }
        tap("Okay")
        await { find("MiraRexView")?.let { "Redeem" in app.texts(it) } == true }
        assertTrue("the coins on offer: ${app.texts(find("MiraRexView")!!)}", "60 coins to save ₹30" in app.texts(find("MiraRexView")!!))

        tap("Redeem")
        await { find("RenteRenView")?.let { "Save ₹30 on this order" in app.texts(it) } == true }
        val redeemed = backend.answered.size
        visible(ViewIds.talteLixBtn)!!.performClick()
        await { find("MiraRexView")?.let { "You saved ₹30 with coins" in app.texts(it) } == true }
        val customer = backend.store.customers[mobile]!!
        assertTrue("the sheet closes and the strip shows the saving: ${app.texts()}",
            find("RenteRenView") == null && "You saved ₹30 with coins" in app.texts(find("MiraRexView")!!))
        assertEquals("the coins are spent, their worth in the wallet", listOf(0, 30.0, "Coins redeemed"),
            listOf(customer.coins, customer.balance, customer.wallet.single().title))
        val after = backend.answered.drop(redeemed)
        assertTrue("redeemed, then the fare quoted again: $after",
            after.indexOf("POST /rewards/redeem/v2 -> 200") in 0 until after.indexOfLast { it == "POST /customers/on_demand/quotations -> 200" })

        // Booked from this older review (job 42): a goods type chosen, the Book button names the vehicle.
        tap("Goods Type ?")
        await { find("GoodsView") != null }
        tap("Household goods", find("GoodsView")!!)
        tap("Update", find("GoodsView")!!)
        await { find("GoodsView") == null }
        assertTrue("the book button names the chosen vehicle: ${app.texts()}", "Book Tata Ace" in app.texts(find("ReviewDetailView")!!))
        // The coins' ₹30, now in the wallet, goes to the fare: the payment sheet's credits switch, then Confirm.
        visible(ViewIds.paymentMethodLyt)!!.performClick()
        await { find("PaymentModeView") != null }
        visible(ViewIds.porterWalletSwitch)!!.performClick()
        await { "Pay remaining ₹240 by Cash" in app.texts(find("PaymentModeView")!!) }
        visible(ViewIds.confirmBtn)!!.performClick()
        await { find("PaymentModeView") == null && "₹240" in app.texts(find("ReviewDetailView")!!) }
        assertTrue("the fare payable after the credits: ${app.texts()}", "₹240" in app.texts(find("ReviewDetailView")!!))
        visible(ViewIds.review_bookAvailableBtn)!!.performClick()
        await { find("TripsView")?.let { "SEARCHING" in app.texts(it) } == true }
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("the backend keeps the order with its fare and the wallet credit", listOf(1, 270.0, 30.0),
            listOf(order.vehicleId, order.fare.total, order.creditsUsed))
        val chosen = backend.store.recorded("customers/create_dil").map { it.body.str("dil_uuid") }
        assertTrue("the chosen vehicle's quote was noted: $chosen", chosen.any { backend.store.quotes[it]?.vehicleId == 1 })
        assertTrue("the Orders tab lists it searching for a driver: ${app.texts()}",
            listOf("Tata Ace", "SEARCHING").all { it in app.texts(find("TripsView")!!) })
    }
}
