package app.start

import android.content.Intent
import android.view.View
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import `in`.dortarix.services.HyperServices
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.backend.LocalBackend
import stubs.backend.PaymentOrder

/**
 * The Payments tab from the start: the wallet balance and credits history the backend keeps, and adding
 * money through the app's own payment path (wallet recharge order, the payment component's DortaRix provider, its
 * outcome reported to the backend). The provider stand-in answers unpaid; only a test's own calls (the backend's
 * confirmPayment, the provider's next status) make a payment paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentsTest {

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

    /** Signs [mobile] up, lets [known] add what the backend knows of the new customer, and opens the Payments tab. */
    private fun openPayments(mobile: String, known: () -> Unit = {}) {
        app.start()
        app.goTo("HomeView", mobile)
        known()
        app.click(ViewIds.paymentMenu)
        app.awaitScreen("PaymentOptionsView")
    }

    /**
     * Asks to add [amount] from the tab's wallet row; the app creates the recharge and starts the provider's screen,
     * which the user finishes (after [pay], the test's own stand-in for paying there). The new payment order's id.
     */
    private fun addMoney(amount: String, pay: (String) -> Unit = {}): String {
        app.click(ViewIds.porterCreditButton)
        app.awaitScreen("AddMoneyView")
        app.type(ViewIds.amountET, amount)
        app.click(ViewIds.proceedAddMoneyBtn)
        app.await { shadowOf(app.controller.get()).peekNextStartedActivityForResult()?.requestCode == 1001 }
        val root = shadowOf(app.controller.get())
        val started = generateSequence { root.nextStartedActivityForResult }.firstOrNull { it.requestCode == 1001 }
        assertTrue("the app starts the payment provider's screen", started?.intent?.component?.className == DortaRixActivity::class.java.name)
        val paymentId = store.payments.keys.last()
        pay(paymentId)
        val provider = shadowOf(Robolectric.buildActivity(DortaRixActivity::class.java, started!!.intent).setup().get())
        root.receiveResult(started.intent, provider.resultCode, provider.resultIntent ?: Intent())
        val mobile = store.payments[paymentId]!!.mobile
        app.await { ShadowToast.getTextOfLatestToast() != null && "Balance ₹${store.customers[mobile]!!.balance.toInt()}" in app.texts() }
        return paymentId
    }

    @Test
    fun `the payments tab shows the wallet balance, and its credits history lists a recharge the backend knows`() {
        openPayments("9876531001") {
            store.payments["pay_known68"] = PaymentOrder("pay_known68", "9876531001", 250.0, "wallet_recharge")
            store.confirmPayment("pay_known68")
        }
        assertTrue("the tab shows the balance", "Balance ₹250" in app.texts())
        app.tap((app.root.findViewById<View>(ViewIds.prideFenTxt)!!.parent as View))
        app.awaitScreen("PrideFenView")
        val history = app.texts(app.root.findViewById<View>(ViewIds.prideFenBalanceText)!!.rootView)
        assertTrue("the history shows the balance", "Balance: ₹250" in history)
        assertTrue("the history lists the recharge", history.containsAll(listOf("Money added", "pay_known68", "₹250")))
    }

    @Test
    fun `adding money that the provider leaves unpaid says so and leaves the balance unchanged`() {
        openPayments("9876531002")
        val paymentId = addMoney("500")
        assertEquals("the backend has a recharge of 500 for it", 500.0, store.payments[paymentId]!!.amount, 0.001)
        assertEquals("it says the money was not added", "Could not add money to your wallet. Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue("the balance is unchanged", "Balance ₹0" in app.texts())
        assertEquals("nothing was credited", 0.0, store.customers["9876531002"]!!.balance, 0.001)
    }

    @Test
    fun `adding money that the test pays at the provider raises the balance the tab shows`() {
        openPayments("9876531003")
        addMoney("500") { paymentId ->
            store.confirmPayment(paymentId)
            HyperServices.nextProcessStatus = "charged"
        }
        assertTrue("the tab shows the new balance", "Balance ₹500" in app.texts())
        assertEquals("it says the money was added", "Money added to your wallet", ShadowToast.getTextOfLatestToast())
        assertEquals("the backend credited it once", 500.0, store.customers["9876531003"]!!.balance, 0.001)
    }
}
