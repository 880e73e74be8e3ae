/*
 * Immutable snapshot of the add-stop screen: the stop list, route polyline, geo region, pickup,
 * card and reset flags, and waypoint edit-order status.
 */
package addstop2

import `in`.porter.customerapp.shared.model.PorterLocation
import app.geo.region2.GeoRegionInfo
import app.stops.Location2

data class AddStopState(
    val briveTor: List<Location2>,
    val routePolyline: String?,
    val isAnyRouteAddressRestricted: Boolean,
    val geoRegionInfo: GeoRegionInfo?,
    val serviceableMarkedPickUpLocation: PorterLocation?,
    val mayBeShowRentalCard: Boolean,
    val resetGeoRegionToInitial: Boolean,
    val waypointEditOrder: WaypointEditOrderState?,
)
