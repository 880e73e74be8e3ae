/*
 * Assembles the object graph for the review detail screen. A Builder collects five inputs: the
 * interactor, the params, the view, the binding and the parent dependency.
 * ReviewDetailComponentImpl turns those inputs into provider fields, then pushes collaborators
 * into a ReviewDetailInteractor through ReviewDetailInteractorInjector when inject() runs. Most
 * accessors forward a parent value after Preconditions.checkNotNullFromComponent. Listeners, the
 * router, coupons, analytics and some repos come from providers held in fields. The view model,
 * use cases and mappers are newly constructed on each call. The parent is also exposed as an
 * app.di4.AppComponent through passThroughParent.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import accounthistory.AccountHistoryRepo;

import app.base.activity.BaseRibActivity;

import activity.ActivityResultSource;

import analytics.AnalyticsEventPublisher;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.config.repo.AppConfigStore;

import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;

import appstrings.repo.AppStringRepo;

import app.resources.BaseViewProvider;

import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;

import cod.analytics.CodAnalyticsLogger;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor;
import com.zenrevan.android.customerapp.loggedin.review.OrderToBookingMapper;
import com.zenrevan.android.customerapp.loggedin.review.PaymentModeUseCases;
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder;
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSource;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSource;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo;
import com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountInteractor;
import com.zenrevan.android.customerapp.loggedin.review.payment.PaymentModeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor;
import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;


import app.flux.InteractorCoroutineExceptionHandler;

import app.country3.CountryRepo;

import coupons.repo.CouponsRepo;

import app.customerprofile.TaxDocumentRefresher;


import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;


import analytics.deliverynote.DeliveryNoteAnalytics;

import app.orderreview.OrderReviewAnalytics;

import app.errorhandling.ErrorMessageShower;

import analytics7.EventRecorder;

import app.featureconfig.CompositeFeatureConfigRepo;

import geocode.ReverseGeocodeService;

import app.geo.region.GeoRegionSwitchRepo;


import georegion.ConfigRepository;

import app.booking.geo.UpdateGeoRegionRepo;


import homeorder.HomeOrderRepo;


import app.util3.HttpClientProvider;

import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.labour.LabourVasListener;

import app.language4.LocaleSettings;
import location.LocationSource;



import app.phone.ValidateMobile;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import org.jetbrains.annotations.Nullable;

import app.veldalia.CheckVeldaLiaServiceability;




import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;

import app.places.PlacesRepository;

import mirarex.MiraRexRepo;



import app.taltelix.Refreshable;

import app.appupdate.RemoteConfigRepository;

import app.ui.container.SwapperFactory_Factory;

import app.common2.ResourceAccess;
import device.info.StringProvider;

import app.action.SuspendAction;

import app.restrictions3.RestrictionsChecker;
import app.restrictions3.RouteRestrictionsResolver;

import app.restrictions2.RestrictionsSwitchRepo;


import app.review.analytics.BookingAnalytics;
import app.review.analytics.ReviewAnalytics;

import review.detail.ReviewDetailParams;
import review.detail.ReviewDetailUseCases;

import app.review.di2.ComponentFactory;
import app.review.di2.FareUpdatedDialog;
import app.review.di2.ReviewInjector;
import app.review.di2.ReviewRefresher;
import app.review.di2.ReviewRepositoryFactory;

import app.review.order.ReviewOrderMapper;

import app.lifecycle3.ObservableScoper;


import app.ui.controls.UiController;


import app.loggedin.usecases.VehicleFinder;

import app.vehicleconfig2.VehicleConfigBookingRepo;

import app.ui.binding2.ReviewDetailBinding;

import app.wallet3.WalletHistoryRepository;

import app.payment.wallet.WalletPaymentLauncher;

// Dependency wiring for the review detail screen.
public final class DaggerReviewDetailComponent {
  /**
   * Entry point for callers. The returned Builder holds nothing until its setters run, and build()
   * checks all five inputs before it constructs a component.
   */
  public static ReviewDetailBuilder.ReviewDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the five inputs. Each setter stores its value and returns this, so calls
   * can be chained in any order. The fields are public, so assigning them directly skips the
   * setter's Preconditions.checkNotNull, but build() still passes every field through
   * checkBuilderRequirement.
   */
  public static final class Builder implements ReviewDetailBuilder.ReviewDetailComponent.Builder {
    /**
     * Becomes both the injection target and, through interactorFactory, the source for the scope,
     * listener, coupons, MiraRex and RenteRen providers.
     */
    public ReviewDetailInteractor interactor;

    /**
     * Kept as-is by the component and handed to the interactor through injectReviewDetailParams;
     * nothing else in the graph reads it.
     */
    public ReviewDetailParams reviewDetailParams;

    /**
     * Filled by view(), not by a setter named after this field. In the component it backs the
     * presenter, ViewGroup and BaseViewProvider providers.
     */
    public ReviewDetailView reviewDetailView;

    /**
     * Becomes bindingFactory in the component, which is passed only to RouterFactory for building
     * the router.
     */
    public ReviewDetailBinding bindViewTarget;

    /**
     * Source of nearly every collaborator. The component forwards the parent's accessors instead
     * of creating those objects itself.
     */
    public ReviewDetailBuilder.ReviewDetailDependency parentComponent;

    /**
     * Each setter replaces any earlier value, so when a setter is called twice the second value is
     * the one build() uses.
     */
    @Override
    public Builder bindView(ReviewDetailBinding bindViewTarget) {
      this.bindViewTarget = Preconditions.checkNotNull(bindViewTarget);
      return this;
    }

    @Override
    public Builder interactor(ReviewDetailInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ReviewDetailBuilder.ReviewDetailDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder reviewDetailParams(ReviewDetailParams reviewDetailParams) {
      this.reviewDetailParams = Preconditions.checkNotNull(reviewDetailParams);
      return this;
    }

    @Override
    public Builder view(ReviewDetailView view) {
      this.reviewDetailView = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks the inputs in the order interactor, params, view, binding, parent, then passes them
     * to the constructor in a different order, parent first and binding last. Each call creates a
     * new ReviewDetailComponentImpl, so two builds from one Builder share their inputs but not
     * their provider fields.
     */
    @Override
    public ReviewDetailBuilder.ReviewDetailComponent build() {
      Preconditions.checkBuilderRequirement(interactor, ReviewDetailInteractor.class);
      Preconditions.checkBuilderRequirement(reviewDetailParams, ReviewDetailParams.class);
      Preconditions.checkBuilderRequirement(reviewDetailView, ReviewDetailView.class);
      Preconditions.checkBuilderRequirement(bindViewTarget, ReviewDetailBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReviewDetailBuilder.ReviewDetailDependency.class);
      return new ReviewDetailComponentImpl(parentComponent, interactor, reviewDetailParams, reviewDetailView, bindViewTarget);
    }
  }

  /**
   * Holds the provider fields for one screen instance. It implements both the screen's component
   * interface and AppComponentPassThrough. Objects reached through its field providers belong to
   * this instance, while parent accessors return whatever the parent supplies on each call.
   */
  public static final class ReviewDetailComponentImpl implements app.di4.AppComponentPassThrough, ReviewDetailBuilder.ReviewDetailComponent {
    public final ReviewDetailBuilder.ReviewDetailDependency parentComponent;

    public final ReviewDetailParams reviewDetailParams;

    /**
     * Wraps the view passed to the builder. reviewDetailPresenterProvider, viewGroupProvider and
     * baseViewProvider all draw from this one wrapper, so the same view object stands behind the
     * presenter and the ViewGroup.
     */
    public final Factory reviewDetailViewFactory;

    public final Provider<ReviewDetailInteractor.ReviewDetailPresenter> reviewDetailPresenterProvider;

    /**
     * Read by orderRepo(), reviewOrderRepo(), the view model, ReviewAnalytics and the refresher
     * chain. getRouteLocation(), useCases() and injectOrderRepo instead ask the parent's
     * orderRepo() directly.
     */
    public final Provider<ReviewOrder> orderRepoProvider;

    /**
     * This field and the next two are used bare, without a DoubleCheck wrapper, so each get()
     * calls the parent again. All three feed only reviewRefresherProvider.
     */
    public final QuotationsDataSourceProvider quotationsDataSourceProvider;

    public final RentalPackagesDataSourceProvider rentalPackagesDataSourceProvider;

    public final ReviewRequestProvider reviewRequestProvider;

    public final Factory interactorFactory;

    /**
     * Built by ScopeProviderFactory from the same interactor that receives injection, then passed
     * into the refresher chain.
     */
    public final Provider<ObservableScoper> scopeProvider;

    /**
     * Declared as ReviewFlowStore but filled by ReviewRepositoryFactory. The same provider feeds
     * the interactor's refresh handler and every ReviewDetailUseCases built by useCases().
     */
    public final Provider<com.zenrevan.android.customerapp.loggedin.review.ReviewFlowStore> reviewRefresherProvider;

    /**
     * Wraps the parent for factories that take a Provider instead of the dependency itself, namely
     * the delivery note and cash on delivery analytics.
     */
    public final Factory parentComponentFactory;

    public final Provider<DeliveryNoteAnalytics> reviewDeliveryNoteAnalyticsProvider;

    /**
     * Shares its name with the gatewayHttpClientProvider() accessor, but this field is the nested
     * Provider class. It feeds the coupons, MiraRex and RenteRen factories, while the accessor
     * returns the parent's client directly.
     */
    public final GatewayHttpClientProvider gatewayHttpClientProvider;

    public final Provider<CouponsRepo> couponsRepoImplProvider;

    /**
     * Built from the parent's activity through an ActivityProvider that is created inline and not
     * stored.
     */
    public final Provider<SuspendAction> allVehiclesRestrictedAlertProvider;

    public final AnalyticsEventPublisherProvider analyticsEventPublisherProvider;

    /**
     * Injected into the interactor as analyticsMP, separately from the ReviewAnalytics object that
     * injectAnalytics receives.
     */
    public final Provider<OrderReviewAnalytics> reviewDetailAnalyticsProvider;

    public final Provider<MiraRexRepo> miraRexRepoImplProvider;

    /**
     * Each listener provider from here down to tripInfoListenerProvider is built from
     * interactorFactory alone and is exposed through the matching accessor method.
     */
    public final Provider<VehicleCarouselInteractor.Listener> vehicleCarouselListenerProvider;

    public final Provider<RentalInteractor.Listener> rentalListenerProvider;

    public final Provider<PaymentModeInteractor.PaymentModePickerListener> paymentModeListenerProvider;

    public final Provider<ViewGroup> viewGroupProvider;

    public final Provider<ReviewDiscountInteractor.Listener> reviewDiscountListenerProvider;

    public final Provider<LabourVasListener> labourVasListenerProvider;

    public final Provider<pelnenor.LabourVasCallback> helperServicesListenerProvider;

    public final Provider<app.tripinfo2.TripInfoProceedListener> tripInfoListenerProvider;

    /**
     * Wraps this component itself so that RouterFactory can receive it. It is assigned
     * mid-constructor, while routerControllerFactory, baseViewProvider and the later fields are
     * still null.
     */
    public final Factory builderFactory;

    public final Factory bindingFactory;

    /**
     * Stored without a DoubleCheck wrapper, unlike the router provider that consumes it.
     */
    public final RouterControllerFactory routerControllerFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<ReviewDetailRouter> reviewDetailRouterProvider;

    public final Provider<CodAnalyticsLogger> cashOnDeliveryAnalyticsProvider;

    /**
     * Typed as Refreshable and built from the interactor and the gateway client provider. It is
     * reached only through renteRenRepo().
     */
    public final Provider<Refreshable> renteRenRepoProvider;

    /**
     * Delegates so that the shared body can return the instance, although that return value is
     * discarded here.
     */
    @Override
    public void inject(ReviewDetailInteractor interactor) {
      injectReviewDetailInteractor(interactor);
    }

    /**
     * Fills the interactor's members in one pass. Parent-owned values are fetched on each call and
     * passed through Preconditions.checkNotNullFromComponent. Local objects come either from
     * provider fields, such as the order repo, refresher, coupons, alert and MiraRex, or from
     * helper methods that construct new objects. Running inject twice therefore gives the
     * interactor a new view model, new use cases, mappers and analytics, while provider-backed
     * members come from the same fields as before.
     */
    private ReviewDetailInteractor injectReviewDetailInteractor(ReviewDetailInteractor instance) {
      // The presenter is set twice, once through the generic PresenterInjector and once through
      // the screen-specific injector. Both calls take a get() from the same provider field.
      PresenterInjector.injectPresenter(instance, reviewDetailPresenterProvider.get());
      ReviewDetailInteractorInjector.injectPresenter(instance, reviewDetailPresenterProvider.get());
      // The reducer is a ReviewDetailViewModel that reviewDetailViewModel() creates anew each time
      // inject runs.
      ReviewDetailInteractorInjector.injectReducer(instance, reviewDetailViewModel());
      ReviewDetailInteractorInjector.injectOrderRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.orderRepo()));
      ReviewDetailInteractorInjector.injectVehicleConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()));
      ReviewDetailInteractorInjector.injectPaytmRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()));
      ReviewDetailInteractorInjector.injectPrideFenRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo()));
      ReviewDetailInteractorInjector.injectVehicleInfoRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.vehicleInfoRepo()));
      ReviewDetailInteractorInjector.injectRentalPackagesRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.rentalPackagesRepo()));
      // ReviewAnalytics is built inline rather than kept in a field, so it is recreated on every
      // injection. It takes its order repo from orderRepoProvider and everything else from the
      // parent.
      ReviewDetailInteractorInjector.injectAnalytics(instance, new ReviewAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), orderRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()), Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker()), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder())));
      ReviewDetailInteractorInjector.injectAccountHistoryRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.accountHistoryRepo()));
      ReviewDetailInteractorInjector.injectBookingService(instance, Preconditions.checkNotNullFromComponent(parentComponent.bookingService()));
      // The same refresher that useCases() passes into ReviewDetailUseCases, because both read
      // reviewRefresherProvider.
      ReviewDetailInteractorInjector.injectReviewDataRefreshHandler(instance, reviewRefresherProvider.get());
      // useCases() builds its own OrderToBookingMapper through bookingOrderDataMapper(), and
      // injectBookingOrderDataMapper below makes another one. The interactor and its use cases
      // therefore hold separate mapper instances.
      ReviewDetailInteractorInjector.injectUseCases(instance, useCases());
      // The booking attempt chain is assembled by bookingAttempter(), with payment mode use cases
      // and booking analytics created fresh for it.
      ReviewDetailInteractorInjector.injectOrderBookingUseCases(instance, bookingAttempter());
      // The fare-updated alert is the FareUpdatedDialog that reviewBuilder() creates and fills
      // with activity, resources and language.
      ReviewDetailInteractorInjector.injectFareUpdatedAlert(instance, reviewBuilder());
      ReviewDetailInteractorInjector.injectBookingOrderDataMapper(instance, bookingOrderDataMapper());
      ReviewDetailInteractorInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      ReviewDetailInteractorInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.reviewDetailListener()));
      ReviewDetailInteractorInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()));
      ReviewDetailInteractorInjector.injectSubscriptionInfoRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.subscriptionInfoRepo()));
      // Labour use cases, the delivery note use case and the helper consent value are all produced
      // by static factories reading loggedInPrefs; the delivery note factory also takes rootPrefs.
      ReviewDetailInteractorInjector.injectLabourUseCases(instance, LabourUseCasesFactory.labourUseCases(Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs())));
      ReviewDetailInteractorInjector.injectDeliveryNoteUseCase(instance, DeliveryNoteUseCaseFactory.deliveryNoteUseCase(Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs()), Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs())));
      ReviewDetailInteractorInjector.injectDeliveryNoteAnalytics(instance, reviewDeliveryNoteAnalyticsProvider.get());
      ReviewDetailInteractorInjector.injectShowExceptionMessage(instance, Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage()));
      ReviewDetailInteractorInjector.injectEvbeLorRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.evbeLorRepo()));
      ReviewDetailInteractorInjector.injectReviewDetailParams(instance, reviewDetailParams);
      ReviewDetailInteractorInjector.injectQuotationsRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.quotationsRepo()));
      ReviewDetailInteractorInjector.injectShouldAskHelperServiceConsent(instance, ShouldAskHelperServiceConsentFactory.shouldAskHelperServiceConsent(Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs())));
      ReviewDetailInteractorInjector.injectCouponsRepo(instance, couponsRepoImplProvider.get());
      ReviewDetailInteractorInjector.injectAllVehiclesRestrictedAlert(instance, allVehiclesRestrictedAlertProvider.get());
      ReviewDetailInteractorInjector.injectAnalyticsMP(instance, reviewDetailAnalyticsProvider.get());
      ReviewDetailInteractorInjector.injectFenraZoRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo()));
      ReviewDetailInteractorInjector.injectAppConfigBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      ReviewDetailInteractorInjector.injectGeoRegionBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo()));
      ReviewDetailInteractorInjector.injectRestrictionsBookingRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()));
      ReviewDetailInteractorInjector.injectGetContactForPlace(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContactForPlace()));
      // The interactor receives the parent's reviewRequest directly, while the refresher chain
      // reads it through reviewRequestProvider.
      ReviewDetailInteractorInjector.injectReviewRequest(instance, Preconditions.checkNotNullFromComponent(parentComponent.reviewRequest()));
      ReviewDetailInteractorInjector.injectMiraRexRepo(instance, miraRexRepoImplProvider.get());
      // vehicleFinder() reads vehicleConfigRepoMP, a different parent accessor from the
      // vehicleConfigBookingRepo injected above.
      ReviewDetailInteractorInjector.injectGetVehicle(instance, vehicleFinder());
      return instance;
    }

    /**
     * Creates a new view model on each call, combining the prideFenRepo wallet history, vehicle
     * config, the shared order repo, evbeLorRepo and the language repo.
     */
    private ReviewDetailViewModel reviewDetailViewModel() {
      return new ReviewDetailViewModel(Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo()), Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()), orderRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.evbeLorRepo()), Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
    }

    /**
     * Builds ReviewDetailUseCases from thirteen arguments. The business-customer-not-eligible
     * message is produced by a static factory from the language repo at the moment this method
     * runs. The mapper, route restrictions resolver and route location mapper are all new objects.
     */
    private ReviewDetailUseCases useCases() {
      return new ReviewDetailUseCases(Preconditions.checkNotNullFromComponent(parentComponent.reviewRequest()), Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.goodsData()), Preconditions.checkNotNullFromComponent(parentComponent.quotationsRepo()), Preconditions.checkNotNullFromComponent(parentComponent.rentalPackagesRepo()), Preconditions.checkNotNullFromComponent(parentComponent.orderRepo()), bookingOrderDataMapper(), reviewRefresherProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()), Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()), BusinessCustomerNotEligibleMsgFactory.getBusinessCustomerNotEligibleMsg(Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo())), routeRestrictionsResolver(), getRouteLocation());
    }

    /**
     * Nests a new RestrictionsChecker, built over the restrictions repo and restrictionUtils,
     * inside a new resolver on every call.
     */
    private RouteRestrictionsResolver routeRestrictionsResolver() {
      return new RouteRestrictionsResolver(new RestrictionsChecker(Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils())));
    }

    /**
     * ComponentFactory.newInstance takes no arguments, so the activity, resource provider and
     * language repo reach the dialog only through the three ReviewInjector calls that follow. They
     * must run before the instance is returned.
     */
    private FareUpdatedDialog reviewBuilder() {
      FareUpdatedDialog instance = ComponentFactory.newInstance();
      ReviewInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.activity()));
      ReviewInjector.injectResourceProvider(instance, Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()));
      ReviewInjector.injectAppLanguageRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo()));
      return instance;
    }

    /**
     * Combines a new PaymentModeUseCases and a new BookingAnalytics with the parent's booking
     * service and customer profile.
     */
    private BookingAttemptor bookingAttempter() {
      return new BookingAttemptor(paymentModeUseCases(), Preconditions.checkNotNullFromComponent(parentComponent.bookingService()), bookingAnalytics(), Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()));
    }

    /**
     * Payment mode rules draw on the paytmRepo wallet, the customer profile and the feature config
     * repo, all taken from the parent.
     */
    private PaymentModeUseCases paymentModeUseCases() {
      return new PaymentModeUseCases(Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()), Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()), Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo()));
    }

    /**
     * Uses the parent's reviewRequest, not reviewRequestProvider, alongside the three analytics
     * sinks and the event recorder.
     */
    private BookingAnalytics bookingAnalytics() {
      return new BookingAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), Preconditions.checkNotNullFromComponent(parentComponent.reviewRequest()), Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker()), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()));
    }

    /**
     * A new VehicleFinder on each call, wrapping the parent's vehicleConfigRepoMP.
     */
    private VehicleFinder vehicleFinder() {
      return new VehicleFinder(Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigRepoMP()));
    }

    /**
     * The order of assignments matters. Each provider reads fields assigned above it, and Java
     * leaves an unassigned final field null until its line runs, so moving a line above its inputs
     * would pass null into a factory. For example, reviewRefresherProvider needs
     * orderRepoProvider, the three data source providers and scopeProvider, and scopeProvider in
     * turn needs interactorFactory.
     */
    public ReviewDetailComponentImpl(ReviewDetailBuilder.ReviewDetailDependency parentComponentParam, ReviewDetailInteractor interactorParam, ReviewDetailParams reviewDetailParamsParam, ReviewDetailView reviewDetailViewParam, ReviewDetailBinding viewParam) {
      this.parentComponent = parentComponentParam;
      this.reviewDetailParams = reviewDetailParamsParam;
      // The view is wrapped once here, and this wrapper later backs the presenter, ViewGroup and
      // BaseViewProvider providers.
      this.reviewDetailViewFactory = InstanceFactory.create(reviewDetailViewParam);
      this.reviewDetailPresenterProvider = DoubleCheck.provider(reviewDetailViewFactory);
      // OrderRepoProvider re-reads the parent on each get(), and the DoubleCheck wrapper placed
      // around it is what every local consumer of the order repo receives.
      this.orderRepoProvider = DoubleCheck.provider(new OrderRepoProvider(parentComponentParam));
      this.quotationsDataSourceProvider = new QuotationsDataSourceProvider(parentComponentParam);
      this.rentalPackagesDataSourceProvider = new RentalPackagesDataSourceProvider(parentComponentParam);
      this.reviewRequestProvider = new ReviewRequestProvider(parentComponentParam);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      this.scopeProvider = DoubleCheck.provider(ScopeProviderFactory.create(interactorFactory));
      // The raw (Provider) cast drops the ReviewOrder type argument before the value reaches
      // ReviewRepositoryFactory.create.
      this.reviewRefresherProvider = DoubleCheck.provider(ReviewRepositoryFactory.create((Provider) orderRepoProvider, quotationsDataSourceProvider, rentalPackagesDataSourceProvider, reviewRequestProvider, scopeProvider));
      this.parentComponentFactory = InstanceFactory.create(parentComponentParam);
      this.reviewDeliveryNoteAnalyticsProvider = DoubleCheck.provider(DeliveryNoteAnalyticsFactory.create(parentComponentFactory));
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponentParam);
      this.couponsRepoImplProvider = DoubleCheck.provider(CouponsRepoFactory.create(gatewayHttpClientProvider, interactorFactory));
      // The ActivityProvider passed here is not kept in a field, so only the alert factory holds
      // it.
      this.allVehiclesRestrictedAlertProvider = DoubleCheck.provider(AllVehiclesRestrictedAlertFactory.create(new ActivityProvider(parentComponentParam)));
      this.analyticsEventPublisherProvider = new AnalyticsEventPublisherProvider(parentComponentParam);
      // Pairs the stored analyticsEventPublisherProvider with an EventRecorderProvider that is
      // created inline.
      this.reviewDetailAnalyticsProvider = DoubleCheck.provider(ReviewDetailAnalyticsFactory.create(analyticsEventPublisherProvider, new EventRecorderProvider(parentComponentParam)));
      this.miraRexRepoImplProvider = DoubleCheck.provider(MiraRexRepoFactory.create(interactorFactory, gatewayHttpClientProvider));
      this.vehicleCarouselListenerProvider = DoubleCheck.provider(VehicleCarouselListenerFactory.create(interactorFactory));
      this.rentalListenerProvider = DoubleCheck.provider(RentalListenerFactory.create(interactorFactory));
      this.paymentModeListenerProvider = DoubleCheck.provider(PaymentModeListenerFactory.create(interactorFactory));
      // A second DoubleCheck wrapper around the same reviewDetailViewFactory that backs the
      // presenter provider.
      this.viewGroupProvider = DoubleCheck.provider(reviewDetailViewFactory);
      this.reviewDiscountListenerProvider = DoubleCheck.provider(ReviewDiscountListenerFactory.create(interactorFactory));
      this.labourVasListenerProvider = DoubleCheck.provider(LabourListenerFactory.create(interactorFactory));
      this.helperServicesListenerProvider = DoubleCheck.provider(HelperServicesListenerFactory.create(interactorFactory));
      this.tripInfoListenerProvider = DoubleCheck.provider(TripInfoListenerFactory.create(interactorFactory));
      // Hands out this component before the constructor finishes. Anything that calls get() on
      // builderFactory during construction would see routerControllerFactory, baseViewProvider and
      // the router provider still null.
      this.builderFactory = InstanceFactory.create(this);
      this.bindingFactory = InstanceFactory.create(viewParam);
      // Both nested providers passed here are created inline, so the controller factory is their
      // only holder.
      this.routerControllerFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      this.baseViewProvider = DoubleCheck.provider(ViewProviderFactory.create(reviewDetailViewFactory, new AnalyticsManagerProvider(parentComponentParam)));
      // SwapperFactory_Factory.create() takes no arguments. The router also receives the
      // component, the binding, the interactor, the controller factory and the base view provider.
      this.reviewDetailRouterProvider = DoubleCheck.provider(RouterFactory.create(builderFactory, bindingFactory, interactorFactory, routerControllerFactory, baseViewProvider, SwapperFactory_Factory.create()));
      // Combines the event publisher provider with the wrapped parent.
      this.cashOnDeliveryAnalyticsProvider = DoubleCheck.provider(CashOnDeliveryAnalyticsFactory.create(analyticsEventPublisherProvider, parentComponentFactory));
      // Built from the same interactor and gateway client provider as the MiraRex repo above.
      this.renteRenRepoProvider = DoubleCheck.provider(RenteRenRepoFactory.create(interactorFactory, gatewayHttpClientProvider));
    }

    /**
     * Public and called by both inject and useCases(). It builds a new mapper on every call from
     * vehicle config, porterUIUtility and resources.
     */
    public final OrderToBookingMapper bookingOrderDataMapper() {
      return new OrderToBookingMapper(Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()), Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()));
    }

    /**
     * From here on most accessors forward one parent value through
     * Preconditions.checkNotNullFromComponent and add nothing else. The exceptions either return
     * values from local providers or build new objects.
     */
    @Override
    public AccountHistoryRepo accountHistoryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.accountHistoryRepo());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent itself without the null check the other accessors apply. This compiles
     * only because ReviewDetailDependency is assignable to app.di4.AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public app.booking.georegion.LocationMatcher canRefreshGeoRegionInfo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
    }

    /**
     * Served from the local provider field rather than the parent. The same
     * cashOnDeliveryAnalyticsProvider field is read on every call.
     */
    @Override
    public CodAnalyticsLogger cashOnDeliveryAnalytics() {
      return cashOnDeliveryAnalyticsProvider.get();
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkVeldaLiaServiceability());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public app.time.TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public CompositeFeatureConfigRepo featureConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo());
    }

    @Override
    public app.featureconfig.FeatureConfigStore featureConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo());
    }

    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
    }

    /**
     * Returns the parent's client directly. The field with the same name is the nested Provider
     * used by local factories.
     */
    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo());
    }

    @Override
    public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    /**
     * Builds a new ReviewOrderMapper over the parent's orderRepo on each call, bypassing the local
     * orderRepoProvider. useCases() also calls this, so each ReviewDetailUseCases gets its own
     * mapper.
     */
    @Override
    public ReviewOrderMapper getRouteLocation() {
      return new ReviewOrderMapper(Preconditions.checkNotNullFromComponent(parentComponent.orderRepo()));
    }

    /**
     * Along with the other listener accessors, this hands out a value from a provider that was
     * built from the interactor.
     */
    @Override
    public pelnenor.LabourVasCallback helperServicesListener() {
      return helperServicesListenerProvider.get();
    }

    /**
     * This method and homeOrderRepoMP call two different parent accessors. This one returns a
     * StateHolderView rather than a HomeOrderRepo.
     */
    @Override
    public app.bookingflow.StateHolderView homeOrderRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepo());
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public LabourVasListener labourListener() {
      return labourVasListenerProvider.get();
    }

    @Override
    public LocationSource lastLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo());
    }

    @Override
    public location.callback.PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    @Nullable
    public PorterLocation location() {
      return parentComponent.location();
    }

    @Override
    public app.prefs4.ReadWritePrefs loggedInPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public AppFlowEndedHandler markAppFlowEnded() {
      return Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowEnded());
    }

    @Override
    public AppFlowStartedHandler markAppFlowStarted() {
      return Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowStarted());
    }

    @Override
    public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    /**
     * Returns the same provider value as reviewOrderRepo() below, not the parent's orderRepo()
     * directly.
     */
    @Override
    public ReviewOrder orderRepo() {
      return orderRepoProvider.get();
    }

    @Override
    public app.payment.WalletStateHolder paymentAvailabilityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentAvailabilityRepo());
    }

    @Override
    public app.payment.WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public PaymentModeInteractor.PaymentModePickerListener paymentModeListener() {
      return paymentModeListenerProvider.get();
    }

    @Override
    public app.payments.vendors.PaymentVendorRepository paymentVendorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentVendorRepo());
    }

    @Override
    public app.paytm5.DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesServiceMP());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    /**
     * Backed by miraRexRepoImplProvider, which is built from the interactor and the gateway client
     * provider, rather than by the parent.
     */
    @Override
    public MiraRexRepo miraRexRepo() {
      return miraRexRepoImplProvider.get();
    }

    @Override
    public WalletHistoryRepository prideFenRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo());
    }

    @Override
    public app.notification.context.ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public dalrolin.PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    @Override
    public QuotationsRepo quotationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quotationsRepo());
    }

    /**
     * Exposes the locally built Refreshable from renteRenRepoProvider.
     */
    @Override
    public Refreshable renteRenRepo() {
      return renteRenRepoProvider.get();
    }

    /**
     * Forwards to the parent's remoteConfig(), an accessor whose name differs from this method's
     * name.
     */
    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfig());
    }

    @Override
    public RentalInteractor.Listener rentalListener() {
      return rentalListenerProvider.get();
    }

    @Override
    public RentalPackagesRepo rentalPackagesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rentalPackagesRepo());
    }

    @Override
    public app.location2.LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public ResourceAccess resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public restrictions2.RestrictionFilter restrictionUtils() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
    }

    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    /**
     * Returns the router from reviewDetailRouterProvider. Its inputs include this component
     * through builderFactory.
     */
    @Override
    public ReviewDetailRouter reviewDetailRouter() {
      return reviewDetailRouterProvider.get();
    }

    @Override
    public ReviewDiscountInteractor.Listener reviewDiscountListener() {
      return reviewDiscountListenerProvider.get();
    }

    /**
     * Reads the same orderRepoProvider as orderRepo(), so both accessors hand out values from one
     * provider.
     */
    @Override
    public ReviewOrder reviewOrderRepo() {
      return orderRepoProvider.get();
    }

    @Override
    public ReviewRequest reviewRequest() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reviewRequest());
    }

    @Override
    public app.loggedin.usecases.SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
    }

    @Override
    public ErrorMessageShower showExceptionMessage() {
      return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public app.common2.AppStringProvider stringProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public app.tripinfo2.TripInfoProceedListener tripInfoListener() {
      return tripInfoListenerProvider.get();
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public app.georegion2.GeoRegionCallback updateGeoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateGeoRegionRepo());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public VehicleCarouselInteractor.Listener vehicleCarouselListener() {
      return vehicleCarouselListenerProvider.get();
    }

    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
    }

    @Override
    public VehicleInfoRepo vehicleInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleInfoRepo());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public WalletPaymentLauncher walletPaymentLauncher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletPaymentLauncher());
    }

    /**
     * Adapts the parent's orderRepo() to Provider and caches nothing itself. Each get() calls the
     * parent again, and the constructor wraps this class in DoubleCheck.provider.
     */
    public static final class OrderRepoProvider implements Provider<ReviewOrder> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public ReviewOrder get() {
        return Preconditions.checkNotNullFromComponent(dependency.orderRepo());
      }

      public OrderRepoProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Used bare, without a DoubleCheck wrapper, by the refresher chain, so every get() reaches the
     * parent.
     */
    public static final class QuotationsDataSourceProvider implements Provider<QuotationsDataSource> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public QuotationsDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependency.quotationsDataSource());
      }

      public QuotationsDataSourceProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Like the quotations provider, this is used bare in the refresher chain and re-reads the
     * parent on every get().
     */
    public static final class RentalPackagesDataSourceProvider implements Provider<RentalPackagesDataSource> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public RentalPackagesDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependency.rentalPackagesDataSource());
      }

      public RentalPackagesDataSourceProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Passed bare to ReviewRepositoryFactory. Other code in this component reads reviewRequest
     * from the parent directly.
     */
    public static final class ReviewRequestProvider implements Provider<ReviewRequest> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public ReviewRequest get() {
        return Preconditions.checkNotNullFromComponent(dependency.reviewRequest());
      }

      public ReviewRequestProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Stored in a field and shared by the coupons, MiraRex and RenteRen factories, each of which
     * calls the parent through it.
     */
    public static final class GatewayHttpClientProvider implements Provider<HttpClientProvider> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public HttpClientProvider get() {
        return Preconditions.checkNotNullFromComponent(dependency.gatewayHttpClientProvider());
      }

      public GatewayHttpClientProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Created inline in the constructor only for the all-vehicles-restricted alert.
     */
    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(dependency.activity());
      }

      public ActivityProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Stored in a field because two factories take it, the review detail analytics and the cash on
     * delivery analytics.
     */
    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(dependency.analyticsEventPublisher());
      }

      public AnalyticsEventPublisherProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Created inline for the review detail analytics factory only.
     */
    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(dependency.eventRecorder());
      }

      public EventRecorderProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * This provider and StackFactoryProvider below are the two inputs to
     * RouterControllerFactory.create.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(dependency.viewElemFactory());
      }

      public ViewElemFactoryProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Forwards the parent's stackFactory(), the same value the stackFactory() accessor returns.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(dependency.stackFactory());
      }

      public StackFactoryProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }

    /**
     * Created inline for ViewProviderFactory, which also takes the view wrapper.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ReviewDetailBuilder.ReviewDetailDependency dependency;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependency.analyticsManager());
      }

      public AnalyticsManagerProvider(ReviewDetailBuilder.ReviewDetailDependency dependency) {
        this.dependency = dependency;
      }
    }
  }
}
