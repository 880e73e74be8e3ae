/*
 * Carries everything the OTP verification screen shows: the phone number, the country flag,
 * localized labels, optional error and status text, and the enable flags for the verify and resend
 * buttons. It is immutable and compared by value over all fourteen properties, so two mappings of
 * the same state and strings compare equal and hash alike.
 */
package app.otp.verify

import app.country2.Country2

class VerifyOtpVM(
    val phoneNumber: String,
    val otpError: String?,
    val flag: Country2,
    val changeNumber: String?,
    val otpMessage: String?,
    val waitingOtpMessage: String?,
    val enterOtpManually: String?,
    val verify: String?,
    val resendOtpSms: String?,
    val resendOtpWhatsapp: String?,
    val isVerifyButtonEnabled: Boolean,
    val resendButtonsEnabled: Boolean,
    val otpStatusText: String?,
    val whatsappResendOtpEnabled: Boolean
) {
    /**
     * Fields are checked in declaration order and the first mismatch returns false; a new property
     * must be added here, in hashCode and in toString together, otherwise a change in its value
     * goes unnoticed by equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpVM) return false

        if (phoneNumber != other.phoneNumber) return false
        if (otpError != other.otpError) return false
        if (flag != other.flag) return false
        if (changeNumber != other.changeNumber) return false
        if (otpMessage != other.otpMessage) return false
        if (waitingOtpMessage != other.waitingOtpMessage) return false
        if (enterOtpManually != other.enterOtpManually) return false
        if (verify != other.verify) return false
        if (resendOtpSms != other.resendOtpSms) return false
        if (resendOtpWhatsapp != other.resendOtpWhatsapp) return false
        if (isVerifyButtonEnabled != other.isVerifyButtonEnabled) return false
        if (resendButtonsEnabled != other.resendButtonsEnabled) return false
        if (otpStatusText != other.otpStatusText) return false
        if (whatsappResendOtpEnabled != other.whatsappResendOtpEnabled) return false

        return true
    }

    /**
     * Folds the same fields that equals checks with the usual multiplier of 31; nullable strings
     * add 0 when null, while phoneNumber, flag and the Booleans are non-null and hashed directly.
     */
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + (otpError?.hashCode() ?: 0)
        result = 31 * result + flag.hashCode()
        result = 31 * result + (changeNumber?.hashCode() ?: 0)
        result = 31 * result + (otpMessage?.hashCode() ?: 0)
        result = 31 * result + (waitingOtpMessage?.hashCode() ?: 0)
        result = 31 * result + (enterOtpManually?.hashCode() ?: 0)
        result = 31 * result + (verify?.hashCode() ?: 0)
        result = 31 * result + (resendOtpSms?.hashCode() ?: 0)
        result = 31 * result + (resendOtpWhatsapp?.hashCode() ?: 0)
        result = 31 * result + isVerifyButtonEnabled.hashCode()
        result = 31 * result + resendButtonsEnabled.hashCode()
        result = 31 * result + (otpStatusText?.hashCode() ?: 0)
        result = 31 * result + whatsappResendOtpEnabled.hashCode()
        return result
    }

    /**
     * Prints every property, including the phone number and any error text.
     */
    override fun toString(): String {
        return "VerifyOtpVM(phoneNumber=$phoneNumber, otpError=$otpError, flag=$flag, changeNumber=$changeNumber, otpMessage=$otpMessage, waitingOtpMessage=$waitingOtpMessage, enterOtpManually=$enterOtpManually, verify=$verify, resendOtpSms=$resendOtpSms, resendOtpWhatsapp=$resendOtpWhatsapp, isVerifyButtonEnabled=$isVerifyButtonEnabled, resendButtonsEnabled=$resendButtonsEnabled, otpStatusText=$otpStatusText, whatsappResendOtpEnabled=$whatsappResendOtpEnabled)"
    }


}
