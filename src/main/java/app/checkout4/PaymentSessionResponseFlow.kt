/*
 * Runs a suspending payment-session request and emits one PaymentSessionResult per response to the
 * given collector. A successful response is accepted only when its version header equals the
 * expected string and its body is non-null; otherwise an Internal or Request error is emitted with
 * the HTTP code. A failed response has its error body decoded through the holder's error adapter,
 * and the result is attached to a Request error. Every error emitted here uses the same configured
 * error code.
 */
package app.checkout4

import app.result.PaymentSessionResult
import app.schema.SchemaVersionMessages
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.FlowCollector
import payments.session.BaseRequest
import retrofit2.Response

class PaymentSessionResponseFlow(
    private val requestCall: suspend () -> Response<PayPaymentSessionResponse>,
    private val errorCode: CheckoutErrorCode,
    private val moshiHolder: BaseRequest
) {

    suspend fun emitTo(
        collector: FlowCollector<PaymentSessionResult<PayPaymentSessionResponse>>
    ) {

        // Exceptions thrown by the call are not caught here, so they leave emitTo and nothing is
        // emitted.
        val response = requestCall()

        if (response.isSuccessful) {

            // The response is only accepted when its schema version matches the expected one
            val responseSchemaVersion = response.headers().get("Cko-Response-Version")
            // A missing header gives null, which also fails this comparison, and the message then
            // shows it as the text null. A mismatch is classed Internal, not Request, even though
            // the HTTP call itself succeeded.
            if (responseSchemaVersion != "0.0.0") {

                val message =
                    SchemaVersionMessages.buildUnmatchedSchemaVersionErrorMessage(
                        "0.0.0",
                        responseSchemaVersion ?: "null"
                    )

                collector.emit(
                    PaymentSessionResult.Error(
                        code = errorCode,
                        message = message,
                        checkoutErrorClass = CheckoutError.Internal::class,
                        httpStatusCode = response.code()
                    )
                )
            } else {

                // A successful response with no body falls through to the run block and is
                // reported as a Request error carrying the success status code.
                response.body()?.let {

                    collector.emit(
                        PaymentSessionResult.Success(it)
                    )

                } ?: run {

                    collector.emit(

                        PaymentSessionResult.Error(
                            code = errorCode,
                            message = "Success response is null, can not be parsed",
                            checkoutErrorClass = CheckoutError.Request::class,
                            httpStatusCode = response.code()
                        )
                    )
                }
            }

        } else {

            val httpCode = response.code()
            // A null error body leaves errorResponse null, so the error below is still emitted,
            // just without decoded details.
            val errorResponseJson = response.errorBody()?.string()

            val errorResponse =
                errorResponseJson?.let {
                    // A decoding failure from the adapter is not caught, so it escapes emitTo and
                    // no result is emitted for this response.
                    moshiHolder.errorResponseAdapter
                        .fromJson(it)
                }

            collector.emit(
                PaymentSessionResult.Error(
                    code = errorCode,
                    message = "Network request is unsuccessful",
                    checkoutErrorClass = CheckoutError.Request::class,
                    httpStatusCode = httpCode,
                    errorResponse = errorResponse
                )
            )
        }
    }
}
