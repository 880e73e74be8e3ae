/*
 * Defines payment-screen analytics events as singleton objects. Each one takes its event name and
 * uses the payment flow by default.
 */
package payment.events

import analytics.event.ProductFlowEvent
import analytics.event.ProductFlowType
import app.analytics5.AnalyticsFlow

/**
 * Both firing flags default to true and are plain constructor parameters, so they are not readable
 * as properties. Subclasses set only `eventName` here.
 */
sealed class PaymentEvent(
    eventFireInMoEngage: Boolean = true,
    eventFireInFirebase: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlowType = AnalyticsFlow.PAYMENT
) : ProductFlowEvent {
    /**
     * As a `data object` it is a singleton, and its `toString` is the object's name.
     */
    data object AddMoneyClicked : PaymentEvent(eventName = "paymentscreen_add_money_clicked")

    data object PorterCreditLoaded : PaymentEvent(eventName = "paymentscreen_pridefen_loaded")
}
