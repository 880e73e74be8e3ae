package app.forms

import android.app.Application
import app.fileshare.result.Either2
import app.model.EmailValidator
import app.verifyotp2.OtpTimerAndValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Input rules the sign-up, profile and OTP screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {
    @Test
    fun `the email is optional, kept trimmed when well formed, and refused otherwise`() {
        assertEquals(Either2.Right<Any, String?>(null), EmailValidator.validateEmailAddress("  "))
        assertEquals(Either2.Right<Any, String?>("asha@mail.co.in"), EmailValidator.validateEmailAddress(" asha@mail.co.in "))
        assertFalse(EmailValidator.validateEmailAddress("asha@").isRight())
    }

    @Test
    fun `only an all-digit OTP is taken to verification`() {
        val otp = OtpTimerAndValidator()
        assertEquals(Either2.Right<Any, String>("482913"), otp.isValidOtp("482913"))
        assertFalse(otp.isValidOtp("48a913").isRight())
    }
}
