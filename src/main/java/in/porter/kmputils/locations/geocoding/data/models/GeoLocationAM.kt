/*
 * Serializable pair of Double fields lat and lng; neither has a default, so decoding needs both.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationAM(val lat: Double, val lng: Double)
