package app.forms

import android.app.Application
import app.fileshare.result.Either2
import app.country3.CountryRepo
import app.model.EmailValidator
import app.phone.PhoneNumberValidator
import app.phone.PhoneValidationResult
import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.verifyotp2.OtpTimerAndValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Input rules the sign-up, profile, OTP and location-details (contact number) screens rest on. */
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

    @Test
    fun `a contact number is kept without its country code and leading zero, and a number the country does not use is refused`() {
        val india = object : CountryRepo {
            override suspend fun awaitCountry(): Country = Country.IndiaCountry
            override val country: Country = Country.IndiaCountry
            override val countryNullable: Country? = Country.IndiaCountry
        }
        val validate = PhoneNumberValidator(india)
        assertEquals(Either2.Right<PhoneValidationResult, String>("9876543210"), validate("+91 098765-43210"))
        assertEquals(Either2.Left<PhoneValidationResult, String>(PhoneValidationResult.Invalid), validate("5876543210"))
        assertEquals(Either2.Left<PhoneValidationResult, String>(PhoneValidationResult.Blank), validate(" "))
    }
}
