/*
 * Serializable two-value enum, PICKUP or DROP, encoded by constant name.
 */
package `in`.porter.customerapp.shared.places.recommendation.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class RecommendedPlacesType {
    PICKUP, DROP;
}
