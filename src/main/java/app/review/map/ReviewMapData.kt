package app.review.map

import address.mapping.PorterPlace
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * Represents all the data required to render the map
 * @param fromPlace The pickup location
 * @param toPlace The drop location
 * @param routePolyline The encoded route polyline
 * @param vehicleId The vehicle-id for the reviewBooking.
 * @param drivers Driver locations, in [PorterLocation] form
 */
data class ReviewMapData(
    val fromPlace: PorterPlace,
    val toPlace: PorterPlace?,
    val routePolyline: String?,
    val vehicleId: Int?,
    val drivers: List<PorterLocation>,
)
