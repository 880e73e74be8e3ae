package app.start

import android.app.AlertDialog
import android.webkit.WebView
import app.resources.ViewIds
import com.sslwireless.sslcommerzlibrary.model.util.SSLCSdkType
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz
import com.zenrevan.android.customerapp.TestPorterApplication
import company.tap.gosellapi.GoSellSDK
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.LocalBackend
import stubs.backend.str
import java.net.URL

/**
 * The multi-gateway checkout's other gateways: the payment component launches the gateway that the backend's
 * create_payment names. Mirirex is paid on its page in the app's payment web view, which ends at the callback URL with
 * the payment's id and status (Robolectric's web view loads no page, so the test fetches the page's end and hands the
 * redirect to the view's client, as the web view would); back there asks before cancelling the payment. SSLCommerz and
 * Tap are paid in their SDKs, whose stand-ins close cancelled. The stand-in's page and status answer unpaid unless a
 * test has confirmed the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GatewaysTest {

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

    /** Signs [mobile] up and asks to add 500 from the Payments tab, the backend naming [vendor] for the payment. */
    private fun addMoney(mobile: String, vendor: String) {
        store.paymentVendor = vendor
        app.start()
        app.goTo("HomeView", mobile)
        app.click(ViewIds.paymentMenu)
        app.awaitScreen("PaymentOptionsView")
        app.click(ViewIds.porterCreditButton)
        app.awaitScreen("AddMoneyView")
        app.type(ViewIds.amountET, "500")
        app.click(ViewIds.proceedAddMoneyBtn)
    }

    /** Adds money as [addMoney] with Mirirex; the app opens Mirirex's page. Its web view. */
    private fun openMirirexPage(mobile: String): WebView {
        addMoney(mobile, "Mirirex")
        app.await { app.findWhere { it is WebView } != null }
        val webView = app.findWhere { it is WebView } as WebView
        assertEquals("the app opens Mirirex's page for the payment", "${backend.url}/mirirex/pay/${store.payments.keys.last()}", shadowOf(webView).lastLoadedUrl)
        return webView
    }

    /** The status the app reported for [mobile]'s payment to the backend (process_payment), with its vendor. */
    private fun reported(mobile: String) = store.recorded("paymentsystem/mobile/v2/process_payment").single { it.mobile == mobile }.body.let { listOf(it.str("status"), it.str("vendor")) }

    /** Waits for the app to say that the money was not added, then checks that nothing was credited to [mobile]. */
    private fun assertNotAdded(mobile: String) {
        app.await { ShadowToast.getTextOfLatestToast() == "Could not add money to your wallet. Please try again" && "Balance ₹0" in app.texts() }
        assertEquals("it says the money was not added", "Could not add money to your wallet. Please try again", ShadowToast.getTextOfLatestToast())
        assertTrue("the balance is unchanged", "Balance ₹0" in app.texts())
        assertEquals("nothing was credited", 0.0, store.customers[mobile]!!.balance, 0.001)
    }

    @Test
    fun `adding money through Mirirex's payment web view that the page leaves unpaid says so and credits nothing`() {
        val mobile = "9876966001"
        val webView = openMirirexPage(mobile)
        val page = Json.parseToJsonElement(URL(shadowOf(webView).lastLoadedUrl).readText()).jsonObject
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page["redirect_url"]!!.jsonPrimitive.content)
        app.await { store.recorded("paymentsystem/mobile/v2/process_payment").any { it.mobile == mobile } && app.findWhere { it is WebView } == null }
        assertNotAdded(mobile)
        assertEquals("the app reports Mirirex's failure", listOf("FAILURE", "Mirirex"), reported(mobile))
    }

    @Test
    fun `back on Mirirex's page asks to cancel, and the cancelled payment closes the page`() {
        val mobile = "9876966002"
        openMirirexPage(mobile)
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        app.tap(ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE))
        app.await { store.recorded("paymentsystem/mobile/v2/process_payment").any { it.mobile == mobile } && app.findWhere { it is WebView } == null }
        assertNotAdded(mobile)
        assertEquals("the app reports the cancelled payment", listOf("USER_CANCELLED", "Mirirex"), reported(mobile))
    }

    @Test
    fun `adding money through SSLCommerz's SDK that closes unpaid says so and credits nothing`() {
        val mobile = "9876967001"
        addMoney(mobile, "Sslcommerz")
        app.await { store.recorded("paymentsystem/mobile/v2/process_payment").any { it.mobile == mobile } }
        assertNotAdded(mobile)
        assertEquals("the app reports the closed SSLCommerz payment", listOf("USER_CANCELLED", "Sslcommerz"), reported(mobile))
        assertEquals("the SDK was started for live payments", SSLCSdkType.LIVE, IntegrateSSLCommerz.lastInitialization?.sdkType)
    }

    @Test
    fun `adding money through Tap's goSell SDK that cancels unpaid says so and credits nothing`() {
        val mobile = "9876967002"
        addMoney(mobile, "Tap")
        app.await { store.recorded("paymentsystem/mobile/v2/process_payment").any { it.mobile == mobile } }
        assertNotAdded(mobile)
        assertEquals("the SDK was started with the config's key", "local", GoSellSDK.secretKey)
        assertEquals("the app reports the cancelled Tap payment", listOf("USER_CANCELLED", "Tap"), reported(mobile))
    }
}
