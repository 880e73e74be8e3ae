/*
 * Builds the checkout payment interactor for dependency wiring: the companion function takes the
 * coroutine exception handler, the locale stream and the analytics recorder from the parent
 * dependencies, and passes them with the renderer and the payment dependency to a new
 * CheckoutPaymentFactory.
 */
package app.checkout

import app.annotations.MethodAnnotation
import checkout.CheckoutPaymentDependency
import checkout.CheckoutPaymentFactory
import checkout2.CheckoutPaymentRenderer
import `in`.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor

internal abstract class CheckoutPaymentModule {

    companion object {

        @MethodAnnotation
        @JvmStatic
        fun provideCheckoutPaymentInteractorMP(
            parentComponent: CheckoutPaymentViewBuilder.CheckoutPaymentDependencies,
            presenterMP: CheckoutPaymentRenderer,
            dependency: CheckoutPaymentDependency,
        ): CheckoutPaymentInteractor = CheckoutPaymentFactory().build(
            exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appDependencies().localStream,
            presenter = presenterMP,
            dependency = dependency,
            analytics = parentComponent.analytics()
        )
    }
}
