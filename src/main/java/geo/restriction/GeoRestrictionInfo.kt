/*
 * Groups a geographic restriction's ID, boundary coordinates, polygon, time range, title-and-text
 * message and list of vehicle IDs.
 */
package geo.restriction

import app.duration2.TimeRange
import geo.GeoPolygon
import `in`.porter.customerapp.shared.model.PorterLocation

data class GeoRestrictionInfo(
    val id: Int,
    val coordinates: List<PorterLocation>,
    val polygon: GeoPolygon,
    val interval: TimeRange,
    val message: Message,
    val vehicleIds: List<Int>
)
