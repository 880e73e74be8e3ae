/*
 * Implements PaymentSessionApi by forwarding each call to PaymentSessionRemote and returning its
 * Response2 unchanged. Fetching a session passes all four identifiers straight through. Submitting
 * picks the remote endpoint from the request's subtype, card or Google Pay.
 */
package app.payment7

import response.Response2
import remote.PaymentSessionRemote
import session.PaymentSessionApi
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession

class PaymentSessionRepository constructor(
    private val api: PaymentSessionRemote
) :
    PaymentSessionApi {

    override suspend fun getPaymentSession(
        id: String,
        publicKey: String,
        reference: String,
        customerId: String
    ): Response2<PaymentSession> {
        return api.getPaymentSession(
            id = id,
            publicKey = publicKey,
            reference = reference,
            customerId = customerId
        )
    }

    override suspend fun submitPaymentSession(
        sessionId: String,
        sessionToken: String,
        paymentId: String,
        request: PayPaymentSessionRequest
    ): Response2<PayPaymentSessionResponse> {
        // The when is the return value, so it must cover every subtype of
        // PayPaymentSessionRequest; adding a payment type requires a new branch and a matching
        // remote call here.
        return when (request) {
            is PayPaymentSessionRequest.Card -> {
                // The repository's sessionId and paymentId map onto the remote's sessionID and
                // paymentID parameters.
                api.submitPaymentSessionByCard(
                    sessionID = sessionId,
                    sessionToken = sessionToken,
                    paymentID = paymentId,
                    paymentSessionRequest = request
                )
            }
            is PayPaymentSessionRequest.GooglePay -> {
                api.submitPaymentSessionByGooglePay(
                    sessionID = sessionId,
                    sessionToken = sessionToken,
                    paymentID = paymentId,
                    paymentSessionRequest = request
                )
            }
        }
    }

}
