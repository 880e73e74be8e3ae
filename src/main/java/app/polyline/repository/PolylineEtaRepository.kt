package app.polyline.repository

import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline
import app.route.polyline.PolylineEtaInstrumentationParams.WaypointType
import app.route.polyline.RouteTreeData

/**
 * Route polyline of an order's current waypoint, from memory, the CRN store or the polyline API.
 */
interface PolylineEtaRepository {
    suspend fun getRouteTreeData(
        routeLocations: LocationDetailsForPolyline,
        sessionInfo: OrderDetailsForPolyline,
        waypointType: WaypointType,
        useDriverLocation: Boolean,
        waypointIndex: Int
    ): RouteTreeData
}
