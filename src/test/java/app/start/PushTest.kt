package app.start

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.zenrevan.android.customerapp.TestPorterApplication
import com.zenrevan.android.customerapp.fcm.PorterFirebaseMessagingService
import com.zenrevan.android.customerapp.notification.DalraNiaService
import com.zenrevan.android.customerapp.notification.NotificationButtonClickReceiver
import com.zenrevan.android.customerapp.notification.NotificationDismissReceiver
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Catalogue
import stubs.backend.Fare
import stubs.backend.LocalBackend
import stubs.backend.Order
import stubs.backend.Point
import stubs.backend.Stop

/**
 * Push: the app's FCM service receives a message (the "data" entry the app's parser reads), posts the system
 * notification and acks it; a new FCM token is registered; a tap on the notification routes the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun push(data: String) {
        val before = notifications.size
        app.push(data)
        app.await { notifications.size > before }
    }

    private fun awaitRecorded(path: String, mobile: String, match: (String) -> Boolean = { true }): Boolean {
        repeat(40) {
            if (backend.store.recorded(path).any { it.mobile == mobile && match(it.body.toString()) }) return true
            app.idle()
        }
        return false
    }

    private fun general(messageId: Int, title: String, route: String) =
        """{"notificationType":"general","message_id":$messageId,"pt":"$title","pm":"Your goods are on the way",""" +
            """"deep_link":"https://${URI(backend.url).host}/customerapplinks/$route"}"""

    @Test
    fun `a pushed message is shown as a system notification and acked`() {
        val mobile = "9876530001"
        app.start()
        app.goTo("HomeView", mobile)
        push(general(5001, "Trip update", "orders"))
        assertTrue("the notification is posted", notifications.any { it.extras.getString("android.title") == "Trip update" })
        assertTrue("its receipt is acked", awaitRecorded("daakiya/notif/app_tracking", mobile) { "general" in it })
        assertTrue("its display is tracked", awaitRecorded("customers/message_events", mobile) { "5001" in it && "displayed" in it })
        push("""{"notificationType":"vehicle_availability","message_id":5005,"pt":"Vehicles are free","pm":"Book one now"}""")
        assertTrue("a vehicle availability message is posted", notifications.any { it.extras.getString("android.title") == "Vehicles are free" })
    }

    @Test
    fun `a new FCM token is registered with the backend`() {
        val mobile = "9876530002"
        app.start()
        app.goTo("HomeView", mobile)
        Robolectric.buildService(PorterFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-30002")
        assertTrue("the token is registered", awaitRecorded("daakiya/notif/register", mobile) { "fcm-token-30002" in it })
    }

    @Test
    fun `a tap on the notification opens the screen its link names and is tracked`() {
        val mobile = "9876530003"
        app.start()
        app.goTo("HomeView", mobile)
        push(general(5003, "See your trips", "orders"))
        val tap = notifications.single { it.extras.getString("android.title") == "See your trips" }.contentIntent
        val intent = shadowOf(tap).savedIntent
        assertEquals("ACTION_NOTIFICATION_TAP", intent.action)
        app.controller.newIntent(intent)
        app.awaitScreen("TripsView")
        assertTrue("the tap opens the trips", "TripsView" in app.screens())
        assertTrue("the click is tracked", awaitRecorded("customers/message_events", mobile) { "5003" in it && "clicked" in it })
    }

    @Test
    fun `a dismissed notification is tracked as discarded`() {
        val mobile = "9876530004"
        app.start()
        app.goTo("HomeView", mobile)
        push(general(5004, "Offer inside", "orders"))
        val dismiss = shadowOf(notifications.single { it.extras.getString("android.title") == "Offer inside" }.deleteIntent).savedIntent
        NotificationDismissReceiver().onReceive(context, dismiss)
        // JobScheduler starts the receiver's job on the service; Robolectric's scheduler only keeps it
        val job = context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single { it.service.className == DalraNiaService::class.java.name }
        val service = Robolectric.buildService(DalraNiaService::class.java).create().get()
        DalraNiaService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent(context, DalraNiaService::class.java).putExtras(dismiss.extras!!))
        assertEquals(100, job.id)
        assertTrue("the dismissal is tracked", awaitRecorded("customers/message_events", mobile) { "5004" in it && "discarded" in it })
    }

    @Test
    fun `the accept button of a location change notification approves the change`() {
        val mobile = "9876530005"
        app.start()
        app.goTo("HomeView", mobile)
        val now = System.currentTimeMillis() / 1000
        val stop = Stop(Point(12.9716, 77.5946), "MG Road", "Bengaluru", null, "Asha", mobile, true)
        backend.store.orders["CRN30005"] = Order("CRN30005", mobile, Catalogue.vehicles.first().id, 1,
            now, now, stop, stop, emptyList(), Fare(4.0, 15, 250.0, 0.0, null), "cash", 0.0)
        push("""{"notificationType":"update_order_location_approval","message_id":5005,"notification_title":"Drop changed",""" +
            """"notification_message":"The driver asks to change the drop","order_id":"CRN30005",""" +
            """"location_details":{"waypoint_type":"drop","address":"Indiranagar"},"accept_button":"Accept","reject_button":"Reject",""" +
            """"should_redirect_on_notification_click":true,"user_persona":"BOOKER","flow_uuid":"flow-30005"}""")
        val posted = notifications.single { it.extras.getString("android.title") == "Drop changed" }
        assertEquals(listOf("Accept", "Reject"), posted.actions.map { it.title.toString() })
        NotificationButtonClickReceiver().onReceive(context, shadowOf(posted.actions[0].actionIntent).savedIntent)
        app.await { backend.store.orders["CRN30005"]!!.locationChangeApproved != null }
        assertEquals("the order's location change is approved", true, backend.store.orders["CRN30005"]!!.locationChangeApproved)
        assertTrue("the notification is taken down", notifications.none { it.extras.getString("android.title") == "Drop changed" })
    }
}
