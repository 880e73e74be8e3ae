/*
 * Re-runs the interactor's post-validation success step for a stored customer auth, first emitting
 * true on its OTP flow, with autoVerify always false.
 */
package app.verifyotp2

import `in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor
import `in`.porter.customerapp.shared.model.CustomerAuth

class HandleApiErrorRetryContinuation(
    private val interactor: VerifyOtpInteractor,
    private val auth: CustomerAuth,
) {

    suspend operator fun invoke() {
        interactor.otpFlow.tryEmit(true)
        interactor.onValidateOtpSuccess(auth = auth, autoVerify = false)
    }
}
