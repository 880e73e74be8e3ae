package app.analytics.events9

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * The driver assignment time sheet's events, which ZenriNixTimeAnalytics records: the first four
 * for the V1 events, the last four for the V2 ones. Each class holds one shared instance.
 */
sealed class AssignmentAnalyticsEvent(
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {

    class BottomSheetLoadedEventIdentifier private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_bottom_sheet_opened") {
        companion object { @JvmField val instance = BottomSheetLoadedEventIdentifier() }
    }

    class StandardSelectEventIdentifier private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_standard_selected") {
        companion object { @JvmField val instance = StandardSelectEventIdentifier() }
    }

    class CustomSelectEventIdentifier private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_custom_selected") {
        companion object { @JvmField val instance = CustomSelectEventIdentifier() }
    }

    class ContinueClickEventIdentifier private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_continue_clicked") {
        companion object { @JvmField val instance = ContinueClickEventIdentifier() }
    }

    class BottomSheetLoadedEvent private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_sheet_viewed") {
        companion object { @JvmField val instance = BottomSheetLoadedEvent() }
    }

    class StandardSelect private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_standard_clicked") {
        companion object { @JvmField val instance = StandardSelect() }
    }

    class CustomSelect private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_custom_clicked") {
        companion object { @JvmField val instance = CustomSelect() }
    }

    class ContinueClick private constructor() :
        AssignmentAnalyticsEvent("driver_assignment_time_continue_cta_clicked") {
        companion object { @JvmField val instance = ContinueClick() }
    }
}
