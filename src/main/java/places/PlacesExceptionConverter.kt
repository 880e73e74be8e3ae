/*
 * Converts an app-side PlacesServiceException into the shared-module exception with the same
 * subtype name. The new exception wraps the supplied e as its cause, not the receiver.
 */
package places

import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.entities.PlacesServiceException as MPPlacesServiceException

fun PlacesServiceException.toMP(e: Exception): MPPlacesServiceException {
    // This when is used as an expression with no else branch, so it must stay exhaustive, and any
    // new subtype needs its own branch here.
    return when (this) {
        is PlacesServiceException.AuthException -> MPPlacesServiceException.AuthException(e)
        is PlacesServiceException.LatLngNotFoundException -> MPPlacesServiceException.LatLngNotFoundException(e)
        is PlacesServiceException.NetworkException -> MPPlacesServiceException.NetworkException(e)
        is PlacesServiceException.NoResultsException -> MPPlacesServiceException.NoResultsException(e)
        is PlacesServiceException.TimeoutException -> MPPlacesServiceException.TimeoutException(e)
        is PlacesServiceException.UnknownException -> MPPlacesServiceException.UnknownException(e)
    }
}
