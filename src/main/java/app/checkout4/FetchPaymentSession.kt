/*
 * Loads a payment session from the fetcher's repository, sending the public key as a bearer token
 * along with the customer id, session id and session secret.
 */
package app.checkout4

import payments.session.PaymentSessionFetcher

class FetchPaymentSession(
    private val paymentSessionFetcher: PaymentSessionFetcher,
    private val publicKey: String,
    private val customerId: String,
    private val paymentSessionId: String,
    private val paymentSessionSecret: String
) {
    suspend operator fun invoke() =
        paymentSessionFetcher.repository.getPaymentSession(
            "Bearer $publicKey",
            customerId,
            paymentSessionId,
            paymentSessionSecret
        )
}
