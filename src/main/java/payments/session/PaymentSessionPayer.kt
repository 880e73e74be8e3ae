/*
 * Pays a payment session and returns a Flow of PaymentSessionResult<PayPaymentSessionResponse>.
 * The public invoke packs this object, the key, id, secret and request body into a
 * PaymentSessionSubmitter and runs it through BaseRequest.invoke. Failures are reported with
 * PAYMENT_REQUEST_FAILED.
 */
package payments.session

import androidx.compose.runtime.internal.StabilityInferred
import api.PaymentSessionApi
import app.checkout4.PaymentSessionSubmitter
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.Flow
import com.squareup.moshi.JsonAdapter
import result.PaymentSessionResult

@StabilityInferred(parameters = 0)
class PaymentSessionPayer(
    errorResponseAdapter: JsonAdapter<ErrorResponse>,
    val repository: PaymentSessionApi
) : BaseRequest<PayPaymentSessionResponse>(errorResponseAdapter) {

    /**
     * PaymentSessionSubmitter takes the secret before the id, unlike this method's parameters, so
     * keep the positional order in step when either signature changes.
     */
    operator fun invoke(
        publicKey: String,
        id: String,
        secret: String,
        body: PayPaymentSessionRequest
    ): Flow<PaymentSessionResult<PayPaymentSessionResponse>> = invoke(
        errorCode = CheckoutErrorCode.PAYMENT_REQUEST_FAILED,
        request = PaymentSessionSubmitter(
            this,
            publicKey,
            secret,
            id,
            body,
        )
    )
}
