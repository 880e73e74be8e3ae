package app.start

import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import app.resources.ViewIds
import com.zenrevan.android.customerapp.LocationSettingsOnDevice
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * Home's nudge container: a customer who cancelled an order is asked about it on Home, and the answer is
 * kept by the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class, shadows = [LocationSettingsOnDevice::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NudgesTest {

    companion object {
        private val backend = LocalBackend()
        private const val SWITCH = "firebase.remoteconfig.enable_cancellation_feedback"

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Set for the whole class, as the remote config is read as the process starts: cancellation feedback on.
            System.setProperty(SWITCH, """{"domestic":true,"international":true}""")
        }

        @JvmStatic
        @AfterClass
        fun switchOff() {
            System.clearProperty(SWITCH)
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    @Before
    fun locationOn() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    private fun tap(id: Int, within: View = app.root) = app.tap(app.findWhere(within) { it.id == id && it.isShown }!!).also { app.idle() }

    /**
     * A Tata Ace cash order of [mobile]'s that a driver took and the customer then cancelled ("Changed my mind"), as
     * LiveOrderTest books one; then [mobile] logs in and chooses the first place found for "Bangal" (where trucks are
     * served) as Home's pickup. The order's CRN.
     */
    private fun cancelledThenLogIn(mobile: String): String {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val crn = store.nextCrn()
        val now = System.currentTimeMillis() / 1000
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(),
            store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        store.orders[crn]!!.apply { state = "cancelled"; cancelReasonId = 2 }
        app.start()
        app.goTo("HomeView", mobile)
        tap(ViewIds.pickUpBoxLyt)
        app.await { app.visible(ViewIds.locationSearchTV) != null }
        (app.visible(ViewIds.locationSearchTV) as EditText).setText("Bangal")
        app.await { (app.visible(ViewIds.locationRecyclerView) as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0)?.performClick() != null }
        app.await { "LocationDetailsView" in app.screens() }
        app.tap(app.visible(ViewIds.locationDetailsBottomBtn)!!)
        app.await { "LocationDetailsView" !in app.screens() }
        return crn
    }

    @Test
    fun `a customer who cancelled an order is asked about it on Home at login, and the answer is kept`() {
        val crn = cancelledThenLogIn("9876610001")
        app.awaitScreen("LandeVoView")
        val nudge = app.find("LandeVoView")
        assertTrue("Home asks about the cancelled order: ${app.screens()} ${app.texts()}",
            nudge != null && nudge.isShown && "Did you cancel order $crn yourself?" in app.texts(nudge))
        tap(nudge!!.resources.getIdentifier("agree_btn", "id", nudge.context.packageName), nudge)
        app.await { store.orders[crn]!!.cancelFeedback == "agree" && "LandeVoView" !in app.screens() }
        assertEquals("the backend keeps the answer", "agree", store.orders[crn]!!.cancelFeedback)
        assertTrue("the question goes away: ${app.screens()}", "LandeVoView" !in app.screens())
    }
}
