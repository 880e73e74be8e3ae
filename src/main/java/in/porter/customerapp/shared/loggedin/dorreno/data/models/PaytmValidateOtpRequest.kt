/*
 * Serializable request body whose only field, otp, is encoded as a string.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.data.models

import kotlinx.serialization.Serializable

@Serializable
class PaytmValidateOtpRequest(
    val otp: String
)
