/*
 * Groups vehicle, region and order identifiers with a waypoint kind and its index in one value.
 */
package app.route.polyline

data class PolylineEtaInstrumentationParams(
    val vehicleName: String,
    val vehicleId: Int,
    val geoRegionId: Int,
    val orderId: String,
    val waypointType: WaypointType,
    val waypointIndex: Int
) {
    /**
     * Three kinds of leg a waypoint can belong to.
     */
    enum class WaypointType { TO_PICKUP, TO_DROP, TO_WAYPOINT }
}
