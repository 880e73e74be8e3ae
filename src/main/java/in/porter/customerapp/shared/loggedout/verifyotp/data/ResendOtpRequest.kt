/*
 * Serializable payload that holds a single mobile number string for resending an OTP.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp.data

import kotlinx.serialization.Serializable

@Serializable
data class ResendOtpRequest(
    val mobile : String
)
