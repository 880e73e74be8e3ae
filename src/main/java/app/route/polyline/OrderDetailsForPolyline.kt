/*
 * Carries order, region and vehicle identifiers plus a remaining-distance display flag.
 */
package app.route.polyline

data class OrderDetailsForPolyline(
    val crn: String,
    val geoRegionId: Int,
    val vehicleId: Int,
    val vehicleDisplayName: String,
    val shouldShowRemainingDistance: Boolean
)
