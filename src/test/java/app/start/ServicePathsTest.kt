package app.start

import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.LocalBackend

/**
 * Each service request names its path (the configurator of app/dispatch4/RequestConfigurator.kt or the case of a
 * left-out switch bundle that built it); a request without one goes to the host's root and gets the backend's 404.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServicePathsTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    @Test
    fun `after login Home's subscription info call reaches its path`() {
        app.start()
        app.goTo("HomeView", "9876580002")
        repeat(8) { app.idle() }
        assertTrue("GET /portergold/subscription_info -> 200" in backend.answered)
        assertFalse(backend.answered.toString(), backend.answered.any { it.startsWith("GET / ") })
    }
}
