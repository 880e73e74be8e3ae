/*
 * Immutable snapshot of the review map: the places, waypoints, route and drivers to draw, plus the
 * camera zoom and center, each kept as separate expected and actual values.
 */
package app.review.map

import address.mapping.PorterPlace
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.model.Vehicle

data class ReviewMapState(
    val fromPlace: PorterPlace,
    val waypoints: List<PorterLocation>,
    val toPlace: PorterPlace?,
    val routePolyline: String?,
    val polylineLocations: List<PorterLocation>,
    val vehicleId: Int?,
    val drivers: List<PorterLocation>,
    val expectedZoom: Float?,
    val actualZoom: Float?,
    val expectedCenter: PorterLocation,
    val actualCenter: PorterLocation,
    val vehicles: List<Vehicle>,
)
