package app.start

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
import org.robolectric.shadows.ShadowLog
import stubs.backend.Catalogue
import stubs.backend.Favourite
import stubs.backend.LocalBackend
import stubs.backend.Restriction
import stubs.backend.obj

/**
 * Where the service is not to be had: a drop or a pickup that no served region holds, a suspended account,
 * and a restriction that bars every vehicle at the pickup; and the full-screen error: a start whose app config
 * can't be fetched shows the blocker, whose Retry starts again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceabilityTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // A place someone saved outside every region the backend serves.
            backend.store.favourites["fav-mysore"] = Favourite("fav-mysore", "9876710099", "Shop", null,
                obj("location" to obj("lat" to 12.3052, "long" to 76.6552), "address" to obj("title" to "Mysore Palace", "subtitle" to "Mysore")))
        }
    }

    private val app = AppDriver(backend)

    /** In the shown search, the first place found for [query]. */
    private fun choosePlace(query: String) {
        app.await { app.find("SearchLocationViewV2") != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText(query)
        app.await { ((app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.childCount ?: 0) > 0 }
        app.tap((app.visible(ViewIds.locationRecyclerView) as ViewGroup).getChildAt(0))
    }

    /** From Home, the pickup [query] chosen and its details confirmed. */
    private fun pickup(query: String) {
        app.tap(app.visible(ViewIds.pickUpBoxLyt)!!)
        choosePlace(query)
        app.await { app.find("LocationDetailsView") != null }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { app.find("LocationDetailsView") == null }
    }

    @Test
    fun `a drop outside the served regions brings the service unavailable alert, whose Change Drop Location goes back to the search`() {
        app.start()
        app.goTo("HomeView", "9876710001")
        pickup("Bangal")
        app.await { app.visible(ViewIds.pickupAddress).let { it is TextView && "Bangalore" in it.text } }
        app.tapText("Trucks")
        choosePlace("Mysore")
        app.await { app.find("RalvoFenView") != null }
        val alert = app.texts(app.find("RalvoFenAlertView")!!)
        assertTrue("the alert tells why: $alert", "Drop location not serviceable" in alert && "Change Drop Location" in alert)
        assertTrue("the alert's views are recorded under its own screen name",
            ShadowLog.getLogs().any { "view_state_change" in it.msg && "s_porter_service_unavailable_screen" in it.msg })
        app.tapText("Change Drop Location")
        app.await { app.find("RalvoFenAlertView") == null }
        assertTrue("the alert goes, the drop search stays: ${app.screens()}",
            app.find("RalvoFenAlertView") == null && app.find("SearchLocationViewV2") != null && app.find("LocationDetailsView") == null)
    }

    @Test
    fun `a confirmed pickup outside the served regions shows Home's no service blocker, whose Change location opens the search`() {
        app.start()
        app.goTo("HomeView", "9876710002")
        pickup("Mysore")
        app.await { "No service" in app.texts() }
        assertTrue("no search is open: ${app.screens()}", app.find("SearchLocationViewV2") == null)
        val blocker = app.texts(app.find("CalnoTorView")!!)
        assertTrue("Home shows the region's serviceability message: $blocker", "We do not serve this location yet" in blocker)
        app.tapText("Change location")
        app.await { app.find("SearchLocationViewV2") != null }
        assertTrue("the pickup search opens: ${app.screens()}", app.find("SearchLocationViewV2") != null)
    }

    @Test
    fun `a suspended account is blocked on Home, whose Contact support opens support`() {
        val mobile = "9876710003"
        backend.store.suspended += mobile
        app.start()
        app.goTo("HomeView", mobile)
        app.await { "Account suspended" in app.texts() }
        val blocker = app.texts(app.find("CalnoTorView")!!)
        assertTrue("Home is blocked with the reason: $blocker",
            listOf("Account suspended", "Your account is suspended for frequent cancellations", "Contact support").all { it in blocker })
        app.tapText("Contact support", app.find("CalnoTorView")!!)
        app.await { app.find("ContactSupportView") != null }
        assertTrue("its Contact support opens the support screen: ${app.screens()}", app.find("ContactSupportView") != null)
    }

    @Test
    fun `where a restriction bars every rental vehicle at the pickup, the rental review says so and goes back`() {
        backend.store.restrictions += Restriction(1, 2, Catalogue.region(2)!!, "Pickup", 0, 24 * 60, "No entry", "Trucks may not enter this area", listOf(1, 2, 3))
        app.start()
        app.goTo("HomeView", "9876710004")
        pickup("Mumbai")
        app.await { "Pick up from" in app.texts() }
        app.tapText("Trucks")
        app.await { app.find("TruckServiceView") != null }
        app.tapText("Rentals", app.find("TruckServiceView")!!)
        val alert = { app.controller.get().supportFragmentManager.findFragmentByTag("AllVehiclesRestrictedAlert")?.view }
        app.await { alert() != null }
        val sheet = app.texts(alert()!!)
        assertTrue("the sheet tells the restriction: $sheet", "Trucks may not enter this area" in sheet && "Update Location" in sheet)
        app.tapText("Update Location", alert()!!)
        app.await { app.find("ReviewDetailView") == null }
        assertTrue("the review goes back to Home: ${app.screens()}", app.find("ReviewDetailView") == null && alert() == null && "Pick up from" in app.texts())
    }

    @Test
    fun `a start whose app config can't be fetched shows the full-screen error, and its Retry starts again`() {
        backend.store.appConfigDown = true
        app.start()
        app.awaitScreen("CalnoTorView")
        val blocker = app.texts(app.find("CalnoTorView")!!)
        assertTrue("the blocker shows with its Retry: $blocker", "Something went wrong" in blocker && "Retry" in blocker)
        assertTrue("the start stops there: ${app.screens()}", "CheckExistsView" !in app.screens())
        backend.store.appConfigDown = false
        app.tapText("Retry")
        app.awaitScreen("CheckExistsView")
        assertTrue("the start goes on: ${app.screens()}", "CheckExistsView" in app.screens() && "CalnoTorView" !in app.screens())
    }
}
