/*
 * Asks the interactor's OTP service to resend the code over WhatsApp to the mobile number in the
 * interactor's params.
 */
package app.verifyotp2

import `in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor

class ResendOtpWhatsappContinuation(
    private val interactor: VerifyOtpInteractor,
) {

    suspend operator fun invoke() {
        interactor.verifyOtpService.resendOtpWhatsapp(interactor.params.mobile)
    }
}
