/*
 * Lists the cancellation outcomes per payment vendor; getProcessPaymentRequest sends each as a
 * cancellation request with status USER_CANCELLED.
 */
package payment4

sealed class PaymentCancelled : PaymentState2() {
    data class TapPaymentCancelled(
        val chargeId: String,
    ) : PaymentCancelled()

    data object MirirexPaymentCancelled : PaymentCancelled()

    /**
     * tranId becomes vendorPaymentId and msg becomes errorMessage.
     */
    data class SSLCommerzPaymentCancelled(
        val tranId: String,
        val msg: String,
    ) : PaymentCancelled()

    object DortarixCancelled : PaymentCancelled()

    data object CheckoutPaymentCancelled : PaymentCancelled()
}
