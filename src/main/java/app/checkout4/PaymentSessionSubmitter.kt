/*
 * Holds the credentials and request body for one payment-session submit call and forwards them to
 * the payer's repository when submit runs.
 */
package app.checkout4

import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import payments.session.PaymentSessionPayer
import retrofit2.Response

class PaymentSessionSubmitter(
    private val apiHolder: PaymentSessionPayer,
    private val token: String,
    private val sessionId: String,
    private val sessionKey: String,
    private val paymentSessionRequest: PayPaymentSessionRequest
) {

    /**
     * The token gets a Bearer prefix here, so it must be passed without one: token abc is sent as
     * Bearer abc. The raw Response is returned unchecked.
     */
    suspend fun submit(): Response<PayPaymentSessionResponse> {

        return apiHolder.repository.submitPaymentSession(
            authorizationToken = "Bearer $token",
            paymentSessionId = sessionId,
            paymentSessionToken = sessionKey,
            paymentSessionRequest = paymentSessionRequest
        )
    }
}
