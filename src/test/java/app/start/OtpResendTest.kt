package app.start

import android.view.View
import app.resources.ViewIds
import com.zenrevan.android.customerapp.TestPorterApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.LocalBackend

/**
 * Resending the OTP from the OTP screen, by SMS and by WhatsApp, once the resend timer (the app config's
 * resendOtpTimerConfig, 30 s at first) has run out; the backend's new OTP replaces the old one, which it then refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtpResendTest {

    companion object {
        private val backend = LocalBackend()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("porter.backend", backend.start().url)
        }
    }

    private val app = AppDriver(backend)

    private fun enabled(id: Int) = app.root.findViewById<View>(id)!!.isEnabled

    /** Waits out the resend wait (real time: the interactor's delays), then taps [button]; the backend's new OTP. */
    private fun resendWith(button: Int, mobile: String): String {
        repeat(4) { app.await { enabled(button) } }
        assertTrue("the wait ran out and enabled resend", enabled(button))
        val old = backend.store.lastOtp(mobile)
        app.click(button)
        app.await { backend.store.lastOtp(mobile) != old }
        return backend.store.lastOtp(mobile)!!
    }

    @Test
    fun `after the timer the OTP is sent again by SMS, the old one is refused and the new one logs in`() {
        val mobile = "9876910001"
        app.start()
        app.goTo("VerifyOtpView", mobile)
        val old = backend.store.lastOtp(mobile)!!
        assertTrue("the resend timer runs: ${app.texts()}", app.texts().any { it.startsWith("Resend OTP in 00:") })
        assertTrue("resend waits for the timer", !enabled(ViewIds.resendOtpBtnSms) && !enabled(ViewIds.resendOtpBtnWhatsapp))

        val new = resendWith(ViewIds.resendOtpBtnSms, mobile)
        assertTrue("the timer was done", app.texts().none { it.startsWith("Resend OTP in") })
        app.await { app.texts().any { it.startsWith("OTP sent on") } }
        assertTrue("a new OTP", new != old)
        assertEquals("sent by SMS", "sms", backend.store.lastOtpChannel(mobile))
        assertTrue("the screen says so", "OTP sent on SMS to $mobile.\nPlease enter to proceed." in app.texts())
        assertEquals("New OTP sent", ShadowToast.getTextOfLatestToast())
        assertTrue("resend waits again", !enabled(ViewIds.resendOtpBtnSms))
        app.await { "Resend OTP in 00:30 seconds" in app.texts() }
        assertTrue("the next wait is the config's first_attempt: ${app.texts()}", "Resend OTP in 00:30 seconds" in app.texts())

        app.type(ViewIds.otpET, old)
        app.click(ViewIds.otpSubmitBtn)
        app.await { "Incorrect OTP" in app.texts() }
        assertTrue("the old OTP is refused", "Incorrect OTP" in app.texts() && "LoggedInView" !in app.screens())
        app.type(ViewIds.otpET, new)
        app.click(ViewIds.otpSubmitBtn)
        app.awaitScreen("LoggedInView")
        assertTrue("the new OTP logs in", "LoggedInView" in app.screens())
    }

    @Test
    fun `the OTP resent by WhatsApp goes out on WhatsApp and logs in`() {
        val mobile = "9876910002"
        app.start()
        app.goTo("VerifyOtpView", mobile)
        val old = backend.store.lastOtp(mobile)!!
        assertTrue("the app config offers the WhatsApp resend", app.visible(ViewIds.resendOtpBtnWhatsapp) != null)
        val new = resendWith(ViewIds.resendOtpBtnWhatsapp, mobile)
        app.await { app.texts().any { it.startsWith("OTP sent on") } }
        assertTrue("a new OTP", new != old)
        assertEquals("sent on WhatsApp", "whatsapp", backend.store.lastOtpChannel(mobile))
        assertTrue("the screen says so", "OTP sent on WhatsApp to $mobile.\nPlease enter to proceed." in app.texts())
        app.type(ViewIds.otpET, new)
        app.click(ViewIds.otpSubmitBtn)
        app.awaitScreen("LoggedInView")
        assertTrue("the new OTP logs in", "LoggedInView" in app.screens())
    }

    @Test
    fun `with the app config's WhatsApp resend off, the OTP screen offers only the SMS resend`() {
        backend.store.whatsappResendOtp = false
        try {
            app.start()
            app.goTo("VerifyOtpView", "9876962001")
            app.await { "Resend OTP via SMS" in app.texts() }
            assertTrue("SMS resend is offered: ${app.texts()}", app.visible(ViewIds.resendOtpBtnSms) != null)
            assertTrue("no WhatsApp resend: ${app.texts()}", app.visible(ViewIds.resendOtpBtnWhatsapp) == null && "Get OTP via WhatsApp" !in app.texts())
        } finally {
            backend.store.whatsappResendOtp = true
        }
    }

    @Test
    fun `after two resends the third is the last, the screen asks to start again and resend stays off`() {
        val mobile = "9876910003"
        app.start()
        app.goTo("VerifyOtpView", mobile)
        resendWith(ViewIds.resendOtpBtnSms, mobile)
        resendWith(ViewIds.resendOtpBtnSms, mobile)
        app.await { "Resend OTP in 00:60 seconds" in app.texts() }
        assertTrue("the second wait is the config's second_attempt: ${app.texts()}", "Resend OTP in 00:60 seconds" in app.texts())
        val toasts = ShadowToast.shownToastCount()
        resendWith(ViewIds.resendOtpBtnSms, mobile)
        app.await { "Login/ SignUp attempt failed. Please close the app and try again." in app.texts() }
        assertTrue("it says to start again: ${app.texts()}", "Login/ SignUp attempt failed. Please close the app and try again." in app.texts())
        assertEquals("no 'New OTP sent' this time", toasts, ShadowToast.shownToastCount())
        repeat(8) { app.idle() }
        assertTrue("resend stays off", !enabled(ViewIds.resendOtpBtnSms) && !enabled(ViewIds.resendOtpBtnWhatsapp))
    }
}
