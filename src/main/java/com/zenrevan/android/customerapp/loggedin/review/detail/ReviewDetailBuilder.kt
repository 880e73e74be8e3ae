/*
 * Assembles the order review detail screen: it inflates the view, then creates a Dagger component
 * from the parent dependency, that view, its binding, a new interactor and the screen parameters,
 * and returns the router taken from that component. The component also serves as the dependency
 * object for the child builders, so ReviewDetailModule hands that one component to each of them
 * when it constructs the router. Module providers turn the interactor into the listener types the
 * children call back on, and pass its coroutineContext to the network repos they create. No scope
 * is declared, so each injection of a provided type makes a new object.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import accounthistory.AccountHistoryRepo
import app.action.SuspendAction
import app.base.activity.BaseRibActivity
import app.allvehicles.AllVehiclesRestrictedAlert
import analytics.AnalyticsEventPublisher
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.config.repo.AppConfigStore
import appflows.AppFlowEndedHandler
import appflows.AppFlowStartedHandler
import billdetails2.BillDetailsBuilder
import billinfo2.BillInfoBuilder
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import usecases.GetBusinessCustomerNotEligibleMsg as BusinessCustomerNotEligibleMsg
import cashondelivery2.CashOnDeliveryBuilder
import cod.analytics.CodAnalyticsLogger
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationBuilder
import com.zenrevan.android.customerapp.loggedin.review.ReviewApi
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSource
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSource
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountBuilder
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapBuilder
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeBuilder
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalBuilder
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor
import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardBuilder
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverBuilder
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselBuilder
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor
import com.zenrevan.android.customerapp.model.PorterLocation
import rib.InteractorComponent as InteractorBaseComponent
import rib.ViewBuilder
import app.belvotec.BelvoTecBuilder
import app.booking.usecase.GetContactForPlace
import coupons4.CouponsBuilder
import coupons.repo.CouponsRepo
import coupons.repo.CouponsRepoFactory
import app.customerprofile.TaxDocumentRefresher
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.ui.binding2.ReviewDetailBinding
import deliverynote3.DeliveryNoteBuilder
import analytics.deliverynote.DeliveryNoteAnalytics
import deliverynote.info.DeliveryNoteInfoBuilder
import rentario.FenlaNiaTracker as DeliveryNoteUseCase
import cashondelivery.entercodamount.EnterCodAmountBuilder
import analytics7.EventRecorder
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import georegion.ConfigRepository
import app.booking.georegion.LocationMatcher
import app.georegion2.GeoRegionCallback
import goods2.GoodsBuilder
import account.GoodsData
import app.labour4.LabourOrderGate as ShouldAskHelperServiceConsentUseCase
import velvario.HelperServicesBuilder
import pelnenor.LabourVasCallback
import homeorder.HomeOrderRepo
import app.bookingflow.StateHolderView
import app.util3.HttpClientProvider
import java.lang.ref.WeakReference
import app.labour2.LabourBuilder
import app.labour.LabourVasListener
import app.labour3.LabourOrderPrefs as LabourUseCases
import app.language4.LocaleSettings
import brivetor.BriveTorBuilder
import app.orderreview.OrderReviewAnalytics
import app.veldalia.CheckVeldaLiaServiceability
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import payment.confirm.PaymentConfirmBuilder
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import dorreno.DorreNoBuilder
import app.loggedin.usecases.SendLanlaTixUseCase
import app.places.PlacesRepository
import mirarex.MiraRexRepo
import mirarex.MiraRexRepoFactory
import app.wallet3.WalletHistoryRepository
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.ReadWritePrefs
import app.taltelix.RenteRenRepoFactory
import app.taltelix.Refreshable
import app.renteren.RenteRenBuilder
import app.appupdate.RemoteConfigRepository
import rateorder.removeportergold.RemovePorterGoldBuilder
import app.review.rental.RentalEmptyBuilder
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import restrictions2.RestrictionFilter
import app.lorderex.LordeRexBuilder
import telretro.TelreTroBuilder
import review.detail.ReviewDetailParams
import app.lifecycle3.ObservableScoper
import app.provider.ScreenStackFactory
import campaign2.RefreshableStore
import app.ui.container.SwapperFactory
import app.tripinfo.TripInfoBuilder
import app.tripinfo2.TripInfoProceedListener
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleconfig2.VehicleConfigRepo
import app.vehicleinfo2.VehicleInfoBuilder
import app.payment.wallet.WalletPaymentLauncher
import whatsapp2.EvbeLorRepo

/**
 * Builds [ReviewDetailRouter].
 */
class ReviewDetailBuilder constructor(dependency: ReviewDetailDependency) :
  ViewBuilder<ReviewDetailView, ReviewDetailRouter, ReviewDetailBuilder.ReviewDetailDependency>(dependency) {

  /**
   * Inflates rib_review with attachToRoot set to false, so the parent only supplies layout params
   * and attaching is left to the caller; the cast throws ClassCastException if the layout root is
   * not a ReviewDetailView, so a successful call returns a non-null view.
   */
  public override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReviewDetailView? {
    return inflater.inflate(LayoutIds.rib_review, parentViewGroup, false) as ReviewDetailView
  }

  /**
   * Builds a new [ReviewDetailRouter].
   *
   * @param parentViewGroup parent view group that this router's view will be added to.
   * @return a new [ReviewDetailRouter].
   */
  fun build(parentViewGroup: ViewGroup, reviewDetailParams: ReviewDetailParams): ReviewDetailRouter {
    // The view is forced non-null with !! further down, so a null here fails with
    // NullPointerException before any interactor or component is wired.
    val view = createView(parentViewGroup)
    // The interactor is created here, not by Dagger, so it can be bound as an instance. Its
    // coroutineContext then backs the MiraRexRepo and CouponsRepo built in the module.
    val interactor = ReviewDetailInteractor(dependency.coroutineExceptionHandler())
    // All four @BindsInstance setters and parentComponent must be called before build(), or the
    // generated builder throws IllegalStateException. The binding is made from the same view
    // instance that is bound, so view and binding refer to one hierarchy. Each call to build
    // yields a new interactor, component and router.
    return DaggerReviewDetailComponent
      .builder()
      .parentComponent(dependency)
      .view(view!!)
      .interactor(interactor)
      .bindView(ReviewDetailBinding.bind(view))
      .reviewDetailParams(reviewDetailParams)
      .build()
      .reviewDetailRouter()
  }

  /**
   * The component can inject these provisions from its parent, along with those inherited from
   * AppComponent. Any type that a child builder or a module provider needs, and that the module
   * does not create, must be reachable through this interface or the generated component will not
   * compile.
   */
  interface ReviewDetailDependency : AppComponent {
    fun markAppFlowStarted(): AppFlowStartedHandler
    fun markAppFlowEnded(): AppFlowEndedHandler
    fun accountHistoryRepo(): AccountHistoryRepo
    fun orderRepo(): ReviewOrder
    fun bookingService(): ReviewApi
    /**
     * The only nullable provision in this interface, so anything injecting PorterLocation must
     * handle its absence.
     */
    fun location(): PorterLocation?
    fun reviewRequest(): ReviewRequest
    fun quotationsDataSource(): QuotationsDataSource
    fun rentalPackagesDataSource(): RentalPackagesDataSource
    fun quotationsRepo(): QuotationsRepo
    fun rentalPackagesRepo(): RentalPackagesRepo
    fun getContactForPlace(): GetContactForPlace
    fun homeOrderRepo(): StateHolderView
    fun homeOrderRepoMP(): HomeOrderRepo
    fun vehicleInfoRepo(): VehicleInfoRepo
    fun placesServiceMP(): PlacesRepository
    fun vehicleConfigRepoMP(): VehicleConfigRepo
    fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
    fun geoRegionBookingRepo(): GeoRegionSwitchRepo
    fun appConfigBookingRepo(): AppConfigStore
    fun featureConfigBookingRepo(): CompositeFeatureConfigRepo
    fun fenraZoRepo(): FenraZoRepo
    fun remoteConfig(): RemoteConfigRepository
    fun paymentVendorRepo(): PaymentVendorRepository
    fun restrictionsBookingRepo(): RestrictionsSwitchRepo
    fun canRefreshGeoRegionInfo(): LocationMatcher
    fun updateGeoRegionRepo(): GeoRegionCallback
    fun paytmRepo(): DorreNoInteractor2
    fun fetchGeoRegionResponseViaService(): ConfigRepository
    fun restrictionUtils(): RestrictionFilter
    fun prideFenRepo(): WalletHistoryRepository
    fun paymentAvailabilityRepo(): WalletStateHolder
    fun paymentConfigRepo(): WalletConfigProvider
    fun walletPaymentLauncher(): WalletPaymentLauncher
    fun subscriptionInfoRepo(): RefreshableStore
    fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
    fun sendLanlaTix(): SendLanlaTixUseCase
    fun mutableRefreshFenraZoRepo(): RefreshableBoolean
    fun customerProfileRepo(): TaxDocumentRefresher
    fun evbeLorRepo(): EvbeLorRepo
    fun goodsData(): GoodsData
    /**
     * Supplied by the parent rather than created by the module, so the listener outlives this
     * component's wiring.
     */
    fun reviewDetailListener(): ReviewDetailInteractor.ReviewDetailListener
  }

  @Component(modules = [ReviewDetailModule::class], dependencies = [ReviewDetailDependency::class])
  interface ReviewDetailComponent : InteractorBaseComponent<ReviewDetailInteractor>,
    ReviewMapBuilder.ParentComponent,
    VehicleCarouselBuilder.VehicleCarouselDependency,
    RentalBuilder.RentalDependency,
    RentalEmptyBuilder.RentalEmptyDependency,
    SenderReceiverBuilder.SenderReceiverDependency,
    PaymentModeBuilder.ParentComponent,
    GoodsBuilder.GoodsParentComponent,
    CouponsBuilder.CouponsParentComponent,
    VehicleInfoBuilder.Dependency,
    PaymentConfirmBuilder.Dependency,
    RentalRateCardBuilder.RentalRateCardDependency,
    DorreNoBuilder.DorreNoDependencies,
    ReviewDiscountBuilder.ReviewDiscountDependency,
    LabourBuilder.Dependency,
    DeliveryNoteBuilder.DeliveryNoteDependency,
    BelvoTecBuilder.ParentComponent,
    HelperServicesBuilder.ParentComponent,
    TripInfoBuilder.TripInfoParentComponent,
    BillDetailsBuilder.BillDetailsDependency,
    RemovePorterGoldBuilder.RemovePorterGoldDependency,
    BillInfoBuilder.BillInfoDependency,
    RouterProvider,
    ConfirmationBuilder.ConfirmationDependency,
    BriveTorBuilder.BriveTorDependency,
    RalvoFenAlertBuilder.ParentDependencies,
    LordeRexBuilder.LordeRexDependency,
    DeliveryNoteInfoBuilder.ParentComponent,
    CashOnDeliveryBuilder.ParentComponent,
    EnterCodAmountBuilder.EnterCodAmountDependency,
    TelreTroBuilder.TelreTroDependency,
    RenteRenBuilder.Dependency {

    /**
     * Setters may be called in any order; the chain in build sets all five before calling build().
     */
    @Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: ReviewDetailInteractor): Builder

      @BindsInstance
      fun view(view: ReviewDetailView): Builder

      @BindsInstance
      fun bindView(binding: ReviewDetailBinding): Builder

      @BindsInstance
      fun reviewDetailParams(reviewDetailParams: ReviewDetailParams): Builder

      fun parentComponent(component: ReviewDetailDependency): Builder

      /**
       * @return a new [ReviewDetailComponent].
       */
      fun build(): ReviewDetailComponent
    }
  }

  @Module
  abstract class ReviewDetailModule {

    @Module
    companion object ModuleCompanion {

      /**
       * Dagger injects the component into its own provider. The router and every child builder get
       * it, so all children resolve their needs against this one graph. BaseViewProvider comes
       * from viewProvider below.
       */
      @Provides
      @JvmStatic
      fun router(
        component: ReviewDetailComponent,
        binding: ReviewDetailBinding,
        interactor: ReviewDetailInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider,
        swapperFactory: SwapperFactory
      ): ReviewDetailRouter {
        // Thirty child builders are created eagerly, each taking this component as its dependency.
        // Adding a child here also requires adding its dependency interface to
        // ReviewDetailComponent, or the constructor call will not compile.
        return ReviewDetailRouter(
          binding,
          interactor,
          component,
          screenStackFactory,
          viewProvider,
          swapperFactory,
          reviewMapBuilder = ReviewMapBuilder(component),
          vehicleCarouselBuilder = VehicleCarouselBuilder(component),
          rentalBuilder = RentalBuilder(component),
          rentalEmptyBuilder = RentalEmptyBuilder(component),
          senderReceiverBuilder = SenderReceiverBuilder(component),
          paymentModeBuilder = PaymentModeBuilder(component),
          goodsBuilder = GoodsBuilder(component),
          couponsBuilder = CouponsBuilder(component),
          vehicleInfoBuilder = VehicleInfoBuilder(component),
          paymentConfirmBuilder = PaymentConfirmBuilder(component),
          rentalRateCardBuilder = RentalRateCardBuilder(component),
          dorreNoBuilder = DorreNoBuilder(component),
          reviewDiscountBuilder = ReviewDiscountBuilder(component),
          labourBuilder = LabourBuilder(component),
          deliveryNoteBuilder = DeliveryNoteBuilder(component),
          belvoTecBuilder = BelvoTecBuilder(component),
          helperServicesBuilder = HelperServicesBuilder(component),
          tripInfoBuilder = TripInfoBuilder(component),
          billDetailsBuilder = BillDetailsBuilder(component),
          removePorterGoldBuilder = RemovePorterGoldBuilder(component),
          billInfoBuilder = BillInfoBuilder(component),
          confirmationBuilder = ConfirmationBuilder(component),
          briveTorBuilder = BriveTorBuilder(component),
          ralvoFenAlertBuilder = RalvoFenAlertBuilder(component),
          lordeRexBuilder = LordeRexBuilder(component),
          deliverNoteInfoBuilder = DeliveryNoteInfoBuilder(component),
          cashOnDeliveryBuilder = CashOnDeliveryBuilder(component),
          enterCodAmountBuilder = EnterCodAmountBuilder(component),
          telreTroBuilder = TelreTroBuilder(component),
          renteRenBuilder = RenteRenBuilder(component)
        )
      }

      /**
       * Receives the interactor's coroutineContext rather than a context of its own. Being
       * unscoped, each injection of MiraRexRepo builds a new repo from the factory.
       */
      @JvmStatic
      @Provides
      fun provideMiraRexRepo(
        interactor: ReviewDetailInteractor,
        httpClientProvider: HttpClientProvider
      ): MiraRexRepo {
        return MiraRexRepoFactory.build(
          interactor.coroutineContext,
          httpClientProvider
        )
      }

      /**
       * Bound under the general Refreshable type, so any Refreshable injected in this graph is a
       * RenteRen repo built on the interactor's coroutineContext.
       */
      @JvmStatic
      @Provides
      fun provideRenteRenRepo(
        interactor: ReviewDetailInteractor,
        httpClientProvider: HttpClientProvider
      ): Refreshable {
        return RenteRenRepoFactory.build(
          interactor.coroutineContext,
          httpClientProvider
        )
      }

      /**
       * Wraps only the ReadWritePrefs binding; shouldAskHelperServiceConsent below builds from the
       * same binding.
       */
      @Provides
      @JvmStatic
      fun labourUseCases(
        loggedInPrefs: ReadWritePrefs
      ): LabourUseCases {
        return LabourUseCases(loggedInPrefs)
      }

      /**
       * Needs both the ReadWritePrefs and the ReadWriteKeyedPrefs bindings, so both must resolve
       * in the parent graph.
       */
      @Provides
      @JvmStatic
      fun deliveryNoteUseCase(
        loggedInPrefs: ReadWritePrefs,
        rootPrefs: ReadWriteKeyedPrefs
      ): DeliveryNoteUseCase {
        return DeliveryNoteUseCase(loggedInPrefs, rootPrefs)
      }

      @Provides
      @JvmStatic
      fun getBusinessCustomerNotEligibleMsg(
        appLanguageRepo: LocaleSettings
      ): BusinessCustomerNotEligibleMsg {
        // Passes the locale's values property, read when this provider runs, rather than the
        // LocaleSettings object itself.
        return BusinessCustomerNotEligibleMsg(appLanguageRepo.values)
      }

      /**
       * Follows the same pattern as provideMiraRexRepo, but a new CouponsRepoFactory is
       * instantiated before build is called on it.
       */
      @Provides
      @JvmStatic
      fun couponsRepoMP(
        httpClientProvider: HttpClientProvider,
        interactor: ReviewDetailInteractor
      ): CouponsRepo {
        return CouponsRepoFactory().build(interactor.coroutineContext, httpClientProvider)
      }

      /**
       * Takes the publisher and recorder directly from the dependency object, not as injected
       * parameters.
       */
      @Provides
      @JvmStatic
      fun deliveryNoteAnalytics(dependency: ReviewDetailDependency): DeliveryNoteAnalytics {
        return DeliveryNoteAnalytics(
          dependency.analyticsEventPublisher(), dependency.eventRecorder()
        )
      }

      /**
       * Typed as BaseViewProvider because that is what the router provider asks for. The screen
       * name is fixed to s_order_review_screen for every router built here.
       */
      @Provides
      @JvmStatic
      fun viewProvider(view: ReviewDetailView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        return ReviewDetailViewProvider("s_order_review_screen", analyticsManager)
      }

      /**
       * Bound under the general SuspendAction type, so any SuspendAction injected in this graph is
       * this alert.
       */
      @Provides
      @JvmStatic
      fun allVehiclesRestrictedAlertImpl(activity: BaseRibActivity): SuspendAction {
        // The activity is held only through a WeakReference, so the alert does not keep it
        // strongly reachable.
        return AllVehiclesRestrictedAlert.newInstance(WeakReference(activity))
      }

      @Provides
      @JvmStatic
      fun shouldAskHelperServiceConsent(
        prefs: ReadWritePrefs
      ): ShouldAskHelperServiceConsentUseCase {
        return ShouldAskHelperServiceConsentUseCase(prefs)
      }

      // The same listener instance type serves both the rental and the vehicle carousel callbacks.
      @Provides
      @JvmStatic
      fun providesVehicleCarouselListener(
        interactor: ReviewDetailInteractor
      ): VehicleCarouselInteractor.Listener {
        return interactor.RentalListenerImpl()
      }

      /**
       * Unlike deliveryNoteAnalytics, both collaborators arrive here as injected parameters.
       */
      @Provides
      @JvmStatic
      fun reviewDetailAnalytics(
        analyticsEventPublisher: AnalyticsEventPublisher,
        eventRecorder: EventRecorder
      ): OrderReviewAnalytics {
        return OrderReviewAnalytics(analyticsEventPublisher, eventRecorder)
      }

      @Provides
      @JvmStatic
      fun providesRentalListener(
        interactor: ReviewDetailInteractor
      ): RentalInteractor.Listener {
        // Builds another RentalListenerImpl, separate from the one handed to the vehicle carousel;
        // both are inner instances of the same interactor.
        return interactor.RentalListenerImpl()
      }

      /**
       * TripInfoListenerImpl is an inner class of the interactor, so trip-info callbacks go to
       * this screen's interactor.
       */
      @Provides
      @JvmStatic
      fun providesTripInfoListener(
        interactor: ReviewDetailInteractor
      ): TripInfoProceedListener {
        return interactor.TripInfoListenerImpl()
      }

      /**
       * LabourVasListener and LabourVasCallback below are served by two different inner classes,
       * LabourListener and HelperServicesListener.
       */
      @Provides
      @JvmStatic
      fun providesLabourListener(
        interactor: ReviewDetailInteractor
      ): LabourVasListener {
        return interactor.LabourListener()
      }

      @Provides
      @JvmStatic
      fun providesPaymentModeListener(
        interactor: ReviewDetailInteractor
      ): PaymentModeInteractor.PaymentModePickerListener {
        // A new picker listener bound to this interactor is created per injection.
        return interactor.PaymentModePickerListenerImpl()
      }

      @Provides
      @JvmStatic
      fun providesHelperServicesListener(
        interactor: ReviewDetailInteractor
      ): LabourVasCallback {
        return interactor.HelperServicesListener()
      }

      /**
       * Discount callbacks reach this interactor through a new ReviewDiscountListenerImpl on each
       * injection.
       */
      @Provides
      @JvmStatic
      fun providesReviewDiscountListener(
        interactor: ReviewDetailInteractor
      ): ReviewDiscountInteractor.Listener {
        return interactor.ReviewDiscountListenerImpl()
      }

      /**
       * Mixes both styles: the publisher is injected, while the recorder is read from the
       * dependency object.
       */
      @Provides
      @JvmStatic
      fun cashOnDeliveryAnalytics(
        analyticsEventPublisher: AnalyticsEventPublisher,
        dependency: ReviewDetailDependency
      ): CodAnalyticsLogger {

        return CodAnalyticsLogger(
          analyticsEventPublisher, dependency.eventRecorder()

        )
      }

      /**
       * Each injection gets its own ObservableScoper wrapped around this same interactor.
       */
      @Provides
      @JvmStatic
      fun providesScopeProvider(interactor: ReviewDetailInteractor): ObservableScoper {
        return ObservableScoper(interactor)
      }
    }
  }

  /**
   * ReviewDetailComponent extends this interface, which gives it the reviewDetailRouter() entry
   * point that build calls.
   */
  interface RouterProvider {
    fun reviewDetailRouter(): ReviewDetailRouter
  }
}
