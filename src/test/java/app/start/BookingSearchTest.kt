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
import org.robolectric.shadows.ShadowLog
import stubs.backend.LocalBackend

/**
 * The start of a booking from Home: "Pick up from" opens the pickup search (ZaldeRo with
 * SearchLocation), a typed query lists the places the backend knows (through the Places SDK stand-in's autocomplete),
 * and the chosen place opens its location details, whose confirmation sets Home's pickup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingSearchTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    private fun attached(name: String, view: View = app.root): Boolean =
        view.javaClass.simpleName == name ||
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { attached(name, group.getChildAt(it)) } } == true

    /** From the start to the pickup search, with [query] typed and its suggestions listed. */
    private fun searchPickup(mobile: String, query: String): ViewGroup {
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { attached("SearchLocationViewV2") }
        assertTrue("Home's pickup opens the search screen", attached("SearchLocationViewV2"))
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        val list = { app.visible(ViewIds.locationRecyclerView) as? ViewGroup }
        app.await { (list()?.childCount ?: 0) > 0 }
        return list()!!
    }

    @Test
    fun `tapping pickup on Home opens the search, and a typed query lists the places the backend knows`() {
        val suggestions = searchPickup("9876520001", "Bangal")
        assertEquals("the backend's place for the query is suggested", listOf("Bangalore", "India"), app.texts(suggestions))
    }

    @Test
    fun `a chosen suggestion opens its location details with the user's contact, and confirming sets Home's pickup`() {
        val suggestions = searchPickup("9876520002", "Mumbai")
        app.tap(suggestions.getChildAt(0))
        app.await { attached("LocationDetailsView") }
        assertTrue("the place opens its location details", attached("LocationDetailsView"))
        assertTrue("choosing the searched place records its select event",
            ShadowLog.getLogs().any { "Firebase" in it.msg && "b_pss_pick_up_location_search_select" in it.msg })
        assertEquals("the details name the chosen place", "Mumbai", (app.visible(ViewIds.addressTitleTV) as TextView).text.toString())
        assertEquals("the pickup contact is the user", "Asha Rao", (app.visible(ViewIds.contactNameET) as TextView).text.toString())
        assertEquals("with the user's number", "9876520002", (app.visible(ViewIds.contactMobET) as TextView).text.toString())

        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { !attached("LocationDetailsView") }
        assertTrue("confirming goes back to Home", !attached("LocationDetailsView") && !attached("SearchLocationViewV2"))
        val pickup = (app.visible(ViewIds.pickupAddress) as TextView).text.toString()
        assertTrue("Home's pickup is the chosen place: $pickup", "Mumbai" in pickup)
        repeat(8) { app.idle() }
        assertTrue("Home refreshes its region for the pickup without an error", "Something went wrong" !in app.texts())
    }

    @Test
    fun `ticking use my number fills the user's own contact over a typed one, and unticking brings the typed one back`() {
        val suggestions = searchPickup("9876520003", "Mumbai")
        app.tap(suggestions.getChildAt(0))
        app.await { attached("LocationDetailsView") }
        (app.visible(ViewIds.contactNameET) as EditText).setText("Ravi Kumar")
        (app.visible(ViewIds.contactMobET) as EditText).setText("9876520099")
        repeat(2) { app.idle() }
        val contact = { listOf(ViewIds.contactNameET, ViewIds.contactMobET).map { (app.visible(it) as TextView).text.toString() } }

        app.tap(app.visible(ViewIds.useMyMobNumberCB)!!)
        app.await { contact() == listOf("Asha Rao", "9876520003") }
        assertEquals("ticked, the contact is the user's own", listOf("Asha Rao", "9876520003"), contact())
        app.tap(app.visible(ViewIds.useMyMobNumberCB)!!)
        app.await { contact() == listOf("Ravi Kumar", "9876520099") }
        assertEquals("unticked, the typed contact is back", listOf("Ravi Kumar", "9876520099"), contact())
    }
}
