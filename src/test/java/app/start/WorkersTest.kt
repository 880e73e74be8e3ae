package app.start

import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import com.zenrevan.android.customerapp.TestPorterApplication
import java.io.File
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
            // Tracking promos shown (read as the process starts); they stay off without the app config's order editing, which
            // only the promo asset test turns on
            System.setProperty("firebase.remoteconfig.tracking_promo_config", """{"can_show_tracking_promo":true}""")
        }
    }

    private val app = AppDriver(backend)

    /** The workers WorkManager ran to success (it logs each result). */
    private fun succeededWorkers(): List<String> = ShadowLog.getLogsForTag("WM-WorkerWrapper")
        .map { it.msg }.filter { it.startsWith("Worker result SUCCESS") }

    /** The names of the app events the backend received at [path]. */
    private fun eventNames(path: String): List<String> = synchronized(backend.store) { backend.store.recorded(path) }.flatMap { record ->
        record.body!!.jsonObject["events"]!!.jsonArray.map { it.jsonObject["event_name"]!!.jsonPrimitive.content }
    }

    @Test
    fun `the app's events reach the backend through the event sync, and its sync workers run`() {
        app.start()
        app.goTo("HomeView", "9876540001")
        // The sync runs in the background: wait for the logged-in events (at most 20 s)
        for (step in 1..80) {
            if ("sign_up_complete_new" in eventNames("customer/customer_app_events")) break
            app.idle()
        }

        val beforeLogin = eventNames("customer/non_logged_in_customer_app_events")
        val loggedIn = eventNames("customer/customer_app_events")
        println("workers: events before login $beforeLogin\nworkers: events logged in $loggedIn")
        assertTrue("the events of the first screens reach the backend", "location_permissions_started" in beforeLogin)
        assertTrue("the new customer's events reach the backend once logged in", "sign_up_complete_new" in loggedIn)
        val succeeded = succeededWorkers()
        for (worker in listOf("EventSyncWorker", "EventMetaDataSyncWorker", "TrashEventWorker")) {
            assertTrue("$worker ran: $succeeded", succeeded.any { ".$worker " in it })
        }
        // The event sync repeats at the events' publish period (15 minutes by default), not the metadata sync's (a day)
        val eventSync = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("EVENT_SYNC_WORK").get().single()
        assertEquals(15 * 60 * 1000L, eventSync.periodicityInfo!!.repeatIntervalMillis)
    }

    @Test
    fun `an upload-logs push sends the app's compressed logs to the log bucket through the upload worker`() {
        app.start()
        app.goTo("HomeView", "9876540002")
        // A log of an earlier session, compressed as the app's log appender leaves it
        val context = RuntimeEnvironment.getApplication()
        val log = File(File(context.filesDir, "log_files").apply { mkdirs() }, "app_logs_12026-12-16-10-.log.gz")
        GZIPOutputStream(log.outputStream()).use { it.write("an earlier session's log".toByteArray()) }

        app.push("""{"notificationType":"uploadLogsRequest","message_id":7,"sent_ts":1,"expiry_ts":4102444800000}""")
        app.await { succeededWorkers().any { ".OnDemandUploadLogFileWorker " in it } }

        // The default bucket of remote config, "dom-" for India; the name carries the customer's mobile and device id
        val uploaded = FirebaseApp.getApps(context).flatMap { FirebaseStorage.getInstance(it, "gs://dom-customer-app-logs").objects.entries }
            .filter { it.key.startsWith("prod/ondemand/9876540002/") && it.key.endsWith("/9876540002_5d3f1a2b7c9e4f60_12026-12-16-10-.log.gz") }
        assertEquals("the log reaches the bucket: $uploaded", 1, uploaded.size)
        assertEquals("an earlier session's log", GZIPInputStream(uploaded.single().value.inputStream()).readBytes().decodeToString())
        assertFalse("the uploaded log is removed from the device", log.exists())
        assertTrue(succeededWorkers().any { ".OnDemandUploadLogFileWorker " in it })
    }

    @Test
    fun `the tracking promos that come with the promotions get their assets downloaded from the backend by the download worker`() {
        // Tracking promos are on: the remote config shows them and the app config has order editing
        backend.store.editOrder = true
        try {
            app.start()
            app.goTo("HomeView", "9876660001")
            val asset = File(RuntimeEnvironment.getApplication().filesDir, "promo_assets/promo-first50")
            for (step in 1..80) {
                if (asset.exists() && succeededWorkers().any { ".DownloadPromoAssetWorker " in it }) break
                app.idle()
            }
            assertTrue("the promotion's asset is downloaded", asset.exists())
            assertArrayEquals("it holds the animation the backend serves", URL("${backend.url}/promotions/tracking_assets/promo-first50.json").readBytes(), asset.readBytes())
            assertTrue(succeededWorkers().any { ".DownloadPromoAssetWorker " in it })
        } finally {
            backend.store.editOrder = false
        }
    }
}
