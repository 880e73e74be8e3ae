/*
 * Carries the auth token, sent as "auth_token", and the mobile number; brand keeps its default
 * unless passed.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderUnificationApiRequest(
  @SerialName("auth_token") val authToken: String,
  val mobile: String,
  val brand: String = "acme"
)
