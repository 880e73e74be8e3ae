/*
 * Turns a throwable raised during a payment-session request into one Error result, emitted to the
 * caller's flow collector and tagged with the error code given at construction.
 */
package app.checkout4

import app.result.PaymentSessionResult
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.FlowCollector

class PaymentSessionErrorMapper(
    private val errorCode: CheckoutErrorCode
) {

    suspend fun mapError(
        collector: FlowCollector<PaymentSessionResult<PayPaymentSessionResponse>>,
        cause: Throwable
    ) {

        // Only the cause's stack trace is kept; its message is not copied, and httpStatusCode is
        // left null since a thrown cause carries no response here.
        collector.emit(

            PaymentSessionResult.Error(
                code = errorCode,
                message = "Error while making a network request to payment session",
                checkoutErrorClass = CheckoutError.Request::class,
                httpStatusCode = null,
                stackTrace = cause.stackTrace.toList()
            )
        )
    }
}
