package `in`.porter.customerapp.shared.loggedout.verifyotp

import app.action2.ActionableData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import porter.otp.verify.VerifyOtpState
import porter.otp.verify.VerifyOtpState.MessageType

class VerifyOtpInteractor() {
    fun changeMobileTapAction(event: ActionableData<Unit>) {
        analytics.recordChangeMobileBtnTap(attributes = event.attributes)
        listener.didTapChangeMobile()
    }

    fun recordResendSmsEventAction(event: ActionableData<Unit>) {
        analytics.recordResendSmsOtpEvent(event.attributes)
    }

    suspend fun otpChangedAction(otp: String) {
        reducer.otpChanged(otp)
        // Verify is only enabled once a full 6-digit OTP is entered
        val isVerifyButtonEnabled = otp.length == 6
        reducer.setIsVerifyButtonEnabled(isVerifyButtonEnabled)
    }

    fun recordResendSmsClickAction(event: ActionableData<Unit>) {
        analytics.recordResendSmsOtpClicked(event.attributes)
    }

    fun updateOtpAction(otp: String) {
        presenter.setOtp(otp)
    }

    private inner class AttemptHandler(
        private val flow: Flow<VerifyOtpState>,
    ) {
        suspend fun invoke() {
            // Every state emission becomes its attempt value, and collectLatest cancels a phase
            // run still in progress when a newer value arrives, so only the latest run completes.
            flow.map {
                it.attempt
            }.collectLatest { attempt ->
                if (isWithinMaxAttempts) {
                    // Only onPostExecute receives the attempt that started this run.
                    executeWithPhases(
                        preExecute = { onPreExecute() },
                        mainExecute = { onMainExecute() },
                        postExecute = { onPostExecute(attempt) },
                    )
                } else {
                    // Past the limit, the message and resend buttons change only when
                    // isAttemptExceeded holds. Otherwise the emission does nothing.
                    if (isAttemptExceeded) {
                        reducer.setMessageType(MessageType.Resending)
                        reducer.setResendButtonsEnabled(false)
                    }
                }
            }
        }
    }
}
