/*
 * Turns a challenge URL into a ChallengeRequest whose handler maps the AuthResult onto the
 * component callback and a completion flag. On Success the payment id goes to onSuccess. On
 * Failure a CARD_AUTHENTICATION_FAILED error is built from the log details, logged and passed to
 * onError. The builder keeps no state, so one instance can build any number of requests.
 */
package app.threeds

import app.authentication.AuthResult
import app.callback.CardTokenResultCallback
import app.challenge.ChallengeRequest
import app.session.CheckoutLogger
import app.session.LogDetails
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails

class ThreeDsRequestBuilder {

    internal fun buildThreeDSRequest(
        component: PaymentMethodComponent,
        paymentId: String,
        challengeUrl: String,
        logger: CheckoutLogger,
        logDetails: LogDetails,
        componentCallback: CardTokenResultCallback,
        onChallengeCompleted : (Boolean) -> Unit
    ) =
        ChallengeRequest(challengeUrl) { authResult: AuthResult ->
            val success = when (authResult) {
                is AuthResult.Success -> {
                    // onSuccess and onError are optional; when either is null the call is skipped
                    // and the outcome still reaches onChallengeCompleted.
                    componentCallback.onSuccess?.invoke(component, paymentId)
                    true
                }

                is AuthResult.Failure -> {
                    // The payment id is not included here; the error carries only the details
                    // derived from logDetails.
                    val checkoutError = CheckoutError.PaymentMethod(
                        "Payment authentication challenge failed",
                        CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
                        logDetails.toPaymentMethodErrorDetails(),
                    )
                    logger.logError(checkoutError)
                    componentCallback.onError?.invoke(component, checkoutError)
                    false
                }
            }
            // Runs on both outcomes, after the callback's own handlers. It receives true only for
            // Success.
            onChallengeCompleted(success)
        }
}
