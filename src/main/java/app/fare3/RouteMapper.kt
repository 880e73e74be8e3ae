/*
 * Converts route API models into domain route details, branching on the route kind and translating
 * waypoint status and restriction data.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RestrictionAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.StatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.WayPointInfoAM

/**
 * The when is exhaustive over the two route kinds, and each branch calls the more specific
 * overload below.
 */
fun RouteDetailsAM.toDM(): RouteDetails = when (this) {
    is RouteDetailsAM.OnDemandRoute -> this.toDM()
    is RouteDetailsAM.RentalRoute -> this.toDM()
}

fun RouteDetailsAM.OnDemandRoute.toDM(): RouteDetails.OnDemand {
    return RouteDetails.OnDemand(
        pickup,
        wayPointInfo.toDM(),
        dropOff
    )
}

fun RouteDetailsAM.RentalRoute.toDM(): RouteDetails.Rental {
    return RouteDetails.Rental(
        pickup,
        wayPointInfo.toDM(),
        rentalPackage
    )
}

internal fun WayPointInfoAM.toDM(): RestrictionState {
    // NotAllowed maps to Unrestricted; CanHave carries a diesel-vehicle restriction or null; Has
    // keeps the waypoint list unchanged.
    return when (status) {
        StatusAM.NotAllowed -> RestrictionState.Unrestricted
        StatusAM.CanHave -> RestrictionState.CanHave(restriction?.toDM())
        StatusAM.Has -> RestrictionState.Has(waypoints)
    }
}

internal fun RestrictionAM.toDM(): VehicleInfo2.DieselVehicle? {
    return when (this) {
        is RestrictionAM.DieselVehicle -> VehicleInfo2.DieselVehicle(
            title,
            subtitle
        )
        // Default yields null, so a CanHave state can hold no vehicle restriction.
        RestrictionAM.Default -> null
    }
}
