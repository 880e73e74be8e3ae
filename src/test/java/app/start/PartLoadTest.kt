package app.start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.root.webview.WebViewView
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * Part-load booking (job 47): a drop in another city than the pickup is checked for part load, and the vehicle selection
 * lists the route's part-load card; proceeding with it opens the part-load booking page in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PartLoadTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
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

    private fun tapText(text: String) {
        fun shown(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it)) } }
        }
        var view: View? = shown(app.root) ?: throw AssertionError("'$text' is not shown: ${app.texts()}")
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

    @Test
    fun `a drop in another city offers part load, whose proceed opens the route's booking page in the web view`() {
        val mobile = "9876670001"
        app.start()
        app.goTo("HomeView", mobile)
        visible(ViewIds.pickUpBoxLyt)!!.performClick()
        choosePlace("Bangal")
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("LocationDetailsView") == null }
        await { visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        tapText("Trucks")
        choosePlace("Mumbai")
        (visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (visible(ViewIds.contactMobET) as EditText).setText("9876670099")
        repeat(2) { app.idle() }
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("VehicleSelectionView") != null && "Part Load" in app.texts(find("VehicleSelectionView")!!) }
        val list = app.texts(find("VehicleSelectionView")!!)
        assertTrue("the vehicles list offers the route's part-load card and its starting price: $list", list.containsAll(listOf("Part Load", "₹3872", "Pickup tomorrow")))
        tapText("Part Load")
        await { "Proceed With Part Load" in app.texts() }
        tapText("Proceed With Part Load")
        await { "WebViewView" in app.screens() }
        assertTrue("the web view is titled Part Load", "Part Load" in app.texts(find("WebViewView")!!))
        val webView = webViews().single()
        assertEquals("it loads the part-load booking page", "${backend.url}/veldalia/booking/page", shadowOf(webView).lastLoadedUrl)
        // The page asks for its params through the app's bridge (Robolectric's web view runs no script): the route found
        // for Bangalore to Mumbai.
        (shadowOf(webView).getJavascriptInterface("Android") as WebViewView.JsBridge).requestBasicParams()
        await { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") }
        assertEquals("the page gets the route", "javascript:sendBasicParams({\"route_id\":\"102\"})", shadowOf(webView).lastLoadedUrl)
    }
}
