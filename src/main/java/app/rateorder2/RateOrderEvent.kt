/*
 * Defines the fixed set of typed rating-screen analytics events. Each is a singleton that carries
 * its event name and takes the booking product flow by default.
 */
package app.rateorder2

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Every subclass passes only eventName, so all of them report productFlow as
 * AnalyticsFlow.BOOKING.
 */
sealed class RateOrderEvent(
    override val eventName: String,
    isAnalyticsEnabled: Boolean = true,
    isMixpanelEnabled: Boolean = true,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING,
) : ProductFlowEvent {
    data object RateOrderScreenShown :
        RateOrderEvent(eventName = "orderratingscreen_loaded")

    data object RateOrderScreenDismissed :
        RateOrderEvent(eventName = "orderratingscreen_dismissed")

    data object RateOrderSubmitCompleted :
        RateOrderEvent(eventName = "orderrating_submit_completed")

    data object RatingSelected :
        RateOrderEvent(eventName = "orderrating_rating_selected")

    data object BillDetailClicked :
        RateOrderEvent(eventName = "orderrating_billdetails_clicked")

    data object SubmitButtonClicked :
        RateOrderEvent(eventName = "orderrating_submitted")

    data object PayOnlineButtonClicked :
        RateOrderEvent(eventName = "orderrating_pay_online_clicked")
}
