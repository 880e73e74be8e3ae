package app.start

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Customer
import stubs.backend.LocalBackend

/**
 * Truecaller login from the start, with Truecaller login in the app config and the Truecaller app on the device: a new
 * number signs up from the form Truecaller's profile fills, a known number logs straight in, and only an authorization
 * the backend issued in the code exchange gets anyone in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TruecallerTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)
    private val store = backend.store

    @Before
    fun truecallerOn() {
        store.truecallerLogin = true
        app.installTruecaller()
    }

    @After
    fun truecallerOff() {
        store.truecallerLogin = false
    }

    /** From the start to the sign-up form that [mobile]'s Truecaller profile fills, completed as a new user would. */
    private fun fillSignUp(mobile: String) {
        app.start()
        app.awaitScreen("CheckExistsView")
        app.shareProfile(mobile)
        app.awaitScreen("RegisterView")
        assertEquals("the form holds the shared profile", "Asha", app.root.findViewById<EditText>(ViewIds.firstNameET)!!.text.toString())
        app.type(ViewIds.emailIdET, "asha.rao@example.com")
        app.root.findViewById<Spinner>(ViewIds.surveySpinner)!!.setSelection(1)
        repeat(2) { app.idle() }
    }

    private fun loggedIn() = "LoggedInView" in app.screens(app.root.findViewById<FrameLayout>(ViewIds.rootContainer)!!)

    @Test
    fun `a new number signs up from its Truecaller profile and reaches the logged-in app`() {
        fillSignUp("9876650011")
        app.click(ViewIds.signUpBtn)
        app.awaitScreen("LoggedInView")
        assertTrue("Root attaches the logged-in app", loggedIn())
        val customer = store.customers["9876650011"]
        assertEquals("the backend holds the customer with the form's details", listOf("Asha", "Rao", "asha.rao@example.com"),
            listOf(customer?.firstName, customer?.lastName, customer?.email))
    }

    @Test
    fun `a known number logs in with Truecaller straight into the logged-in app`() {
        store.customers["9876650012"] = Customer("c-truecaller-12", "9876650012").also { it.firstName = "Ravi" }
        app.start()
        app.awaitScreen("CheckExistsView")
        app.shareProfile("9876650012")
        app.awaitScreen("LoggedInView")
        assertTrue("Root attaches the logged-in app, with no sign-up form", loggedIn() && "RegisterView" !in app.screens())
    }

    @Test
    fun `a sign-up with a Truecaller authorization the backend did not issue gets no one in, and the app shows the error`() {
        fillSignUp("9876650013")
        store.truecallerAuths.clear()
        app.click(ViewIds.signUpBtn)
        val error = "Truecaller could not verify 9876650013, please try again"
        app.await { error in app.texts() }
        assertTrue("the app shows the backend's error: ${app.texts()}", error in app.texts())
        assertNull("no customer is made", store.customers["9876650013"])
        assertTrue("the form stays, outside the logged-in app", "RegisterView" in app.screens() && !loggedIn())
    }
}
