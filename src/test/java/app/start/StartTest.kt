package app.start

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.TestPorterApplication
import java.io.File
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.backend.Customer
import stubs.backend.LocalBackend

/**
 * The program's start, as a user would see it: the local backend stand-in, PorterApplication and RootActivity
 * under Robolectric with the setting that points the app at the backend; the main looper runs until a new user's
 * first screen (phone entry, CheckExistsView) is attached, at most -Dstart.seconds (20 by default) a screen, then the
 * screen is written to target/start/start.png (Robolectric's native graphics) and its texts are printed.
 * -Dstart.screen=NAME goes on, as a new user would, to a later screen: RegisterView (after the phone number),
 * VerifyOtpView (after the sign-up form) or a screen of the logged-in app (after the OTP). -Dstart.log prints the
 * app's log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private lateinit var controller: ActivityController<RootActivity>
    private lateinit var root: View

    @Test
    fun `RootActivity attaches the Root tree and its first screen`() {
        val target = System.getProperty("start.screen", "CheckExistsView")
        start()
        goTo(target, "9876543210")
        val shown = texts(root).joinToString("\n")
        File("target/start").mkdirs()
        Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            root.draw(Canvas(bitmap))
            File("target/start/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("start: screens attached: ${screens(root)}\nstart: texts shown:\n$shown")

        assertTrue("Root attaches $target in its container", target in screens(root.findViewById<FrameLayout>(ViewIds.rootContainer)!!))
        if (target == "CheckExistsView") {
            assertTrue("the phone entry screen shows its login button", root.findViewById<TextView>(ViewIds.loginBtn)!!.text.isNotBlank())
        }
    }

    @Test
    fun `a new user signs up, enters the OTP the backend sent and reaches the logged-in app`() {
        start()
        goTo("LoggedInView", "9876500001")
        assertTrue("the backend knows the new customer", backend.store.customers["9876500001"]?.firstName == "Asha")
        assertTrue("Root attaches the logged-in app", "LoggedInView" in screens(root.findViewById<FrameLayout>(ViewIds.rootContainer)!!))
    }

    @Test
    fun `the logged-in app shows Home with its bottom navigation, and the tabs switch`() {
        start()
        goTo("HomeView", "9876500006")
        assertTrue("Home is attached", "HomeView" in screens(root))
        assertTrue("the bottom navigation is attached", "BottomNavigationView" in screens(root))
        click(ViewIds.paymentMenu)
        awaitScreen("PaymentOptionsView")
        assertTrue("the payments tab attaches its screen", "PaymentOptionsView" in screens(root))
        click(ViewIds.homeMenu)
        awaitScreen("HomeView")
        assertTrue("Home comes back", "HomeView" in screens(root) && "PaymentOptionsView" !in screens(root))
    }

    @Test
    fun `a wrong OTP keeps the user on the OTP screen with its error`() {
        start()
        goTo("VerifyOtpView", "9876500002")
        type(ViewIds.otpET, if (backend.store.lastOtp("9876500002") == "000000") "111111" else "000000")
        click(ViewIds.otpSubmitBtn)
        repeat(8) { idle() }
        assertTrue("the OTP screen stays", "VerifyOtpView" in screens(root) && "LoggedInView" !in screens(root))
        assertTrue("it says the OTP is wrong", "Incorrect OTP" in texts(root))
    }

    @Test
    fun `an existing customer goes from phone entry straight to the OTP and into the app`() {
        backend.store.customers["9876500003"] = Customer("c-start-3", "9876500003").also { it.firstName = "Ravi" }
        start()
        awaitScreen("CheckExistsView")
        type(ViewIds.mobileNumberET, "9876500003")
        click(ViewIds.loginBtn)
        awaitScreen("VerifyOtpView")
        assertTrue("no sign-up form for a known number", "RegisterView" !in screens(root))
        type(ViewIds.otpET, backend.store.lastOtp("9876500003")!!)
        click(ViewIds.otpSubmitBtn)
        awaitScreen("LoggedInView")
        assertTrue("Root attaches the logged-in app", "LoggedInView" in screens(root))
    }

    @Test
    fun `with the consent screen on, a new user accepts the terms before the sign-up form`() {
        backend.store.gdprConsentScreen = true
        try {
            start()
            awaitScreen("CheckExistsView")
            type(ViewIds.mobileNumberET, "9876500004")
            click(ViewIds.loginBtn)
            awaitScreen("TalveBexView")
            assertTrue("the sign-up form waits for the consent", "RegisterView" !in screens(root))
            assertTrue("confirm waits for every consent", !root.findViewById<View>(ViewIds.buttonConfirm)!!.isEnabled)
            click(ViewIds.agreeAllCheckbox)
            repeat(3) { idle() }
            assertTrue("agreeing to all allows confirm", root.findViewById<View>(ViewIds.buttonConfirm)!!.isEnabled)
            click(ViewIds.buttonConfirm)
            awaitScreen("RegisterView")
            assertTrue("the consent screen leaves for the sign-up form", "TalveBexView" !in screens(root) && "RegisterView" in screens(root))
        } finally {
            backend.store.gdprConsentScreen = false
        }
    }

    @Test
    fun `an app link to the orders opens the trips once the user is in`() {
        start()
        goTo("LoggedInView", "9876500005")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/orders")))
        awaitScreen("TripsView")
        assertTrue("the link attaches the trips screen in the logged-in app", "TripsView" in screens(root))
    }

    private fun start() {
        if (System.getProperty("start.log") != null) ShadowLog.stream = System.out
        controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        root = controller.get().window.decorView
    }

    /** Goes from the start to the screen named [target], as a new user with the mobile number [mobile] would. */
    private fun goTo(target: String, mobile: String) {
        awaitScreen("CheckExistsView")
        if (target == "CheckExistsView") return
        type(ViewIds.mobileNumberET, mobile)
        click(ViewIds.loginBtn)
        awaitScreen("RegisterView")
        if (target == "RegisterView") return
        type(ViewIds.firstNameET, "Asha")
        type(ViewIds.lastNameET, "Rao")
        type(ViewIds.emailIdET, "asha.rao@example.com")
        root.findViewById<Spinner>(ViewIds.surveySpinner)!!.setSelection(1)
        repeat(2) { idle() }
        click(ViewIds.signUpBtn)
        awaitScreen("VerifyOtpView")
        if (target == "VerifyOtpView") return
        type(ViewIds.otpET, backend.store.lastOtp(mobile)!!)
        click(ViewIds.otpSubmitBtn)
        awaitScreen(target)
    }

    /**
     * Runs the main looper until [name] is attached. The background work (the backend's answers) runs on its own
     * threads: the looper's clock and the real one go on side by side.
     */
    private fun awaitScreen(name: String) {
        for (step in 1..System.getProperty("start.seconds", "20").toLong() * 4) {
            if (name in screens(root)) break
            idle()
        }
        // The screen renders its first view model after it attaches.
        repeat(4) { idle() }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(250)
    }

    private fun type(id: Int, text: String) {
        root.findViewById<EditText>(id)!!.setText(text)
        repeat(2) { idle() }
    }

    private fun click(id: Int) {
        root.findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun screens(view: View): List<String> =
        listOfNotNull(view.javaClass.name.takeIf { it.endsWith("View") && !it.startsWith("android") }
            ?.substringAfterLast('.')) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { screens(group.getChildAt(it)) } } ?: emptyList())
}
