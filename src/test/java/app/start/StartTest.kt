package app.start

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import java.io.File
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.backend.Customer
import stubs.backend.LocalBackend

/**
 * The program's start, as a user would see it: the local backend stand-in, PorterApplication and RootActivity
 * under Robolectric with the setting that points the app at the backend; the main looper runs until a new user's
 * first screen (phone entry, CheckExistsView) is attached, at most -Dstart.seconds (60 by default) a screen, then the
 * screen is written to target/start/start.png (Robolectric's native graphics, on a phone-sized screen, as users run
 * the app on phones) and its texts are printed.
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

    private val app = AppDriver(backend)

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun `RootActivity attaches the Root tree and its first screen`() {
        val target = System.getProperty("start.screen", "CheckExistsView")
        app.start()
        app.goTo(target, "9876543210")
        val shown = app.texts().joinToString("\n")
        File("target/start").mkdirs()
        Bitmap.createBitmap(app.root.width, app.root.height, Bitmap.Config.ARGB_8888).also { bitmap ->
            app.root.draw(Canvas(bitmap))
            File("target/start/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("start: screens attached: ${app.screens()}\nstart: texts shown:\n$shown")

        assertTrue("Root attaches $target in its container", target in app.screens(app.root.findViewById<FrameLayout>(ViewIds.rootContainer)!!))
        if (target == "CheckExistsView") {
            assertTrue("the phone entry screen shows its login button", app.root.findViewById<TextView>(ViewIds.loginBtn)!!.text.isNotBlank())
        }
    }

    @Test
    fun `a new user signs up, enters the OTP the backend sent and reaches the logged-in app`() {
        app.start()
        app.goTo("LoggedInView", "9876500001")
        assertTrue("the backend knows the new customer", backend.store.customers["9876500001"]?.firstName == "Asha")
        assertTrue("Root attaches the logged-in app", "LoggedInView" in app.screens(app.root.findViewById<FrameLayout>(ViewIds.rootContainer)!!))
    }

    @Test
    fun `the logged-in app shows Home with its bottom navigation, and the tabs switch`() {
        app.start()
        app.goTo("HomeView", "9876500006")
        assertTrue("Home is attached", "HomeView" in app.screens())
        assertTrue("the bottom navigation is attached", "BottomNavigationView" in app.screens())
        app.click(ViewIds.paymentMenu)
        app.awaitScreen("PaymentOptionsView")
        assertTrue("the payments tab attaches its screen", "PaymentOptionsView" in app.screens())
        app.click(ViewIds.homeMenu)
        app.awaitScreen("HomeView")
        assertTrue("Home comes back", "HomeView" in app.screens() && "PaymentOptionsView" !in app.screens())
    }

    @Test
    fun `a wrong OTP keeps the user on the OTP screen with its error`() {
        app.start()
        app.goTo("VerifyOtpView", "9876500002")
        app.type(ViewIds.otpET, if (backend.store.lastOtp("9876500002") == "000000") "111111" else "000000")
        app.click(ViewIds.otpSubmitBtn)
        app.await { "Incorrect OTP" in app.texts() }
        assertTrue("the OTP screen stays", "VerifyOtpView" in app.screens() && "LoggedInView" !in app.screens())
        assertTrue("it says the OTP is wrong", "Incorrect OTP" in app.texts())
    }

    @Test
    fun `an existing customer goes from phone entry straight to the OTP and into the app`() {
        backend.store.customers["9876500003"] = Customer("c-start-3", "9876500003").also { it.firstName = "Ravi" }
        app.start()
        app.awaitScreen("CheckExistsView")
        app.type(ViewIds.mobileNumberET, "9876500003")
        app.click(ViewIds.loginBtn)
        app.awaitScreen("VerifyOtpView")
        assertTrue("no sign-up form for a known number", "RegisterView" !in app.screens())
        app.type(ViewIds.otpET, backend.store.lastOtp("9876500003")!!)
        app.click(ViewIds.otpSubmitBtn)
        app.awaitScreen("LoggedInView")
        assertTrue("Root attaches the logged-in app", "LoggedInView" in app.screens())
    }

    @Test
    fun `with the consent screen on, a new user accepts the terms before the sign-up form`() {
        backend.store.gdprConsentScreen = true
        try {
            app.start()
            app.awaitScreen("CheckExistsView")
            app.type(ViewIds.mobileNumberET, "9876500004")
            app.click(ViewIds.loginBtn)
            app.awaitScreen("TalveBexView")
            assertTrue("the sign-up form waits for the consent", "RegisterView" !in app.screens())
            assertTrue("confirm waits for every consent", !app.root.findViewById<View>(ViewIds.buttonConfirm)!!.isEnabled)
            app.click(ViewIds.agreeAllCheckbox)
            app.await { app.root.findViewById<View>(ViewIds.buttonConfirm)!!.isEnabled }
            assertTrue("agreeing to all allows confirm", app.root.findViewById<View>(ViewIds.buttonConfirm)!!.isEnabled)
            app.click(ViewIds.buttonConfirm)
            app.awaitScreen("RegisterView")
            assertTrue("the consent screen leaves for the sign-up form", "TalveBexView" !in app.screens() && "RegisterView" in app.screens())
        } finally {
            backend.store.gdprConsentScreen = false
        }
    }

    @Test
    fun `with the consent screen on, a tap on the dimmed area around the sheet closes it without the sign-up form`() {
        backend.store.gdprConsentScreen = true
        try {
            app.start()
            app.awaitScreen("CheckExistsView")
            app.type(ViewIds.mobileNumberET, "9876500016")
            app.click(ViewIds.loginBtn)
            app.awaitScreen("TalveBexView")
            app.click(ViewIds.rootLyt)
            app.await { "TalveBexView" !in app.screens() }
            assertTrue("the consent screen closes: ${app.screens()}", "TalveBexView" !in app.screens() && "RegisterView" !in app.screens())
        } finally {
            backend.store.gdprConsentScreen = false
        }
    }

    @Test
    fun `an app link to the orders opens the trips once the user is in`() {
        app.start()
        app.goTo("LoggedInView", "9876500005")
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/orders")))
        app.awaitScreen("TripsView")
        assertTrue("the link attaches the trips screen in the logged-in app", "TripsView" in app.screens())
    }

    @Test
    fun `an app link that no route knows shows Home and fetches the account history again`() {
        app.start()
        app.goTo("HomeView", "9876500007")
        val histories = { backend.answered.count { it.endsWith(" /customers/account_history -> 200") } }
        repeat(8) { app.idle() }
        val before = histories()
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://${URI(backend.url).host}/customerapplinks/no_such_page")))
        app.await { histories() > before }
        assertEquals("the backend answers one more account history call", before + 1, histories())
        assertTrue("Home shows", "HomeView" in app.screens())
    }

    @Test
    fun `the staging_picker link shows the staging picker over the splash, and its submit keeps the pairs and goes on to the phone entry once`() {
        // A tester's phone has run the app before: the country is known, so the link is handled as the app starts (a new
        // install waits for the splash's own country lookup and the install referrer first).
        app.start()
        app.awaitScreen("CheckExistsView")
        assertTrue("a start without the link shows no staging picker", "StagingPickerView" !in app.screens())
        app.controller.pause().stop().destroy()
        // Config records config_loaded as it is attached.
        val configs = { ShadowLog.getLogs().count { it.tag.endsWith("ConfigAnalytics") && "Firebase" in it.msg && "config_loaded" in it.msg } }
        val configsBefore = configs()
        val link = "https://${URI(backend.url).host}/customerapplinks/staging_picker?oms=oms-stage-4&gateway=gw-stage-4"
        val pairs = "oms=oms-stage-4\ngateway=gw-stage-4"
        // The backend holds its answers (its handlers run under the store's lock) while the picker is looked at: the
        // startup and the picker's rerun of it wait at their first call.
        synchronized(backend.store) {
            app.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            app.await { app.root.findViewById<TextView>(ViewIds.stagingPickerHeaders)?.text?.toString() == pairs }
            assertTrue("the picker comes over the splash: ${app.screens()}", "StagingPickerView" in app.screens() && "SplashView" in app.screens())
            assertEquals("it lists the link's pairs", pairs, app.root.findViewById<TextView>(ViewIds.stagingPickerHeaders)!!.text.toString())
            assertEquals("its submit keeps the pairs", """[{"flashId":"oms-stage-4","headerKey":"oms"},{"flashId":"gw-stage-4","headerKey":"gateway"}]""",
                RuntimeEnvironment.getApplication().getSharedPreferences("PORTER_CUSTOMER_APP_ROOT", 0).getString("STAGING_MACHINE", null))
        }
        app.awaitScreen("CheckExistsView")
        // A second hand-on to Config would come within a few looper turns.
        repeat(8) { app.idle() }
        assertEquals("the startup hands on to Config once", 1, configs() - configsBefore)
        assertEquals("one phone entry: ${app.screens()}", 1, app.screens().count { it == "CheckExistsView" })
        assertTrue("the splash and its picker are gone", "SplashView" !in app.screens() && "StagingPickerView" !in app.screens())
    }
}
