/*
 * Closed result of a location lookup: successes carry a location or place, errors carry an
 * exception.
 */
package app.failure

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterLocation

sealed class LocationOutcome {
    sealed class Success : LocationOutcome(){
        data class Location(val location: PorterLocation, val errorType: Failure.LocationFailure) : Success()
        data class Place(val place : Place2) : Success()
    }
    /**
     * Any Error exposes its exception, so callers can read it without matching the subclass.
     */
    sealed class Error(open val exception: Exception) : LocationOutcome() {
        data class Detailed(override val exception: Exception,val errorType : Failure.LocationFailure) : Error(exception)
        data class Generic(override val exception : Exception) : Error(exception)
    }
}
