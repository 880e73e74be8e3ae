package app.payments.dortarix

/**
 * Keeps the callback adapter the DortaRix SDK was initiated with, for the payment screen to
 * listen on.
 */
object PaymentCallbackHolder {
    var dortaRixPaymentCallbackAdapter: DortarixPaymentCallbackAdapter? = null
        private set

    fun setDortaRixPaymentCallbackAdapter(adapter: DortarixPaymentCallbackAdapter) {
        dortaRixPaymentCallbackAdapter = adapter
    }
}
