package com.zenrevan.android.customerapp.instrumentation.places

/**
 * Sealed class for various exceptions being thrown by places api.
 */
sealed class PlacesServiceException(cause: Throwable?) : Exception(cause) {
    /**
     * Represents api auth failure.
     */
    class AuthException(t: Throwable) : PlacesServiceException(t)

    /**
     * Represents error when api is invoked and there are no results found for given search query.
     */
    class NoResultsException(t: Throwable) : PlacesServiceException(t)

    /**
     * Represents network error when api was unable to be called.
     */
    class NetworkException(t: Throwable) : PlacesServiceException(t)

    /**
     * Represents any unknown exception reported by api wrapper sdk.
     */
    class UnknownException(t: Throwable) : PlacesServiceException(t)

    /**
     * Represents error where lat lng particulars have not been filled for the search place yet.
     */
    class LatLngNotFoundException protected constructor() :
        PlacesServiceException(null)

    /**
     * Represents timeout errors while invoking api.
     */
    class TimeoutException(t: Throwable) : PlacesServiceException(t)
}
