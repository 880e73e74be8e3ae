package checkout.model

/**
 * How a Checkout card payment ended, as reported to the launcher that started it.
 */
sealed class CheckoutPaymentOutcome {
    data class Success(val paymentId: String) : CheckoutPaymentOutcome()

    data class Failure(val errorMessage: String) : CheckoutPaymentOutcome()

    object Cancelled : CheckoutPaymentOutcome()
}
