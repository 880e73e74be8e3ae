/*
 * Pending outcome with no vendor data, sent as a PaymentPending request with status PENDING.
 */
package payment4

object PaymentPending : PaymentState2()
