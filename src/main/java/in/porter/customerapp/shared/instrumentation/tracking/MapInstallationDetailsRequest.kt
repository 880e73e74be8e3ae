/*
 * Serializable body for the map call, carrying the installation-details fields plus ad id,
 * Firebase app instance id and preferred language; only utmParams and firebaseAppInstanceId are
 * nullable.
 */
package `in`.porter.customerapp.shared.instrumentation.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapInstallationDetailsRequest(
    @SerialName("device_id_v2") val deviceId: String,
    @SerialName("utm_params") val utmParams: String?,
    @SerialName("all_utm_params") val allUtmParams: String,
    @SerialName("ad_id") val adId: String,
    @SerialName("firebase_app_instance_id") val firebaseAppInstanceId: String?,
    @SerialName("preferred_language") val preferredLanguage: String,
)
