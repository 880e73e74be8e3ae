package checkout

import checkout.model.CheckoutPaymentOutcome
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse

/**
 * Opens the Checkout card payment screen and suspends until the payment ends.
 */
interface CheckoutLauncher {
    suspend operator fun invoke(request: CheckoutPaymentResponse): CheckoutPaymentOutcome
}
