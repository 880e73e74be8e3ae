/*
 * Assembles the vehicle selection flow. build inflates the view, gets a shared PelteRexInteractor
 * from PelteRexInteractorBuilder and wraps it in the Android PelteRexInteractor. It then hands the
 * view, its binding and both interactors to a Dagger PelteRexComponent, whose module creates the
 * PelteRexRouter. The parent supplies its objects through PelteRexDependency, which both the
 * interactor builder and Dagger read. The component also implements the dependency interface of
 * every child builder, so the router's child builders all receive this one component. The steps in
 * build run in a fixed order: the shared interactor must exist before the component, and it gets
 * its router only after the component has made one.
 */
package app.pelterex

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import accounthistory.AccountHistoryRepo
import app.appupdate.RemoteConfigRepository
import app.bill.items.CheckoutBuilder
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.georegion.LocationMatcher
import app.config.repo.AppConfigRepository
import app.config.repo.AppConfigStore
import kotlin.coroutines.CoroutineContext
import app.wallet3.WalletHistoryRepository as PrideFenRepo
import app.customer.repo.CustomerRepository
import app.customerprofile.TaxDocumentRefresher
import app.deliverytime2.DeliveryTimeRepo
import app.di4.AppComponent
import app.eligibility.PorterAssistEligibility
import app.eligibility.ProofOfDeliveryEligibility
import app.featureconfig.CompositeFeatureConfigRepo
import app.velbenix.GetFtuxVehicleAnimationConfig
import app.velbenix.NewVehicleAnimationHandler
import app.velbenix.NewVehicleImpressionCheck
import app.velbenix.ShouldShowNewVehicleAnimation
import app.velbenix.ShouldShowNewVehicleAnimation2
import app.velbenix.events.VehicleSelectionTracker
import app.geo.region.GeoRegionSource
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionCallback
import homeorder.HomeOrderRepo
import app.loggedin.jaltero.JalteRoBuilder
import app.loggedin.usecases.SendLanlaTixUseCase
import app.nudge5.CustomerAppNudgeBuilder
import app.maintenance3.ScheduledValbeLioBuilder
import newvehicle.NewVehicleAnimationSource as NewVehicleFrequencyRepo
import app.veldalia.CheckVeldaLiaServiceability
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import app.payment.wallet.WalletPaymentLauncher
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import app.places.PlacesRepository
import app.promotions9.FtuxPromoGate
import app.provider.ScreenStackFactory
import app.quotation.PriceDropVisibility
import app.restrictions2.RestrictionsSwitchRepo
import app.restrictions3.RouteRestrictionsResolver
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.root.SuspendStringFetcher
import app.rewards.repo.PorterRewardRepo
import app.ui.binding2.PelteRexBinding
import app.ui.container.SwapperFactory
import app.vehicle3.PelteRexListener
import app.vehicle3.PelteRexParams
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicledetails.VehicleDetailsBuilder
import addstop.AddStopBuilder
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import campaign2.CampaignStore
import campaign2.RefreshableData
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import velvovan.VelvoVanInfoRepo
import georegion.ConfigRepository
import fendatra.FendaTraBuilder
import nudge6.NudgeWebConfig
import brivetor.BriveTorBuilder
import restrictions2.RestrictionFilter
import app.lorderex.LordeRexBuilder
import slotselection.SlotSelectionBuilder
import vehicle.selection.VehicleVariantSelectionBuilder
import vehicleselection.VehicleSelectionBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor as PelteRexInteractorMP
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView

class PelteRexBuilder(dependency: PelteRexDependency) :
    ViewBuilder<PelteRexView, PelteRexRouter, PelteRexBuilder.PelteRexDependency>(
        dependency
    ) {

    /**
     * Everything the flow takes from its parent. Dagger turns each method here into a binding for
     * the component below, and PelteRexInteractorBuilder also calls them directly. A
     * method can be needed here even when no injected class asks for its type.
     */
    interface PelteRexDependency : AppComponent {

        fun canAnimateNewVehicle(): ShouldShowNewVehicleAnimation

        fun canShowNewVehicleAnimation(): NewVehicleImpressionCheck

        fun updateNewVehicleFrequencyRepo(): NewVehicleAnimationHandler

        fun isNewVehicleAnimationEnabled(): ShouldShowNewVehicleAnimation2

        fun isProofOfDeliveryFeatureEnabled(): ProofOfDeliveryEligibility

        fun velvoVanInfoRepo(): VelvoVanInfoRepo

        fun ftuxAnalytics(): VehicleSelectionTracker

        fun fetchGeoRegionResponseViaService(): ConfigRepository

        fun updateGeoRegionRepo(): GeoRegionCallback

        /**
         * PelteRexInteractorBuilder doesn't call this method; it reaches injected code only as a
         * binding of PelteRexComponent.
         */
        fun placesService(): PlacesRepository

        /**
         * PelteRexInteractorBuilder uses this only to build the coupons repository inside
         * CheckoutRepos.
         */
        fun coroutineContext(): CoroutineContext

        fun nudgeJsInterface(): NudgeWebConfig

        fun appConfigRepo(): AppConfigRepository

        fun subscriptionHelpInfoRepo(): RefreshableData

        fun paytmRepo(): DorreNoInteractor2

        fun sendLanlaTix(): SendLanlaTixUseCase

        fun mutableRefreshFenraZoRepo(): RefreshableBoolean

        fun subscriptionRepo(): CampaignStore

        fun paymentVendorRepo(): PaymentVendorRepository

        fun accountHistoryRepo(): AccountHistoryRepo

        fun fenraZoRepo(): FenraZoRepo

        fun appConfigBookingRepo(): AppConfigStore

        fun customerProfileRepo(): TaxDocumentRefresher

        fun canShowNetFareWithoutGST(): PriceDropVisibility

        fun canRefreshGeoRegionInfo(): LocationMatcher

        fun getRestrictionForVehicle(): RouteRestrictionsResolver

        fun geoRegionRepo(): GeoRegionSource

        fun restrictionUtils(): RestrictionFilter

        fun getFilePath(): SuspendStringFetcher

        fun canUsePromotionPlatformForFTUX(): FtuxPromoGate

        fun getNewVehicleAnimationConfig(): GetFtuxVehicleAnimationConfig

        fun paymentAvailabilityRepo(): WalletStateHolder

        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability

        fun customerRepo(): CustomerRepository

        fun deliveryTimeRepo(): DeliveryTimeRepo

        fun featureConfigBookingRepo(): CompositeFeatureConfigRepo

        fun geoRegionBookingRepo(): GeoRegionSwitchRepo

        fun homeOrderRepoMP(): HomeOrderRepo

        fun isPorterAssistEnabled(): PorterAssistEligibility

        /**
         * The return type is NewVehicleAnimationSource, renamed by the import alias.
         */
        fun newVehicleFrequencyRepo(): NewVehicleFrequencyRepo

        fun paymentConfigRepo(): WalletConfigProvider

        /**
         * Returns WalletHistoryRepository under its import alias; PelteRexInteractorBuilder puts
         * it into CheckoutRepos.
         */
        fun prideFenRepo(): PrideFenRepo

        fun porterRewardRepo(): PorterRewardRepo

        fun remoteConfigRepo(): RemoteConfigRepository

        fun restrictionsBookingRepo(): RestrictionsSwitchRepo

        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo

        fun walletPaymentLauncher(): WalletPaymentLauncher
    }

    /**
     * attachToRoot is false, so the view comes back unattached and the caller adds it to the
     * parent. The layout's root must be a PelteRexView, or the cast throws
     * ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PelteRexView {
        return inflater.inflate(
            LayoutIds.rib_vehicle_selection_flow,
            parentViewGroup,
            false
        ) as PelteRexView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: PelteRexParams,
        listener: PelteRexListener,
    ): PelteRexRouter {
        // This one view instance is the shared interactor's presenter, is bound into the component
        // and is wrapped by PelteRexBinding, so all three act on the same view.
        val view = createView(parentViewGroup)

        // Built before the component because the component builder takes it as a bound instance.
        val mpInteractor =
            PelteRexInteractorBuilder.build(
                dependency,
                view,
                params,
                listener
            )
        // The Android interactor wraps the shared one. The component binds both, so injected code
        // can ask for either type.
        val interactor = PelteRexInteractor(mpInteractor)
        // Dagger generates DaggerPelteRexComponent from PelteRexComponent. Every setter below must
        // be called before build(), because the generated build() throws IllegalStateException
        // when a bound instance or the parent component is missing.
        val component = DaggerPelteRexComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(PelteRexBinding.bind(view))
            .interactorMP(mpInteractor)
            .interactor(interactor)
            .build()
        // The router is made from the interactor, so the shared interactor can't receive it when
        // it is constructed. It is assigned here instead, once the component has created the
        // router.
        return component.pelteRexRouter().apply {
            mpInteractor.router = this
        }
    }

    /**
     * Dagger builds this component from PelteRexModule plus the provision methods of
     * PelteRexDependency. It extends each child builder's dependency interface, so the module can
     * pass this single component to every child builder. Every binding those interfaces declare
     * must resolve here, or code generation fails.
     */
    @Component(
        modules = [PelteRexModule::class],
        dependencies = [PelteRexDependency::class],
    )
    interface PelteRexComponent :
        InteractorComponent<PelteRexInteractor>,
        PelteRexRouterProvider,
        BriveTorBuilder.BriveTorDependency,
        RalvoFenAlertBuilder.ParentDependencies,
        LordeRexBuilder.LordeRexDependency,
        AddStopBuilder.AddStopDependency,
        VehicleSelectionBuilder.VehicleSelectionDependencies,
        VehicleDetailsBuilder.VehicleDetailsDependency,
    JalteRoBuilder.JalteRoDependency,
        CheckoutBuilder.Dependency,
        SlotSelectionBuilder.Dependency,
        CustomerAppNudgeBuilder.CustomerAppNudgeDependency,
        ScheduledValbeLioBuilder.ScheduledValbeLioDependency,
        FendaTraBuilder.FendaTraDependency,
        VehicleVariantSelectionBuilder.Dependency {

        /**
         * Dagger generates the implementation; these setter names are the ones build() above
         * chains.
         */
        @Component.Builder
        interface Builder {

            fun build(): PelteRexComponent

            @BindsInstance
            fun interactor(listener: PelteRexInteractor): Builder

            @BindsInstance
            fun interactorMP(listener: PelteRexInteractorMP): Builder

            @BindsInstance
            fun bindView(listener: PelteRexBinding): Builder

            fun parentComponent(component: PelteRexDependency): Builder

            @BindsInstance
            fun view(view: PelteRexView): Builder
        }
    }

    interface PelteRexRouterProvider {
        /**
         * The router provider has no scope, so each call builds a new PelteRexRouter with new
         * child builders. build() calls it once, and that instance is the one set on the shared
         * interactor.
         */
        fun pelteRexRouter(): PelteRexRouter
    }

    @Module
    abstract class PelteRexModule {
        companion object {
            /**
             * Provides the BaseViewProvider the router receives, under a fixed screen name.
             * AnalyticsTracker isn't declared in PelteRexDependency, so it is resolved through
             * AppComponent.
             */
            @Provides
            @JvmStatic
            fun viewProvider(
                view: PelteRexView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider {
                return PelteRexViewProvider(
                    name = "s_vehicle_selection_flow",
                    analyticsManager
                )
            }

            /**
             * component is the PelteRexComponent being built; Dagger can inject a component into
             * its own bindings. ScreenStackFactory and SwapperFactory come through AppComponent,
             * because neither this module nor PelteRexDependency declares them.
             */
            @Provides
            @JvmStatic
            fun router(
                    component: PelteRexComponent,
                    binding: PelteRexBinding,
                    interactor: PelteRexInteractor,
                    screenStackFactory: ScreenStackFactory,
                    viewProvider: BaseViewProvider,
                    swapperFactory: SwapperFactory,
            ): PelteRexRouter {
                // Each child builder is created here, once per router, and gets the same component
                // as its dependency.
                return PelteRexRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider,
                    swapperFactory = swapperFactory,
                    briveTorBuilder = BriveTorBuilder(component),
                    ralvoFenAlertBuilder = RalvoFenAlertBuilder(component),
                    lordeRexBuilder = LordeRexBuilder(component),
                    addStopBuilder = AddStopBuilder(component),
                    vehicleSelectionBuilder = VehicleSelectionBuilder(component),
                    vehicleDetailsBuilder = VehicleDetailsBuilder(component),
                    jalteRoBuilder = JalteRoBuilder(component),
                    slotSelectionBuilder = SlotSelectionBuilder(component),
                    checkoutBuilder = CheckoutBuilder(component),
                    customerAppNudgeBuilder = CustomerAppNudgeBuilder(component),
                    scheduledValbeLioBuilder = ScheduledValbeLioBuilder(component),
                    fendaTraBuilder = FendaTraBuilder(component),
                    vehicleVariantSelectionBuilder = VehicleVariantSelectionBuilder(component)
                )
            }
        }
    }
}
