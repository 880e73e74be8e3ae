package app.start

import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * The scheduled-maintenance blocker: the remote config announces a maintenance window before the app starts,
 * and Root attaches the blocker with its times instead of the logged-out flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenanceStartTest {

    companion object {
        private const val KEY = "firebase.remoteconfig.scheduled_maintenance_blocker_config"
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun announceMaintenance() {
            System.setProperty("porter.backend", backend.start().url)
            System.setProperty(KEY, """{"maintenance_start_time":"28 Aug, 8:00 PM","maintenance_end_time":"29 Aug, 6:00 AM","can_show_maintenance_screen":true}""")
        }

        @JvmStatic
        @AfterClass
        fun endMaintenance() {
            System.clearProperty(KEY)
        }
    }

    @Test
    fun `a scheduled maintenance window blocks the app with its times`() {
        val app = AppDriver(backend)
        app.start()
        app.awaitScreen("WelroVanView")
        assertTrue("the blocker is attached", "WelroVanView" in app.screens())
        assertTrue("it names the window", app.root.findViewById<TextView>(ViewIds.maintenanceDescription)!!.text.contains("29 Aug, 6:00 AM"))
        assertTrue("no phone entry behind it", "CheckExistsView" !in app.screens())
    }
}
