/*
 * Builds one attribute map from the reallocation params when the tracker is created and attaches
 * that same map to every event it logs. The two button taps each send two events: a click event
 * through the inherited recordEvent, tagged with a ReallocationEvent identifier, and a named event
 * through the AnalyticsEventPublisher to all vendors. The screen-load event goes only through
 * recordEvent, as a launch event. Callers can invoke the log methods in any order and as often as
 * they like.
 */
package app.trip.ui

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.datetime.toOrderStatus
import reallocation.ReallocationEvent

class VelvaNixAnalytics(
    params: VelvaNixParams,
    private val eventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder,
    trueDemandFulExp: String?,
) : BaseEventTracker(eventRecorder) {

    /**
     * Evaluated once at construction, so later calls reuse these values; a null cancellation
     * comment becomes "", while trueDemandFulExp is passed through as is and may be null.
     */
    private val eventAttributes = mapOf(
        "screen_name" to "s_reallocate_order_screen",
        "order_id" to params.tripsOrder.crn,
        "vehicle_id" to params.tripsOrder.vehicle.id.toString(),
        "vehicle_name" to params.tripsOrder.vehicle.displayName,
        "order_state" to params.tripsOrder.toOrderStatus(),
        "reason" to params.reason.id.toString(),
        "cancel_comment" to (params.cancellationComment ?: ""),
        "order_geo_region" to params.tripsOrder.geoRegionId.toString(),
        "true_demand_ful_exp" to trueDemandFulExp
    )

    fun logCancelAnywayBtnTap() {
        val clickEvent = ReallocationEvent.ReallocationCancel

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = eventAttributes,
                eventIdentifiers = clickEvent
            )
        )

        // Sends the same attributes a second time under a string event name; the third argument is
        // passed positionally as null.
        eventPublisher.recordEvent(
            eventName = "b_ro_cancel_anyway",
            properties = eventAttributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    fun logGetAnotherDriverBtnTap() {
        val clickEvent = ReallocationEvent.ReallocationConfirmButtonClick

        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = eventAttributes,
                eventIdentifiers = clickEvent
            )
        )

        eventPublisher.recordEvent(
            eventName = "b_ro_get_another_driver",
            properties = eventAttributes,
            null,
            vendors = listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * Unlike the tap methods, this sends nothing through eventPublisher.
     */
    fun logVelvaNixScreenLoaded() {
        val launchEvent = ReallocationEvent.VelvaNixScreenLoadedEventIdentifier

        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = eventAttributes,
                itemLaunched = "Reallocate Order Screen",
                eventIdentifiers = launchEvent
            )
        )
    }

    companion object
}
