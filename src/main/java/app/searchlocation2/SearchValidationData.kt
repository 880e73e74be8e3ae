package app.searchlocation2

import geo.GeoPolygon
import geo.restriction.GeoRestrictionInfo

/**
 * Defines required restriction validation information for the search data.
 * @property allowedPolygon containing the allowed regions.
 * @property restrictions applicable to the search.
 */
data class SearchValidationData(
  val allowedPolygon: GeoPolygon?,
  val restrictions: List<GeoRestrictionInfo>?
)
