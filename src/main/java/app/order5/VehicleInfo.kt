/*
 * Bundles a vehicle's icon, optional terms list and a waypoints flag.
 */
package app.order5

data class VehicleInfo(
    val vehicleIcon: String,
    val tnc: List<String>?,
    val waypointsEnabled: Boolean
)
