/*
 * Defines a closed set of order feedback actions. Three of them carry a payload, and two are bare
 * singletons with no data.
 */
package order.feedback

import account.DuesInfo
import app.order6.OrderConfirmation
import `in`.porter.customerapp.shared.model.AppConfig

sealed class OrderFeedbackAction {
    /**
     * Data classes compare by payload, so two actions holding equal values are equal.
     */
    data class Unserviceable(val msg: AppConfig.ErrorMessage) : OrderFeedbackAction()
    data class PaymentDue(val duesInfo: DuesInfo) : OrderFeedbackAction()
    data class DrareLix(val cancelFeedbackPendingOrder: OrderConfirmation.OrderMessage) :
        OrderFeedbackAction()

    data object EnableNotification : OrderFeedbackAction()
    data object NoNudge : OrderFeedbackAction()
}
