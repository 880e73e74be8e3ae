/*
 * Builds the payment method screen. It inflates the view, gets the shared interactor from
 * PaymentMethodInteractorFactory, wraps it in this screen's interactor type, and passes the
 * dependency, view and wrapper to the generated DaggerPaymentMethodComponent, whose
 * paymentMethodRouter() result is returned. The nested interfaces describe that component, its
 * builder and the parent dependency, which extends AppComponent. The module companion creates the
 * router, which needs the component itself, and the view provider with its fixed analytics screen
 * name. Both the interactor factory and the component read from the same dependency instance.
 */
package loggedin.paymentmethod.di

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.payment4.PaymentListener
import app.payment4.PaymentMethodParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodInteractor
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView

public class PaymentMethodBuilder(dependency: PaymentMethodBuilder.PaymentMethodDependency) :
    ViewBuilder<PaymentMethodView, PaymentMethodRouter, PaymentMethodBuilder.PaymentMethodDependency>(dependency) {

    /**
     * attachToRoot is false, so the parent only supplies layout params. The cast throws
     * ClassCastException if the layout's root isn't a PaymentMethodView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): PaymentMethodView? =
        inflater.inflate(LayoutIds.payment_method, parentViewGroup, false) as PaymentMethodView

    public fun build(
        parentViewGroup: ViewGroup,
        params: PaymentMethodParams,
        listener: PaymentListener,
    ): PaymentMethodRouter {
        // The view is forced non-null with !! below, so a null view fails there before any
        // interactor or component is created.
        val paymentMethodView = createView(parentViewGroup)
        val paymentMethodInteractor =
            PaymentMethodInteractorFactory.build(view = paymentMethodView!!, dependency = dependency, params = params, listener = listener)
        // The factory returns the shared interactor type, while the component and router take this
        // screen's PaymentMethodInteractor, so the result is wrapped here.
        val interactor = PaymentMethodInteractor(paymentMethodInteractor)
        // Each build call creates a new component, so each call gets its own router, view and
        // interactor.
        return DaggerPaymentMethodComponent.builder()
            .parentComponent(dependency)
            .view(paymentMethodView)
            .interactor(interactor)
            .build()
            .paymentMethodRouter()
    }

    /**
     * [RouterProvider] interface for the component.
     */
    interface RouterProvider {
        /**
         * Returns the [PaymentMethodRouter] that this component provides.
         */
        fun paymentMethodRouter(): PaymentMethodRouter
    }

    /**
     * Component of the payment method screen, built around its [PaymentMethodInteractor]
     * and providing its [PaymentMethodRouter].
     */
    public interface PaymentMethodComponent : InteractorComponent<PaymentMethodInteractor>, RouterProvider {

        /**
         * Builder for the component.
         */
        interface ComponentBuilder {
            /**
             * Sets the parent [PaymentMethodDependency].
             */
            fun parentComponent(parentComponent: PaymentMethodDependency): ComponentBuilder

            /**
             * Sets the [PaymentMethodView] of the [InteractorComponent].
             */
            fun view(view: PaymentMethodView): ComponentBuilder

            /**
             * Sets the [PaymentMethodInteractor] of the component.
             */
            fun interactor(interactor: PaymentMethodInteractor): ComponentBuilder

            /**
             * Builds a [PaymentMethodComponent] instance.
             */
            fun build(): PaymentMethodComponent
        }
    }

    /**
     * Dependencies the parent supplies to build the payment method screen.
     */
    public interface PaymentMethodDependency : AppComponent {
    }

    /**
     * Provides the router and the view provider of the payment method screen.
     */
    public abstract class PaymentMethodModule {

        /**
         * Static factory methods for the screen's router and view provider.
         */
        public companion object {
            /**
             * The router receives its own component, so it can reach the screen's graph.
             * screenFactory and viewProvider are used only to create the router's screen.
             */
            @MethodAnnotation
            @JvmStatic
            public fun router(
                component: PaymentMethodComponent,
                view: PaymentMethodView,
                interactor: PaymentMethodInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): PaymentMethodRouter = PaymentMethodRouter(view, interactor, component, screenFactory, viewProvider)

            /**
             * The provider's name is the fixed string s_payment_selector_screen, paired with the
             * analytics tracker. The view argument doesn't affect the result.
             */
            @MethodAnnotation
            @JvmStatic
            public fun viewProvider(
                view: PaymentMethodView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider = PaymentSelectorViewProvider("s_payment_selector_screen", analyticsManager)
        }

        /**
         * Adds nothing to BaseViewProvider and only forwards the view name and tracker.
         */
        public class PaymentSelectorViewProvider(
            viewName: String,
            analyticsManager: AnalyticsTracker,
        ) : BaseViewProvider(viewName, analyticsManager)
    }
}
