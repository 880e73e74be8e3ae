package payment4

/**
 * Sealed so the status and request mappings can match every state without an else branch.
 */
sealed class PaymentState2
