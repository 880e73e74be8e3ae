/*
 * Defines the typed rate-order click events. Each subclass passes only an event name, so both take
 * the booking product flow by default.
 */
package rateorder

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

sealed class RateOrderEvent(
    override val eventName: String,
    logToAWS: Boolean = true,
    logToMixPanel: Boolean = true,
    override val productFlow: ProductFlowType = AnalyticsFlow.BOOKING
) : ProductFlowEvent {
    data object PayOnlineButtonClicked : RateOrderEvent(
        eventName = "orderrating_pay_online_clicked"
    )

    data object SubmitButtonClicked : RateOrderEvent(
        eventName = "orderrating_submitted"
    )
}
