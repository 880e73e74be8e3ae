/*
 * Carries the config step's input: a location that may be absent, plus region information.
 */
package app.config4

import app.geo.region2.GeoRegionInfo
import `in`.porter.customerapp.shared.model.PorterLocation

data class ConfigParams(
    val location: PorterLocation?,
    val geoRegionInfo: GeoRegionInfo
)
