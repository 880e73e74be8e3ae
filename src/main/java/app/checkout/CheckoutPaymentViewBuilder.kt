/*
 * Builds the checkout payment screen. It inflates the view from a layout, then assembles a Dagger
 * component from the parent dependencies, the view, the view's context and a checkout dependency
 * given on each call, and returns the router that the component provides. The nested holder
 * interface describes that component and its builder, and the dependencies interface lists what a
 * parent must supply.
 */
package app.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics6.AnalyticsRecorder
import app.config2.AppConfig2
import app.flux.InteractorCoroutineExceptionHandler
import checkout.CheckoutPaymentDependency
import rib.InteractorComponent as InteractorBaseComponent
import rib.ViewBuilder
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentInteractor
import `in`.porter.kmputils.payments.checkout.CheckoutPaymentView

class CheckoutPaymentViewBuilder constructor(dependency: CheckoutPaymentDependencies) : ViewBuilder<CheckoutPaymentView, CheckoutPaymentRouter, CheckoutPaymentViewBuilder.CheckoutPaymentDependencies>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): CheckoutPaymentView {
        // attachToRoot is false, so the parent only supplies layout parameters, and the cast fails
        // if the layout's root is not a CheckoutPaymentView.
        return inflater.inflate(R.layout.rib_checkout_payment_view, parentViewGroup, false) as CheckoutPaymentView
    }

    fun build(parentViewGroup: ViewGroup, checkoutDependency: CheckoutPaymentDependency): CheckoutPaymentRouter {
        // The view is created first because both the view and its context are passed to the
        // component.
        val view = createView(parentViewGroup)
        return DaggerCheckoutPaymentComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .context(view.context)
            .checkoutPaymentDependency(checkoutDependency)
            .build()
            .checkoutPaymentRouter()
    }

    /**
     * Component that injects the [CheckoutPaymentInteractor] and provides the checkout payment router.
     */
    interface CheckoutPaymentInteractorHolder : InteractorBaseComponent<CheckoutPaymentInteractor> {
        fun checkoutPaymentRouter(): CheckoutPaymentRouter

        /**
         * Builder for the [CheckoutPaymentInteractorHolder] component.
         */
        interface CheckoutPaymentBuilder {
            fun parentComponent(parentComponent: CheckoutPaymentDependencies): CheckoutPaymentBuilder

            fun view(view: CheckoutPaymentView): CheckoutPaymentBuilder

            fun context(context: Context): CheckoutPaymentBuilder

            fun checkoutPaymentDependency(checkoutPaymentDependency: CheckoutPaymentDependency): CheckoutPaymentBuilder

            /**
             * Returns the holder whose checkoutPaymentRouter is called by build.
             */
            fun build(): CheckoutPaymentInteractorHolder
        }

    }

    /**
     * The parent passes this in as parentComponent, and from it the component gets the analytics
     * recorder, the app config and the coroutine exception handler.
     */
    interface CheckoutPaymentDependencies {
        fun analytics(): AnalyticsRecorder

        fun appDependencies(): AppConfig2

        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    }
}
