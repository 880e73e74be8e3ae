/*
 * Records analytics for the generic error screens: API errors, lost network, forced app update and
 * unserviceable locations. Named events go to the AnalyticsTracker through the private
 * recordEvent, typed events go to the recordEvent inherited from BaseEventTracker, and some events
 * are also sent to the AnalyticsEventPublisher. The mutable screenName is shared by every named
 * and published event as request_params. It stays null until setScreenName is called, so that call
 * should come first.
 */
package app.errors

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import app.analytics11.AppEvent
import app.analytics11.HomeEvent
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import app.screen.event.AppScreenEvent
import app.screens3.Screen2 as Screen
import analytics7.BaseEventTracker
import analytics7.EventRecorder

class ErrorScreenAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {
    /**
     * Read by recordEvent and publishEvent at send time, so a later setScreenName affects only the
     * events sent after it.
     */
    private var screenName: String? = null
    private val defaultParams = mapOf("screen_name" to "s_acme_error")

    /**
     * Overloads the inherited typed recordEvent. The merge order is defaults, then request_params,
     * then params, and later entries win, so a caller's key replaces a default one.
     */
    private fun recordEvent(
        eventName: String,
        params: Map<String, Any?>? = null,
    ) {
        analyticsManager.recordEvent(
            eventName = eventName,
            params = (
                defaultParams + mapOf(
                    "request_params" to screenName
                ) + (params ?: mapOf())
                ),
            extraParams = null,
            tag = tag
        )
    }

    /**
     * Builds the same merged map as recordEvent but sends it only to the FACEBOOK vendor, with no
     * portal.
     */
    private fun publishEvent(
        eventName: String,
        params: Map<String, Any?>? = null,
    ) {
        eventPublisher.recordEvent(
            eventName = eventName,
            properties = (
                defaultParams + mapOf(
                    "request_params" to screenName
                ) + (params ?: mapOf())
                ),
            portal = null,
            vendors = listOf(
                AnalyticsVendor.FACEBOOK
            )
        )
    }

    /**
     * The caller repeats the defaults and request_params, which the merge adds again with the same
     * values. Here "type" holds the Boolean itself, for example true when connected.
     */
    fun networkConnectionStatus(isNetworkConnected: Boolean) {
        recordEvent(
            "network_status",
            defaultParams + mapOf("request_params" to screenName) + mapOf(
                "type" to isNetworkConnected,
            )
        )
    }

    fun trackChangeLocationClicked() {
        recordEvent("es_change_location_clicked")
    }

    fun trackChangeLocationClickedV2() {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = null,
                eventIdentifiers = HomeEvent.ChangeLocationClicked)
        )
    }

    fun trackRetryTap() {
        recordEvent("api_error_retry_tap")
    }

    /**
     * error_type is chosen from the flag, so true gives "no_internet_connection" and false gives
     * "api". api_error_type may be null.
     */
    fun trackRetryClickedV2(apiType: String?, isNetworkDisconnectError: Boolean) {
        val errorMap = mapOf(
            "error_type" to if (isNetworkDisconnectError) "no_internet_connection" else "api",
            "api_error_type" to apiType
        )
        val clickEvent = UserActionEvent.ClickEvent(
            attributes = errorMap,
            eventIdentifiers = AppScreenEvent.RetryClicked
        )
        recordEvent(clickEvent)
        // Only the event name is published, so the publisher sees the defaults and request_params
        // but not errorMap.
        publishEvent(clickEvent.eventIdentifiers.eventName)
    }

    fun trackApiErrorLoaded() {
        recordEvent("api_error_loaded")
    }

    fun trackApiErrorLoadedV2(
        apiType: String,
        sourceScreen: String,
    ) {
        val errorMap = mapOf(
            "error_type" to "api",
            "api_error_type" to apiType,
            "source" to sourceScreen
        )
        val launchEvent = ImpressionEvent.LaunchEvent(
            attributes = errorMap,
            itemLaunched = "API Error screen opened",
            eventIdentifiers = AppScreenEvent.ErrorLoaded
        )
        recordEvent(launchEvent)
        // Unlike the retry event, errorMap goes to the publisher as well, so both sinks receive
        // error_type, api_error_type and source.
        publishEvent(launchEvent.eventIdentifiers.eventName, errorMap)
    }

    /**
     * Recorded only through the typed path; nothing is published.
     */
    fun trackApiErrorResolved(apiType: String) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = mapOf(
                    "error_type" to "api",
                    "api_error_type" to apiType
                ),
                itemLaunched = "api_error_resolved",
                eventIdentifiers = AppScreenEvent.ErrorResolved
            )
        )
    }

    fun trackApiErrorDetached() {
        recordEvent("capp_acme_error_detached")
    }

    fun trackAppUpdateScreenLoaded() {
        recordEvent("app_update_loaded")
    }

    fun trackAppUpdateErrorLoadedV2() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = mapOf(
                    "error_type" to "app_update"
                ),
                itemLaunched = "app_update",
                eventIdentifiers = AppEvent.ErrorLoaded
            )
        )
    }

    fun trackUnserviceableErrorLoaded() {
        recordEvent("unserviceable_error_loaded")
    }

    fun trackUnserviceableErrorLoadedV2() {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = null,
                eventIdentifiers = HomeEvent.UnServiceableLoaded,
                itemLaunched = "unserviceable"
            )
        )
    }

    fun setScreenName(sourceScreen: Screen) {
        screenName = sourceScreen.screenName
    }

    fun logNetworkError() {
        // Shared by the recorded state event and the published copy, so both carry the same
        // error_type.
        val eventProperties = mapOf("error_type" to "no_internet_connection")
        val stateEvent = Event2.StateEvent(
            attributes = eventProperties,
            eventName = "Network Error",
            event = AppScreenEvent.ErrorLoaded
        )
        recordEvent(stateEvent)
        // The published name comes from the event's identifiers, not from the "Network Error"
        // string passed in above.
        publishEvent(stateEvent.eventIdentifiers.eventName, eventProperties)
    }

    companion object {
        private val tag = LogTagFactory.createTag(ErrorScreenAnalytics::class)
    }
}
