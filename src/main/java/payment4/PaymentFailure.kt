package payment4

/**
 * Every subclass maps to VendorPaymentStatus.FAILURE; its fields are copied unchanged into the
 * matching failure request.
 */
sealed class PaymentFailure : PaymentState2() {
    data class TapPaymentFailure(
        val chargeId: String,
    ) : PaymentFailure()

    object DortarixFailure : PaymentFailure()

    data class MirirexPaymentFailure(
        val paymentId: String,
    ) : PaymentFailure()

    data class CheckoutPaymentFailure(
        val errorMsg: String,
    ) : PaymentFailure()

    data class SSLCommerzPaymentFailure(
        val tranId: String,
        val msg: String,
    ) : PaymentFailure()
}
