/*
 * Holds an immutable snapshot of the OTP verification values: number, entered code, error, button
 * flags, resend channel, attempt count and message status. Changes are made by copying it.
 */
package porter.otp.verify

import app.verifyotp2.VerifyOtpFlow

data class VerifyOtpState(
    val phoneNumber: String,
    val otp: String?,
    val otpError: VerifyOtpFlow?,
    val isVerifyButtonEnabled: Boolean,
    val resendOtpOption: OtpResendOption?,
    val attempt: Int,
    val messageType: MessageType,
    val resendButtonsEnabled: Boolean,
    val whatsappResendOtpEnabled: Boolean,
) {
    /**
     * Sealed, so a when over it must cover all six cases or add an else.
     */
    sealed class MessageType {
        object Idle : MessageType()
        object Sending : MessageType()
        object Resending : MessageType()
        object Sent : MessageType()
        /**
         * Carries the remaining time as text, so formatting is left to whoever builds it.
         */
        data class TIMER(val seconds: String) : MessageType()
        object Failed : MessageType()
    }

    enum class OtpResendOption {
        WHATSAPP,
        SMS
    }
}
