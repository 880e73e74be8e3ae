/*
 * Sets the OTP screen's message type to Failed through the interactor's reducer.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp

import porter.otp.verify.VerifyOtpState

internal suspend fun onMainExecuteCoroutine(interactor: VerifyOtpInteractor) {
    interactor.reducer.setMessageType(newType = VerifyOtpState.MessageType.Failed)
}
