/*
 * Turns a live trip's tracking state into the points used to draw a route polyline, and into the
 * order fields that go with it. getLocationDetails branches on the tracking state. Once the trip
 * has started, it targets either the waypoint the driver is heading to or the drop-off. Before
 * pickup, it targets the pickup and may route through the driver's current drop. On a waypoint
 * leg, it targets the first waypoint. A null result means no polyline is drawn.
 */
package app.zalbenia

import `in`.porter.kmputils.commons.entities.PorterLatLong
import app.config.repo.AppConfigRepository
import app.driver.location.DestinationDetails
import app.driver.location.WaypointState
import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.fare3.TripOrder
import app.miberen.location.toLatLong
import app.miberen.model.LiveTripsOrderState
import app.logger2.logger
import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline

class MibeRenLocationMapper(private val appConfigRepo: AppConfigRepository) {
  fun getLocationDetails(
    locationTrackingState: LiveTripsOrderState,
    driverLocation: PorterLatLong,
    destinationDetails: DestinationDetails?
  ): LocationDetailsForPolyline? {
    return when (locationTrackingState) {
      is LiveTripsOrderState.EnRouteToDestination -> {
        val liveTripsOrder = locationTrackingState.startedTripsOrder
        val routeDetails = liveTripsOrder.routeDetails
        // Only the Has state carries waypoints, while CanHave and Unrestricted give an empty list,
        // so any waypoint index later resolves to null.
        val waypoints = routeDetails.waypointInfo.let { waypointInfo ->
          when (waypointInfo) {
            is RestrictionState.CanHave, RestrictionState.Unrestricted -> emptyList()
            is RestrictionState.Has -> waypointInfo.waypoints.map { waypoint -> waypoint.place.location.toLatLong() }
          }
        }

        // Destination details count only when they belong to this same order and the driver is
        // going to a waypoint; getOrNull keeps a bad index harmless, so index 2 with two waypoints
        // gives null and falls back to the route's drop.
        val waypointDestination = destinationDetails?.takeIf { dd -> dd.crn == liveTripsOrder.crn && dd.waypointState == WaypointState.GOING_TO_WAYPOINT }
          ?.waypointIndex?.let { waypoints.getOrNull(it.toInt()) }

        // Rental routes give no drop point here, so without a matching waypoint they end in the
        // null branch below.
        val dst = waypointDestination ?: when (routeDetails) {
          is RouteDetails.OnDemand -> routeDetails.dropOff.place.location.toLatLong()
          is RouteDetails.Rental -> null
        }

        if (dst != null) {
          // The line starts at the pickup, not at the driver, whose position is passed separately.
          LocationDetailsForPolyline(
            startLocation = routeDetails.pickup.place.location.toLatLong(),
            endLocation = dst,
            driverLocation = driverLocation,
            waypoints = emptyList()
          )
        } else {
          logger(this@MibeRenLocationMapper).debug { "No destination found for polyline" }
          null
        }
      }

      is LiveTripsOrderState.EnRouteToPickUp -> {
        val liveTripsOrder = locationTrackingState.notStartedTripsOrder
        // Branch order matters: the two null cases come first, so a driver going to any waypoint,
        // or to this order's own drop, gets no pickup polyline.
        when {
          destinationDetails?.waypointState == WaypointState.GOING_TO_WAYPOINT -> {
            null
          }
          destinationDetails?.waypointState == WaypointState.GOING_TO_DROP && destinationDetails.crn == liveTripsOrder.crn -> {
            null
          }
          // With no current order for the driver, or when the destination details already belong
          // to this order, the route goes straight from driver to pickup.
          liveTripsOrder.driverCurrentOrderData == null || destinationDetails?.crn == liveTripsOrder.crn -> {
            LocationDetailsForPolyline(
              startLocation = driverLocation,
              endLocation = liveTripsOrder.routeDetails.pickup.place.location.toLatLong(),
              driverLocation = driverLocation,
              waypoints = emptyList()
            )
          }
          // Reached only when the driver has a current order and is going to another order's drop,
          // for example details with a different crn and GOING_TO_DROP, so that drop becomes a
          // waypoint before the pickup.
          destinationDetails?.waypointState == WaypointState.GOING_TO_DROP -> {
            LocationDetailsForPolyline(
              startLocation = driverLocation,
              endLocation = liveTripsOrder.routeDetails.pickup.place.location.toLatLong(),
              driverLocation = driverLocation,
              waypoints = liveTripsOrder.driverCurrentOrderData!!.dropLocation.let { dropLocation -> listOf(PorterLatLong(lat = dropLocation.lat, lng = dropLocation.lng)) }
            )
          }
          else -> {
            LocationDetailsForPolyline(
              startLocation = driverLocation,
              endLocation = liveTripsOrder.routeDetails.pickup.place.location.toLatLong(),
              driverLocation = driverLocation,
              waypoints = emptyList()
            )
          }
        }
      }

      is LiveTripsOrderState.EnRouteToWayPoint -> {
        // The waypoint leg always targets the first waypoint and expects the order to be present
        // with waypoints in the Has state.
        val tripsOrder = locationTrackingState.liveTripsOrder
        LocationDetailsForPolyline(
          startLocation = driverLocation,
          endLocation = (tripsOrder!!.routeDetails.waypointInfo as RestrictionState.Has).waypoints[0].place.location.toLatLong(),
          driverLocation = driverLocation,
          waypoints = emptyList()
        )
      }
    }
  }

  /**
   * The distance flag is read from the config repository's last value at call time, so a config
   * change shows only on the next call.
   */
  fun getOrderDetails(liveTripsOrder: TripOrder.ActiveTripOrder) = OrderDetailsForPolyline(
    liveTripsOrder.crn,
    liveTripsOrder.geoRegionId,
    liveTripsOrder.vehicle.id,
    liveTripsOrder.vehicle.displayName,
    appConfigRepo.lastValue.shouldShowDistanceRemaining
  )
}
