/*
 * Dispatches one PaymentSessionResult fixed at construction. A success is handed to the
 * CardTokenHandler together with the component and callbacks. An error resets the shared payment
 * state to Default. When the error's class is Internal or Request, it is also turned into a
 * CheckoutError, logged, and passed to the optional onError callback. Calling handle again repeats
 * the same work for the same result.
 */
package app.checkout4

import app.callback.CardTokenResultCallback
import app.components.CardTokenHandler
import app.result.PaymentSessionResult
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorDetails
import com.garvatro.components.interfaces.model.PaymentState

class PaymentSessionResultHandler(
    private val result: PaymentSessionResult<PayPaymentSessionResponse>,
    private val sessionManager: CardTokenHandler,
    private val paymentMethodComponent: PaymentMethodComponent,
    private val callbacks: CardTokenResultCallback
) {

    fun handle() {

        when (result) {

            is PaymentSessionResult.Success -> {
                sessionManager.handlePaymentSessionResponse(
                    wrapper = paymentMethodComponent,
                    paymentSession = result.data,
                    callbacks = callbacks
                )
            }

            is PaymentSessionResult.Error -> {
                handlePaymentError(result)
            }
        }
    }

    private fun handlePaymentError(failure: PaymentSessionResult.Error) {

        // The reset comes before the error is built, so an error of an unrecognised class still
        // returns the state to Default, even though it produces no log entry or callback.
        sessionManager.paymentStateFlow.value = PaymentState.Default

        val error = getCheckoutError(failure)

        if (error != null) {
            sessionManager.logger.logError(error)
            // onError is nullable; when it is absent the error is still logged, but no callback
            // runs.
            callbacks.onError?.invoke(paymentMethodComponent, error)
        }
    }

    private fun getCheckoutError(failure: PaymentSessionResult.Error): CheckoutError? {
        // This compares the stored KClass by equality, so only these two exact classes match and
        // any other class yields null. Both branches read the payment session id from the
        // repository at handling time, not from the result.
        return when (failure.checkoutErrorClass) {
            CheckoutError.Internal::class -> {
                CheckoutError.Internal(
                    message = failure.message,
                    code = failure.code,
                    details = CheckoutErrorDetails.Internal(
                        mobileSessionId = sessionManager.logger.getMobileSessionId(),
                        paymentSessionId = sessionManager.sessionRepository.getPaymentSession().id,
                        componentName = paymentMethodComponent.name
                    )
                )
            }

            // Request details add the decoded error codes and request id when an error body was
            // parsed, and the HTTP status, which is null for results built by
            // PaymentSessionErrorMapper; sourceId is always null.
            CheckoutError.Request::class -> {

                CheckoutError.Request(
                    message = failure.message,
                    code = failure.code,
                    details = CheckoutErrorDetails.Request(
                        mobileSessionId = sessionManager.logger.getMobileSessionId(),
                        paymentSessionId = sessionManager.sessionRepository.getPaymentSession().id,
                        componentName = paymentMethodComponent.name,
                        sourceId = null,
                        errorCodes = failure.errorResponse?.errorCodes,
                        requestId = failure.errorResponse?.requestId,
                        httpStatusCode = failure.httpStatusCode
                    )
                )
            }

            else -> null
        }
    }
}
