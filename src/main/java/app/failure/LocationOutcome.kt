package app.failure

import app.customer.Place2
import `in`.porter.customerapp.shared.model.PorterLocation

sealed class LocationOutcome {
    sealed class Success : LocationOutcome(){
        data class LocationResult(val location: PorterLocation, val errorType: LocationFetcher.ErrorType) : Success()
        data class PlaceResult(val place : Place2) : Success()
    }
    /**
     * exception is open so each subclass redeclares it in its constructor, and the generated
     * equals, copy and toString include it.
     */
    sealed class Failure(open val exception: Exception) : LocationOutcome() {
        data class LocationResultFailure(override val exception: Exception,val errorType : LocationFetcher.ErrorType) : Failure(exception)
        data class PlaceResultFailure(override val exception : Exception) : Failure(exception)
    }
}
