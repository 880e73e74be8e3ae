/*
 * Emits false on the interactor's OTP flow, then calls the router's detachCalnoTor, in that order.
 */
package app.verifyotp2

import `in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor

class OnValidateOtpSuccessContinuation(
    private val interactor: VerifyOtpInteractor,
) {

    suspend operator fun invoke() {
        interactor.otpFlow.tryEmit(value = false)
        interactor.router.detachCalnoTor()
    }
}
