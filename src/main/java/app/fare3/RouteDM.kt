/*
 * Pairs a route stop's type and coordinates with its task status.
 */
package app.fare3

data class RouteDM(
    val type : StopType,
    val latLng: LatLng2,
    val status : TaskStatus
)
