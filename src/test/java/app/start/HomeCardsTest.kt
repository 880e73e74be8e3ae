package app.start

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
 * Home's cards once a pickup place is chosen: the services tiles with the non-instant services
 * the backend serves at the pickup, the offers carousel and its offer sheet, and the subscription promo card (the
 * promotions card is HomeFlowTest's).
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

    /** From the start to Home with Bangalore (the backend's region 1) chosen as the pickup. */
    private fun homeWithPickup(mobile: String) {
        app.start()
        app.goTo("HomeView", mobile)
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText("Bangal")
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
        app.await { app.find("LocationDetailsView") != null }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null && "Pick up from" in app.texts() }
    }

    @Test
    fun `the services tiles show the non-instant services the backend serves at the pickup`() {
        homeWithPickup("9876522001")
        app.await { "Packers & Movers" in app.texts(app.find("IxdaVoView")!!) }
        val tiles = app.texts(app.find("IxdaVoView")!!)
        assertTrue("the instant services are tiles: $tiles", "2 Wheeler" in tiles && "Trucks" in tiles)
        assertTrue("packers and movers and courier serve Bangalore: $tiles", "Packers & Movers" in tiles && "Courier" in tiles)
        assertTrue("Home loads without an error", "Something went wrong" !in app.texts())
    }

    @Test
    fun `the offers carousel shows the backend's offers, and a tapped offer opens its sheet with the code`() {
        homeWithPickup("9876522002")
        app.await { app.find("OffersView") != null }
        val offers = app.find("OffersView")!!
        assertTrue("the carousel shows an offer: ${app.texts(offers)}", "Offers for you" in app.texts(offers) && "Use code FIRST50" in app.texts(offers))
        app.tap((app.findWhere(offers) { it is RecyclerView } as RecyclerView).getChildAt(0))
        app.await { "Copy code" in app.texts() }
        val texts = app.texts()
        assertTrue("the offer's sheet opens with its code and terms: $texts",
            "Copy code" in texts && "FIRST50" in texts && "The discount cannot exceed the trip fare." in texts)
    }

    @Test
    fun `the subscription promo card offers the backend's campaign`() {
        homeWithPickup("9876522004")
        app.await { app.find("SubscriptionCardView") != null }
        val card = app.texts(app.find("SubscriptionCardView")!!)
        assertTrue("the card shows the campaign: $card", "Porter Gold" in card && "Save ₹50 on each of your next 10 trips" in card)
    }
}
