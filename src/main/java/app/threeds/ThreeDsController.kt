/*
 * Runs card authentication challenges and reports the outcome to the caller's callback and to
 * onChallengeCompleted. Each triggerThreeDS call has ThreeDsRequestBuilder wrap the challenge URL
 * and the result handling in a ChallengeRequest. It then records the call's component, log details
 * and callback in latestChallenge and hands the request to one WebChallengeExecutor built on the
 * first call. That executor's dismissal handler reads latestChallenge when it fires, so a
 * dismissal is reported against the most recent call. Because the handler is only created inside
 * triggerThreeDS, latestChallenge is always set before it can run.
 */
package app.threeds

import android.content.Context
import app.callback.CardTokenResultCallback
import app.processing.ProcessResultUseCase
import app.session.CheckoutLogger
import app.session.LogDetails
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails

class ThreeDsController(
    private val context: Context,
    private val logger: CheckoutLogger,
    private val onChallengeCompleted: (Boolean) -> Unit,
    private val processResultUseCase: ProcessResultUseCase = ProcessResultUseCase.instance,
    private val utils: ThreeDsRequestBuilder = ThreeDsRequestBuilder(),
    private val executorFactory: WebChallengeExecutor.Factory = WebChallengeExecutor.Factory(),
) {

    private lateinit var threeDSExecutor: WebChallengeExecutor
    private lateinit var latestChallenge: Triple<PaymentMethodComponent, LogDetails, CardTokenResultCallback>

    internal fun triggerThreeDS(
        component: PaymentMethodComponent,
        paymentId: String,
        challengeUrl: String,
        logDetails: LogDetails,
        componentCallback: CardTokenResultCallback,
    ) {

        val threeDsRequest = utils.buildThreeDSRequest(
            component,
            paymentId,
            challengeUrl,
            logger,
            logDetails,
            componentCallback,
            onChallengeCompleted
        )

        // This is assigned before the executor check, so the lateinit field is already set by the
        // time any dismissal handler reads it; reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        latestChallenge = Triple(component, logDetails, componentCallback)
        // The executor is created once and reused for later challenges
        if (!::threeDSExecutor.isInitialized) {
            // The executor is built once, so the dismissal handler reads the latest call's
            // component, logDetails and callback rather than capturing the first call's.
            threeDSExecutor = executorFactory.create(context, processResultUseCase) {
                val (component, logDetails, componentCallback) = latestChallenge
                // A dismissal is treated as a failed authentication: the same
                // CARD_AUTHENTICATION_FAILED code is logged and passed to onError, if one is set,
                // and onChallengeCompleted gets false.
                val error = CheckoutError.PaymentMethod(
                    "Payment authentication challenge dismissed",
                    CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
                    logDetails.toPaymentMethodErrorDetails()
                )
                logger.logError(error)
                componentCallback.onError?.invoke(component, error)
                onChallengeCompleted(false)
            }
        }
        threeDSExecutor.execute(threeDsRequest)
    }


    class Factory {
        companion object {
            private val instance by lazy { ThreeDsController::class }
        }

        /**
         * Only the three required arguments are passed, so the processing use case, request
         * builder and executor factory keep their defaults.
         */
        fun create(
            context: Context,
            logger: CheckoutLogger,
            onChallengeCompleted: (Boolean) -> Unit
        ) =
            ThreeDsController(context, logger, onChallengeCompleted)
    }
}
