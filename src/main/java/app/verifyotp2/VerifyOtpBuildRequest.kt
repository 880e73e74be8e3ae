/*
 * Bundles a mobile number with optional sign-up data, IP address and consent data.
 */
package app.verifyotp2

import app.consent.ConsentData
import app.loggedout.SignUpData

data class VerifyOtpBuildRequest(
    val mobile: String,
    val signUpData: SignUpData?,
    val ipAddress: String?,
    val consentData: ConsentData?,
)
