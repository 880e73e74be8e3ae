/*
 * Assembles the MibeRen screen: it inflates a MibeRenView, builds a Dagger MibeRenComponent from
 * the parent's MibeRenDependency, and returns the MibeRenRouter that the component provides. The
 * component's module creates the shared interactor through MibeRenInteractorFactory. It also
 * creates a router that holds one child builder per child screen, each built from the same
 * component. Control runs through build(): the view is created first, then the component is built,
 * and then the component's router is assigned into the shared interactor before it is returned.
 * The import aliases swap names, so in this file AppConfig means app.config2.AppConfig2 and
 * AppConfig2 means app.customer4.AppConfig.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen

import app.ui.binding2.MibeRenBinding2 as LiveTripBinding
import app.config2.AppConfig2 as AppConfig
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.annotations.MethodAnnotation
import app.attribution.AttributionLogGate
import app.fenrazo.FenraZoRepo
import app.bookingstatus2.BookingStatusBuilder
import app.torrania.TorraNiaBuilder
import app.canceltrip.CancellationConfirmationBuilder
import app.config.repo.AppConfigRepository
import app.customer4.AppConfig as AppConfig2
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.cytefen.TalteDexBuilder
import app.events3.SuspendPaymentEventHandler
import rib.InteractorComponent
import rib.ViewBuilder
import app.geo.region.GeoRegionSource
import app.miberen.MibeRenListener
import app.miberen.MibeRenParams
import app.pelvora.MibeRenDetailsBuilder
import app.zalbenia.PolylineEtaRollout
import app.ralvatix.RalvaTixItemDetailsBuilder
import app.polylines.PolylineEtaTracker
import app.promotions4.PromotionsRepo
import app.provider.ScreenStackFactory
import app.reschedule.di.EvdeMexTripBuilder
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.lorderex.LordeRexBuilder
import app.fentefen.TelvelioWebViewBuilder
import slotselection.SlotSelectionBuilder
import app.textprovider.SuspendTextProvider
import app.tracking5.DeleteOrderAction
import app.ui.container.SwapperFactory
import app.ixbevel.IxbeVelBuilder2
import app.visibility.VisibilityListener
import app.visibility.VisibilityProvider
import app.appupdate.RemoteConfigRepository
import app.notification.permission.ResolveNotificationPermission
import app.driverlocation.cache.DriverLocationSingleCache
import app.availability2.BooleanFlowUpdater
import app.chat.notification.SendbirdNotificationRepo
import app.vehicleconfig2.VehicleConfigRepo
import campaign2.CampaignAction
import analytics2.AnalyticsTracker
import billdetails2.BillDetailsBuilder
import cancel.trip.di.CancelTripBuilder
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded.MibeRenLocationsExpandedBuilder
import driver.location.CachedDriverLocationGetter
import driver.location.CurrentDriverLocationGetter
import driver.location.DriverLocationCacheUpdater
import solvilin.MibeRenLocationsBuilder
import velvanix.VelvaNixBuilder
import location.tracking.TrackingPromoImpressionManager
import app.ui.binding2.MibeRenBinding2
import app.vehicleinfo2.VehicleInfoBuilder

/**
 * Keeps the parent's MibeRenDependency through ViewBuilder. inflateView supplies the view, and
 * build() is the method here that returns a ready router.
 */
@StabilityInferred(parameters = 0)
class MibeRenBuilder(
    dependency: MibeRenDependency,
) : ViewBuilder<MibeRenView, MibeRenRouter, MibeRenBuilder.MibeRenDependency>(dependency) {

    /**
     * These are the accessors the parent must implement on top of AppComponent. The module and
     * MibeRenInteractorFactory read several of them directly, such as remoteConfigRepo,
     * geoRegionRepo and appConfigRepo, and MibeRenComponent takes this whole interface as its
     * parent component.
     */
    interface MibeRenDependency : AppComponent {
        fun customerProfileRepo(): TaxDocumentRefresher

        fun geoRegionRepo(): GeoRegionSource

        fun clearCancelledAndReallocatedOrder(): DeleteOrderAction

        fun trackingPromoImpressionManager(): TrackingPromoImpressionManager

        fun fetchSubscriptionAvailableRepoUseCase(): CampaignAction

        fun promotionsRepo(): PromotionsRepo

        fun canLogAttributionEvents(): AttributionLogGate

        fun launchChat(): SuspendPaymentEventHandler

        /**
         * maybeGetCachedFireStoreDriverLocation and maybeGetCachedDriverLocation return different
         * getter types. MibeRenInteractorFactory passes the second to the shared interactor, not
         * the first.
         */
        fun maybeGetCachedFireStoreDriverLocation(): CurrentDriverLocationGetter

        fun maybeGetCachedDriverLocation(): CachedDriverLocationGetter

        fun orderEnableNotificationRepo(): VisibilityProvider

        fun mutableOrderEnableNotificationRepo(): VisibilityListener

        /**
         * The module reads this and passes it into MibeRenInteractorFactory, which forwards it
         * unchanged to the shared interactor.
         */
        fun mutableCachedFireStoreDriverLocationRepo(): DriverLocationSingleCache

        fun fenraZoRepo(): FenraZoRepo

        fun vehicleConfigRepo(): VehicleConfigRepo

        fun remoteConfigRepo(): RemoteConfigRepository

        fun mutableSendbirdNotificationRepo(): SendbirdNotificationRepo

        fun resolveNotificationPermission(): ResolveNotificationPermission

        fun mutableNotificationPermissionStream(): BooleanFlowUpdater

        fun appConfigRepo(): AppConfigRepository

        fun updateCachedDriverLocations(): DriverLocationCacheUpdater
    }

    /**
     * Lets build() take both the router and the shared interactor from the finished component so
     * it can link them. MibeRenComponent extends this interface to expose both.
     */
    interface MibeRenParentComponent {

        fun liveTripsRouter(): MibeRenRouter

        /**
         * The name is fully qualified because the shared interactor has the same simple name as
         * the Android MibeRenInteractor in this package, which is the type InteractorComponent
         * uses.
         */
        fun interactorMP(): `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor
    }

    /**
     * Every provision method inherited from these interfaces must be satisfiable from the module,
     * the instances passed to Builder or MibeRenDependency. If one is not, Dagger reports an error
     * when it generates the component.
     */
    interface MibeRenComponent : InteractorComponent<MibeRenInteractor>,
            MibeRenLocationsBuilder.ParentComponent,
            MibeRenDetailsBuilder.MibeRenDetailsDependency,
            VehicleInfoBuilder.Dependency,
            MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency,
            CancelTripBuilder.CancelTripDependency,
            VelvaNixBuilder.VelvaNixParentComponent,
            MibeRenParentComponent,
            TelvelioWebViewBuilder.ParentComponent,
            BillDetailsBuilder.BillDetailsDependency,
            TalteDexBuilder.TalteDexDependency,
            TorraNiaBuilder.ParentComponent,
            LordeRexBuilder.LordeRexDependency,
            IxbeVelBuilder2.IxbeVelParentComponent,
            SlotSelectionBuilder.Dependency,
            BookingStatusBuilder.BookingStatusDependencies,
            EvdeMexTripBuilder.EvdeMexTripDependency,
            CancellationConfirmationBuilder.CancellationConfirmationParentComponent,
            RalvaTixItemDetailsBuilder.ParentComponent {
        /**
         * build() below calls every setter exactly once and then build(). A setter added here
         * needs a matching call in that chain.
         */
        interface Builder {
            fun params(params: MibeRenParams): Builder
            fun listener(listener: MibeRenListener): Builder
            fun view(view: MibeRenView): Builder
            /**
             * LiveTripBinding is an import alias of MibeRenBinding2. It is the same type that
             * router() receives and that MibeRenBinding2.bind(view) produces.
             */
            fun bindView(bindView: LiveTripBinding): Builder
            fun parentComponent(parentComponent: MibeRenDependency): Builder
            /**
             * AppConfig here is the alias of app.config2.AppConfig2. build() fills it from an
             * application accessor on the dependency.
             */
            fun baseAppDependencies(baseAppDependencies: AppConfig): Builder
            fun build(): MibeRenComponent
        }
    }

    @StabilityInferred(parameters = 1)
    abstract class MibeRenModule {

        companion object {

            /**
             * Builds the shared interactor. remoteConfigRepo,
             * mutableCachedFireStoreDriverLocationRepo and appConfigRepo are read from dependency
             * rather than injected. canLogAttributionEvents arrives as a parameter, even though
             * MibeRenDependency also exposes one. A new PolylineEtaRollout is made on every call
             * from the remote config, AppConfig2.buildConfig (the alias of
             * app.customer4.AppConfig), params.customerMobile and the geo region source, and it is
             * passed in as isPolyLineEtaEnabled.
             */
            @JvmStatic
            @MethodAnnotation
            fun providesMibeRenIneractorMP(
                dependency: MibeRenDependency,
                firebaseAuthInitializer: SuspendTextProvider,
                canLogAttributionEvents: AttributionLogGate,
                view: MibeRenView,
                params: MibeRenParams,
                listener: MibeRenListener,
                polylineEtaManager: PolylineEtaTracker,
            ): `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor = MibeRenInteractorFactory.build(
                dependency = dependency,
                view = view,
                params = params,
                listener = listener,
                remoteConfigRepo = dependency.remoteConfigRepo(),
                canLogAttributionEvents = canLogAttributionEvents,
                mutableCachedFireStoreDriverLocationRepo = dependency.mutableCachedFireStoreDriverLocationRepo(),
                isPolyLineEtaEnabled = PolylineEtaRollout(
                    remoteConfigRepo = dependency.remoteConfigRepo(),
                    buildConfig = AppConfig2.buildConfig,
                    customerMobile = params.customerMobile,
                    geoRegionRepo = dependency.geoRegionRepo(),
                ),
                firebaseAuthInitializer = firebaseAuthInitializer,
                appConfigRepo = dependency.appConfigRepo(),
                polylineEtaManager = polylineEtaManager,
            )

            /**
             * hasNewLayout comes straight from params.canShowNewMibeRen. The interactor received
             * here is the Android MibeRenInteractor; the shared one is linked to the component's
             * router in build().
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: MibeRenComponent,
                binding: MibeRenBinding2,
                interactor: MibeRenInteractor,
                screenStackFactory: ScreenStackFactory,
                swapperFactory: SwapperFactory,
                viewProvider: BaseViewProvider,
                params: MibeRenParams,
            ): MibeRenRouter {
                // Every child builder gets this same component, which is why MibeRenComponent
                // extends each child's dependency interface. A new child needs its interface added
                // there too.
                return MibeRenRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    swapperFactory = swapperFactory,
                    viewProvider = viewProvider,
                    hasNewLayout = params.canShowNewMibeRen,
                    mibeRenLocationsBuilder = MibeRenLocationsBuilder(component),
                    mibeRenDetailsBuilder = MibeRenDetailsBuilder(component),
                    talteDexBuilder = TalteDexBuilder(component),
                    vehicleInfoBuilder = VehicleInfoBuilder(component),
                    mibeRenLocationsExpandedBuilder = MibeRenLocationsExpandedBuilder(component),
                    cancelTripBuilder = CancelTripBuilder(component),
                    torraNiaBuilder = TorraNiaBuilder(component),
                    velvaNixBuilder = VelvaNixBuilder(component),
                    telvelioWebViewBuilder = TelvelioWebViewBuilder(component),
                    billDetailsBuilder = BillDetailsBuilder(component),
                    lordeRexBuilder = LordeRexBuilder(component),
                    ixbeVelBuilder = IxbeVelBuilder2(component),
                    slotSelectionBuilder = SlotSelectionBuilder(component),
                    bookingStatusBuilder = BookingStatusBuilder(component),
                    evdeMexTripBuilder = EvdeMexTripBuilder(component),
                    cancellationConfirmationBuilder = CancellationConfirmationBuilder(component),
                    ralvaTixItemDetailsBuilder = RalvaTixItemDetailsBuilder(component),
                )
            }

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: MibeRenView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                // Reports errors under the live trip screen name
                return object : BaseViewProvider(
                    viewName = "s_track_live_screen",
                    analyticsManager = analyticsManager,
                ) {}
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MibeRenView {
        // attachToRoot is false, so the parent only supplies layout params and the view comes back
        // detached. The cast throws ClassCastException if the layout root is not a MibeRenView.
        return inflater.inflate(LayoutIds.rib_live_trips, parentViewGroup, false) as MibeRenView
    }

    /**
     * parentViewGroup is used only to create the view. params and listener go into the component
     * builder, where the module's providers take them.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: MibeRenParams,
        listener: MibeRenListener,
    ): MibeRenRouter {
        // One view instance goes to both the component and MibeRenBinding2.bind. This keeps the
        // binding and the injected view on the same hierarchy.
        val view = createView(parentViewGroup)
        // dependency is the MibeRenDependency stored by ViewBuilder. It serves as the parent
        // component and, through its application accessor, as the source of baseAppDependencies.
        return DaggerMibeRenComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .bindView(MibeRenBinding2.bind(view))
            .baseAppDependencies(dependency.porterApplication())
            .build()
            .let {
                // The shared interactor routes through the router of the same component
                val router = it.liveTripsRouter()
                // The assignment comes after the component is built and before the return, so the
                // router the caller receives is already the shared interactor's router.
                it.interactorMP().router = router
                router
            }
    }
}
