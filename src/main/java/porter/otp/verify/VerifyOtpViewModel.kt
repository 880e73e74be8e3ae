/*
 * Keeps a VerifyOtpState inside a StateViewModel, starting from initState. Each setter is a
 * suspend function that hands updateState a lambda copying the current state with one field
 * changed. The setters neither validate input nor touch other fields, so a caller that changes the
 * code must also call setIsVerifyButtonEnabled itself.
 */
package porter.otp.verify

import app.flow.StateViewModel
import app.verifyotp2.VerifyOtpFlow
import kotlinx.coroutines.CoroutineDispatcher

class VerifyOtpViewModel constructor(
    mobile: String,
    stateDispatcher: CoroutineDispatcher
) :
    StateViewModel<VerifyOtpState>(dispatcher = stateDispatcher) {
    /**
     * Starts with no code or error, the verify and resend controls off, attempt 0, Idle status and
     * SMS as the resend channel.
     */
    override val initState = VerifyOtpState(
        phoneNumber = mobile,
        resendOtpOption = VerifyOtpState.OtpResendOption.SMS,
        otp = null,
        isVerifyButtonEnabled = false,
        attempt = 0,
        messageType = VerifyOtpState.MessageType.Idle,
        otpError = null,
        resendButtonsEnabled = false,
        whatsappResendOtpEnabled = false
    )
    /**
     * Stores the text as given, with no length or digit check; an empty string stays empty rather
     * than null.
     */
    suspend fun otpChanged(newValue: String) = updateState {
        it.copy(otp = newValue)
    }

    suspend fun setMessageType(newType: VerifyOtpState.MessageType) = updateState {
        it.copy(messageType = newType)
    }

    /**
     * The parameter is non-null, so this setter can set an error but cannot reset it to null.
     */
    suspend fun setOtpError(newType: VerifyOtpFlow) = updateState {
        it.copy(otpError = newType)
    }

    suspend fun setResendOtpOption(newType: VerifyOtpState.OtpResendOption) = updateState {
        it.copy(resendOtpOption = newType)
    }

    suspend fun setIsVerifyButtonEnabled(newValue: Boolean) = updateState {
        it.copy(isVerifyButtonEnabled = newValue)
    }

    /**
     * Replaces the count rather than adding to it; the caller passes the new value, such as 2
     * after attempt 1.
     */
    suspend fun setAttempt(newValue: Int) = updateState {
        it.copy(attempt = newValue)
    }

    suspend fun setResendButtonsEnabled(newValue: Boolean) = updateState {
        it.copy(resendButtonsEnabled = newValue)
    }

    suspend fun setWhatsappResendOtpEnabled(newValue: Boolean) = updateState {
        it.copy(whatsappResendOtpEnabled = newValue)
    }

}
