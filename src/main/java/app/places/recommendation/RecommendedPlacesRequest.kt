/*
 * Carries a recommended-places query: a required type, plus an optional category, customer and
 * pickup coordinates, and geo region id.
 */
package app.places.recommendation

import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesType

data class RecommendedPlacesRequest(
    val type: RecommendedPlacesType,
    val category: String?,
    val customerLat: Double?,
    val customerLng: Double?,
    val pickupLat: Double?,
    val pickupLng: Double?,
    val geoRegionId: Int?
)
