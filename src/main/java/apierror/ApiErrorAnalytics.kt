/*
 * Records an impression when the API error screen loads. The error type becomes an "error_type"
 * attribute. The event is recorded once through the inherited recordEvent and then sent to
 * Facebook through the publisher, with the fixed screen name added to its properties.
 */
package apierror

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import apierror.ErrorType2 as ErrorType

class ApiErrorAnalytics(
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {


    private val screenAttributes: Map<String, String> = mapOf(
        "screen_name" to "s_api_error"
    )

    fun trackApiErrorLoaded(
        errorType: ErrorType,
        attributes: Map<String, Any?>,
        metrics: Map<String, Any?>?
    ) {
        val errorTypeValue = when (errorType) {
            ErrorType.API -> "api"
            ErrorType.NETWORK -> "no_internet_connection"
            ErrorType.UNKNOWN -> "unknown"
        }

        // Map plus lets the right side win, so this "error_type" replaces any "error_type" key the
        // caller passed in attributes.
        val allAttributes = attributes + mapOf("error_type" to errorTypeValue)

        val event = ImpressionEvent.LaunchEvent(
            attributes = allAttributes,
            itemLaunched = "API Error screen opened",
            eventIdentifiers = ScreenEvent.AppScreenErrorLoadedEvent.appScreenErrorLoaded
        )

        recordEvent(event)

        val eventName = event.eventIdentifiers.eventName

        // Properties merge in the order screenAttributes, attributes, allAttributes, so later maps
        // win on duplicate keys; a caller's "screen_name" would override "s_api_error".
        eventPublisher.recordEvent(
            eventName = eventName,
            properties = screenAttributes + attributes + allAttributes,
            portal = metrics,
            vendors = listOf(AnalyticsVendor.FACEBOOK)
        )
    }
}
