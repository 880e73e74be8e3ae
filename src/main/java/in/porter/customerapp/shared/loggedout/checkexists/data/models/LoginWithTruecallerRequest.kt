/*
 * Serializable request body for a Truecaller login, sent as JSON whose keys come from the
 * SerialName annotations, such as device_id_v2 for deviceId.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists.data.models

import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * geoRegionId, deviceId, ipAddress and agreedDocs are nullable, and mobile has no SerialName, so
 * its JSON key is mobile.
 */
@Serializable
data class LoginWithTruecallerRequest(
    @SerialName("truecaller_auth")
    val truecallerAuthToken: String,
    @SerialName("geo_region_id")
    val geoRegionId: Int?,
    @SerialName("device_id_v2")
    val deviceId: String?,
    @SerialName("display_density")
    val displayDensity: String,
    @SerialName("created_by")
    val createdBy: String,
    val mobile: String,
    @SerialName("ip_address")
    val ipAddress: String?,
    @SerialName("agreed_docs")
    val agreedDocs: List<AgreedDocsRequest>?
)
