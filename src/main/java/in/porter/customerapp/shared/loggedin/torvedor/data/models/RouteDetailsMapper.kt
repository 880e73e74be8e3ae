package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import app.fare3.RestrictionState
import tripentities.RouteDetails
import app.fare3.VehicleInfo2

/**
 * Each branch smart-casts this to its subtype, so toAM() resolves to that subtype's overload
 * instead of calling this one again.
 */
public fun RouteDetails.toAM(): RouteDetailsAM = when (this) {
  is RouteDetails.OnDemandRouteDetails -> toAM()
  is RouteDetails.RentalRouteDetails -> toAM()
}

public fun RouteDetails.OnDemandRouteDetails.toAM(): RouteDetailsAM.OnDemandRoute = RouteDetailsAM.OnDemandRoute(
  pickup = pickup,
  dropOff = dropOff,
  waypointInfo = waypointInfo.toAM(),
)

/**
 * Rental routes carry no drop-off, only the pickup and package.
 */
public fun RouteDetails.RentalRouteDetails.toAM(): RouteDetailsAM.RentalRoute = RouteDetailsAM.RentalRoute(
  pickup = pickup,
  waypointInfo = waypointInfo.toAM(),
  rentalPackage = rentalPackage
)

/**
 * Only CanHave fills restriction and only HasWaypoints fills waypoints; the other states get null
 * and an empty list.
 */
public fun RestrictionState.toAM(): WayPointInfoAM = when (this) {
  RestrictionState.Unrestricted -> WayPointInfoAM(
    status = StatusAM.NotAllowed,
    restriction = null,
    waypoints = emptyList()
  )
  is RestrictionState.CanHave -> WayPointInfoAM(
    status = StatusAM.CanHave,
    restriction = this.waypointRestriction.toAM(),
    waypoints = emptyList()
  )

  is RestrictionState.HasWaypoints -> WayPointInfoAM(
    status = StatusAM.Has,
    restriction = null,
    waypoints = this.waypoints
  )
}

// A missing restriction maps to the default one
public fun VehicleInfo2?.toAM(): RestrictionAM = when (this) {
  is VehicleInfo2.DieselVehicle -> RestrictionAM.DieselVehicle(title = title, subTitle = subtitle)
  null -> RestrictionAM.Default
}
