/*
 * Adapts the vendor CheckoutPaymentListener callbacks into a single CheckoutPaymentOutcome
 * callback. Each of the three callbacks logs under the same tag and forwards exactly one outcome.
 * Cancellation and success are logged at debug level, and the success outcome carries the payment
 * id.
 */
package `in`.porter.kmputils.payments.checkout.usecases

import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentListener
import app.logger2.LoggerOwner
import checkout.model.CheckoutPaymentOutcome

internal class CheckoutPaymentListenerWrapper(
    private val onPaymentComplete: (CheckoutPaymentOutcome) -> Unit
) : CheckoutPaymentListener {
    companion object : LoggerOwner

    override fun onPaymentCancelled() {
        logger.debug(message = { "onPaymentCancelled" }, tag = "CheckoutPaymentListenerWrapper")
        onPaymentComplete(CheckoutPaymentOutcome.Cancelled)
    }

    override fun onPaymentFailure(error: String) {
        // The failure text is logged at error level and then reused as the payload of the Failure
        // outcome.
        logger.error(message = { error }, tag = "CheckoutPaymentListenerWrapper")
        onPaymentComplete(CheckoutPaymentOutcome.Failure(error))
    }

    override fun onPaymentSuccess(paymentId: String) {
        logger.debug(message = { "onPaymentSuccess" }, tag = "CheckoutPaymentListenerWrapper")
        onPaymentComplete(CheckoutPaymentOutcome.Success(paymentId))
    }
}
