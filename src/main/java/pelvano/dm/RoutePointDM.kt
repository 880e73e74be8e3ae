/*
 * One route point: type and status strings plus latitude and longitude.
 */
package pelvano.dm

data class RoutePointDM(
    val type: String,
    val latitude: Double,
    val longitude: Double,
    val status: String
)
