/*
 * Converts route data from the fare3 DM types into the AM model types from the top down.
 * LatestPathDM.toAM converts each RouteDM in its list and its EditedCount, and RouteDM.toAM in
 * turn converts its stop type, coordinates and task status. The two enum mappings are exhaustive
 * when expressions with no else branch, so adding a StopType or TaskStatus constant stops this
 * file compiling until a matching branch is added.
 */
package serializers4

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.EditedCountAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.LatLngAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.LatestPathAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PointStatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteTypeAM
import app.fare3.EditedCount
import app.fare3.LatLng2
import app.fare3.LatestPathDM
import app.fare3.RouteDM
import app.fare3.StopType
import app.fare3.TaskStatus

fun LatestPathDM.toAM(): LatestPathAM {
    return LatestPathAM(
        route = route.map {
            it.toAM()
        },
        editedCount = editedCount.toAM(),
    )
}

fun RouteDM.toAM(): RouteAM {
    return RouteAM(
        type = type.toAM(),
        latLng = latLng.toAM(),
        status = status.toAM(),
    )
}

fun StopType.toAM(): RouteTypeAM {
    return when (this) {
        StopType.PICKUP -> RouteTypeAM.PICKUP
        StopType.DRIVER_LOCATION -> RouteTypeAM.DRIVER_LOCATION
        StopType.WAYPOINT -> RouteTypeAM.WAYPOINT
        StopType.DROP -> RouteTypeAM.DROP
    }
}

fun TaskStatus.toAM(): PointStatusAM {
    return when (this) {
        TaskStatus.IN_PROGRESS -> PointStatusAM.IN_PROGRESS
        TaskStatus.COMPLETED -> PointStatusAM.COMPLETED
        TaskStatus.NOT_COMPLETED -> PointStatusAM.NOT_COMPLETED
    }
}

/**
 * Copies both coordinates unchanged, with no rounding or range check.
 */
fun LatLng2.toAM(): LatLngAM {
    return LatLngAM(
        lat = lat,
        lng = lng,
    )
}

fun EditedCount.toAM(): EditedCountAM {
    return EditedCountAM(
        pickupEditCount = pickupEditCount,
        waypointEditCount = waypointEditCount,
        dropEditCount = dropEditCount,
    )
}
