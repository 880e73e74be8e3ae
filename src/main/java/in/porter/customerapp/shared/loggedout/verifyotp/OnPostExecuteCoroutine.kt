/*
 * Re-enables the resend buttons and resets the message type to Idle, both through the interactor's
 * reducer.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp

import porter.otp.verify.VerifyOtpState

internal suspend fun onPostExecuteCoroutine(interactor: VerifyOtpInteractor) {
    interactor.reducer.setResendButtonsEnabled(newValue = true)
    interactor.reducer.setMessageType(newType = VerifyOtpState.MessageType.Idle)
}
