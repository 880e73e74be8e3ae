/*
 * Turns checkout component callbacks into calls on the shared interactor, with the behaviour fixed
 * by the kind given at construction. Kind 0 reads the second argument as a payment result string
 * and reports success. Kind 1 sorts a component error by its code. Any other kind passes an
 * activity result to the checkout components, if they exist. Decisive and unlisted error codes
 * both end the payment as a failure and differ only in log level, while recoverable codes are
 * reported so the user can retry. The arguments are cast without checks, so a wrong or null
 * argument makes the cast throw.
 */
package app.checkout

import com.garvatro.components.interfaces.api.BaseComponent
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentInteractor

/**
 * Component callbacks: [kind] 0 handles a completed payment, 1 a component error,
 * any other value an activity result.
 */
internal class CheckoutCallbackHandler(
    private val interactor: CheckoutPaymentInteractor,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?) {
        when (kind) {
            // The first argument is ignored here, and a null or non-String second argument makes
            // the cast throw.
            0 -> interactor.sharedInteractor.onPaymentSuccess(param2 as String)
            1 -> onComponentFail(param1 as PaymentMethodComponent, param2 as CheckoutError)
            else -> {
                val requestCode = param1 as Int
                val data = param2 as String
                // The property is read once into a local, so the null check and the call use the
                // same value.
                val checkoutComponents = interactor.checkoutComponents
                if (checkoutComponents != null) {
                    checkoutComponents.handleActivityResult(requestCode, data)
                } else {
                    // Without components the result is dropped and is only logged at debug level.
                    CheckoutPaymentInteractor.logger.debug(
                        message = { "Checkout components not ready, activity result $requestCode ignored" },
                        tag = "CheckoutPaymentInteractor"
                    )
                }
            }
        }
    }

    /**
     * Every error is logged first, and then the error code's group decides which interactor
     * callback runs.
     */
    private fun onComponentFail(checkoutComponentBase: BaseComponent, checkoutError: CheckoutError) {
        CheckoutPaymentInteractor.logger.error(
            message = { "Component onError: ${checkoutComponentBase.name} :: CheckoutError::$checkoutError" },
            tag = "CheckoutPaymentInteractor"
        )
        val componentName = checkoutComponentBase.name
        // Both sets are rebuilt on every call, and a code in neither set goes to the else branch.
        val decisiveErrors =
            setOf(
                CheckoutErrorCode.CALLBACK_NOT_PROVIDED,
                CheckoutErrorCode.CONFIGURATION_INVALID,
                CheckoutErrorCode.COMPONENT_IS_AVAILABLE_NOT_CHECKED,
                CheckoutErrorCode.COMPONENT_NOT_SUPPORTED,
                CheckoutErrorCode.METHOD_NOT_SUPPORTED,
                CheckoutErrorCode.PAYMENT_METHOD_ATTEMPT_FAILED,
                CheckoutErrorCode.PAYMENT_SESSION_FAILED,
                CheckoutErrorCode.PAYMENT_REQUEST_FAILED,
                CheckoutErrorCode.PAYMENT_REQUEST_DECLINED
            )

        val recoverableErrors =
            setOf(
                CheckoutErrorCode.COMPONENT_INVALID,
                CheckoutErrorCode.CARD_AUTHENTICATION_FAILED
            )
        // Decisive codes are checked first, so a code placed in both sets would be treated as
        // decisive.
        when (checkoutError.code) {
            in decisiveErrors -> {
                CheckoutPaymentInteractor.logger.error(
                    message = { "$componentName :: ${checkoutError.message}" },
                    tag = "CheckoutPaymentInteractor"
                )
                interactor.sharedInteractor.onPaymentFailure(checkoutError.message)
            }

            // Errors the user can fix, e.g. by re-entering card details.
            in recoverableErrors -> {
                CheckoutPaymentInteractor.logger.warn(
                    message = { "$componentName :: checkoutError.message ::: ${checkoutError.message}" },
                    tag = "CheckoutPaymentInteractor"
                )
                interactor.sharedInteractor.onRecoverableError(checkoutError.message)
            }

            else -> {
                // Codes outside both sets are logged only at debug level, but they are still
                // reported as a payment failure, the same as decisive codes.
                CheckoutPaymentInteractor.logger.debug(
                    message = { "$componentName :: ${checkoutError.message}" },
                    tag = "CheckoutPaymentInteractor"
                )
                interactor.sharedInteractor.onPaymentFailure(checkoutError.message)
            }
        }
    }
}
