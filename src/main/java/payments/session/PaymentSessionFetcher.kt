/*
 * Fetches one payment session as a Flow of PaymentSessionResult<PaymentSession>. The public invoke
 * builds a FetchPaymentSession request from this object and the session keys and hands it to
 * BaseRequest.invoke. Failures are reported with PAYMENT_SESSION_FAILED.
 */
package payments.session

import androidx.compose.runtime.internal.StabilityInferred
import api.PaymentSessionApi
import app.checkout4.FetchPaymentSession
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import kotlinx.coroutines.flow.Flow
import com.squareup.moshi.JsonAdapter
import result.PaymentSessionResult

@StabilityInferred(parameters = 0)
class PaymentSessionFetcher(
    errorResponseAdapter: JsonAdapter<ErrorResponse>,
    val repository: PaymentSessionApi
) : BaseRequest<PaymentSession>(errorResponseAdapter) {

    /**
     * FetchPaymentSession receives the secret before the session id, the reverse of this method's
     * parameter order; keep that positional order when either signature changes.
     */
    operator fun invoke(
        publicKey: String,
        paymentSessionId: String,
        paymentSessionSecret: String,
        mobileSessionId: String,
    ): Flow<PaymentSessionResult<PaymentSession>> =
    invoke(
        errorCode = CheckoutErrorCode.PAYMENT_SESSION_FAILED,
        request = FetchPaymentSession(
            this,
            publicKey,
            paymentSessionSecret,
            paymentSessionId,
            mobileSessionId,
        ),
    )
}
