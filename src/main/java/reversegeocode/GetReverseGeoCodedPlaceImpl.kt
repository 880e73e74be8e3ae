/*
 * Reverse-geocodes a location through PlacesRepository and logs any failure before rethrowing it,
 * so callers get either the AuthException unchanged or a PorterPlaceException that holds the
 * location and the cause.
 */
package reversegeocode

import app.booking.georegion.LocationFailureMessage
import app.customer.Place2
import app.logger2.logger
import app.places.PlacesRepository
import `in`.porter.customerapp.shared.instrumentation.places.AuthException
import `in`.porter.customerapp.shared.loggedin.booking.home.model.PorterPlaceException
import `in`.porter.customerapp.shared.model.PorterLocation

class GetReverseGeoCodedPlaceImpl(private val placesService: PlacesRepository) :
    GetReverseGeoCodedPlace {


    override suspend fun invoke(location: PorterLocation): Place2.ReverseGeoCodedPlace {
        return try {
            placesService.reverseGeoCode(location)
        } catch (e: Exception) {
            // The message is passed as a lambda, so the LocationFailureMessage is built only when
            // the logger asks for it.
            logger().error(
                e,
                message = { LocationFailureMessage(1, location).invoke() as String },
                tag = "GetReverseGeoCodedPlaceImpl"
            )
            // Auth failures pass through unchanged, and every other Exception is wrapped together
            // with the location.
            when (e) {
                is AuthException -> throw e
                else -> throw PorterPlaceException(location, e)
            }
        }
    }
}
