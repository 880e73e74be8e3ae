/*
 * Serializable model of a geocoding response, in which each result nests a geometry that holds a
 * latitude and longitude.
 */
package `in`.porter.kmputils.instrumentation.places.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * errorMsg defaults to null, so JSON without error_message still decodes, while results and status
 * have no default and must be present.
 */
@Serializable
/**
 * Represents the Geocoding response.
 */
internal data class GeoCodingResponse(
    val results: List<Result>,
    @SerialName("error_message")
    val errorMsg: String? = null,
    val status: String,
) {

    @Serializable
    internal data class Result(
        val geometry: Geometry,
    )

    @Serializable
    internal data class Geometry(
        val location: GeoLocation,
    )

    @Serializable
    internal data class GeoLocation(
        val lat: Double,
        val lng: Double,
    )
}
