/*
 * Holds a region's id, name and separate polygons for pickup and drop.
 */
package georegion2

import geo.GeoPolygon

data class GeoRegion(
    val id: Int,
    val name: String,
    val pickupPolygon: GeoPolygon,
    val dropPolygon: GeoPolygon
)
