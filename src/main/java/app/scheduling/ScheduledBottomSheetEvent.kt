/*
 * Defines the fixed set of analytics event identifiers for the scheduled-booking bottom sheet,
 * each a singleton that carries only its event name string. The sealed base constructor gives all
 * of them the AnalyticsFlow.BOOKING product flow by default. SlotSelectionAnalytics pairs these
 * identifiers with impression or click events.
 */
package app.scheduling

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Sealed, so a when over these events is exhaustive. A subtype could pass its own productFlow, but
 * none here does.
 */
sealed class ScheduledBottomSheetEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    data object ScheduledBottomSheetViewed :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_viewed"
        )

    /**
     * Shared by the Book Now, Book Later and Express radio taps; SlotSelectionAnalytics tells them
     * apart only by a booking_type attribute.
     */
    data object ScheduledBottomSheetRadioBtnClicked :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_rb_clicked"
        )

    data object ScheduledBottomSheetCloseClicked :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_close_clicked"
        )

    data object ScheduledBottomSheetDateClicked :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_date_clicked"
        )

    data object ScheduledBottomSheetExpandClicked :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_expand_clicked"
        )

    data object ScheduledBottomSheetTimeSlotClicked :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_timeslot_clicked"
        )

    data object ScheduledBottomSheetProceedClicked :
        ScheduledBottomSheetEvent(
            eventName = "scheduled_bottomsheet_proceed_clicked"
        )
}
