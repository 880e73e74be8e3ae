package app.start

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import com.zenrevan.android.customerapp.loggedin.dorreno.fenvemex.FenveMexView
import `in`.dortarix.services.HyperServices
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.Catalogue
import stubs.backend.Customer
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop
import stubs.backend.WalletEntry

/**
 * Paying dues from the start: a completed cash trip that still owes its fare offers to pay online in the
 * Orders tab; the app asks the backend for a payment order of what is due and collects it through the payment
 * component's DortaRix provider; a customer whose wallet charges took it below zero is asked on Home to pay those
 * dues, through the same provider. The provider stand-in answers unpaid; only the test's own calls make it paid.
 * The Paytm wallet, where the feature config offers it: linked from the Payments tab with the OTP that the
 * backend sends to the customer's number; money added to it on Paytm's page, which the app opens in a web view and
 * which reports the result to the view's bridge (Robolectric's web view runs no script, so the test plays that page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayDuesTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            backend.store.onlinePayment = true
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    @After
    fun resetProvider() {
        HyperServices.nextProcessStatus = null
    }

    /** A completed cash trip of [mobile]'s, from Koramangala to MG Road; its CRN. */
    private fun endedTrip(mobile: String): String {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val now = System.currentTimeMillis() / 1000
        val crn = store.nextCrn()
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        store.startTrip(crn)
        store.endTrip(crn)
        return crn
    }

    /** The text of the app's latest toast, its own layout's [textId] view. */
    private fun toastText(textId: Int) = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(textId)?.text?.toString()

    /** The text of the Payments tab's Paytm row's view [id]. */
    private fun paytmRow(id: Int) = (app.findWhere { it.id == id && it.isShown } as TextView?)?.text?.toString()

    private fun payOnlineButton() = app.findWhere { it.id == ViewIds.payOnlineBtn && it.isShown }

    /**
     * Does [tap], with which the app starts the payment provider's screen; the user finishes it there (after [pay],
     * the test's own stand-in for paying, given the backend's new payment order). That payment order's id.
     */
    private fun startProvider(tap: () -> Unit, pay: (String) -> Unit): String {
        val before = store.payments.keys.toSet()
        tap()
        app.await { shadowOf(app.controller.get()).peekNextStartedActivityForResult()?.intent?.component?.className == DortaRixActivity::class.java.name }
        val root = shadowOf(app.controller.get())
        val started = generateSequence { root.nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == DortaRixActivity::class.java.name }
        assertTrue("the app starts the payment provider's screen", started != null)
        val paymentId = (store.payments.keys - before).single()
        pay(paymentId)
        val provider = shadowOf(Robolectric.buildActivity(DortaRixActivity::class.java, started!!.intent).setup().get())
        root.receiveResult(started.intent, provider.resultCode, provider.resultIntent ?: Intent())
        app.await { ShadowToast.getLatestToast() != null && payOnlineButton() == null && "CustomerAppNudgeView" !in app.screens() }
        return paymentId
    }

    @Test
    fun `a completed trip's dues paid online from the Orders tab mark the trip paid`() {
        val mobile = "9876522501"
        app.start()
        app.goTo("HomeView", mobile)
        val crn = endedTrip(mobile)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        val paymentId = startProvider({ app.tap(payOnlineButton()!!) }) { id ->
            store.confirmPayment(id)
            HyperServices.nextProcessStatus = "charged"
        }
        val order = store.orders[crn]!!
        assertEquals("the backend's payment order is for what the trip owes", order.fare.total, store.payments[paymentId]!!.amount, 0.001)
        assertTrue("the trip is paid", order.paidOnline)
        assertEquals("it says the payment went through", "Payment successful", toastText(ViewIds.success_text))
        assertNull("the order no longer offers to pay online", payOnlineButton())
    }

    @Test
    fun `linking the Paytm wallet from the Payments tab with the OTP sent shows it connected with its balance`() {
        val mobile = "9876522511"
        store.paytmWallet = true
        try {
            app.start()
            app.goTo("HomeView", mobile)
            app.click(ViewIds.paymentMenu)
            app.awaitScreen("PaymentOptionsView")
            assertEquals("the Paytm row offers to link the wallet", "Link Wallet", paytmRow(ViewIds.paytmWalletButton))
            app.click(ViewIds.paytmWalletButton)
            app.awaitScreen("LanlaTixView")
            app.type(ViewIds.otpEditText, store.lastOtp(mobile)!!)
            app.click(ViewIds.otpSubmitBtn)
            app.await { paytmRow(ViewIds.paytmBalance) == "Balance ₹0" && "LanlaTixView" !in app.screens() }
            assertEquals("the backend linked the customer's wallet", setOf(mobile), store.paytmLinks.keys)
            assertTrue("back on the Payments tab", "LanlaTixView" !in app.screens())
            assertEquals("the Paytm row shows the wallet's balance", "Balance ₹0", paytmRow(ViewIds.paytmBalance))
            assertEquals("and offers to add money", "Add Money", paytmRow(ViewIds.paytmWalletButton))
        } finally {
            store.paytmWallet = false
        }
    }

    @Test
    fun `adding money to the linked Paytm wallet on Paytm's page credits it once the page reports success`() {
        val mobile = "9876522531"
        store.paytmWallet = true
        store.paytmLinks[mobile] = 100.0
        try {
            app.start()
            app.goTo("HomeView", mobile)
            app.click(ViewIds.paymentMenu)
            app.awaitScreen("PaymentOptionsView")
            assertEquals("and offers to add money", "Add Money", paytmRow(ViewIds.paytmWalletButton))
            app.click(ViewIds.paytmWalletButton)
            app.awaitScreen("AddMoneyView")
            app.type(ViewIds.amountET, "200")
            app.click(ViewIds.proceedAddMoneyBtn)
            app.awaitScreen("FenveMexView")
            val order = store.paytmAddMoney.values.single { it.mobile == mobile }
            assertEquals("the backend's add-money order is of the amount", 200.0, order.amount, 0.001)
            assertEquals("unpaid, nothing is credited yet", 100.0, store.paytmLinks[mobile]!!, 0.001)
            // Paytm's page: paid there (the test's own call), it goes to the callback URL and tells the app's bridge
            store.payPaytmAddMoney(order.id)
            val webView = app.findWhere { it is WebView } as WebView
            webView.loadUrl("${backend.url}/paytm/wallet/add_money_callback")
            (shadowOf(webView).getJavascriptInterface("Android") as FenveMexView.JsBridge).paytmCallbackResponse(true, "Money added")
            app.await { paytmRow(ViewIds.paytmBalance) == "Balance ₹300" && "FenveMexView" !in app.screens() }
            assertTrue("the Paytm page is closed", "FenveMexView" !in app.screens())
            assertEquals("the Paytm row shows the new balance", "Balance ₹300", paytmRow(ViewIds.paytmBalance))
            assertEquals("the backend credited it once", 300.0, store.paytmLinks[mobile]!!, 0.001)
        } finally {
            store.paytmWallet = false
            store.paytmLinks.remove(mobile)
        }
    }

    /** From the start to Home, as the known customer [mobile] whose wallet a charge of [charge] took below zero. */
    private fun homeWithDues(mobile: String, charge: Double) {
        store.customers[mobile] = Customer("c0ffee00-0000-4000-8000-00000000" + mobile.takeLast(4), mobile).apply {
            firstName = "Asha"
            lastName = "Rao"
            wallet.add(WalletEntry("Cancellation charge", null, -charge, "trip", System.currentTimeMillis()))
        }
        app.start()
        app.awaitScreen("CheckExistsView")
        app.type(ViewIds.mobileNumberET, mobile)
        app.click(ViewIds.loginBtn)
        app.awaitScreen("VerifyOtpView")
        app.type(ViewIds.otpET, store.lastOtp(mobile)!!)
        app.click(ViewIds.otpSubmitBtn)
        app.awaitScreen("HomeView")
        // Home shows its nudges once there is a pickup: Bangalore, chosen from the search
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText("Bangal")
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("CustomerAppNudgeView") != null }
    }

    @Test
    fun `a customer with dues pays them from the Home nudge, which then goes`() {
        val mobile = "9876522521"
        homeWithDues(mobile, 250.0)
        assertTrue("Home asks to pay the dues: ${app.texts()}", "Pay ₹250 Due" in app.texts())
        startProvider({ app.click(ViewIds.primaryActionTv) }) { id ->
            assertEquals("the backend's recharge is of the dues", 250.0, store.payments[id]!!.amount, 0.001)
            store.confirmPayment(id)
            HyperServices.nextProcessStatus = "charged"
        }
        assertEquals("the dues are paid", 0.0, store.customers[mobile]!!.balance, 0.001)
        assertTrue("Home no longer asks to pay: ${app.texts()}", "CustomerAppNudgeView" !in app.screens())
    }
}
