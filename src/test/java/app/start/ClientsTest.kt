package app.start

import com.zenrevan.android.customerapp.TestPorterApplication
import java.io.ByteArrayOutputStream
import java.io.PrintStream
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
 * calls go to localhost and fail unseen. The backend stand-in prints each call it answers.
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
    fun `after login the saved places call of Home reaches the backend with the session`() {
        val out = System.out
        val seen = ByteArrayOutputStream()
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(seen) { seen.write(b) } }
        }, true))
        try {
            app.start()
            app.goTo("HomeView", "9876570002")
            repeat(8) { app.idle() }
        } finally {
            System.setOut(out)
        }
        val calls = synchronized(seen) { seen.toString() }
        assertTrue("the saved places (OMS) call is answered for the logged-in customer", "[backend] POST /customer/places -> 200" in calls)
    }
}
