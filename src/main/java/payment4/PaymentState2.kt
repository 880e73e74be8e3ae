package payment4

/**
 * Either a status token or the failure exception, nothing else.
 */
sealed class PaymentState2 {
    data class PaymentInfo(val statusToken: String) : PaymentState2()
    data class PaymentFailure(val exception: Exception) : PaymentState2()
}
