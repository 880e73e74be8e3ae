package app.start

import android.view.View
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
import org.robolectric.shadows.ShadowLog
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * The new-initiative web view: Home's Packers & Movers tile opens the packers and movers page in it, with its
 * JS bridge; and the retry alert: vehicles that can't be quoted show it, and its Retry asks again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebAndRetryTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876560700", "Office", null,
                obj("location" to obj("lat" to 12.9352, "long" to 77.6245), "address" to obj("title" to "Koramangala", "subtitle" to "Bangalore")))
        }
    }

    private val app = AppDriver(backend)

    private fun webViews(view: View = app.root): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList())

    /** In the shown search, the first place found for [query], up to its details. */
    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    @Test
    fun `the Packers & Movers tile opens the packers and movers page in the new-initiative web view, whose bridge hands it the customer`() {
        val mobile = "9876560701"
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace("Bangal")
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null && "Packers & Movers" in (app.find("IxdaVoView")?.let { app.texts(it) } ?: emptyList()) }
        app.tapText("Packers & Movers", app.find("IxdaVoView")!!)
        app.await { "TalbeRenWebViewView" in app.screens() }
        val webView = webViews(app.find("TalbeRenWebViewView")!!).single()
        assertEquals("it loads the packers and movers page", "${backend.url}/pnm/booking/page", shadowOf(webView).lastLoadedUrl)
        // The page asks for its params through the app's bridge (Robolectric's web view runs no script).
        (shadowOf(webView).getJavascriptInterface("Android") as TalbeRenWebViewView.JsInterface).requestBasicParams()
        app.await { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") }
        val sent = shadowOf(webView).lastLoadedUrl
        assertTrue("the page gets the customer: $sent", sent.startsWith("javascript:sendBasicParams(") && "\"mobile\":\"$mobile\"" in sent)
    }

    @Test
    fun `vehicles that can't be quoted show the retry alert, whose Retry quotes them again`() {
        val mobile = "9876560702"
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
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876560799")
        repeat(2) { app.idle() }
        backend.store.quotationsDown = true
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { "RetryView" in app.screens() }
        val alert = app.texts(app.find("RetryView")!!)
        assertTrue("the retry alert shows, with its Retry: $alert", "LordeRexView" in app.screens() && "Something went wrong" in alert && "Retry" in alert)
        assertTrue("nothing was quoted", backend.store.quotes.values.none { it.mobile == mobile })
        assertTrue("the alert's views are recorded under its own screen name",
            ShadowLog.getLogs().any { "view_state_change" in it.msg && "s_retry_alert_screen" in it.msg })
        backend.store.quotationsDown = false
        app.tap(app.visible(ViewIds.retryBtn, app.find("RetryView")!!)!!)
        app.await { "RetryView" !in app.screens() && backend.store.quotes.values.any { it.mobile == mobile } }
        assertTrue("the alert goes and the vehicles are quoted: ${app.screens()}",
            "RetryView" !in app.screens() && app.find("VehicleSelectionView") != null && backend.store.quotes.values.any { it.mobile == mobile })
    }
}
