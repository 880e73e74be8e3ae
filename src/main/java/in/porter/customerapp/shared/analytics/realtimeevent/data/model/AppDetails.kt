/*
 * Serializable app and session details whose fields map to snake_case JSON keys, while source and
 * brand keep their own names.
 */
package `in`.porter.customerapp.shared.analytics.realtimeevent.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AppDetails(
    @SerialName("app_session_id") val appSessionId: String,
    @SerialName("version_name") val versionName: String,
    @SerialName("version_code") val versionCode: Int,
    val source: String,
    val brand: String,
)
