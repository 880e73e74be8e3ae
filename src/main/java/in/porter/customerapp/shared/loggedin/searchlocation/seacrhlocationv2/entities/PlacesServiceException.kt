/*
 * Sealed family of place-lookup failures; every subclass wraps a cause, so callers can match
 * exhaustively with when.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.entities

/**
 * Passing e to Exception keeps it as the cause for stack traces.
 */
sealed class PlacesServiceException(e: Throwable) : Exception(e) {
    class UnknownException(t: Throwable) : PlacesServiceException(t)
    class NetworkException(t: Throwable) : PlacesServiceException(t)
    class TimeoutException(t: Throwable) : PlacesServiceException(t)
    class NoResultsException(t: Throwable) : PlacesServiceException(t)
    class AuthException(t: Throwable) : PlacesServiceException(t)
    class LatLngNotFoundException(t: Throwable) : PlacesServiceException(t)
}
