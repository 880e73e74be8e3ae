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
 * The HTTP clients the app's components hand to the logged-in services: a service whose requests name only a
 * path (and the host_type marker) must get a client that knows the backend's host and sends the session, or its
 * calls go to localhost and fail unseen. The backend stand-in lists each call it answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClientsTest {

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
    fun `after login the logged-in services' calls reach their paths on the backend with the session`() {
        app.start()
        app.goTo("HomeView", "9876570002")
        repeat(8) { app.idle() }
        for (call in listOf(
            "POST /customer/places -> 200", // saved places, an OMS service
            "POST /api/v1/menu-highlights/get -> 200",
            "GET /p_truecaller -> 200", // the WhatsApp consent
            "PUT /customer_language/update_preferred_language -> 200",
            "GET /portergold/subscription_info -> 200",
        )) assertTrue("$call for the logged-in customer", call in backend.answered)
        assertFalse("no request without its path", backend.answered.any { it.startsWith("GET / ") })
    }
}
