/*
 * Lists the reschedule bottom sheet analytics events, each a singleton with a fixed event name
 * reported under the tracking product flow.
 */
package app.reschedule.tracking

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class RescheduleEvent(
    activityStatsEnabled: Boolean = true,
    marketingEnabled: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.TRACKING_FLOW,
) : ProductFlowEvent {

    /**
     * Every case passes only its name, so all use the defaults: both flags true and the tracking
     * flow. Names start with reschedule_nudge_bs for nudge sheet events and reschedule_confirm_bs
     * for confirmation sheet ones.
     */
    data object NudgeRescheduleClicked : RescheduleEvent(eventName = "reschedule_nudge_bs_reschedule_clicked")

    data object NudgeConfirmCancelClicked : RescheduleEvent(eventName = "reschedule_nudge_bs_cancel_clicked")

    data object RescheduleConfirmationConfirmClicked :
        RescheduleEvent(eventName = "reschedule_confirm_bs_confirm_clicked")

    data object RescheduleConfirmationBackClicked :
        RescheduleEvent(eventName = "reschedule_confirm_bs_back_clicked")

    data object RescheduleNudgeViewed : RescheduleEvent(eventName = "reschedule_nudge_bs_viewed")

    data object RescheduleConfirmationViewed : RescheduleEvent(eventName = "reschedule_confirm_bs_viewed")
}
