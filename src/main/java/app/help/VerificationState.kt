/*
 * Two verification cases for an OlcVerificationStatus: none, or OTP, which adds the code,
 * supporting text and a formatted span.
 */
package app.help

import app.torvedor.pnm.OlcVerificationStatus
import app.vm.FormattableStringVM

sealed class VerificationState {
    data class NoVerification(val forOLC: OlcVerificationStatus) : VerificationState()
    data class VerifyWithOTP(val forOLC: OlcVerificationStatus, val otp: String,val supportingText: String,val formattedTextSpan: FormattableStringVM) : VerificationState()
}
