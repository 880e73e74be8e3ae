package `in`.porter.customerapp.shared.loggedout.verifyotp

import app.action2.ActionableData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import otpstate.VerifyOtpReducer
import porter.otp.verify.VerifyOtpState

class VerifyOtpInteractor(
    override val reducer: VerifyOtpReducer,
    private val analytics: VerifyOtpContract.Analytics,
    private val handleTapResendOtp: HandleTapResendOtp,
    private val verifyOtpHandler: VerifyOtpHandler,
    private val uiUtility: UIUtility,
    private val initialTimer: Int,
) : CoroutineAsCallbackSpinInteractor(),
    VerifyOtpContract.Interactor {
    override suspend fun resendSmsOtp(actionableData: ActionableData<Unit>) {
        // Analytics run in their own coroutines, so the resend below does not wait on them.
        launch { analytics.recordResendSmsEvent(actionableData.attributes) }
        launch { analytics.recordResendSmsClickEvent(actionableData.attributes) }
        handleTapResendOtp(VerifyOtpState.OtpResendOption.SMS)
    }

    override suspend fun resendWhatsappOtp(actionableData: ActionableData<Unit>) {
        launch { analytics.recordResendWhatsappOtpEvent(actionableData.attributes) }
        launch { analytics.recordResendWhatsappOtpClickedEvent(actionableData.attributes) }
        handleTapResendOtp(VerifyOtpState.OtpResendOption.WHATSAPP)
    }

    override suspend fun verifyOtpTap(actionableData: ActionableData<Unit>) {
        uiUtility.hideKeyboard()
        // Unlike the resend paths, this event is awaited before verification starts.
        analytics.didTapVerifyOtp(actionableData.attributes)
        verifyOtpHandler(currState, false)
    }

    // Turns elapsed ticks into the seconds left before a resend is allowed.
    override fun timeRemainingFlow(timer: Flow<Int>): Flow<Int> = timer.map { initialTimer - it }

    override suspend fun updateResendOtpTimeRemaining(remaining: Int) {
        // Only exactly 0 ends the countdown and re-enables resend; any other value keeps showing
        // the timer.
        if (remaining == 0) {
            reducer.setResendButtonsEnabled(true)
            reducer.setMessageType(VerifyOtpState.MessageType2.Idle)
        } else {
            // Pads to two digits: 5 shows as "05", while 12 stays "12".
            reducer.setMessageType(VerifyOtpState.MessageType2.Timer2(remaining.toString().padStart(2, '0')))
        }
    }

}
