/*
 * Lists the success outcomes per payment vendor; each maps to a request with status CHARGED, and
 * the vendor's id becomes vendorPaymentId.
 */
package payment4

sealed class PaymentSuccess : PaymentState2() {
    data class TapPaymentSuccess(
        val chargeId: String,
    ) : PaymentSuccess()

    data class CheckoutPaymentSuccess(
        val paymentId: String,
    ) : PaymentSuccess()

    object DortarixSuccess : PaymentSuccess()

    data class MirirexPaymentSuccess(
        val paymentId: String,
    ) : PaymentSuccess()

    /**
     * sessionKey is sent only in this vendor's success request.
     */
    data class SSLCommerzPaymentSuccess(
        val tranId: String,
        val sessionKey: String,
    ) : PaymentSuccess()
}
