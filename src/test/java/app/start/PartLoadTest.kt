package app.start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * Part-load booking: a drop in another city than the pickup is checked for part load, and the vehicle selection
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

    private fun webViews(view: View = app.root): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } } ?: emptyList())

    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        app.tap(list()!!.getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
    }

    @Test
    fun `a drop in another city offers part load, whose proceed opens the route's booking page in the web view`() {
        val mobile = "9876670001"
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace("Bangal")
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null }
        app.await { app.visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        app.tapText("Trucks")
        choosePlace("Mumbai")
        (app.visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876670099")
        repeat(2) { app.idle() }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        // The part-load card comes after the trucks: the list is scrolled to its end, as a user would.
        val vehicles = { app.find("VehicleSelectionView")?.let { app.visible(ViewIds.rvVehicles, it) as? RecyclerView } }
        val partLoad = listOf("Part Load", "₹3872", "Pickup tomorrow")
        app.await { vehicles()?.let { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }; app.texts(list).containsAll(partLoad) } == true }
        val list = vehicles()?.let { app.texts(it) }
        assertTrue("the vehicles list offers the route's part-load card and its starting price: $list", list!!.containsAll(partLoad))
        app.tapText("Part Load")
        app.await { "Proceed With Part Load" in app.texts() }
        app.tapText("Proceed With Part Load")
        app.await { "WebViewView" in app.screens() }
        assertTrue("the web view is titled Part Load", "Part Load" in app.texts(app.find("WebViewView")!!))
        val webView = webViews().single()
        assertEquals("it loads the part-load booking page", "${backend.url}/veldalia/booking/page", shadowOf(webView).lastLoadedUrl)
        // The page asks for its params through the app's bridge (Robolectric's web view runs no script): the route found
        // for Bangalore to Mumbai.
        (shadowOf(webView).getJavascriptInterface("Android") as WebViewView.JsBridge).requestBasicParams()
        app.await { shadowOf(webView).lastLoadedUrl.startsWith("javascript:") }
        assertEquals("the page gets the route", "javascript:sendBasicParams({\"route_id\":\"102\"})", shadowOf(webView).lastLoadedUrl)
    }
}
