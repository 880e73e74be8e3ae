/*
 * These are six payment states, each a stateless singleton, so an exhaustive when needs no else
 * branch.
 */
package order.payment.state

sealed class OrderPaymentStatus {
  object  PaymentPending : OrderPaymentStatus()
  object PaymentProcessing : OrderPaymentStatus()
  object PaymentCompleted : OrderPaymentStatus()
  object PaymentRefunded : OrderPaymentStatus()
  object PaymentDeclined : OrderPaymentStatus()
  object PaymentExpired : OrderPaymentStatus()
}
