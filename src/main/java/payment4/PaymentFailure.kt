/*
 * Lists the failure outcomes per payment vendor; getProcessPaymentRequest maps each to that
 * vendor's failure request with status FAILURE.
 */
package payment4

sealed class PaymentFailure : PaymentState2() {
    data class TapPaymentFailure(
        val chargeId: String,
    ) : payment4.PaymentFailure()

    object DortarixFailure : payment4.PaymentFailure()

    data class MirirexPaymentFailure(
        val paymentId: String,
    ) : payment4.PaymentFailure()

    /**
     * errorMsg is passed on as the request's errorMessage.
     */
    data class CheckoutPaymentFailure(
        val errorMsg: String,
    ) : payment4.PaymentFailure()

    data class SSLCommerzPaymentFailure(
        val tranId: String,
        val msg: String,
    ) : payment4.PaymentFailure()
}
