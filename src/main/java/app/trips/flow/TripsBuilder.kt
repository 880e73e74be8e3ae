/*
 * Assembles the trips screen. build creates the view and gives it its traces, then creates the
 * interactor. It builds the Dagger component from the parent dependency, that view and that
 * interactor. It then fills the interactor's interactorMP from TripsInteractorFactory and returns
 * the router the component provides. The module supplies the router, view provider, presenter and
 * status-mismatch tracker. TripsDependency lists the parent bindings the factory reads.
 */
package app.trips.flow

import android.view.LayoutInflater
import android.view.ViewGroup
import app.orders.screen.TripActionListener
import app.orders.screen.TripsParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import analytics2.AnalyticsTracker
import app.orders.observability.OrderObservabilityAnalytics
import app.orders.observability.OrdersStatusMismatchTracker
import torvedor.TorveDorService
import com.google.firebase.perf.metrics.Trace
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.v2.TripsInteractorV2
import core.base.Builder
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import app.di4.AppComponent
import app.config.repo.AppConfigRepository
import app.orderhistory.ShowNiOrdersCheck
import app.install.InstallationCheckUseCase
import app.ordervalidation.BooleanAndOperation
import app.trips2.TripsRepository
import app.payment.WalletStateHolder
import app.payments3.PaymentSdkApi
import app.payments.vendors.PaymentVendorRepository
import app.payment.initiate.PaymentInitiator
import app.appupdate.RemoteConfigRepository
import dagger.Component
import dagger.Module
import dagger.Provides

class TripsBuilder(dependency: TripsDependency) : ViewBuilder<TripsViewV2, TripsRouter, TripsBuilder.TripsDependency>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): TripsViewV2 {
        return TripsViewV2(parentViewGroup.context)
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: TripsParams,
        listener: TripActionListener,
        homeScreenTrace: Trace?,
        tripsScreenTrace: Trace?,
    ): TripsRouter {
        // The traces are set before the component or interactor exist, so the view already holds
        // them when it first composes content.
        val view = createView(parentViewGroup).apply {
            primaryTrace = homeScreenTrace
            secondaryTrace = tripsScreenTrace
        }
        // This instance is bound into the component, so the router and the tracker provider
        // receive this same interactor.
        val interactor = TripsInteractorV2(dependency.coroutineExceptionHandler())
        val component = app.trips.flow.TripsComponent.builder().apply {
            parentComponent(dependency)
            view(view)
            interactor(interactor)
        }.build()

        // This must follow the component build, because the tracker comes from the component. It
        // also precedes returning the router, so interactorMP is set by then. The tracker provider
        // is unscoped, so this call gets a new instance.
        interactor.interactorMP = TripsInteractorFactory.build(
            dependency = dependency,
            view = view,
            params = params,
            listener = listener,
            ordersStatusMismatchTracker = component.orderObservability()
        )
        return component.tripsRouter()

    }


    @Component(
        modules = [TripsModule::class],
        dependencies = [TripsDependency::class])
    /**
     * Its builder takes the view and interactor as bound instances, plus the parent dependency
     * whose provision methods become available to the module.
     */
    interface TripsComponent : InteractorComponent<TripsInteractorV2>, TripsComponentOutputs {
        @Component.Builder
        interface TripsComponentBuilder : Builder<TripsComponent, TripsInteractorV2, TripsViewV2> {
            fun parentComponent(parentComponent: TripsDependency): TripsComponentBuilder
        }
    }

    @Module
    abstract class TripsModule {
        companion object {
            @Provides
            @JvmStatic
            fun viewProvider(
                view: TripsViewV2,
                analyticsManager: AnalyticsTracker,
            ) : BaseViewProvider {
                // Each request yields a new provider built from a fixed view name and the
                // analytics tracker.
                return NewOrderViewProvider(viewName = "capp_orders_screen_new_order_screen", analyticsManager)
            }

            @Provides
            @JvmStatic
            fun router(
                component: TripsComponent,
                view: TripsViewV2,
                interactor: TripsInteractorV2,
                screenFactory : ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): TripsRouter {
                // The router receives the component itself, so it can reach the component's
                // bindings.
                return TripsRouter(view, interactor, component, screenFactory , viewProvider)
            }

            @Provides
            @JvmStatic
            fun presenter(): Presenter {
                return Presenter()
            }

            @Provides
            @JvmStatic
            fun getOrderObservability(
                torveDorService: TorveDorService,
                analytics: OrderObservabilityAnalytics,
                interactorMP: TripsInteractorV2
            ) : OrdersStatusMismatchTracker{
                // Passing interactorMP.coroutineContext runs the tracker's work in the
                // interactor's coroutine context instead of a separate one.
                return OrdersStatusMismatchTracker(
                    torveDorService = torveDorService,
                    analytics,
                    interactorMP.coroutineContext
                )
            }
        }
    }

    /**
     * Provision methods on the component; build calls both.
     */
    interface TripsComponentOutputs {
        fun tripsRouter(): TripsRouter
        fun orderObservability() : OrdersStatusMismatchTracker
    }

    /**
     * Bindings the parent must expose beyond AppComponent. Dagger reads them through these
     * methods, and TripsInteractorFactory also calls them directly.
     */
    interface TripsDependency : AppComponent {
        fun torveDorService(): TorveDorService

        fun isApplicationInstalled(): InstallationCheckUseCase

        fun paymentManager(): PaymentSdkApi
        fun postTripPaymentRepo(): PaymentInitiator
        fun orderHistoryRepo(): TripsRepository

        fun remoteConfigRepo() : RemoteConfigRepository

        fun appConfigRepo() : AppConfigRepository
        fun canShowNIOrders(): ShowNiOrdersCheck
        fun isRebookingAllowed(): BooleanAndOperation
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun paymentVendorRepo(): PaymentVendorRepository
    }

    /**
     * Subclasses BaseViewProvider without adding members, so the module can construct a provider
     * with a given name.
     */
    private class NewOrderViewProvider( viewName : String, analyticsManager: AnalyticsTracker ) : BaseViewProvider(viewName, analyticsManager)
}
