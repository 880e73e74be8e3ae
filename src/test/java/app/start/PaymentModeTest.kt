package app.start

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
 * Paying for a booking at checkout: the payment mode picker shows the wallet balance the backend keeps and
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

    /** Types [query] into the shown search screen and opens the first suggestion's location details. */
    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    /**
     * From the start: [login] to Home, pickup Bangalore, the Trucks tile, drop Koramangala with its receiver, the
     * Tata Ace's checkout with a goods type, up to its Book button.
     */
    private fun toCheckout(login: () -> Unit) {
        app.start()
        login()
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
        val flow = { app.find("PelteRexView") }
        app.await { flow()?.let { app.texts(it).contains("Tata Ace") } == true }
        app.tapText("Tata Ace")
        app.await { app.texts(flow()!!).contains("Proceed With Tata Ace") }
        app.tapText("Proceed With Tata Ace")
        app.await { app.find("CheckoutView") != null }
        app.tapText("Choose Goods Type")
        app.await { app.find("GoodsView") != null }
        app.tapText("Household goods")
        app.idle()
        app.tapText("Update")
        app.await { app.texts().contains("Book Tata Ace") }
    }

    /** Books from the checkout: the standard driver assignment time, then the Orders tab. */
    private fun book() {
        app.tapText("Book Tata Ace")
        app.await { app.find("ZenriNixTimeView") != null }
        app.tapText("Continue")
        app.await { app.find("TripsView") != null }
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
        app.tap(app.visible(ViewIds.paymentModeGroup)!!)
        app.await { app.find("PaymentModeView") != null }
        val picker = { app.texts(app.find("PaymentModeView")!!) }
        assertTrue("the wallet's balance, applied to the fare: ${picker()}",
            picker().containsAll(listOf("Balance: ₹100", "₹100 App name Credits applied", "Pay remaining ₹170 by Cash")))
        app.visible(ViewIds.porterWalletSwitch)!!.performClick()
        app.await { "Pay ₹270 by Cash" in picker() }
        assertTrue("the whole fare by cash: ${picker()}", "Pay ₹270 by Cash" in picker())
        app.tap(app.visible(ViewIds.confirmBtn)!!)
        app.await { app.find("PaymentModeView") == null }
        assertTrue("the picker closes once the mode is confirmed", app.find("PaymentModeView") == null)
        book()
        val order = backend.store.orders.values.single { it.mobile == mobile }
        assertEquals("booked by cash, none of the wallet used", listOf("cash", 0.0), listOf(order.paymentMode, order.creditsUsed))
    }

    @Test
    fun `a cash on delivery amount within the backend's limit, entered and confirmed at checkout, is carried on the booked order`() {
        backend.store.codLimit = 5000.0
        toCheckout { app.goTo("HomeView", "9876560220") }
        val checkout = { app.texts(app.find("CheckoutView")!!) }
        assertTrue("offered up to the backend's limit: ${checkout()}", checkout().containsAll(listOf("Cash Collection", "For goods valued up to ₹5000", "Add")))
        app.tap(app.visible(ViewIds.btnVasAdd)!!)
        app.await { app.find("EnterCodAmountView") != null }
        val enter = app.find("EnterCodAmountView")!!
        (app.visible(ViewIds.etAmount, enter) as EditText).setText("6000")
        app.await { app.visible(ViewIds.continueBtn, enter)!!.isEnabled }
        app.tap(app.visible(ViewIds.continueBtn, enter)!!)
        app.await { "Enter amount less than ₹5000" in app.texts(enter) }
        assertTrue("an amount above the limit is refused: ${app.texts(enter)}", "Enter amount less than ₹5000" in app.texts(enter) && app.find("TelreTroView") == null)
        (app.visible(ViewIds.etAmount, enter) as EditText).setText("1500")
        app.await { app.visible(ViewIds.continueBtn, enter)!!.isEnabled }
        app.tap(app.visible(ViewIds.continueBtn, enter)!!)
        app.await { app.find("TelreTroView") != null }
        val review = app.find("TelreTroView")!!
        assertTrue("the amount to review: ${app.texts(review)}", app.texts(review).containsAll(listOf("₹1500", "Will be collected from receiver at the drop location")))
        app.tap(app.visible(ViewIds.continueBtn, review)!!)
        app.await { app.find("TelreTroView") == null }
        assertTrue("the checkout shows the amount: ${checkout()}", checkout().containsAll(listOf("Cash Collection", "Amount", "₹1500", "Remove")))
        book()
        assertEquals("the driver collects it from the receiver", 1500.0, backend.store.orders.values.single { it.mobile == "9876560220" }.codAmount!!, 0.0)
    }
}
