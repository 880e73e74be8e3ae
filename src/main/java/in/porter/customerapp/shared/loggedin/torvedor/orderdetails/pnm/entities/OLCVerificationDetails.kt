/*
 * Describes how an OLC verification is shown, as a serializable sealed hierarchy whose subclass is
 * chosen by the serial names "no_verification" and "verify_with_otp"; both variants carry their
 * OlcVerificationStatus under "for_olc".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.FormattableString
import app.torvedor.pnm.OlcVerificationStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OLCVerificationDetails {
    @Serializable
    @SerialName("no_verification")
    data class NoVerification(@SerialName("for_olc") val forOLC: OlcVerificationStatus) :
        OLCVerificationDetails()

    /**
     * Besides the status, this variant carries the OTP and the text shown with it, both as plain
     * text and as a FormattableString span.
     */
    @Serializable
    @SerialName("verify_with_otp")
    data class VerifyWithOTP(
        val otp: String,
        @SerialName("supporting_text")
        val supportingText: String,
        @SerialName("formatted_text_span")
        val formattedTextSpan: FormattableString,
        @SerialName("for_olc")
        val forOLC: OlcVerificationStatus
    ) : OLCVerificationDetails()
}
