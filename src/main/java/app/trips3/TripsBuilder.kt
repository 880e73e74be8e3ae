/*
 * Assembles the trips screen. It inflates the view, creates the interactor and builds the Dagger
 * component that owns the router and the order-status tracker. It then attaches the interactor
 * logic built from the parent dependency. The parent graph reaches the component through
 * TripsDependency, while the view, its binding and the interactor are bound as instances. The
 * order of steps in build matters: the tracker takes the interactor's coroutine context, and the
 * interactor logic in turn takes the tracker.
 */
package app.trips3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.install.InstallationCheckUseCase
import app.orderhistory.ShowNiOrdersCheck
import app.orders.observability.OrderObservabilityAnalytics
import app.orders.observability.OrdersStatusMismatchTracker
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.ordervalidation.BooleanAndOperation
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.trips2.TripsRepository
import app.ui.binding2.TripsBinding
import analytics2.AnalyticsTracker
import com.google.firebase.perf.metrics.Trace
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope
import torvedor.TorveDorService
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder

class TripsBuilder(
    dependency: TripsDependency
) : ViewBuilder<TripsView, TripsRouter, TripsBuilder.TripsDependency>(dependency) {

    /**
     * Inflates without attaching to the parent. The layout's root must be a TripsView, or the cast
     * throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TripsView? {
        val view = inflater.inflate(LayoutIds.rib_trips, parentViewGroup,
            false);
        return view as TripsView;
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: TripsParams,
        listener: TripActionListener,
        renderTrace: Trace,
        secondaryTrace: Trace
    ): TripsRouter {

        // The two performance traces are stored on the view itself; build neither starts nor stops
        // them.
        val localView = createView(parentViewGroup)
        localView.renderTrace = renderTrace
        localView.secondaryTrace = secondaryTrace

        // The interactor must exist before the component, because the component binds this
        // instance and derives the tracker's coroutine context from it.
        val interactor = TripsInteractor(dependency.coroutineExceptionHandler())

        val component = app.trips3.TripsComponent.builder()
            .parentComponent(dependency)
            .view(localView)
            .bindView(TripsBinding.bind(localView))
            .interactor(interactor)
            .build()

        // Assigned only after the component is built, because the factory needs
        // component.orderObservability(). Since that binding is TripsScope, this is the same
        // tracker the component keeps.
        interactor.interactorMP = TripsInteractorFactory.build(
            dependency = this.dependency,
            view = localView,
            params = params,
            listener = listener,
            ordersStatusMismatchTracker = component.orderObservability()
        )

        return component.tripsRouter()
    }

    /**
     * Services the trips screen needs from its parent on top of what AppComponent exposes.
     * torveDorService feeds the component's tracker; TripsInteractorFactory reads all the others.
     */
    interface TripsDependency : AppComponent {
        fun isApplicationInstalled(): InstallationCheckUseCase
        fun orderHistoryRepo(): TripsRepository
        fun torveDorService(): TorveDorService
        fun canShowNIOrders(): ShowNiOrdersCheck
        fun isRebookingAllowed(): BooleanAndOperation
        fun paymentVendorRepo(): PaymentVendorRepository
        fun remoteConfigRepo(): RemoteConfigRepository
        fun paymentManager(): PaymentSdkApi
        fun postTripPaymentRepo(): PaymentInitiator
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun appConfigRepo(): AppConfigRepository
    }

    /**
     * Gets parent bindings through the dependency's provision methods and adds the view, binding
     * and interactor as instances. Dagger's build() throws if a required builder call is skipped.
     */
    @TripsScope
    @Component(modules = [TripsModule::class], dependencies = [TripsDependency::class])
    interface TripsComponent : InteractorComponent<TripsInteractor>, TripsBuildResult {

        @Component.Builder
        interface TripsComponentBuilder {
            fun parentComponent(dependency: TripsDependency): TripsComponentBuilder

            @BindsInstance
            fun view(tripsView: TripsView): TripsComponentBuilder

            @BindsInstance
            fun bindView(tripsBinding: TripsBinding): TripsComponentBuilder

            @BindsInstance
            fun interactor(interactor: TripsInteractor): TripsComponentBuilder

            fun build(): TripsComponent
        }
    }

    /**
     * Lets build reach the router and the tracker from the generated component.
     */
    interface TripsBuildResult {
        fun tripsRouter(): TripsRouter
        fun orderObservability(): OrdersStatusMismatchTracker
    }

    @Module
    abstract class TripsModule {

        @Module
        companion object {

            /**
             * Scoped, so all consumers inside one trips component share one Presenter.
             */
            @TripsScope
            @Provides
            @JvmStatic
            fun presenter(): Presenter {
                return Presenter()
            }

            /**
             * Tags the screen for analytics with a fixed screen name, through a private subclass
             * of BaseViewProvider.
             */
            @TripsScope
            @Provides
            @JvmStatic
            fun viewProvider(
                view: TripsView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                return OrderViewProvider(
                    screenName = "capp_orders_screen_new_order_screen",
                    analyticsManager = analyticsManager
                )
            }

            private class OrderViewProvider(
                screenName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(screenName, analyticsManager)

            /**
             * Builds the single router per component from the bound binding and interactor, the
             * component itself and the scoped view provider.
             */
            @TripsScope
            @Provides
            @JvmStatic
            fun router(
                component: TripsComponent,
                binding: TripsBinding,
                interactor: TripsInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): TripsRouter {
                return TripsRouter(binding, interactor, component, screenFactory, viewProvider)
            }

            /**
             * Builds the tracker on the interactor's coroutine context, so its coroutines share
             * that context.
             */
            @TripsScope
            @Provides
            @JvmStatic
            fun getOrderObservability(
                torveDorService: TorveDorService,
                analytics: OrderObservabilityAnalytics,
                interactorMP: TripsInteractor
            ): OrdersStatusMismatchTracker {

                return OrdersStatusMismatchTracker(
                    torveDorService, analytics, interactorMP.coroutineContext,
                )
            }
        }
    }
}

/**
 * Scope of the trips component: one instance of each binding marked with it per component.
 */
@Scope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
private annotation class TripsScope
