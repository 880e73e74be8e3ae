/*
 * Exception that pairs a location with the error raised for it; the error is kept as a field, not
 * passed as the exception's cause.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home.model

import app.porter.placeerror.PorterPlaceError
import `in`.porter.customerapp.shared.model.PorterLocation

data class PorterPlaceException(val porterLocation: PorterLocation, val error: Throwable) :
    Exception() {

    /**
     * Builds a PorterPlaceError from the stored location and error on each call.
     */
    fun toPorterPlaceError(): PorterPlaceError {
        return PorterPlaceError(porterLocation, error)
    }
}
