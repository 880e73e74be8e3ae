/*
 * Both variants carry the OLC verification status. Only VerifyWithOTP adds the OTP, its supporting
 * text and a formatted span for display.
 */
package app.torvedor.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.FormattableString

sealed class VerificationState {
    data class NoVerification(val forOLC: OlcVerificationStatus) : VerificationState()
    data class VerifyWithOTP(
        val forOLC: OlcVerificationStatus,
        val otp: String,
        val supportingText: String,
        val formattedTextSpan: FormattableString,
    ) : VerificationState()
}
