package app.network.routes

import app.consent.ConsentData
import app.loggedout.SignUpData
import `in`.porter.customerapp.shared.model.CustomerAuth

/** Verifies the login OTP (logging the customer in or signing up) and sends it again. */
interface VerifyOtpService {
    suspend fun validateOtp(
        mobile: String,
        otp: String,
        signUpData: SignUpData?,
        geoRegionId: Int?,
        ipAddress: String?,
        consentData: ConsentData?
    ): CustomerAuth

    suspend fun resendOtp(mobileNumber: String)

    suspend fun resendOtpWhatsapp(mobileNumber: String)

    companion object {
        const val PATH_VALIDATE_OTP = "onboarding/customer/validation"
        const val PATH_RESEND_OTP = "onboarding/customer/resend_otp"
        const val PATH_RESEND_OTP_WHATSAPP = "onboarding/customer/resend_otp/whatsapp"
    }
}
