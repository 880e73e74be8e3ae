package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import addstop.AddStopBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.annotations.MethodAnnotation
import app.bookingflow.BookingFlowParams
import app.bookingstatus2.BookingStatusBuilder
import app.contactsupport.ContactSupportBuilder
import app.di4.AppComponent
import app.fentefen.TelvelioWebViewBuilder
import app.locationdetails.LocationDetailsBuilder
import app.mellalio.MellaLioBuilder
import app.pelterex.PelteRexBuilder
import app.provider.StackFactory
import app.renmelor.TruckServiceBuilder
import app.velletra.VelleTraBuilder
import calnotor.CalnoTorBuilder
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationBuilder
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import home.HomeBuilder
import promotions.detail.PromotionsDetailBuilder
import zaldero.ZaldeRoBuilder
import app.appupdate.RemoteConfigRepository
import app.booking.usecase.CanShowNewVehicleSelectionUseCase
import app.booking.usecase.GetContactForPlace
import app.booking.usecase.LastLocationHolder
import app.config.repo.AppConfigStore
import app.country3.CountryRepo
import app.customer.repo.CustomerRepository
import app.eligibility.PorterAssistEligibility
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import app.loggedin.usecases.HasBusinessCustomerDetails
import app.promotions9.CampaignFilter
import app.promotions9.FtuxPromoGate
import app.restrictions2.RestrictionsSwitchRepo
import app.restrictions3.RestrictionsChecker
import app.restrictions3.RouteRestrictionsResolver
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.velbenix.GetFtuxVehicleAnimationConfig
import app.velbenix.HasReachedNewVehicleAnimationLimit
import app.velbenix.IsSameVehicleSelectionSession
import app.velbenix.NewVehicleAnimationHandler
import app.velbenix.NewVehicleImpressionCheck
import app.velbenix.ShouldShowNewVehicleAnimation
import app.velbenix.ShouldShowNewVehicleAnimation2
import app.velbenix.events.VehicleSelectionTracker
import georegion.ConfigRepository
import ids.SessionIds
import location.callback.PorterLatLongCallback
import app.blacklist.BlackListInfoObserver
import app.blacklist.BlackListInfoUpdater
import app.blacklist.BlacklistInfoViewModel
import regionservice.PorterServicesRegionsService
import calrotec.RegionsRemoteSource
import app.locationvalues.IxdaVoRegionsRepoImpl
import app.flow3.GeoJsonPolygonParser
import app.deliverytime2.DeliveryTimeRepo
import app.deliverytime2.DeliveryTimeRepoImpl
import app.delivery.DeliveryTimeDataSource
import deliverytime.mapping.DeliveryTimeResponseMapper
import app.util3.HttpClientProvider
import app.booking.geo.GeoRegionUpdateUseCase
import app.booking.geo.UpdateGeoRegionRepo
import app.booking.georegion.CanRefreshGeoRegionImpl
import app.booking.georegion.GeoRegionLookup
import app.booking.georegion.LocationMatcher
import app.booking.georegion.LocationRefresher
import app.booking.georegion.RefreshGeoRegionInfoImpl
import app.booking.georegion.ResetGeoRegionInfoImpl
import app.georegion2.GeoRegionCallback
import app.location5.AvailabilityFlowStore
import app.location5.ErrorFlowStore
import app.location5.AvailabilityUpdater
import app.location5.BooleanState
import app.location5.ErrorState
import app.location5.ErrorUpdater
import app.locationvalues.RefreshableValues
import app.locationvalues.ValuesSource
import newvehicle.NewVehicleAnimationSource
import newvehicle.NewVehicleAnimationTracker
import app.prefs4.ReadWritePrefs
import flags.ObservableValue
import newvehicle.NewVehicleAnimationRepo
import app.places.PlacesRepository
import app.serviceability.ServiceabilityObserver
import app.serviceability.ServiceabilityStatusHolder
import app.serviceability.ServiceabilityStatusListener
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowInteractor
import kotlin.coroutines.CoroutineContext
import rib.Presenter
import reversegeocode.GetReverseGeoCodedPlace
import reversegeocode.GetReverseGeoCodedPlaceImpl
import app.quotation.PriceDropVisibility
import app.nudges.NotificationNudgeVisibilityRepo
import app.nudges.PayDuesNudgeVisibilityRepo
import app.config.repo.AppConfigRepository
import app.notification.permission.ResolveNotificationPermission
import app.availability2.BooleanFlowUpdater
import app.offers5.OffersPresenter
import app.update.HardAppUpdate
import app.drarelix.DrareLixRepo
import app.promotions9.HomeBannerPromoGate
import promotions.repo.PromotionCampaignsRepo
import app.root.SuspendStringFetcher
import app.loggedin.usecases.SendLanlaTixUseCase
import com.zenrevan.android.customerapp.model.PorterLocation
import app.vehicleconfig2.VehicleConfigRepo
import accounthistory.AccountHistoryRepo
import app.goods.GoodsDataRepository
import app.fenrazo.FenraZoRepo
import whatsapp2.EvbeLorRepo
import app.fenrazo.RefreshableBoolean
import appflows.AppFlowStartedHandler
import appflows.AppFlowEndedHandler
import app.payment.wallet.WalletPaymentLauncher
import app.customerprofile.TaxDocumentRefresher
import app.veldalia.CheckVeldaLiaServiceability
import app.eligibility.ProofOfDeliveryEligibility
import velvovan.VelvoVanInfoRepo
import nudge6.NudgeWebConfig
import campaign2.RefreshableData
import app.geo.region.GeoRegionSource
import app.appupdate2.AppUpdateObserverBase
import app.promotions9.HomeBannerConfigProvider
import app.nudge4.NudgeManager
import apierror.ApiErrorAnalytics
import app.banner2.BannerAnimationStore
import app.appupdate2.AppUpdateObserver
import errorstate.LocationServiceErrorRepo
import app.fenrazo.BooleanValue
import app.location5.LocationStore
import app.location5.LocationProvider
import analytics.AnalyticsTracker
import app.restrictions2.RestrictionsRepository
import app.vehicleconfig2.VehicleConfigRepoRefresher
import app.promotions4.PromotionsRepo
import homeorder.HomeOrderRepo
import app.bookingflow.StateHolderView
import app.bookingflow.PickupPlaceEditor
import app.payment.WalletStateHolder
import app.payment.WalletConfigProvider
import app.paytm5.DorreNoInteractor2
import app.payments.vendors.PaymentVendorRepository
import app.wallet3.WalletHistoryRepository
import campaign2.RefreshableStore
import campaign2.CampaignStore
import app.rewards.repo.PorterRewardRepo
import app.feedback7.ResultListener
import flag.state.FlagStreamSource
import app.splash.notification.ConditionCheck
import app.providers.FetchNotificationFrequencyInfo
import com.zenrevan.android.customerapp.model.CustomerAuth
import vehicleconfig2.VehicleConfigProvider
import app.config.feature.FeatureConfigHolder
import app.featureconfig.FeatureConfigStore
import app.georegion.GeoRegionViewModel
import app.restrictions.RestrictionsRepository as RestrictionsStore
import app.vehicle.config.VehicleConfigStore
import `in`.porter.kmputils.payments.utils.PaymentUseCase

/**
 * Builds the booking flow of the HOME tab: a full-size FrameLayout holding the booking screens'
 * stack, starting from the given state.
 */
class BookingFlowBuilder(dependency: BookingFlowDependency) :
  ViewBuilder<FrameLayout, BookingFlowRouter, BookingFlowBuilder.BookingFlowDependency>(dependency) {

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
    // Created in code; it fills its parent so the stacked screens get the full area.
    return FrameLayout(parentViewGroup.context).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }
  }

  /**
   * The state is bound in the component, so the interactor starts from the screen it was asked
   * for.
   */
  fun build(parentViewGroup: ViewGroup, state: BookingFlowState, params: BookingFlowParams): BookingFlowRouter {
    val view = createView(parentViewGroup)
    val interactor = BookingFlowInteractor(dependency.coroutineExceptionHandler(), params)
    return DaggerBookingFlowComponent.builder()
      .parentComponent(dependency)
      .frameLayout(view)
      .interactor(interactor)
      .initialState(state)
      .build()
      .bookingFlowRouter()
  }

  /**
   * The parent is the logged-in component: besides AppComponent it hands on the logged-in
   * bindings the booking screens take.
   */
  interface BookingFlowDependency : AppComponent {
    fun canShowNetFareWithoutGST(): PriceDropVisibility
    fun notificationNudgeVisibilityRepo(): NotificationNudgeVisibilityRepo
    fun payDuesNudgeVisibilityRepo(): PayDuesNudgeVisibilityRepo
    fun appConfigRepo(): AppConfigRepository
    fun resolveNotificationPermission(): ResolveNotificationPermission
    fun mutableNotificationPermissionStream(): BooleanFlowUpdater
    fun remoteConfigRepo(): RemoteConfigRepository
    fun offersRepo(): OffersPresenter
    fun hardAppUpdate(): HardAppUpdate
    fun drareLixRepo(): DrareLixRepo
    fun canUsePromotionPlatformForHomeScreenBanner(): HomeBannerPromoGate
    fun promoCampaignsRepo(): PromotionCampaignsRepo
    fun getFilePath(): SuspendStringFetcher
    fun sendLanlaTix(): SendLanlaTixUseCase
    fun location(): PorterLocation?
    fun vehicleConfigRepoMP(): VehicleConfigRepo
    fun appConfigBookingRepo(): AppConfigStore
    fun accountHistoryRepo(): AccountHistoryRepo
    fun goodsDataRepo(): GoodsDataRepository
    fun fenraZoRepo(): FenraZoRepo
    fun evbeLorRepo(): EvbeLorRepo
    fun mutableRefreshFenraZoRepo(): RefreshableBoolean
    fun contactForPlace(): GetContactForPlace
    fun markAppFlowStarted(): AppFlowStartedHandler
    fun markAppFlowEnded(): AppFlowEndedHandler
    fun walletPaymentLauncher(): WalletPaymentLauncher
    fun customerProfileRepo(): TaxDocumentRefresher
    fun checkVeldaliaServiceability(): CheckVeldaLiaServiceability
    fun customerRepo(): CustomerRepository
    fun canUsePromotionsPlatformForFTUX(): FtuxPromoGate
    fun filterCampaignsByInterfaceType(): CampaignFilter
    fun isBussinessCustomer(): HasBusinessCustomerDetails
    fun idsRepo(): SessionIds
    fun vehicleSelectionFtuxAnalytics(): VehicleSelectionTracker
    fun isProofOfDeliveryFeatureEnabled(): ProofOfDeliveryEligibility
    fun velvoVanInfoRepo(): VelvoVanInfoRepo
    fun nudgeJsInterface(): NudgeWebConfig
    fun subscriptionHelpInfoRepo(): RefreshableData
    fun geoRegionRepo(): GeoRegionSource
    fun appUpdateInfoRepo(): AppUpdateObserverBase
    fun getHomeScreenBannerConfig(): HomeBannerConfigProvider
    fun porterNudgeManager(): NudgeManager
    fun errorAnalytics(): ApiErrorAnalytics
    fun promotionsBannerManager(): BannerAnimationStore
    fun mutableAppUpdateInfoRepo(): AppUpdateObserver
    fun locationServiceRepo(): LocationServiceErrorRepo
    fun refreshFenraZoRepo(): BooleanValue
    fun initLocationRepo(): LocationStore
    fun initPorterLocationRepo(): LocationProvider
    fun bookingFlowListener(): BookingFlowInteractor.BookingFlowListenerContract
    fun analyticsManagerMP(): AnalyticsTracker
    fun restrictionsRepo(): RestrictionsRepository
    fun maybeRefreshVehicleConfigRepo(): VehicleConfigRepoRefresher
    fun mutablePromotionsRepo(): PromotionsRepo
    fun locationPermissionErrorRepo(): app.state5.BooleanState

    // The shell's own instances, so the booking screens read and update the same home order,
    // wallet, subscription and loader state as the rest of the logged-in app.
    fun homeOrderRepoMP(): HomeOrderRepo
    fun homeOrderRepo(): StateHolderView
    fun mutableHomeOrderRepo(): PickupPlaceEditor
    fun paymentAvailabilityRepo(): WalletStateHolder
    fun paymentConfigRepo(): WalletConfigProvider
    fun paytmRepo(): DorreNoInteractor2
    fun paymentVendorRepo(): PaymentVendorRepository
    fun prideFenRepo(): WalletHistoryRepository
    fun subscriptionInfoRepo(): RefreshableStore
    fun subscriptionRepo(): CampaignStore
    fun porterRewardRepo(): PorterRewardRepo
    fun resultToast(): ResultListener
    fun loaderStream(): FlagStreamSource

    // What the booking flow builds its own bindings from: the notification prompt check, and
    // the booking service behind the review screens.
    fun canAskNotificationPermission(): ConditionCheck
    fun fetchNotificationFrequencyInfo(): FetchNotificationFrequencyInfo
    fun customerAuth(): CustomerAuth
    fun vehicleConfigProvider(): VehicleConfigProvider
  }

  /**
   * The router hands this component to every child builder, so it extends each child's
   * dependency.
   */
  interface BookingFlowComponent :
    InteractorComponent<BookingFlowInteractor>,
    HomeBuilder.HomeDependencies,
    VelleTraBuilder.VelleTraDependency,
    ReviewFlowBuilder.ParentComponent,
    PromotionsDetailBuilder.PromotionsDetailDependency,
    TruckServiceBuilder.ParentDependencies,
    ConfirmationBuilder.ConfirmationDependency,
    BookingStatusBuilder.BookingStatusDependencies,
    ZaldeRoBuilder.AddressSelectionDependency,
    LocationDetailsBuilder.LocationDetailsDependency,
    AddStopBuilder.AddStopDependency,
    MellaLioBuilder.MellaLioDependency,
    PelteRexBuilder.PelteRexDependency,
    ContactSupportBuilder.ContactSupportDependency,
    TelvelioWebViewBuilder.ParentComponent,
    CalnoTorBuilder.CalnoTorDependencies,
    SavedPlacesBuilder.SavedPlacesDependency {

    fun bookingFlowRouter(): BookingFlowRouter

    interface Builder {
      fun parentComponent(parentComponent: BookingFlowDependency): Builder

      fun frameLayout(frameLayout: FrameLayout): Builder

      fun interactor(interactor: BookingFlowInteractor): Builder

      fun initialState(state: BookingFlowState): Builder

      fun build(): BookingFlowComponent
    }
  }

  abstract class BookingFlowModule {

    companion object {

      /**
       * Every child builder takes this component as its parent.
       */
      @JvmStatic
      @MethodAnnotation
      fun router(
        view: FrameLayout,
        component: BookingFlowComponent,
        interactor: BookingFlowInteractor,
        stackFactory: StackFactory
      ): BookingFlowRouter = BookingFlowRouter(
        view = view,
        interactor = interactor,
        component = component,
        stackFactory = stackFactory,
        homeBuilder = HomeBuilder(component),
        velleTraBuilder = VelleTraBuilder(component),
        reviewFlowBuilder = ReviewFlowBuilder(component),
        promotionsDetailBuilder = PromotionsDetailBuilder(component),
        truckServiceBuilder = TruckServiceBuilder(component),
        confirmationBuilder = ConfirmationBuilder(component),
        bookingStatusBuilder = BookingStatusBuilder(component),
        zaldeRoBuilder = ZaldeRoBuilder(component),
        locationDetailsBuilder = LocationDetailsBuilder(component),
        addStopBuilder = AddStopBuilder(component),
        mellaLioBuilder = MellaLioBuilder(component),
        pelteRexBuilder = PelteRexBuilder(component),
        contactSupportBuilder = ContactSupportBuilder(component),
        telvelioWebViewBuilder = TelvelioWebViewBuilder(component),
        calnoTorBuilder = CalnoTorBuilder(component),
        savedPlacesBuilder = SavedPlacesBuilder(component)
      )

      @JvmStatic
      @MethodAnnotation
      fun presenter(): Presenter = Presenter()

      @JvmStatic
      @MethodAnnotation
      fun coroutineContext(interactor: BookingFlowInteractor): CoroutineContext = interactor.coroutineContext

      @JvmStatic
      @MethodAnnotation
      fun getReverseGeoCodedPlace(placesRepository: PlacesRepository): GetReverseGeoCodedPlace =
        GetReverseGeoCodedPlaceImpl(placesRepository)

      /**
       * Lives in the interactor's coroutine context and starts as serviceable.
       */
      @JvmStatic
      @MethodAnnotation
      fun mutableServiceabilityStatusRepo(interactor: BookingFlowInteractor): ServiceabilityStatusListener =
        ServiceabilityStatusHolder(interactor.coroutineContext)

      /**
       * Readers get the same holder that the booking flow updates.
       */
      @JvmStatic
      @MethodAnnotation
      fun serviceabilityStatusRepo(source: ServiceabilityStatusListener): ServiceabilityObserver = source

      @JvmStatic
      @MethodAnnotation
      fun providesReviewFlowListener(interactor: BookingFlowInteractor): ReviewFlowInteractor.Listener =
        interactor.ReviewFlowListenerImpl()

      // The booking flow's own geo region, vehicle config, restrictions and feature config: each
      // reads through to the shell's repo and keeps a copy that lives in the flow's coroutine
      // context (as the profile flow builds its own), so a pickup in another region updates the
      // flow's copy.

      @JvmStatic
      @MethodAnnotation
      fun geoRegionBookingRepo(interactor: BookingFlowInteractor, geoRegionRepo: GeoRegionSource): GeoRegionSwitchRepo =
        GeoRegionSwitchRepo(
          interactor.coroutineContext,
          geoRegionRepo,
          GeoRegionViewModel(interactor.coroutineContext, geoRegionRepo.lastValue),
          false,
        )

      @JvmStatic
      @MethodAnnotation
      fun vehicleConfigBookingRepo(interactor: BookingFlowInteractor, vehicleConfigRepo: VehicleConfigRepo): VehicleConfigBookingRepo =
        VehicleConfigBookingRepo(
          interactor.coroutineContext,
          vehicleConfigRepo,
          VehicleConfigStore(interactor.coroutineContext, vehicleConfigRepo.lastValue),
          false,
        )

      /**
       * Reads the shell's restrictions once, so both repos start from the same list.
       */
      @JvmStatic
      @MethodAnnotation
      fun restrictionsBookingRepo(interactor: BookingFlowInteractor, restrictionsRepo: RestrictionsRepository): RestrictionsSwitchRepo {
        val restrictions = restrictionsRepo.lastValue
        return RestrictionsSwitchRepo(
          interactor.coroutineContext,
          restrictions,
          restrictionsRepo,
          RestrictionsStore(interactor.coroutineContext, restrictions),
          false,
        )
      }

      /**
       * The feature config is loaded before login, so the shell's repo holds a value here.
       */
      @JvmStatic
      @MethodAnnotation
      fun featureConfigBookingRepo(interactor: BookingFlowInteractor, featureConfigRepo: FeatureConfigStore): CompositeFeatureConfigRepo =
        CompositeFeatureConfigRepo(
          interactor.coroutineContext,
          featureConfigRepo,
          FeatureConfigHolder(interactor.coroutineContext, featureConfigRepo.lastValue!!),
          false,
        )

      /**
       * The booking flow recharges the wallet only to clear dues, so its recharge analytics carry
       * that use case.
       */
      @JvmStatic
      @MethodAnnotation
      fun paymentUseCase(): PaymentUseCase = PaymentUseCase.ClearDues

      @JvmStatic
      @MethodAnnotation
      fun fetchGeoRegionResponseViaService(
        countryRepo: CountryRepo,
        geoRegionRepo: GeoRegionSwitchRepo,
        appConfig: AppConfigStore,
        customerRepository: CustomerRepository,
        vehicleConfig: VehicleConfigBookingRepo,
        restrictionsRepo: RestrictionsSwitchRepo,
        featureConfig: CompositeFeatureConfigRepo
      ): ConfigRepository = ConfigRepository(countryRepo, geoRegionRepo, appConfig, customerRepository, vehicleConfig, restrictionsRepo, featureConfig)

      @JvmStatic
      @MethodAnnotation
      fun getPickUpContactWithDistanceValidation(
        contact: GetContactForPlace,
        locationRepo: PorterLatLongCallback
      ): LastLocationHolder = LastLocationHolder(contact, locationRepo)

      @JvmStatic
      @MethodAnnotation
      fun getRestrictionForVehicle(restrictionsChecker: RestrictionsChecker): RouteRestrictionsResolver =
        RouteRestrictionsResolver(restrictionsChecker)

      @JvmStatic
      @MethodAnnotation
      fun provideCanShowNewVehicleAnimation(
        getFtuxVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
        newVehicleAnimationSource: NewVehicleAnimationSource,
        vehicleSelectionTracker: VehicleSelectionTracker
      ): NewVehicleImpressionCheck = NewVehicleImpressionCheck(getFtuxVehicleAnimationConfig, newVehicleAnimationSource, vehicleSelectionTracker)

      @JvmStatic
      @MethodAnnotation
      fun provideCanShowNewVehicleSelection(
        remoteConfigRepo: RemoteConfigRepository,
        appConfigStore: AppConfigStore
      ): CanShowNewVehicleSelectionUseCase = CanShowNewVehicleSelectionUseCase(remoteConfigRepo, appConfigStore)

      @JvmStatic
      @MethodAnnotation
      fun provideGetNewVehicleAnimationConfig(
        appConfigStore: AppConfigStore,
        ftuxPromoGate: FtuxPromoGate,
        campaignFilter: CampaignFilter
      ): GetFtuxVehicleAnimationConfig = GetFtuxVehicleAnimationConfig(appConfigStore, ftuxPromoGate, campaignFilter)

      @JvmStatic
      @MethodAnnotation
      fun provideHasReachedMaxNewVehicleAnimationCount(
        animationConfig: GetFtuxVehicleAnimationConfig,
        newVehicleAnimationSource: NewVehicleAnimationSource
      ): HasReachedNewVehicleAnimationLimit = HasReachedNewVehicleAnimationLimit(animationConfig, newVehicleAnimationSource)

      @JvmStatic
      @MethodAnnotation
      fun provideIsNewVehicleAnimationEnabled(
        animationConfig: GetFtuxVehicleAnimationConfig,
        remoteConfigRepo: RemoteConfigRepository,
        hasBusinessCustomerDetails: HasBusinessCustomerDetails
      ): ShouldShowNewVehicleAnimation2 = ShouldShowNewVehicleAnimation2(animationConfig, remoteConfigRepo, hasBusinessCustomerDetails)

      @JvmStatic
      @MethodAnnotation
      fun provideIsPorterAssistEnabled(
        hasBusinessCustomerDetails: HasBusinessCustomerDetails
      ): PorterAssistEligibility = PorterAssistEligibility(hasBusinessCustomerDetails)

      @JvmStatic
      @MethodAnnotation
      fun provideIsSameVehicleSelectionSession(
        sessionIds: SessionIds,
        newVehicleAnimationSource: NewVehicleAnimationSource
      ): IsSameVehicleSelectionSession = IsSameVehicleSelectionSession(sessionIds, newVehicleAnimationSource)

      @JvmStatic
      @MethodAnnotation
      fun provideUpdateNewVehicleFrequencyRepo(
        newVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
        idsRepo: SessionIds,
        newVehicleAnimationTracker: NewVehicleAnimationTracker,
        isSameVehicleSelectionSession: IsSameVehicleSelectionSession
      ): NewVehicleAnimationHandler = NewVehicleAnimationHandler(newVehicleAnimationConfig, idsRepo, newVehicleAnimationTracker, isSameVehicleSelectionSession)

      @JvmStatic
      @MethodAnnotation
      fun provideCanAnimateNewVehicle(
        shouldShowNewVehicleAnimation: ShouldShowNewVehicleAnimation2,
        isSameVehicleSelectionSession: IsSameVehicleSelectionSession,
        hasReachedNewVehicleAnimationLimit: HasReachedNewVehicleAnimationLimit,
        vehicleSelectionTracker: VehicleSelectionTracker
      ): ShouldShowNewVehicleAnimation = ShouldShowNewVehicleAnimation(
        shouldShowNewVehicleAnimation,
        isSameVehicleSelectionSession,
        hasReachedNewVehicleAnimationLimit,
        vehicleSelectionTracker
      )

      // The writable repos live in the booking flow's coroutine context, so they end with it.

      @JvmStatic
      @MethodAnnotation
      fun mutablePickupPlaceAvailabilityRepo(interactor: BookingFlowInteractor): AvailabilityUpdater =
        AvailabilityFlowStore(interactor.coroutineContext)

      @JvmStatic
      @MethodAnnotation
      fun mutablePorterPlaceFailureRepo(interactor: BookingFlowInteractor): ErrorUpdater =
        ErrorFlowStore(interactor.coroutineContext)

      /**
       * Starts from the blacklisting info of the account history held when the flow is built.
       */
      @JvmStatic
      @MethodAnnotation
      fun mutableBlackListInfoRepo(interactor: BookingFlowInteractor, userRepo: AccountHistoryRepo): BlackListInfoUpdater =
        BlacklistInfoViewModel(interactor.coroutineContext, userRepo.lastValue)

      /**
       * Delivery times are fetched over the given client and asked for as a business customer
       * when the customer profile holds business details.
       */
      @JvmStatic
      @MethodAnnotation
      fun provideDeliveryTimeRepo(
        interactor: BookingFlowInteractor,
        dependency: HttpClientProvider,
        config: TaxDocumentRefresher
      ): DeliveryTimeRepo = DeliveryTimeRepoImpl(
        interactor.coroutineContext,
        DeliveryTimeDataSource(dependency),
        DeliveryTimeResponseMapper(),
        HasBusinessCustomerDetails(config)
      )

      // The geo region of a booking: whether a pickup moved far enough to look again, the
      // lookup itself, and what a new region refreshes (vehicles, restrictions, features).

      @JvmStatic
      @MethodAnnotation
      fun canRefreshGeoRegionInfo(appConfigRepo: AppConfigStore): LocationMatcher =
        CanRefreshGeoRegionImpl(appConfigRepo)

      @JvmStatic
      @MethodAnnotation
      fun resetGeoRegionInfo(
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        appConfigBookingRepo: AppConfigStore,
        vehicleConfigBookingRepo: VehicleConfigBookingRepo,
        restrictionsBookingRepo: RestrictionsSwitchRepo,
        countryRepo: CountryRepo,
        featureConfigBookingRepo: CompositeFeatureConfigRepo
      ): GeoRegionLookup = ResetGeoRegionInfoImpl(
        geoRegionBookingRepo,
        appConfigBookingRepo,
        vehicleConfigBookingRepo,
        restrictionsBookingRepo,
        countryRepo,
        featureConfigBookingRepo
      )

      @JvmStatic
      @MethodAnnotation
      fun refreshGeoRegionInfo(
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        canRefreshGeoRegion: LocationMatcher,
        resetGeoRegion: GeoRegionLookup,
        vehicleConfigBookingRepo: VehicleConfigBookingRepo
      ): LocationRefresher =
        RefreshGeoRegionInfoImpl(geoRegionBookingRepo, canRefreshGeoRegion, resetGeoRegion, vehicleConfigBookingRepo)

      @JvmStatic
      @MethodAnnotation
      fun updateGeoRegionRepo(
        remoteConfigRepo: RemoteConfigRepository,
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        vehicleConfigBookingRepo: VehicleConfigBookingRepo,
        restrictionsBookingRepo: RestrictionsSwitchRepo,
        appConfigBookingRepo: AppConfigStore,
        featureConfigBookingRepo: CompositeFeatureConfigRepo
      ): GeoRegionCallback = GeoRegionUpdateUseCase(
        UpdateGeoRegionRepo(
          geoRegionBookingRepo,
          vehicleConfigBookingRepo,
          restrictionsBookingRepo,
          featureConfigBookingRepo,
          appConfigBookingRepo
        )
      )

      // The read-only views below hand out the same repo that the booking flow updates.

      @JvmStatic
      @MethodAnnotation
      fun blackListInfoRepo(mutableBlackListInfoRepo: BlackListInfoUpdater): BlackListInfoObserver =
        mutableBlackListInfoRepo

      @JvmStatic
      @MethodAnnotation
      fun pickupPlaceAvailabilityRepo(pickupAvailability: AvailabilityUpdater): BooleanState = pickupAvailability

      @JvmStatic
      @MethodAnnotation
      fun porterPlaceFailureRepo(placeFailure: ErrorUpdater): ErrorState = placeFailure

      @JvmStatic
      @MethodAnnotation
      fun provideMutableNewVehicleFrequencyRepo(
        store: ReadWritePrefs,
        preferences: ObservableValue,
        cache: VehicleSelectionTracker,
      ): NewVehicleAnimationTracker = NewVehicleAnimationRepo(store)

      @JvmStatic
      @MethodAnnotation
      fun provideNewVehicleFrequencyRepo(mutableRepo: NewVehicleAnimationTracker): NewVehicleAnimationSource =
        mutableRepo

      @JvmStatic
      @MethodAnnotation
      fun providesIxdaVoRegionsRepo(mutableRepo: RefreshableValues): ValuesSource = mutableRepo

      // The courier and PNM pickup zones around a pickup, refreshed as the pickup moves.

      @JvmStatic
      @MethodAnnotation
      fun providesIxdaVoRegionsService(service: HttpClientProvider): PorterServicesRegionsService =
        RegionsRemoteSource(service)

      @JvmStatic
      @MethodAnnotation
      fun providesMutableIxdaVoRegionsRepo(service: PorterServicesRegionsService): RefreshableValues =
        IxdaVoRegionsRepoImpl(service, GeoJsonPolygonParser())
    }
  }
}
