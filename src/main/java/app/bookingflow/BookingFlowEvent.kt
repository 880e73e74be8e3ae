/*
 * Defines the fixed analytics identifiers for the booking flow. Each object supplies only its
 * event name and inherits the booking product flow, and the logger passes these objects alongside
 * matching name strings.
 */
package app.bookingflow

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class BookingFlowEvent(
    isSystemGenerated: Boolean = true,
    isNotCleverTap: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    data object AttachedHomeFromBookingFlowEventIdentifier : BookingFlowEvent(
        eventName = "attached_home_from_booking_flow"
    )
    data object AttachingHomeFromBookingFlowEventIdentifier : BookingFlowEvent(
        eventName = "attaching_home_from_booking_flow"
    )
    data object BookingFlowLoadedEventIdentifier : BookingFlowEvent(eventName = "booking_flow_loaded")

    companion object {
        /**
         * Used by the logger as the name of the launched item in the deeplink launch event.
         */
        const val BOOKING_SCREEN = "Booking"
    }
}
