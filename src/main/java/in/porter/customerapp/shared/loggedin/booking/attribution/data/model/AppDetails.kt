/*
 * Serializable app identity for attribution; three fields map to snake_case JSON names, while
 * source and brand keep their property names.
 */
package `in`.porter.customerapp.shared.loggedin.booking.attribution.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AppDetails(
    @SerialName("app_session_id") val appSessionId: String,
    @SerialName("version_name") val versionName: String,
    @SerialName("version_code") val versionCode: Int,
    val source: String,
    val brand: String
)
