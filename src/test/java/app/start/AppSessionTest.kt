package app.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.resources.ViewIds
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.zenrevan.android.customerapp.TestPorterApplication
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stubs.backend.Catalogue
import stubs.backend.Driver
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * The app session from the start: the start's geolocation and server time, the Wi-Fi the logged-in app
 * finds, a live trip's tracking session kept by the backend, and the customer's properties handed to the nudge SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSessionTest {
    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // The app events reach the backend (off by default), and the live trip's sessions are recorded (off by default)
            System.setProperty("firebase.remoteconfig.event_config", """{"should_publish_app_events":true,"batch_size":5}""")
            System.setProperty("firebase.remoteconfig.location_tracking_config", """{"should_record_order_session":true}""")
        }
    }

    private val app = AppDriver(backend)
    private val store get() = backend.store

    /** The logged-in app events named [name] that reached the backend. */
    private fun events(name: String) = synchronized(store) { store.recorded("customer/customer_app_events") }.flatMap { record ->
        record.body!!.jsonObject["events"]!!.jsonArray.map { it.jsonObject }.filter { it["event_name"]!!.jsonPrimitive.content == name }
    }

    /** A Tata Ace order for [mobile] booked now, with a driver on the way; its CRN. */
    private fun liveOrder(mobile: String): String {
        val from = Point(12.9352, 77.6245)
        val to = Point(12.9756, 77.6066)
        val now = System.currentTimeMillis() / 1000
        val crn = store.nextCrn()
        store.orders[crn] = Order(crn, mobile, 1, 1, now, now, Stop(from, "Koramangala", "Bengaluru", "Gate 2", "Asha", mobile, true),
            Stop(to, "MG Road", "Bengaluru", null, "Ravi", "9000000001", true), emptyList(), store.fare(Catalogue.vehicle(1), listOf(from, to), null), "cash", 0.0)
        store.assignDriver(crn, Driver("Ravi", "9000000002", "KA01AB1234"))
        return crn
    }

    @Test
    fun `the app session - geolocation and server time at the start, the Wi-Fi logged in, a live trip's session kept by the backend`() {
        // The device is on a Wi-Fi network
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).setTransportInfo(ShadowWifiInfo.newInstance().also { wifi -> shadowOf(wifi).setBSSID("a4:2b:b0:11:22:33") })
        })
        val mobile = "9876740001"
        app.start()
        app.goTo("HomeView", mobile)
        // With no device location and no country yet, the start asks the geolocation service (its host is this machine's
        // backend); the backend places the loopback caller nowhere, so the country falls back. The clock is the server's.
        assertTrue("the start asks for the geolocation and the server's time: ${backend.answered}",
            "POST /geolocation/v1/geolocate -> 404" in backend.answered && "GET /get_current_time -> 200" in backend.answered)

        val crn = liveOrder(mobile)
        app.click(ViewIds.tripsMenu)
        app.awaitScreen("TripsView")
        val opened = System.currentTimeMillis()
        app.tapText("Track Order")
        app.awaitScreen("MibeRenDetailsView")
        assertTrue("the live trip is open", "MibeRenView" in app.screens())
        app.controller.get().onBackPressedDispatcher.onBackPressed()
        app.await { store.recorded("location/save_app_session_info").isNotEmpty() }
        val closed = System.currentTimeMillis()
        assertTrue("the live trip is left: ${app.screens()}", "MibeRenView" !in app.screens())
        val session = store.recorded("location/save_app_session_info").single()
        val info = session.body!!.jsonObject
        assertEquals("the session is the customer's", mobile, session.mobile)
        assertEquals("the session is the order's", crn, info["order_id"]!!.jsonPrimitive.content)
        assertEquals(crn, info["order_id_at_start"]!!.jsonPrimitive.content)
        val open = info["screen_open_timestamp"]!!.jsonPrimitive.long
        val close = info["screen_close_timestamp"]!!.jsonPrimitive.long
        // The app's server clock is the server's time at its fetch plus the time since, so it may lag by that fetch's
        // latency: a few seconds' slack.
        assertTrue("the screen's open and close times are the server's clock: $opened <= $open <= $close <= $closed",
            open in opened - 5000..close && close <= closed + 5000)
        assertEquals("no driver location came on the screen", 0, info["session_locations"]!!.jsonArray.size)
        // The logged-in app's events, the Wi-Fi's among them, reach the backend. The app took its event batch size as it
        // started, before the remote config came, so they wait for a full batch, or for the network to come back: the
        // phone goes offline and online until they go
        app.awaitReconnecting { events("capp_loggedin_screen_connected_wifi").isNotEmpty() }
        val wifi = events("capp_loggedin_screen_connected_wifi").first()["attributes"]!!.jsonObject
        assertEquals("the logged-in app logs the Wi-Fi's access point", "a4:2b:b0:11:22:33", wifi["type"]!!.jsonPrimitive.content)
    }

    @Test
    fun `the logged-in app's events carry the id of the login`() {
        val mobile = "9876740003"
        app.start()
        app.goTo("HomeView", mobile)
        val loginIds = { synchronized(store) { store.recorded("customer/customer_app_events") }.filter { it.mobile == mobile }
            .flatMap { it.body!!.jsonObject["events"]!!.jsonArray }.mapNotNull { it.jsonObject["attributes"]!!.jsonObject["login_id"]?.jsonPrimitive?.contentOrNull } }
        app.awaitReconnecting { loginIds().isNotEmpty() }
        assertTrue("the events sent once logged in carry the login's id", loginIds().isNotEmpty())
    }

    @Test
    fun `a new customer's properties reach the nudge SDK as a new user's once logged in`() {
        val mobile = "9876740002"
        app.start()
        app.goTo("HomeView", mobile)
        app.await { IxtelinSDK.userIdentifier == mobile }
        assertEquals("the nudge SDK knows the customer", mobile, IxtelinSDK.userIdentifier)
        val attrs = IxtelinSDK.userCustomInfo.toString()
        for (attr in listOf("name=Asha Rao", "email=asha.rao@example.com", "mobile=$mobile", "isNewUser=true"))
            assertTrue("the customer's properties ($attr): $attrs", attr in attrs)
    }
}
