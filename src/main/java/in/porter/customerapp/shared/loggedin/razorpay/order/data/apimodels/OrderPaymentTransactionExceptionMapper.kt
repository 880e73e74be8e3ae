/*
 * Turns a failure reason decoded from the payment transaction API into the AmountEvent that the
 * payment state consumes. The order details of each variant pass through unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels

import order.payment.state.AmountEvent

fun mapOrderPaymentTransactionException(response: OrderPaymentTransactionExceptionAM) : AmountEvent {
    return when(response) {
        is OrderPaymentTransactionExceptionAM.CreateRazorpayOrderFailed -> {
            AmountEvent.RazorpayOrderFailed(response.orderDetails)
        }
        is OrderPaymentTransactionExceptionAM.AmountRevisedException -> {
            AmountEvent.AmountRevised(response.orderDetails)
        }
        is OrderPaymentTransactionExceptionAM.AmountSettledException -> {
            AmountEvent.AmountSettled(response.orderDetails)
        }
        is OrderPaymentTransactionExceptionAM.Default -> {
            // Default carries no order details, so it maps to the parameterless AmountUnchanged
            // event.
            AmountEvent.AmountUnchanged
        }
    }
}
