/*
 * Models JSON holding nullable geo region details under the key "geo_region_details".
 */
package `in`.porter.customerapp.shared.root.webview.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserLocationDetails(
  @SerialName("geo_region_details")
  val geoRegionDetails: GeoRegionDetails?,
)
