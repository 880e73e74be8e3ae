/*
 * Reports home-screen error states through two channels. Most methods send a named event through
 * the injected tracker, together with a fixed screen-name map and the class log tag. The
 * error-loaded and no-error methods instead build an impression launch event and pass it to the
 * inherited recordEvent. The only state the methods keep is that constant map, so callers may
 * invoke them in any order.
 */
package app.booking.presenter

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.blacklist.rib.toErrorType as toBlacklistErrorType
import app.errors4.AppError
import app.errors4.toErrorType
import homeevents.HomeErrorEvent

class HomeErrorContainerAnalytics(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    companion object {
        private val TAG = LogTagFactory.createTag(HomeErrorContainerAnalytics::class)
    }

    /**
     * Every tracker call below sends this map. The impression events never receive it and carry
     * their own attributes instead.
     */
    private val commonParams: Map<String, String> = mapOf(
        "screen_name" to "s_home_screen"
    )

    fun trackAppUpdateHard() {
        analyticsManager.recordEvent("cc_app_update_hard", commonParams, null, TAG)
    }

    fun trackBlacklistCustomer() {
        analyticsManager.recordEvent("cc_blacklist_customer", commonParams, null, TAG)
    }

    fun trackBlacklistPayment() {
        analyticsManager.recordEvent("cc_blacklist_payment", commonParams, null, TAG)
    }

    fun trackErrorLoadedV2(homeScreenError: AppError) {
        val commonAttrs = mapOf(
            "error_type" to homeScreenError.toErrorType()
        )

        // Because this when is used as an expression, it must cover every AppError case, so a new
        // subtype will not compile until it gets a branch here. For a LocationError, the result
        // holds both error_type and location_error_type, and both values come from the same
        // toErrorType call. HardAppUpdate and NoError add nothing.
        val specificAttrs = when (homeScreenError) {
            is AppError.BlackListed -> mapOf(
                "blacklisting_reason" to homeScreenError.info.type.toBlacklistErrorType()
            )
            is AppError.LocationError -> mapOf(
                "location_error_type" to homeScreenError.toErrorType()
            )
            is AppError.HardAppUpdate,
            AppError.NoError -> emptyMap()
        }

        // The keys of the two maps never overlap, so the plus keeps every entry from both.
        val properties = commonAttrs + specificAttrs

        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = properties,
                itemLaunched = "error_loaded",
                eventIdentifiers = HomeErrorEvent.ErrorLoaded
            )
        )
    }

    fun trackLocationPermissionError() {
        analyticsManager.recordEvent(
            "cc_location_permission_error",
            commonParams,
            null,
            TAG
        )
    }

    fun trackLocationServiceError() {
        analyticsManager.recordEvent("cc_location_service_error", commonParams, null, TAG)
    }

    /**
     * The attributes are null here rather than an empty map.
     */
    fun trackNoErrorLoaded() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = null,
                itemLaunched = "no_error",
                eventIdentifiers = HomeErrorEvent.NoErrorLoaded
            )
        )
    }

    fun trackNoErrorState() {
        analyticsManager.recordEvent("cc_no_error_state", commonParams, null, TAG)
    }

    fun trackNoInitialLocation() {
        analyticsManager.recordEvent("cc_no_initial_location", commonParams, null, TAG)
    }

    /**
     * The throwable itself becomes the failure_reason value, so the merged map is no longer typed
     * as String to String.
     */
    fun trackPickupPlaceError(error: Throwable) {
        analyticsManager.recordEvent(
            "cc_pickup_place_error", commonParams + mapOf(
                "failure_reason" to error
            ), null, TAG
        )
    }
}
