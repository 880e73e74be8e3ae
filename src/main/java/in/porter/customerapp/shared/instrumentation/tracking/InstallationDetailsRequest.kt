/*
 * Serializable body that InstallationDetailsUploader posts; each SerialName fixes the snake_case
 * JSON key, and only utmParams may be null.
 */
package `in`.porter.customerapp.shared.instrumentation.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallationDetailsRequest(
    @SerialName("device_id_v2") val deviceId: String,
    @SerialName("utm_params") val utmParams: String?,
    @SerialName("all_utm_params") val allUtmParams: String,
)
