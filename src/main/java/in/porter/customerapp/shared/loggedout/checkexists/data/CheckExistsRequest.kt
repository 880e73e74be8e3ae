/*
 * Serializable check-exists request body whose multi-word fields are renamed to snake_case JSON
 * keys.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckExistsRequest(
  val mobile: String,
  @SerialName("installation_id") val installationId: String,
  @SerialName("device_id_v2") val deviceId: String?,
  @SerialName("utm_params") val utmParams: String,
  @SerialName("all_utm_params") val allUtmParams: String,
  val latitude: Double?,
  val longitude: Double?
)
