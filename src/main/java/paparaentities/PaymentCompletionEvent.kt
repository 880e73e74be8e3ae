package paparaentities

/**
 * The query parameters of the Mirirex callback url: the payment id and its status code.
 */
data class PaymentCompletionEvent(
    val paymentId: String?,
    val status: String?,
)
