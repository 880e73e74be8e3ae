/*
 * Serializable pairing of a decoded location with its accuracy value.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
public data class GeoLocationResponse(
    val location: GeoLocationAM,
    val accuracy: Double,
)
