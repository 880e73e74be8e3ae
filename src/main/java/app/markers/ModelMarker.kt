package app.markers

import payment4.PaymentResult
import payment4.PaymentState2

/**
 * Turns the state a payment ended in into its result.
 */
interface ModelMarker {
    suspend operator fun invoke(paymentState: PaymentState2): PaymentResult
}
