/*
 * Serializable request carrying a nullable geo region id and a flag for fetching non-serviceable
 * addresses.
 */
package `in`.porter.customerapp.shared.loggedin.fenrazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FenraZoRequest(
    @SerialName("geo_region_id") val geoRegionId: Int?,
    @SerialName("fetch_non_serviceable") val fetchNonServiceableAddress: Boolean
)
