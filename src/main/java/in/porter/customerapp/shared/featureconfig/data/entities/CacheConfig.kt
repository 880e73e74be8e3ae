/*
 * Serializable feature configuration carrying how long cached favourite places stay valid, read
 * from the JSON path favorite_places.cache_validity_in_ms.
 */
package `in`.porter.customerapp.shared.featureconfig.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CacheConfig(
    @SerialName("favorite_places")
    val favouritePlacesCacheValidity: FavouritePlacesCacheValidity
) {

    @Serializable
    data class FavouritePlacesCacheValidity(
        @SerialName("cache_validity_in_ms")
        val cacheValidityInMillis: Long,
    )
}
