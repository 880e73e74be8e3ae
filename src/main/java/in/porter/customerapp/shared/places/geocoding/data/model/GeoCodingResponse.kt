package `in`.porter.customerapp.shared.places.geocoding.data.model

import `in`.porter.customerapp.shared.model.PorterLocation
import app.customer.Place2 as Place
import geocoding2.PlacePrediction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCodingResponse(
        val results: List<Result>,
        @SerialName("error_message") val errorMsg: String? = null,
        val status: String) {

    @Serializable
    data class Result(val geometry: Geometry)

    @Serializable
    data class Geometry(val location: GeoLocation)

    @Serializable
    data class GeoLocation(val lat: Double, val lng: Double)

    fun toAutoCompletedPlace(placePrediction: PlacePrediction): Place.AutoCompletedPlace {
        /**
         * Coordinates come from this response, while the address comes from the prediction.
         */
        return Place.AutoCompletedPlace(location = this.toPorterLocation(), locality = null, subLocality = null,
                doorStepAddress = null, pinCode = null, porterAddress = placePrediction.toPorterAddress())
    }

    // Uses the location of the first geocoding result.
    fun toPorterLocation(): PorterLocation {
        // Throws IndexOutOfBoundsException when results is empty.
        val location = results[0].geometry.location
        return PorterLocation(lat = location.lat, lng = location.lng)
    }
}
