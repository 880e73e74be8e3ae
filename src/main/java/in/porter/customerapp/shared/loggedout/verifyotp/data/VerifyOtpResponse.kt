/*
 * Decodes a JSON reply whose customer object is read into the customerAuth property.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp.data

import `in`.porter.customerapp.shared.model.CustomerAuth
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyOtpResponse(
    @SerialName("customer") val customerAuth: CustomerAuth
)
