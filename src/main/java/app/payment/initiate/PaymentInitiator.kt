package app.payment.initiate

interface PaymentInitiator {

    /**
     * Suspends, then resumes with a String for the given reference and amount.
     */
    suspend fun initiatePayment(paymentReference: String, amount: Double): String
}
