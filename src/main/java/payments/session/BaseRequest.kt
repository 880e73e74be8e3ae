/*
 * Turns a suspending Retrofit call into a Flow of PaymentSessionResult. The flow body is a
 * PaymentSessionResponseFlow given the request, the error code and this object, and any upstream
 * exception goes to a PaymentSessionErrorMapper built with the same error code.
 */
package payments.session

import androidx.compose.runtime.internal.StabilityInferred
import app.checkout4.PaymentSessionErrorMapper
import app.checkout4.PaymentSessionResponseFlow
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import com.squareup.moshi.JsonAdapter
import result.PaymentSessionResult

@StabilityInferred(parameters = 0)
abstract class BaseRequest<T>(
    val errorResponseAdapter: JsonAdapter<ErrorResponse>,
) {

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection runs the
     * request again.
     */
    internal operator fun invoke(
        errorCode: CheckoutErrorCode,
        request: suspend () -> Response<T>?,
    ): Flow<PaymentSessionResult<T>> = flow(
        PaymentSessionResponseFlow(request, errorCode, this)
    ).catch(PaymentSessionErrorMapper(errorCode))
}
