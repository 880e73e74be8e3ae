/*
 * Builds the TorveDor screen and its Dagger graph. build() inflates a FrameLayout, gets an inner
 * interactor from TorveDorBuilder2 and wraps it in TorveDorInteractor. It then hands the parent
 * dependencies, the view, the wrapper and a new BooleanAndOperation to the component builder. The
 * component gets its router from the module, which creates every child builder with the component
 * itself as that child's dependency, so the component has to satisfy each child's dependency
 * interface. Last, build() stores the router in the inner interactor, so the steps run in the
 * order view, interactor, component, router.
 */
package app.alrotix

import `in`.porter.customerapp.shared.loggedin.torvedor.TripsListener
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.appupdate.RemoteConfigRepository
import app.attribution.AttributionLogGate
import app.availability2.BooleanFlowUpdater
import app.fenrazo.FenraZoRepo
import app.drarelix.DrareLixRepo
import app.common4.GetHeadersForWebView
import app.config.repo.AppConfigRepository
import app.customerprofile.TaxDocumentRefresher
import app.datetime.TorveDorParams
import app.di4.AppComponent
import app.dialogs.TripDetailBuilder
import app.dispatch9.MayBeRefreshableList
import app.dispatch9.TripsRepository
import app.driverlocation.cache.DriverLocationSingleCache
import app.driverlocation.cache.SingleDriverLocationCache
import app.eligibility.ProofOfDeliveryEligibility
import app.events3.SuspendPaymentEventHandler
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import app.georegion3.FetchDifferentGeoRegion
import app.geo.region.GeoRegionSource
import app.install.InstallationCheckUseCase
import app.install.InstallationCheckerFactory
import app.notification.permission.ResolveNotificationPermission
import app.ordervalidation.BooleanAndOperation
import app.orderhistory.OrderHistoryApiCheck
import app.orderhistory.ShowNiOrdersCheck
import app.trips2.TripsRepository as OrderHistoryRepository
import app.orders.observability.OrderObservabilityCheck
import app.veldalia.CheckVeldaLiaServiceability
import app.payment.WalletStateHolder
import app.payment.initiate.PaymentInitiator
import app.payments.vendors.PaymentVendorRepository
import app.payments3.PaymentSdkApi
import app.prefs4.ReadWritePrefs
import app.promo.PromoItemsUpdater
import app.promotions4.PromotionsRepo
import app.provider.StackFactory
import app.rateorder.RateOrderBuilder
import app.resources.LayoutIds
import app.lorderex.LordeRexBuilder
import app.review.ui.RateOrderV2Builder
import app.chat.notification.SendbirdNotificationRepo
import app.state.MutableCityRepo
import app.tracking5.DeleteOrderAction
import app.trips3.TripsBuilder
import torvedor.TorveDorService
import app.trips.flow.TripsBuilder as TripsListBuilder
import app.solroza.UpdateOrderEldeNoBuilder
import app.vehicleconfig2.VehicleConfigRepo
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenBuilder
import ralroren.RalroRenFlowBuilder
import driver.location.CachedDriverLocationGetter
import driver.location.CurrentDriverLocationGetter
import driver.location.DriverLocationCacheUpdater
import campaign2.CampaignAction
import kotlin.coroutines.CoroutineContext
import location.tracking.TrackingPromoImpressionManager
import nudge6.NudgeWebConfig
import orderdetails.PnmOrderDetailsBuilder
import orderdetails.ptl.factory.IxreLixBuilder
import rewards.webview.flow.RewardsBuilder

/**
 * Extends the rib ViewBuilder with a FrameLayout view, a TorveDorRouter result and
 * TorveDorDependencies as the parent-side contract. build() passes the constructor argument, the
 * parent graph, to both TorveDorBuilder2 and the component.
 */
class TorveDorBuilder(dependency: TorveDorBuilder.TorveDorDependencies) : ViewBuilder<FrameLayout, TorveDorRouter, TorveDorBuilder.TorveDorDependencies>(dependency) {

    /**
     * Lets callers of the component read the router. TorveDorComponent extends this interface, and
     * Dagger implements torveDorRouter() with the module's router provider.
     */
    interface TorveDorRouterProvider {
        fun torveDorRouter(): TorveDorRouter
    }

    /**
     * Returns a router that is already linked to the inner interactor. The params and listener go
     * only to TorveDorBuilder2, never into the component graph.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: TorveDorParams,
        listener: TripsListener
    ): TorveDorRouter {
        // The view is created first because the component builder binds it as the FrameLayout that
        // the router receives.
        val view = createView(parentViewGroup)
        // The inner interactor comes from TorveDorBuilder2. The wrapper below is the instance the
        // component binds as TorveDorInteractor.
        val interactor = TorveDorBuilder2.build(dependency, params, listener)
        // Despite the variable name, this is the interactor wrapper. The Presenter type in the
        // graph comes from the module instead.
        val presenter = TorveDorInteractor(interactor)
        // Dagger's generated builder. Its build() throws IllegalStateException if any of these
        // four setters is skipped.
        val component = app.alrotix.TorveDorComponent.builder()
            .parentComponent(dependency)
            .frameLayout(view)
            .interactor(presenter)
            .isRebookingAllowed(BooleanAndOperation())
            .build()
        // apply returns the same router it stores, so the inner interactor and the caller share
        // one instance. Calling torveDorRouter() again would build a different router.
        return component.torveDorRouter().apply {
            interactor.router = this
        }
    }

    /**
     * attachToRoot is false, so the inflated view is not added to the parent here. The layout's
     * root must be a FrameLayout, or the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return inflater.inflate(LayoutIds.stack_transparent_view, parentViewGroup, false) as FrameLayout
    }

    /**
     * Provision methods the parent graph must expose in addition to AppComponent. Dagger can
     * inject only types listed here, in AppComponent, or bound in this component. Each method is
     * matched by its return type, not its name: for example, launchChat supplies
     * SuspendPaymentEventHandler and customerProfileRepo supplies TaxDocumentRefresher.
     */
    interface TorveDorDependencies : AppComponent {
        fun updateCachedDriverLocations(): DriverLocationCacheUpdater
        fun paymentAvailabilityRepo(): WalletStateHolder
        fun orderEnableNotificationRepo(): VisibilityProvider
        fun trackingPromotionsRepo(): PromoItemsUpdater
        fun geoRegionRepo(): GeoRegionSource
        fun maybeGetCachedDriverLocation(): CachedDriverLocationGetter
        fun promotionsRepo(): PromotionsRepo
        fun nudgeJsInterface(): NudgeWebConfig
        fun tripsRepo(): TripsRepository
        fun torveDorService(): TorveDorService
        fun drareLixRepo(): DrareLixRepo
        fun postTripPaymentRepo(): PaymentInitiator
        fun appConfigRepo(): AppConfigRepository
        fun launchChat(): SuspendPaymentEventHandler
        fun paymentVendorRepo(): PaymentVendorRepository
        fun orderHistoryRepo(): OrderHistoryRepository
        fun paymentManager(): PaymentSdkApi
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
        fun isProofOfDeliveryFeatureEnabled(): ProofOfDeliveryEligibility
        fun mutableCityRepo(): MutableCityRepo
        fun coroutineContext(): CoroutineContext
        fun fenraZoRepo(): FenraZoRepo
        fun draftOrdersRepo(): MayBeRefreshableList
        fun clearCancelledAndReallocatedOrder(): DeleteOrderAction
        fun VehicleConfigRepoMP(): VehicleConfigRepo
        fun canShowNIOrders(): ShowNiOrdersCheck
        fun canUseOrderHistoryAPI(): OrderHistoryApiCheck
        fun canLogAttributionEvents(): AttributionLogGate
        fun mutableNotificationPermissionStream(): BooleanFlowUpdater
        fun resolveNotificationPermission(): ResolveNotificationPermission
        fun fetchSubscriptionAvailableRepoUseCase(): CampaignAction
        fun mutableSendbirdNotificationRepo(): SendbirdNotificationRepo
        /**
         * This RemoteConfigRepository also feeds the module's CurrentDriverLocationGetter
         * provider.
         */
        fun remoteConfigRepo(): RemoteConfigRepository
        fun mutableOrderEnableNotificationRepo(): VisibilityListener
        fun customerProfileRepo(): TaxDocumentRefresher
        fun getHeadersForWebView(): GetHeadersForWebView
        fun canTrackOrderObservability(): OrderObservabilityCheck
        fun trackingPromoImpressionManager(): TrackingPromoImpressionManager
        fun fetchDifferentGeoRegionResponse(): FetchDifferentGeoRegion
    }

    @dagger.Component(
        modules = [TorveDorModule::class],
        dependencies = [TorveDorDependencies::class]
    )
    /**
     * Also implements each child builder's dependency interface, so Dagger checks at compile time
     * that this graph can provide everything the children ask for. The router provider passes this
     * component to every child builder.
     */
    interface TorveDorComponent : InteractorComponent<TorveDorInteractor>, TripsBuilder.TripsDependency,
        TripsListBuilder.TripsDependency,
        MibeRenBuilder.MibeRenDependency,
        TripDetailBuilder.ParentComponent,
        RateOrderBuilder.RateOrderDependency,
        RateOrderV2Builder.RateOrderV2Dependencies,
        TorveDorRouterProvider,
        RewardsBuilder.RewardsDependency,
        RalroRenFlowBuilder.RalroRenFlowParentComponent,
        PnmOrderDetailsBuilder.ParentComponent,
        IxreLixBuilder.ParentDependency,
        RalvoFenAlertBuilder.ParentDependencies,
        LordeRexBuilder.LordeRexDependency,
        UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies
    {
        // parentComponent sets the component dependency. The other three methods bind objects made
        // in build() straight into the graph.
        @dagger.Component.Builder
        interface TorveDorComponentBuilder {
            fun parentComponent(parent: TorveDorDependencies): TorveDorComponentBuilder

            /**
             * Anything injected with a FrameLayout, the router included, receives the view
             * inflated in build().
             */
            @dagger.BindsInstance
            fun frameLayout(view: FrameLayout): TorveDorComponentBuilder

            /**
             * The TorveDorInteractor injected anywhere in this graph, including into the router,
             * is the wrapper made in build().
             */
            @dagger.BindsInstance
            fun interactor(interactor: TorveDorInteractor): TorveDorComponentBuilder

            @dagger.BindsInstance
            fun isRebookingAllowed(isRebookingAllowed: BooleanAndOperation): TorveDorComponentBuilder
            /**
             * Dagger validates the bindings at compile time and checks the setters at this call.
             */
            fun build(): TorveDorComponent
        }
    }

    @dagger.Module
    abstract class TorveDorModule {

        companion object {
            /**
             * Wraps a checker created from the graph's Context. Because the provider is unscoped,
             * each request makes a new checker and a new use case.
             */
            @JvmStatic
            @dagger.Provides
            fun provideIsApplicationInstalled(context: Context): InstallationCheckUseCase =
                InstallationCheckUseCase(InstallationCheckerFactory.create(context))

            /**
             * Every request gets a fresh Presenter built with no arguments.
             */
            @JvmStatic
            @dagger.Provides
            fun presenter(): Presenter = Presenter()

            /**
             * Combines the preference-backed driver location cache from the provider below with
             * remote config from the parent graph.
             */
            @JvmStatic
            @dagger.Provides
            fun maybeGetCachedFireStoreDriverLocation(
                driverFireStoreLocationCacheRepo: DriverLocationSingleCache,
                remoteConfigRepo: RemoteConfigRepository
            ): CurrentDriverLocationGetter =
                CurrentDriverLocationGetter(driverFireStoreLocationCacheRepo, remoteConfigRepo)

            /**
             * Exposes SingleDriverLocationCache under the DriverLocationSingleCache type, built
             * over the injected ReadWritePrefs. It is unscoped, so each getter gets its own cache
             * object.
             */
            @JvmStatic
            @dagger.Provides
            fun mutableCachedFireStoreDriverLocationRepo(loggedInPrefs: ReadWritePrefs): DriverLocationSingleCache =
                SingleDriverLocationCache(loggedInPrefs)

            /**
             * Unscoped, so each torveDorRouter() call would build a new router with new child
             * builders. build() calls it once and links that instance to the interactor.
             */
            @JvmStatic
            @dagger.Provides
            fun router(
                view: FrameLayout,
                component: TorveDorComponent,
                interactor: TorveDorInteractor,
                stackFactory: StackFactory
            ): TorveDorRouter =
                TorveDorRouter(
                    view,
                    interactor,
                    component,
                    stackFactory,
                    TripsBuilder(component),
                    TripsListBuilder(component),
                    MibeRenBuilder(component),
                    TripDetailBuilder(component),
                    RateOrderBuilder(component),
                    RateOrderV2Builder(component),
                    RewardsBuilder(component),
                    RalroRenFlowBuilder(component),
                    PnmOrderDetailsBuilder(component),
                    RalvoFenAlertBuilder(component),
                    LordeRexBuilder(component),
                    UpdateOrderEldeNoBuilder(component),
                    IxreLixBuilder(component)
                )
        }
    }
}
