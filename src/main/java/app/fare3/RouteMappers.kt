package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.EditedCountAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.LatLngAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.LatestPathAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PointStatusAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteTypeAM

fun RouteAM.toDomain(): RouteDM = RouteDM(
    type = type.toDomain(),
    latLng = latLng.toDomain(),
    status = status.toDomain()
)

/**
 * Exhaustive when with no else, so a new RouteTypeAM constant fails to compile until it is mapped
 * here.
 */
fun RouteTypeAM.toDomain(): StopType {
    return when (this) {
        RouteTypeAM.PICKUP -> StopType.PICKUP
        RouteTypeAM.WAYPOINT -> StopType.WAYPOINT
        RouteTypeAM.DRIVER_LOCATION -> StopType.DRIVER_LOCATION
        RouteTypeAM.DROP -> StopType.DROP
    }
}

fun PointStatusAM.toDomain(): TaskStatus {
    return when (this) {
        PointStatusAM.COMPLETED -> TaskStatus.COMPLETED
        PointStatusAM.IN_PROGRESS -> TaskStatus.IN_PROGRESS
        PointStatusAM.NOT_COMPLETED -> TaskStatus.NOT_COMPLETED
    }
}

fun LatLngAM.toDomain(): LatLng2 = LatLng2(
    lat,
    lng
)

/**
 * Passed by position, so these must line up with EditedCount's parameter order.
 */
fun EditedCountAM.toDomain(): EditedCount = EditedCount(
    pickupEditCount,
    waypointEditCount,
    dropEditCount
)

fun LatestPathAM.toDM(): LatestPathDM = LatestPathDM(
    route = route.map { it.toDomain() },
    editedCount = editedCount.toDomain()
)
