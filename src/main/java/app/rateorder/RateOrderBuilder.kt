/*
 * Builds the rate-order screen and wires it to its router. `build` follows a fixed order: it
 * creates the view, then the shared interactor (which uses the view as its presenter), then wraps
 * that interactor. Next it builds the component from the parent dependency, view, binding and
 * wrapper. Last, it gives the component's router back to the interactor. `RateOrderModule`
 * supplies the router and a view provider to the component. The router factory passes the
 * component itself to `BillDetailsBuilder` and `MimeTroBuilder` as their dependency.
 */
package app.rateorder

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.mimetro.MimeTroBuilder
import app.di4.AppComponent
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.provider.ScreenStackFactory
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.RateOrderBinding
import billdetails2.BillDetailsBuilder
import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderInteractor
import com.zenrevan.android.customerapp.loggedin.rateorder.RateOrderView
import rib.InteractorComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class RateOrderBuilder(
    dependency: RateOrderDependency,
) : ViewBuilder<RateOrderView,
    RateOrderRouter, RateOrderBuilder.RateOrderDependency>(dependency) {

    /**
     * Passing false for attach means the layout is inflated using the parent's layout params but
     * is not added to it, so the caller decides when to attach it. If the layout root is not a
     * RateOrderView, the cast throws ClassCastException.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): RateOrderView =
        inflater.inflate(
            LayoutIds.rib_rate_order,
            parentViewGroup,
            false
        ) as RateOrderView


    fun build(parentViewGroup: ViewGroup, params: RateOrderParams, listener: RatingListener): RateOrderRouter {
        // The view comes first because the interactor takes it as presenter and the component
        // needs both the view and a binding bound to it.
        val view = createView(parentViewGroup)
        // The interactor takes its collaborators straight from the parent dependency, not from the
        // component built below.
        val interactor = RateOrderInteractorFactory.build(
            dependency,
            params,
            view,
            listener
        )
        val interactorWrapper = RateOrderInteractor(interactor)
        // All four inputs are set before `build()`. The component later feeds them into
        // `RateOrderModule.router`.
        val component = RateOrderComponentFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RateOrderBinding.bind(view))
            .interactor(interactorWrapper)
            .build()

        // The interactor exists before the router, so its `router` field stays unset until this
        // line. Any use of it before `build` returns would find no router.
        return component.rateOrderRouter().also {
            interactor.router = it
        }
    }


    /**
     * Adds the payment accessors that `RateOrderInteractorFactory` reads, on top of what
     * AppComponent already exposes.
     */
    interface RateOrderDependency : AppComponent {
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun paymentManager(): PaymentSdkApi
        fun postTripPaymentRepo(): PaymentInitiator
        fun paymentVendorRepo(): PaymentVendorRepository
    }

    interface RateOrderComponent {
        fun rateOrderRouter(): RateOrderRouter
    }


    /**
     * This extends both child dependency interfaces so the component can be handed to
     * BillDetailsBuilder and MimeTroBuilder in router().
     */
    interface RateOrderBuilderComponent : InteractorComponent<RateOrderInteractor>,
        RateOrderComponent,
        BillDetailsBuilder.BillDetailsDependency,
        MimeTroBuilder.MimeTroDependency {
        interface Builder {
            fun bindView(viewHost: RateOrderBinding): Builder
            fun interactor(interactor: RateOrderInteractor): Builder
            fun parentComponent(parentComponent: RateOrderDependency): Builder
            fun view(view: RateOrderView): Builder
            fun build(): RateOrderBuilderComponent
        }
    }

    /**
     * Provider functions are static companion members, so no module instance is needed to call
     * them.
     */
    abstract class RateOrderModule {
        companion object {
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: RateOrderBuilderComponent,
                binding: RateOrderBinding,
                interactor: RateOrderInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
            ): RateOrderRouter {
                // The same component is passed as this router's component and as the dependency
                // for both child builders.
                return RateOrderRouter(
                    binding,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider,
                    BillDetailsBuilder(component),
                    MimeTroBuilder(component)
                )
            }

            /**
             * Only the analytics tracker is used to build the provider; the view argument is not
             * read.
             */
            @MethodAnnotation
            @JvmStatic
            fun viewProvider(
                view: RateOrderView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                return RatingScreenViewProvider(analyticsManager = analyticsManager)
            }

            /**
             * Fixes the screen name "s_order_rating_screen" under which this screen is reported to
             * analytics.
             */
            class RatingScreenViewProvider(analyticsManager: AnalyticsTracker) :
                BaseViewProvider(
                    viewName = "s_order_rating_screen",
                    analyticsManager = analyticsManager,
                )
        }
    }
}
