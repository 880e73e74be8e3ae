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
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * The new-initiative web view (job 48): Home's Packers & Movers tile opens the packers and movers page in it, with its
 * JS bridge; and the retry alert (job 46): vehicles that can't be quoted show it, and its Retry asks again.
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

    private fun visible(id: Int, view: View = app.root): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view.id == id) return view
        return (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { visible(id, group.getChildAt(it)) } }
    }

    private fun find(name: String, view: View = app.root): View? =
        if (view.javaClass.simpleName == name) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(name, group.getChildAt(it)) } }

    private fun webViews(view: View = app.root): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList())

    private fun await(what: () -> Boolean) {
        for (step in 1..80) {
            if (what()) break
            app.idle()
        }
        repeat(2) { app.idle() }
    }

    private fun tapText(text: String, root: View = app.root) {
        fun shown(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it)) } }
        }
        var view: View? = shown(root) ?: throw AssertionError("'$text' is not shown: ${app.texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** In the shown search, the first place found for [query], up to its details. */
    private fun choosePlace(query: String) {
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText(query)
        await { ((visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        (visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0).performClick()
        await { find("LocationDetailsView") != null }
    }

    @Test
    fun `the Packers & Movers tile opens the packers and movers page in the new-initiative web view, whose bridge hands it the customer`() {
        val mobile = "9876560701"
        app.start()
        app.goTo("HomeView", mobile)
        visible(ViewIds.pickUpBoxLyt)!!.performClick()
        choosePlace("Bangal")
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("LocationDetailsView") == null && "Packers & Movers" in (find("IxdaVoView")?.let { app.texts(it) } ?: emptyList()) }
        tapText("Packers & Movers", find("IxdaVoView")!!)
        await { "TalbeRenWebViewView" in app.screens() }
        val webView = webViews(find("TalbeRenWebViewView")!!).single()
        assertEquals("it loads the packers and movers page", "${backend.url}/pnm/booking/page", shadowOf(webView).lastLoadedUrl)
        // The page asks for its params through the app's bridge (Robolectric's web view runs no script).
        (shadowOf(webView).getJavascriptInterface("Android") as TalbeRenWebViewView.JsInterface).requestBasicParams()
        await { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") }
        val sent = shadowOf(webView).lastLoadedUrl
        assertTrue("the page gets the customer: $sent", sent.startsWith("javascript:sendBasicParams(") && "\"mobile\":\"$mobile\"" in sent)
    }

    @Test
    fun `vehicles that can't be quoted show the retry alert, whose Retry quotes them again`() {
        val mobile = "9876560702"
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
        (visible(ViewIds.contactMobET) as EditText).setText("9876560799")
        repeat(2) { app.idle() }
        backend.store.quotationsDown = true
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { "RetryView" in app.screens() }
        val alert = app.texts(find("RetryView")!!)
        assertTrue("the retry alert shows, with its Retry: $alert", "LordeRexView" in app.screens() && "Something went wrong" in alert && "Retry" in alert)
        assertTrue("nothing was quoted", backend.store.quotes.values.none { it.mobile == mobile })
        backend.store.quotationsDown = false
        visible(ViewIds.retryBtn, find("RetryView")!!)!!.performClick()
        await { "RetryView" !in app.screens() && backend.store.quotes.values.any { it.mobile == mobile } }
        assertTrue("the alert goes and the vehicles are quoted: ${app.screens()}",
            "RetryView" !in app.screens() && find("VehicleSelectionView") != null && backend.store.quotes.values.any { it.mobile == mobile })
    }
}
