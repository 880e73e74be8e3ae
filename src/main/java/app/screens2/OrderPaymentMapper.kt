/*
 * Converts order-payment API models into payment state types: a successful response keeps only its
 * orderDetails, and each payment exception variant becomes an OrderPaymentStatus.
 */
package app.screens2

import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentExceptionAM
import `in`.porter.customerapp.shared.loggedin.razorpay.order.data.apimodels.OrderPaymentResponseAM
import order.payment.state.OrderPaymentResponse2
import order.payment.state.OrderPaymentStatus

/**
 * Any other fields of the response are dropped here.
 */
fun mapOrderPaymentResponse(response: OrderPaymentResponseAM): OrderPaymentResponse2 {
  return OrderPaymentResponse2(
    orderDetails = response.orderDetails,
  )
}

fun mapOrderPaymentException(response: OrderPaymentExceptionAM): OrderPaymentStatus {
  // With no else branch, this when must cover every variant, so a new variant fails compilation
  // until it is mapped. PaymentFailed and PaymentCancelled both yield PaymentDeclined, so the
  // status alone cannot tell which one happened. PaymentAlreadyDone is reported as completed
  // rather than as an error.
  return when (response) {
    is OrderPaymentExceptionAM.AmountMismatch -> OrderPaymentStatus.PaymentPending
    is OrderPaymentExceptionAM.PaymentFailed -> OrderPaymentStatus.PaymentDeclined
    is OrderPaymentExceptionAM.PaymentAlreadyDone -> OrderPaymentStatus.PaymentCompleted
    is OrderPaymentExceptionAM.SignatureCheckFailed -> OrderPaymentStatus.PaymentExpired
    is OrderPaymentExceptionAM.PaymentCancelled -> OrderPaymentStatus.PaymentDeclined
    is OrderPaymentExceptionAM.Default -> OrderPaymentStatus.PaymentProcessing
  }
}
