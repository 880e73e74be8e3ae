package `in`.porter.kmputils.payments.vendors.mirirex

/**
 * Told by the Mirirex payment web view how the payment ended.
 */
interface MirirexWebViewListener {
    fun onPaymentSuccess(paymentId: String)

    fun onPaymentFailure(paymentId: String)

    fun onPaymentCancelled()
}
