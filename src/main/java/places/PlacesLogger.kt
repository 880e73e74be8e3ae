/*
 * Reports places autocomplete and reverse-geocode activity as analytics events through
 * AnalyticsTracker.recordEventKt. Every call passes an event name, a property map, null and the
 * shared logTag. Request events carry an empty map. Failure events attach a failure_reason string.
 * Autocomplete failures build that string from the PlacesServiceException subtype name, while the
 * two reverse-geocode failures share describeFailure, which also recognises ApiException,
 * UnauthorizedException and SimpleApiException.
 */
package places

import analytics2.AnalyticsTracker
import com.google.android.gms.common.api.ApiException
import com.zenrevan.android.customerapp.instrumentation.places.PlacesServiceException
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException

class PlacesLogger(private val analyticsManager: AnalyticsTracker) {

    @Suppress("ThrowableNotThrown")
    fun logAutoCompleteFailure(searchText: String, serviceVendor: String, throwable: Throwable) {
        val failureReason = when (throwable) {
            is PlacesServiceException -> {
                // This inner when has no else, so it must stay exhaustive over the subtypes. For
                // example, a TimeoutException with message "m" yields "TimeoutException m", with
                // no colon, whereas any other throwable yields "UnknownException: m".
                val requiredException = when (throwable) {
                    is PlacesServiceException.NoResultsException -> "NoResultsException"
                    is PlacesServiceException.TimeoutException -> "TimeoutException"
                    is PlacesServiceException.NetworkException -> "NetworkException"
                    is PlacesServiceException.UnknownException -> "UnknownException"
                    is PlacesServiceException.LatLngNotFoundException -> "LatLngNotFoundException"
                    is PlacesServiceException.AuthException -> "AuthException"
                }
                "$requiredException ${throwable.message}"
            }
            else -> "UnknownException: ${throwable.message}"
        }
        analyticsManager.recordEventKt(
            "autocomplete_failure",
            mapOf(
                "search_text" to searchText,
                "type" to serviceVendor,
                "failure_reason" to failureReason
            ),
            null,
            logTag
        )
    }

    fun logAutocompleteRequest() {
        analyticsManager.recordEventKt("autocomplete_request", emptyMap<String, Any>(), null, logTag)
    }

    fun logReverseGeocodeRequest() {
        analyticsManager.recordEventKt("reverse_geocode_request", emptyMap<String, Any>(), null, logTag)
    }

    /**
     * screen_name is always the fixed "s_home_screen", whatever screen the caller is on, and
     * latitude and longitude come straight from the PorterLocation.
     */
    fun logReverseGeocodeFailure(location: PorterLocation, serviceVendor: String, e: Throwable) {
        analyticsManager.recordEventKt(
            "reverse_geocode_failure",
            mapOf(
                "screen_name" to "s_home_screen",
                "latitude" to location.lat,
                "longitude" to location.lng,
                "type" to serviceVendor,
                "failure_reason" to describeFailure(e)
            ),
            null,
            logTag
        )
    }

    /**
     * Carries the same properties as logReverseGeocodeFailure except the vendor "type" key, and it
     * is recorded under its own event name.
     */
    fun logServerReverseGeocodeFailure(location: PorterLocation, t: Throwable) {
        analyticsManager.recordEventKt(
            "server_reverse_geocode_failure",
            mapOf(
                "screen_name" to "s_home_screen",
                "latitude" to location.lat,
                "longitude" to location.lng,
                "failure_reason" to describeFailure(t)
            ),
            null,
            logTag
        )
    }

    companion object {
        /**
         * Built from the class's simple name, so this evaluates to
         * "ZenreVanLog.CustomerApp.PlacesLogger", and renaming the class changes the tag.
         */
        internal val logTag = "ZenreVanLog.CustomerApp.${PlacesLogger::class.java.simpleName}"

        /**
         * Branches are tried in order and the first match wins. For example, an ApiException with
         * statusCode 7 and message "m" gives "statusCode: 7 message: m". A PlacesServiceException
         * other than NoResultsException reaches the else branch unless it also matches an earlier
         * type.
         */
        private fun describeFailure(e: Throwable): String {
            return when (e) {
                is ApiException -> {
                    "statusCode: ${e.statusCode} message: ${e.message}"
                }
                is PlacesServiceException.NoResultsException -> "NoResultsException: No results found"
                is UnauthorizedException -> "UnauthorizedException: ${e.message}"
                is SimpleApiException -> {
                    "SimpleApiException: errorCode = ${e.responseCode} message = ${e.message}"
                }
                else -> "Unknown exception: ${e.message}"
            }
        }
    }
}
