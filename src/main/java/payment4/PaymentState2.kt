package payment4

/**
 * Either a status token or the failure exception, nothing else.
 * Sealed so the status and request mappings can match every state without an else branch.
 */
sealed class PaymentState2 {
    data class PaymentInfo(val statusToken: String) : PaymentState2()
    data class PaymentFailure(val exception: Exception) : PaymentState2()
}
