/*
 * Asks the interactor's OTP service to resend the code to the mobile number held in the
 * interactor's params.
 */
package app.verifyotp2

import `in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor

class ResendOtpContinuation2(
    private val interactor: VerifyOtpInteractor,
) {

    suspend operator fun invoke() {
        interactor.verifyOtpService.resendOtp(interactor.params.mobile)
    }
}
