package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import app.fare3.RestrictionState
import app.fare3.RouteDetails
import app.fare3.VehicleInfo2

/**
 * Each branch smart-casts this to its subtype, so toAM() resolves to that subtype's overload
 * instead of calling this one again.
 */
public fun RouteDetails.toAM(): RouteDetailsAM = when (this) {
  is RouteDetails.OnDemand -> toAM()
  is RouteDetails.Rental -> toAM()
}

public fun RouteDetails.OnDemand.toAM(): RouteDetailsAM.OnDemandRoute = RouteDetailsAM.OnDemandRoute(
  pickup = pickup,
  dropOff = dropOff,
  wayPointInfo = waypointInfo.toAM(),
)

/**
 * Rental routes carry no drop-off, only the pickup and package.
 */
public fun RouteDetails.Rental.toAM(): RouteDetailsAM.RentalRoute = RouteDetailsAM.RentalRoute(
  pickup = pickup,
  wayPointInfo = waypointInfo.toAM(),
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

  is RestrictionState.Has -> WayPointInfoAM(
    status = StatusAM.Has,
    restriction = null,
    waypoints = this.waypoints
  )
}

// A missing restriction maps to the default one
public fun VehicleInfo2?.toAM(): RestrictionAM = when (this) {
  is VehicleInfo2.DieselVehicle -> RestrictionAM.DieselVehicle(title = title, subtitle = subtitle)
  null -> RestrictionAM.Default
}
