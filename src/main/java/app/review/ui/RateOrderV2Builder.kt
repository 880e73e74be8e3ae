/*
 * Wires up the rate-order screen. It inflates the view, builds the shared interactor through
 * RateOrderV2Assembler, wraps it in the platform RateOrderV2Interactor and then builds a Dagger
 * component that provides the router. The component binds the view, its binding and the wrapping
 * interactor as instances and takes everything else from the parent dependencies.
 * RateOrderV2Module supplies the router and a BaseViewProvider. In build the order matters: the
 * router exists only once the component is built, and the shared interactor receives it after
 * that.
 */
package app.review.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.eldaren.EldaRenV2Builder
import app.di4.AppComponent
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2Interactor
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import app.ui.binding2.RateOrderV2Binding2

class RateOrderV2Builder(dependency: RateOrderV2Dependencies) :
    ViewBuilder<RateOrderV2View, RateOrderV2Router, RateOrderV2Builder.RateOrderV2Dependencies>(
        dependency
    ) {

    /**
     * The cast assumes the root of rib_rate_order_v2 is a RateOrderV2View; any other root type
     * throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RateOrderV2View {
        return inflater.inflate(LayoutIds.rib_rate_order_v2, parentViewGroup, false) as RateOrderV2View
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: RateOrderV2Params,
        listener: RatingCallback
    ): RateOrderV2Router {
        // One view instance serves as the interactor's presenter, as the component's bound view
        // and as the source of the binding.
        val view = createView(parentViewGroup)
        val interactor = RateOrderV2Assembler.build(
            dependency = dependency,
            params = params,
            presenter = view,
            listener = listener
        )
        // platform interactor wrapping the shared one
        val platformInteractor = RateOrderV2Interactor(dependency.coroutineExceptionHandler(), interactor)

        // Only the platform wrapper is bound into the graph, so anything injected with
        // RateOrderV2Interactor, the router included, gets the wrapper rather than the shared
        // interactor.
        val component = RateOrderV2DaggerComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RateOrderV2Binding2.bind(view))
            .interactor(platformInteractor)
            .build()

        val router = component.rateOrderV2Router()
        // The shared interactor gets its router only at this point, after the component has
        // created it, so it has no router until build returns.
        interactor.router = router
        return router
    }

    @Component(
        dependencies = [RateOrderV2Builder.RateOrderV2Dependencies::class],
        modules = [
            RateOrderV2Builder.RateOrderV2Module::class
        ]
    )
    /**
     * Also acts as the parent component of EldaRenV2Builder, so the breakup details screen
     * draws its dependencies from this graph.
     */
    interface RateOrderV2Component :
        InteractorComponent<RateOrderV2Interactor>, EldaRenV2Builder.ParentComponent, RouterProvider {

        @Component.Builder
        interface ComponentBuilder {
            @BindsInstance
            fun view(view: RateOrderV2View): ComponentBuilder

            @BindsInstance
            fun bindView(binding: RateOrderV2Binding2): ComponentBuilder

            @BindsInstance
            fun interactor(interactor: RateOrderV2Interactor): ComponentBuilder

            fun parentComponent(component: RateOrderV2Dependencies): ComponentBuilder

            fun build(): RateOrderV2Component
        }
    }

    /**
     * Adds the four payment services the assembler needs on top of AppComponent; the other
     * accessors the assembler calls, such as activity(), come from AppComponent.
     */
    interface RateOrderV2Dependencies : AppComponent {
        fun postTripPaymentRepo(): PaymentInitiator
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun paymentManager(): PaymentSdkApi
        fun paymentVendorRepo(): PaymentVendorRepository
    }

    @Module
    abstract class RateOrderV2Module {
        companion object {
            /**
             * The router receives this component so that EldaRenV2Builder is built from the
             * same graph.
             */
            @Provides
            @MethodAnnotation
            @JvmStatic
            internal fun router(
                component: RateOrderV2Component,
                binding: RateOrderV2Binding2,
                interactor: RateOrderV2Interactor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): RateOrderV2Router = RateOrderV2Router(
                interactor = interactor,
                binding = binding,
                component = component,
                screenStackFactory = screenStackFactory,
                eldaRenV2Builder = EldaRenV2Builder(component),
                viewProvider = viewProvider
            )

            /**
             * Creates an anonymous BaseViewProvider tagged with the screen name
             * s_rate_order_v2_screen and the analytics tracker; the router passes it on to its
             * screen stack.
             */
            @Provides
            @MethodAnnotation
            @JvmStatic
            internal fun viewProvider(
                view: RateOrderV2View,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider = object : BaseViewProvider("s_rate_order_v2_screen", analyticsManager) {}
        }
    }

    /**
     * Lets the component expose the router, which build reads once the component is created.
     */
    interface RouterProvider {
        fun rateOrderV2Router(): RateOrderV2Router
    }
}
