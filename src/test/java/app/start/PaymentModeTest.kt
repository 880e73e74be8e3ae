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
import stubs.backend.Customer
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.WalletEntry
import stubs.backend.obj

/**
 * Paying for a booking at checkout (jobs 38, 39): the payment mode picker shows the wallet balance the backend keeps and
 * books by the mode chosen; a cash on delivery amount, within the limit the backend's quote offers, is entered,
 * reviewed and carried on the booked order for the driver to collect from the receiver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentModeTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876560200", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }
    }

    private val app = AppDriver(backend)

    /** The shown view with [id] (several screens hold views with the same ids, some hidden). */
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

    /** Types [query] into the shown search screen and opens the first suggestion's location details. */
    private fun choosePlace(query: String) {
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { visible(ViewIds.locationRecyclerView) as? ViewGroup }
        await { (list()?.childCount ?: 0) > 0 }
        list()!!.getChildAt(0).performClick()
        await { find("LocationDetailsView") != null }
    }

    /**
     * From the start: [login] to Home, pickup Bangalore, the Trucks tile, drop Koramangala with its receiver, the
     * Tata Ace's checkout with a goods type, up to its Book button.
     */
    private fun toCheckout(login: () -> Unit) {
        app.start()
        login()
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
        val flow = { find("PelteRexView") }
        await { flow()?.let { app.texts(it).contains("Tata Ace") } == true }
        tapText("Tata Ace")
        await { app.texts(flow()!!).contains("Proceed With Tata Ace") }
        tapText("Proceed With Tata Ace")
        await { find("CheckoutView") != null }
        tapText("Choose Goods Type")
        await { find("GoodsView") != null }
        tapText("Household goods")
        app.idle()
        tapText("Update")
        await { app.texts().contains("Book Tata Ace") }
    }

    /** Books from the checkout: the standard driver assignment time, then the Orders tab. */
    private fun book() {
        tapText("Book Tata Ace")
        await { find("ZenriNixTimeView") != null }
        tapText("Continue")
        await { find("TripsView") != null }
    }

    /** Logs the known customer [mobile] in from the start, up to Home. */
    private fun logIn(mobile: String) {
        app.awaitScreen("CheckExistsView")
        app.type(ViewIds.mobileNumberET, mobile)
        app.click(ViewIds.loginBtn)
        app.awaitScreen("VerifyOtpView")
        app.type(ViewIds.otpET, backend.store.lastOtp(mobile)!!)
        app.click(ViewIds.otpSubmitBtn)
        app.awaitScreen("HomeView")
    }

    @Test
    fun `the payment mode picker shows the wallet balance the backend keeps, and paying all by cash books without it`() {
        val mobile = "9876560201"
        backend.store.customers[mobile] = Customer("c0ffee00-0000-4000-8000-00000000" + mobile.takeLast(4), mobile).apply {
            firstName = "Asha"
            lastName = "Rao"
            wallet.add(WalletEntry("Money added", null, 100.0, "credit", System.currentTimeMillis()))
        }
        toCheckout { logIn(mobile) }
        visible(ViewIds.paymentModeGroup)!!.performClick()
        await { find("PaymentModeView") != null }
        val picker = { app.texts(find("PaymentModeView")!!) }
        assertTrue("the wallet's balance, applied to the fare: ${picker()}",
            picker().containsAll(listOf("Balance: ₹100", "₹100 App name Credits applied", "Pay remaining ₹170 by Cash")))
        visible(ViewIds.porterWalletSwitch)!!.performClick()
        await { "Pay ₹270 by Cash" in picker() }
        assertTrue("the whole fare by cash: ${picker()}", "Pay ₹270 by Cash" in picker())
        visible(ViewIds.confirmBtn)!!.performClick()
        await { find("PaymentModeView") == null }
        assertTrue("the picker closes once the mode is confirmed", find("PaymentModeView") == null)
        book()
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("booked by cash, none of the wallet used", listOf("cash", 0.0), listOf(order.paymentMode, order.creditsUsed))
    }

    @Test
    fun `a cash on delivery amount within the backend's limit, entered and confirmed at checkout, is carried on the booked order`() {
        backend.store.codLimit = 5000.0
        toCheckout { app.goTo("HomeView", "9876560220") }
        val checkout = { app.texts(find("CheckoutView")!!) }
        assertTrue("offered up to the backend's limit: ${checkout()}", checkout().containsAll(listOf("Cash Collection", "For goods valued up to ₹5000", "Add")))
        visible(ViewIds.btnVasAdd)!!.performClick()
        await { find("EnterCodAmountView") != null }
        val enter = find("EnterCodAmountView")!!
        (visible(ViewIds.etAmount, enter) as EditText).setText("6000")
        repeat(4) { app.idle() }
        visible(ViewIds.continueBtn, enter)!!.performClick()
        await { "Enter amount less than ₹5000" in app.texts(enter) }
        assertTrue("an amount above the limit is refused: ${app.texts(enter)}", "Enter amount less than ₹5000" in app.texts(enter) && find("TelreTroView") == null)
        (visible(ViewIds.etAmount, enter) as EditText).setText("1500")
        repeat(4) { app.idle() }
        visible(ViewIds.continueBtn, enter)!!.performClick()
        await { find("TelreTroView") != null }
        val review = find("TelreTroView")!!
        assertTrue("the amount to review: ${app.texts(review)}", app.texts(review).containsAll(listOf("₹1500", "Will be collected from receiver at the drop location")))
        visible(ViewIds.continueBtn, review)!!.performClick()
        await { find("TelreTroView") == null }
        assertTrue("the checkout shows the amount: ${checkout()}", checkout().containsAll(listOf("Cash Collection", "Amount", "₹1500", "Remove")))
        book()
        assertEquals("the driver collects it from the receiver", 1500.0, backend.store.orders.values.single { it.mobile == "9876560220" }.codAmount!!, 0.0)
    }
}
