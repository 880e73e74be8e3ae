/*
 * Reports analytics for the home-screen error flows (location, geocoding, app update,
 * blacklisting, unserviceable) along two paths. The older track methods build a flat map through
 * recordScreenEvent and send it straight to the AnalyticsTracker under this class's log tag. The
 * V2 methods wrap their maps in typed ImpressionEvent, StateEvent, ClickEvent or SelectedEvent
 * objects and pass them to the recordEvent inherited from BaseEventTracker. The only mutable state
 * is screenName, which setScreenName should fill before any legacy event fires, so that
 * request_params is not null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.ImpressionEvent
import analytics.event.Event2.StateEvent
import analytics.event.UserActionEvent.ClickEvent
import analytics.event.UserActionEvent.SelectedEvent
import app.blacklist.rib.toErrorType
import app.errors4.AppError
import app.errors4.toErrorType
import app.analytics11.AppEvent
import app.analytics11.HomeEvent
import app.failure.Failure
import app.screens3.Screen2 as Screen
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams.ErrorInfo

class HomeScreenErrorAnalytics(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    /**
     * Stays null until setScreenName is called, and the last call wins for all later legacy
     * events.
     */
    private var screenName: String? = null

    fun setScreenName(sourceScreen: Screen) {
        screenName = sourceScreen.screenName
    }

    /**
     * This is a getter, so a fresh one-entry map is built on each access. The screen_name it
     * reports is fixed and is not the tracked screenName.
     */
    private val commonParams: Map<String, String>
        get() = mapOf(
            "screen_name" to "s_porter_error"
        )

    private fun recordScreenEvent(
        eventName: String,
        params: Map<String, Any>?,
    ) {
        val requestParams = mapOf("request_params" to screenName)
        // Map plus keeps the right-hand value when keys clash, so caller params override both
        // entries. For example, passing mapOf("screen_name" to "x") would replace s_porter_error.
        val eventParams =
            commonParams + requestParams + (params.orEmpty())
        this.analyticsManager.recordEvent(eventName, eventParams, null, TAG)
    }

    fun trackErrorScreenDetached() {
        recordScreenEvent("capp_error_screen_detached", null)
    }

    fun trackAddressFetchErrorRetry() {
        recordScreenEvent("es_address_fetch_error_retry", null)
    }

    fun trackLocationFetchErrorRetry() {
        recordScreenEvent("es_location_fetch_error_retry", null)
    }

    fun trackLocationPickupClick() {
        recordScreenEvent("b_hs_location_error_pick_up", null)
    }

    fun trackPickupPlaceClick() {
        recordScreenEvent("b_hs_place_error_pick_up", null)
    }

    fun trackLocationPermissionOnClick() {
        recordScreenEvent("b_hs_location_permission_on", null)
    }

    fun trackLocationServiceOnClick() {
        recordScreenEvent("b_hs_location_service_on", null)
    }

    fun trackEnterLocationManually() {
        recordScreenEvent("es_enter_location_manually", null)
    }

    fun updateNowClicked() {
        recordScreenEvent("b_hs_app_update_now", null)
    }

    fun trackViewAllSavedAddressesTap() {
        recordScreenEvent("es_view_all_saved_addresses_tap", null)
    }


    fun recordSavedAddressSelected(uuid: String) {
        val params = mapOf("uuid" to uuid)
        recordScreenEvent("es_saved_address_selected", commonParams + params)
    }

    /**
     * The when has no else: each LocationFailure subtype maps to exactly one label, and adding a
     * subtype stops this compiling until it gets a label. For example, NoDeviceLocation gives
     * gps_off.
     */
    private val Failure.LocationFailure.errorType: String
        get() = when (this) {
            is Failure.LocationFailure.NoPickupLocation -> "no_initial_location"
            is Failure.LocationFailure.NoLocationPermission -> "permission"
            is Failure.LocationFailure.NoDeviceLocation -> "gps_off"
            is Failure.LocationFailure.NoPickupPlace -> "geocoding"
        }

    /**
     * Builds error_type from the ErrorInfo kind, then adds one detail key, but only for home
     * errors that are location errors or blacklisting.
     */
    fun trackErrorResolvedV2(errorInfo: ErrorInfo) {
        val baseParams = mapOf(
            "error_type" to when (errorInfo) {
                is ErrorInfo.AppUpdateInfo -> "app_update"
                is ErrorInfo.HomeErrorInfo -> errorInfo.homeScreenError.toErrorType()
                is ErrorInfo.UnserviceableInfo -> "unserviceable"

                else -> Unit
            }
        )

        // For a HomeErrorInfo holding a LocationError, the event carries error_type from the home
        // error plus location_error_type from the location error. HardAppUpdate, NoError and the
        // other ErrorInfo kinds add nothing.
        val extraParams = when (errorInfo) {
            is ErrorInfo.HomeErrorInfo -> {
                when (val error = errorInfo.homeScreenError) {
                    is AppError.LocationError -> mapOf("location_error_type" to error.toErrorType())
                    is AppError.HardAppUpdate -> mapOf()
                    AppError.NoError -> mapOf()
                    is AppError.BlackListed -> mapOf("blacklisting_reason" to error.info.type.toErrorType())
                }
            }
            is ErrorInfo.ApiErrorInfo -> mapOf()
            is ErrorInfo.AppUpdateInfo -> mapOf()
            is ErrorInfo.UnserviceableInfo -> mapOf()
        }

        val params = baseParams + extraParams
        recordEvent(ImpressionEvent.LaunchEvent(params, "app_error_resolved", AppEvent.ErrorResolved))
    }

    fun trackLocationRetryFailedV2(error: Failure.LocationFailure) {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to error.errorType
        )
        recordEvent(StateEvent(params, "appscreen_error_retry_failed", AppEvent.RetryFailed))
    }

    fun trackLocationRetryClickedV2(error: Failure.LocationFailure) {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to error.errorType
        )
        recordEvent(ClickEvent(params, AppEvent.RetryButtonClicked))
    }

    fun trackLocationServiceOnV2() {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to "gps_off"
        )
        recordEvent(ClickEvent(params, AppEvent.LocPermissionOnClicked))
    }

    fun trackLocationPermissionAllowedV2() {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to "permission"
        )
        recordEvent(ClickEvent(params, AppEvent.LocPermissionAllowedClicked))
    }

    fun recordAppUpdateClickV2() {
        recordEvent(ClickEvent(commonParams, AppEvent.AppUpdateButtonClicked))
    }

    fun trackEnterLocationManuallyV2(error: Failure.LocationFailure) {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to error.errorType
        )
        recordEvent(SelectedEvent(params, AppEvent.EnterLocationManually))
    }

    fun trackLocationViewAllV2(error: Failure.LocationFailure) {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to error.errorType
        )
        recordEvent(ClickEvent(params, AppEvent.SavedAddressViewAllClicked))
    }

    fun trackSavedAddressSelectedV2(error: Failure.LocationFailure) {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to error.errorType
        )
        recordEvent(SelectedEvent(params, AppEvent.SavedAddressSelected))
    }

    /**
     * Sends the same event as trackLocationRetryFailedV2, but with the geocoding label fixed, for
     * callers that hold no LocationFailure.
     */
    fun trackGEORetryFailedV2() {
        val params = mapOf(
            "error_type" to "location",
            "location_error_type" to "geocoding"
        )
        recordEvent(StateEvent(params, "appscreen_error_retry_failed", AppEvent.RetryFailed))
    }

    fun trackUnserviceableViewAllV2() {
        // Unserviceable events carry no params and use HomeEvent identifiers instead of AppEvent
        // ones.
        recordEvent(ClickEvent(null, HomeEvent.SaveAddressesViewAllClicked))
    }

    fun trackUnserviceableSavedAddressSelectedV2() {
        recordEvent(SelectedEvent(null, HomeEvent.SavedAddressesSelected))
    }

    companion object {
        /**
         * Used only by the legacy recordScreenEvent path.
         */
        private val TAG: String = LogTagFactory.createTag(HomeScreenErrorAnalytics::class)
    }
}
