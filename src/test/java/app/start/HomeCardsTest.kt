package app.start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * Home's cards once a pickup place is chosen (jobs 19, 21 and 24): the services tiles with the non-instant services
 * the backend serves at the pickup, the offers carousel and its offer sheet, and the subscription promo card (the
 * promotions card, job 22, is HomeFlowTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeCardsTest {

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

    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    private fun await(what: () -> Boolean) {
        for (step in 1..80) {
            if (what()) break
            app.idle()
        }
        repeat(2) { app.idle() }
    }

    /** From the start to Home with Bangalore (the backend's region 1) chosen as the pickup. */
    private fun homeWithPickup(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        visible(ViewIds.pickUpBoxLyt)!!.performClick()
        await { find("SearchLocationViewV2") != null }
        (visible(ViewIds.locationSearchTV) as EditText).setText("Bangal")
        await { ((visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        (visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0).performClick()
        await { find("LocationDetailsView") != null }
        visible(ViewIds.locationDetailsBottomBtn)!!.performClick()
        await { find("LocationDetailsView") == null && "Pick up from" in app.texts() }
    }

    @Test
    fun `the services tiles show the non-instant services the backend serves at the pickup`() {
        homeWithPickup("9876522001")
        await { "Packers & Movers" in app.texts(find("IxdaVoView")!!) }
        val tiles = app.texts(find("IxdaVoView")!!)
        assertTrue("the instant services are tiles: $tiles", "2 Wheeler" in tiles && "Trucks" in tiles)
        assertTrue("packers and movers and courier serve Bangalore: $tiles", "Packers & Movers" in tiles && "Courier" in tiles)
        assertTrue("Home loads without an error", "Something went wrong" !in app.texts())
    }

    @Test
    fun `the offers carousel shows the backend's offers, and a tapped offer opens its sheet with the code`() {
        homeWithPickup("9876522002")
        await { find("OffersView") != null }
        val offers = find("OffersView")!!
        assertTrue("the carousel shows an offer: ${app.texts(offers)}", "Offers for you" in app.texts(offers) && "Use code FIRST50" in app.texts(offers))
        list(offers)!!.getChildAt(0).performClick()
        await { "Copy code" in app.texts() }
        val texts = app.texts()
        assertTrue("the offer's sheet opens with its code and terms: $texts",
            "Copy code" in texts && "FIRST50" in texts && "The discount cannot exceed the trip fare." in texts)
    }

    @Test
    fun `the subscription promo card offers the backend's campaign`() {
        homeWithPickup("9876522004")
        await { find("SubscriptionCardView") != null }
        val card = app.texts(find("SubscriptionCardView")!!)
        assertTrue("the card shows the campaign: $card", "Porter Gold" in card && "Save ₹50 on each of your next 10 trips" in card)
    }
}
