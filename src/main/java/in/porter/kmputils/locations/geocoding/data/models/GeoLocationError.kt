/*
 * Serializable error body that extends Exception, so a decoded error can be thrown.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
public data class GeoLocationError(
    val error: ErrorList,
) : Exception()
