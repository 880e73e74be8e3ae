package app.payment.initiative

/**
 * Carries a payment order id plus the URLs for the success and failure outcomes.
 */
data class TalbeRenPaymentParams(val paymentOrderId: String, val successUrl: String, val failureUrl: String)
