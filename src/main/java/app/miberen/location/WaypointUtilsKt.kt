/*
 * Helpers that turn live-trip data into polyline ETA instrumentation parameters. The waypoint type
 * comes from the destination details when their crn matches the order, and otherwise from the trip
 * state. The index comes from getWaypointIndex.
 */
package app.miberen.location

import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.driver.location.DestinationDetails
import app.driver.location.WaypointState
import app.miberen.model.LiveTripsOrderState
import app.route.polyline.PolylineEtaInstrumentationParams
import app.route.polyline.PolylineEtaInstrumentationParams.WaypointType
import app.fare3.TripOrder

fun getWaypointIndex(destinationDetails: DestinationDetails): Int {
    if (destinationDetails.waypointState == WaypointState.GOING_TO_WAYPOINT)
        // The index counts only while heading to a waypoint. A null index or any other state gives
        // 0; for example, GOING_TO_DROP with index 2 still returns 0.
        return destinationDetails.waypointIndex?.toInt() ?: 0
    return 0
}

fun getWaypointType(
    destinationDetails: DestinationDetails,
    liveTripsOrder: TripOrder.ActiveTripOrder
): WaypointType? {

    // Details for a different trip are not used and return null, so the caller can fall back.
    if (destinationDetails.crn == liveTripsOrder.crn) {
        return when (destinationDetails.waypointState) {
            WaypointState.GOING_TO_PICKUP -> WaypointType.TO_PICKUP
            WaypointState.GOING_TO_DROP -> WaypointType.TO_DROP
            WaypointState.GOING_TO_WAYPOINT -> WaypointType.TO_WAYPOINT
            null -> null
        }
    }

    return null
}

fun PorterLocation.toLatLong(): PorterLatLong {
    return PorterLatLong(lat, lng)
}

fun LiveTripsOrderState.toPolylineEtaInstrumentationParams(destinationDetails: DestinationDetails): PolylineEtaInstrumentationParams {
    // Only the en-route states carry an order; the waypoint state is never built with one.
    val order = liveTripsOrder!!
    val crn = order.crn
    val vsrn = order.vehicle.id
    val vehicalType = order.vehicle.displayName
    val geoRegionId = order.geoRegionId
    // The fallback when covers all three en-route states, so a null from getWaypointType is
    // replaced by the type matching the state.
    val waypointType = getWaypointType(destinationDetails, order) ?: when (this) {
        is LiveTripsOrderState.EnRouteToPickUp -> WaypointType.TO_PICKUP
        is LiveTripsOrderState.EnRouteToDestination -> WaypointType.TO_DROP
        is LiveTripsOrderState.EnRouteToWayPoint -> WaypointType.TO_WAYPOINT
    }
    val waypointIndex = getWaypointIndex(destinationDetails)
    return PolylineEtaInstrumentationParams(vehicalType, vsrn, geoRegionId, crn, waypointType, waypointIndex)
}
