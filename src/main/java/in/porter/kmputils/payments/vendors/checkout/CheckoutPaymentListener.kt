package `in`.porter.kmputils.payments.vendors.checkout

/**
 * Told by the Checkout payment screen how the payment ended.
 */
interface CheckoutPaymentListener {
    fun onPaymentSuccess(paymentId: String)

    fun onPaymentFailure(error: String)

    fun onPaymentCancelled()
}
