package app.start

import com.zenrevan.android.customerapp.TestPorterApplication
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
 * The app's background jobs (WorkManager workers, built by the app's own worker factory), from the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkersTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
            // Remote config turns the app-event pipeline on (it is off by default); set before the app fetches it
            System.setProperty("firebase.remoteconfig.event_config", """{"should_publish_app_events":true,"batch_size":5}""")
        }
    }

    private val app = AppDriver(backend)

    /** The workers WorkManager ran to success (it logs each result). */
    private fun succeededWorkers(): List<String> = ShadowLog.getLogsForTag("WM-WorkerWrapper")
        .map { it.msg }.filter { it.startsWith("Worker result SUCCESS") }

    /** The names of the app events the backend received at [path]. */
    private fun eventNames(path: String): List<String> = backend.store.recorded(path).flatMap { record ->
        record.body!!.jsonObject["events"]!!.jsonArray.map { it.jsonObject["event_name"]!!.jsonPrimitive.content }
    }

    @Test
    fun `the app's events reach the backend through the event sync, and its sync workers run`() {
        app.start()
        app.goTo("HomeView", "9876540001")
        repeat(20) { app.idle() }

        val beforeLogin = eventNames("customer/non_logged_in_customer_app_events")
        val loggedIn = eventNames("customer/customer_app_events")
        println("workers: events before login $beforeLogin\nworkers: events logged in $loggedIn")
        assertTrue("the events of the first screens reach the backend", "location_permissions_started" in beforeLogin)
        assertTrue("the logged-in customer's events reach the backend", loggedIn.isNotEmpty())
        val succeeded = succeededWorkers()
        for (worker in listOf("EventSyncWorker", "EventMetaDataSyncWorker", "TrashEventWorker")) {
            assertTrue("$worker ran: $succeeded", succeeded.any { ".$worker " in it })
        }
    }
}
