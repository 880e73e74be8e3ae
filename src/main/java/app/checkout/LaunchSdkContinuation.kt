/*
 * Runs as a suspend block that fetches the checkout payment component from the dependency's
 * response. It then switches to the main dispatcher to dismiss the loader and render the
 * component.
 */
package app.checkout

import app.coroutines.mainDispatcher
import app.ui.res.recordException
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentInteractor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Launches the checkout SDK for the [CheckoutPaymentInteractor]: loads the payment component and renders it.
 */
internal class LaunchSdkContinuation(private val interactor: CheckoutPaymentInteractor) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val checkoutPaymentComponentResult =
            runCatching {
                // runCatching also catches CancellationException, which is rethrown below so that
                // cancelling the coroutine still propagates.
                interactor.getCheckoutPaymentComponent(interactor.dependency.response)
            }
        if(checkoutPaymentComponentResult.isSuccess) {
            val checkoutPaymentComponent = checkoutPaymentComponentResult.getOrThrow()
            withContext(mainDispatcher) {
                interactor.dependency.uiUtility.dismissLoader()
                interactor.presenter.renderCheckoutUIComponent(checkoutPaymentComponent)
            }

        }
        checkoutPaymentComponentResult.exceptionOrNull()?.let { exception ->
            if (exception is CancellationException) throw exception
            // Any other failure is reported to the shared interactor and recorded, and the loader
            // is not dismissed on this path.
            interactor.sharedInteractor.onPaymentFailure("SDK Initialisation failed: ${exception.message}")
            coroutineScope.recordException(exception)
        }
    }
}
