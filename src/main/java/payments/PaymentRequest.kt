package payments

/**
 * Base of the payment requests that an activity of a vendor SDK receives as JSON.
 */
abstract class PaymentRequest
