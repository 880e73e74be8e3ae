package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.obj

/**
 * Booking a trip once the pickup is chosen (jobs 30, 31): a service tile on Home opens the drop search, and the drop's
 * confirmed details open the vehicle selection flow (PelteRex), which attaches the order locations strip and the
 * vehicles list and has the backend quote the route. (The strip and the list do not render their rows yet, so the
 * path to checkout, jobs 33 and 43, stops here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // A place someone saved earlier: the autocomplete lists it, so it can be the drop.
            backend.store.favourites["fav-koramangala"] = Favourite("fav-koramangala", "9876521000", "Office", null,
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

    /** From the start: pickup Bangalore, the Trucks tile, drop Koramangala with its receiver, up to the vehicles. */
    private fun toVehicleSelection(mobile: String): View {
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
        (visible(ViewIds.contactMobET) as EditText).setText("9876521099")
        repeat(2) { app.idle() }
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("VehicleSelectionView") != null && backend.store.quotes.values.any { it.mobile == mobile } }
        return find("PelteRexView")!!
    }

    @Test
    fun `after pickup and drop the vehicle selection flow opens with its order locations strip and vehicles list, quoted by the backend for the route`() {
        val flow = toVehicleSelection("9876521001")
        assertTrue("the drop's details open the vehicle selection flow", app.texts(flow).contains("Select Vehicle"))
        assertTrue("the flow holds the order locations strip", find("BriveTorView", flow) != null)
        assertTrue("and the vehicles list", find("VehicleSelectionView", flow) != null)
        val quotes = backend.store.quotes.values.filter { it.mobile == "9876521001" }
        assertTrue("the backend quoted the vehicles for the pickup and the drop",
            quotes.isNotEmpty() && quotes.all { q -> q.points.size == 2 && q.points.last().lat == 12.9352 && q.points.last().lng == 77.6245 })
    }
}
