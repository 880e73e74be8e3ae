/*
 * Pairs an optional allowed polygon with optional geo restrictions; either may be null.
 */
package app.searchlocation.model

import geo.GeoPolygon
import geo.restriction.GeoRestrictionInfo

data class SearchValidationData(
    val allowedPolygon: GeoPolygon?,
    val restrictions: List<GeoRestrictionInfo>?
)
