/*
 * Assembles the objects behind the booking review step. A builder collects five required inputs: a
 * parent component, the interactor, a frame layout, a review request and goods data. The component
 * built from them creates, in its constructor, a chain of providers. One booking-service source
 * feeds the quotation, rental-package and vehicle-info data sources, and those feed the repos, all
 * of which share one StateFactory. inject then fills every dependency field of an interactor from
 * those providers and from the parent. The many remaining methods expose either a local provider's
 * value or the parent's binding to code that depends on this component.
 */
package com.zenrevan.android.customerapp.loggedin.review;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import accounthistory.AccountHistoryRepo;
import activity.ActivityResultSource;
import analytics.adjust.AdjustEventTracker;
import analytics.AnalyticsEventPublisher;
import app.config.repo.AppConfigStore;
import appflows.AppFlowEndedHandler;
import appflows.AppFlowStartedHandler;
import app.fenrazo.FenraZoRepo;
import app.fenrazo.RefreshableBoolean;
import app.error2.ErrorStateUpdater;
import app.booking.usecase.GetContactForPlace;
import app.country3.CountryRepo;
import app.wallet3.WalletHistoryRepository;
import app.analytics.props.UpdatablePropertyListener;
import app.time.TimeSource;
import app.errorhandling.ErrorMessageShower;
import app.featureconfig.CompositeFeatureConfigRepo;
import app.featureconfig.FeatureConfigStore;
import geocode.ReverseGeocodeService;
import georegion.ConfigRepository;
import app.geo.region.GeoRegionSwitchRepo;
import app.georegion2.GeoRegionCallback;
import account.GoodsData;
import app.state4.StateHolderFactory;
import app.bookingflow.StateHolderView;
import app.util3.HttpClientProvider;
import app.flux.InteractorCoroutineExceptionHandler;
import location.LocationSource;
import app.language4.LocaleSettings;
import location.callback.PorterLatLongCallback;
import app.location2.LocationProvider;
import app.phone.ValidateMobile;
import homeorder.HomeOrderRepo;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.veldalia.CheckVeldaLiaServiceability;
import app.payment.WalletConfigProvider;
import app.payment.WalletStateHolder;
import app.payments.vendors.PaymentVendorRepository;
import app.paytm5.DorreNoInteractor2;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.places.PlacesRepository;
import dalrolin.PreComputeRequestCache;
import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import rib.Presenter;
import rib.PresenterInjector;
import app.customerprofile.TaxDocumentRefresher;
import analytics7.EventRecorder;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.common2.AppStringProvider;
import app.common2.ResourceAccess;
import app.restrictions2.RestrictionsSwitchRepo;
import restrictions2.RestrictionFilter;
import app.review.analytics.ReviewAnalytics;
import app.review.di2.ReviewInteractorFactory;
import app.review.di2.ReviewModelFactory;
import app.review.di2.ReviewStateHolderFactory;
import app.base.activity.BaseRibActivity;
import app.review.order.ReviewOrderMapper;
import app.lifecycle3.ObservableScoper;
import app.notification.context.ScreenControls;
import app.state2.CarouselStateHolder;
import app.state2.StateStreamInjector;
import app.state2.Store;
import storage.StoreFactory;
import di.streams.StateFactory;
import di.streams.StreamFactory;
import appstrings.repo.AppStringRepo;
import campaign2.RefreshableStore;
import analytics2.AnalyticsTracker;
import app.ui.controls.UiController;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.vehicleconfig2.VehicleConfigRepo;
import app.restrictions3.RestrictionsChecker;
import app.restrictions3.RouteRestrictionsResolver;
import app.payment.wallet.WalletPaymentLauncher;
import whatsapp2.EvbeLorRepo;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSource;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsDataSourceImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepoImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSource;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSourceImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepoImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.RouteInfoRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.RouteInfoRepoImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoDataSource;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoDataSourceImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepoImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.data.WalletInfoRepo;
import com.zenrevan.android.customerapp.loggedin.review.data.WalletInfoRepoImpl_Factory;
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Holder for the review-flow builder and component. builder() always returns a new, empty Builder,
 * so separate flows never share builder state.
 */
public final class ReviewFlowComponents {
  public static ReviewFlowBuilder.ReviewFlowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five inputs through chainable setters that may be called in any order. build()
   * refuses to run until every one of them has been set.
   */
  public static final class Builder implements ReviewFlowBuilder.ReviewFlowComponent.Builder {
    /**
     * These fields stay null until their setter runs, and build() relies on that null to detect a
     * missing input.
     */
    public ReviewFlowInteractor interactor;

    public FrameLayout frameLayout;

    public ReviewRequest reviewRequest;

    public GoodsData goodsData;

    public ReviewFlowBuilder.ParentComponent parentComponent;

    @Override
    public Builder parentComponent(ReviewFlowBuilder.ParentComponent parentComponent) {
      // The null check rejects a null argument at the setter, so the failure points at the call
      // that passed it rather than at build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    @Override
    public Builder reviewRequest(ReviewRequest reviewRequest) {
      this.reviewRequest = Preconditions.checkNotNull(reviewRequest);
      return this;
    }

    @Override
    public Builder goodsData(GoodsData goodsData) {
      this.goodsData = Preconditions.checkNotNull(goodsData);
      return this;
    }

    @Override
    public Builder interactor(ReviewFlowInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ReviewFlowBuilder.ReviewFlowComponent build() {
      // Each requirement check fails when its field is still null. For example, a chain that sets
      // all inputs except goodsData gets past the first three checks and stops on the goodsData
      // check.
      Preconditions.checkBuilderRequirement(interactor, ReviewFlowInteractor.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(reviewRequest, ReviewRequest.class);
      Preconditions.checkBuilderRequirement(goodsData, GoodsData.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReviewFlowBuilder.ParentComponent.class);
      // The fields are not cleared afterwards, so calling build() twice on one builder yields two
      // separate components wired to the same five inputs. The constructor takes parentComponent
      // first, not in the order the checks run.
      return new ReviewFlowComponentImpl(parentComponent, interactor, frameLayout, reviewRequest, goodsData);
    }
  }

  /**
   * Holds every provider for one review flow. It answers three kinds of request: inject fills an
   * interactor, local getters return values from this component's providers, and pass-through
   * getters forward to the parent.
   */
  public static final class ReviewFlowComponentImpl implements app.di4.AppComponentPassThrough, ReviewFlowBuilder.ReviewFlowComponent {
    /**
     * Every pass-through getter and every nested provider class reads from this parent reference.
     */
    public final ReviewFlowBuilder.ParentComponent parentComponent;

    public final GoodsData goodsData;

    public final ReviewRequest reviewRequest;

    public final Provider<Presenter> presenterProvider;

    public final Provider<CarouselStateHolder<ReviewState>> stateProvider;

    /**
     * This one instance is given to the quotation, rental-package and vehicle-info data sources,
     * so all three reach the booking API through the same parent lookup.
     */
    public final BookingServiceProvider bookingServiceProvider;

    public final Provider<QuotationsDataSource> quotationsDataSourceProvider;

    /**
     * Wraps the interactor passed to the builder. The scope, the detail listener and the router
     * are all derived from it, not from the argument later passed to inject.
     */
    public final Factory<ReviewFlowInteractor> interactorProvider;

    public final Provider<ObservableScoper> scopeProvider;

    /**
     * Not a Provider but a single StateFactory value. It is shared by the quotation,
     * rental-package, vehicle-info, route-info and wallet-info repos.
     */
    public final StateFactory stateFactory;

    public final Provider<QuotationsRepo> quotationsRepoProvider;

    public final Provider<RentalPackagesDataSource> rentalPackagesDataSourceProvider;

    public final Provider<RentalPackagesRepo> rentalPackagesRepoProvider;

    /**
     * Built only to feed the order provider. It is not exposed by any getter of this component.
     */
    public final ReviewModelFactory reviewModelFactory;

    public final Factory<ReviewRequest> reviewRequestProvider;

    public final VehicleConfigBookingRepoProvider vehicleConfigBookingRepoProvider;

    /**
     * Despite the name, this is the ReviewOrder built by ReviewInteractorFactory. Several
     * consumers read it: the vehicle-info data source, the analytics and the route mapper built in
     * inject, and the orderRepo() getter.
     */
    public final Provider<ReviewOrder> orderRepoProvider;

    public final Provider<VehicleInfoDataSource> vehicleInfoDataSourceProvider;

    public final Provider<VehicleInfoRepo> vehicleInfoRepoProvider;

    public final Provider<RouteInfoRepo> routeInfoRepoProvider;

    public final Provider<WalletInfoRepo> walletInfoRepoProvider;

    public final Provider<ReviewDetailInteractor.ReviewDetailListener> reviewDetailListenerProvider;

    public final Factory<FrameLayout> frameLayoutProvider;

    public final Provider<ReviewFlowRouter> reviewFlowRouterProvider;

    /**
     * Assignment order matters here. Each factory call reads fields assigned above it, so moving a
     * line earlier would hand a factory a null field. Examples: quotationsRepoProvider before
     * quotationsDataSourceProvider, stateFactory before scopeProvider, or
     * vehicleInfoDataSourceProvider before orderRepoProvider.
     */
    public ReviewFlowComponentImpl(ReviewFlowBuilder.ParentComponent parentComponentParam,
        ReviewFlowInteractor interactorParam, FrameLayout frameLayoutParam,
        ReviewRequest reviewRequestParam, GoodsData goodsDataParam) {
      this.parentComponent = parentComponentParam;
      this.goodsData = goodsDataParam;
      this.reviewRequest = reviewRequestParam;
      // The presenter and the state holder take no inputs, so they can come first.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.stateProvider = DoubleCheck.provider((Provider) ReviewStateHolderFactory.create());
      // Must exist before the three data sources below, which all receive it.
      this.bookingServiceProvider = new BookingServiceProvider(parentComponentParam);
      // StateHolderFactory.create() is called separately for each data source that needs a state
      // holder factory.
      this.quotationsDataSourceProvider = DoubleCheck.provider((Provider) QuotationsDataSourceImpl_Factory.create(StateHolderFactory.create(), bookingServiceProvider));
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The scope is derived from the builder's interactor and must be assigned before
      // stateFactory, which is built from it.
      this.scopeProvider = DoubleCheck.provider(ScopeProviderFactory.create(interactorProvider));
      // This single StateFactory combines a stream factory with the interactor's scope. Every repo
      // that receives it works within that same scope.
      this.stateFactory = StateFactory.create(StreamFactory.create(), scopeProvider);
      // The quotations repo reads from the quotations data source above and uses the shared
      // stateFactory.
      this.quotationsRepoProvider = DoubleCheck.provider((Provider) QuotationsRepoImpl_Factory.create(quotationsDataSourceProvider, stateFactory));
      this.rentalPackagesDataSourceProvider = DoubleCheck.provider((Provider) RentalPackagesDataSourceImpl_Factory.create(StateHolderFactory.create(), bookingServiceProvider));
      this.rentalPackagesRepoProvider = DoubleCheck.provider((Provider) RentalPackagesRepoImpl_Factory.create(rentalPackagesDataSourceProvider, stateFactory));
      // Uses three providers that ask the parent at each get(). These are the same three parent
      // bindings later used to build PaymentModeUseCases in inject.
      this.reviewModelFactory = ReviewModelFactory.create(new PaytmRepoProvider(parentComponentParam), new CustomerProfileRepoProvider(parentComponentParam), new FeatureConfigBookingRepoProvider(parentComponentParam));
      this.reviewRequestProvider = InstanceFactory.create(reviewRequestParam);
      this.vehicleConfigBookingRepoProvider = new VehicleConfigBookingRepoProvider(parentComponentParam);
      // Needs reviewModelFactory, reviewRequestProvider and vehicleConfigBookingRepoProvider
      // already assigned. The parent's wallet history repository reaches it through StoreFactory.
      this.orderRepoProvider = DoubleCheck.provider((Provider) ReviewInteractorFactory.create(reviewModelFactory, reviewRequestProvider, vehicleConfigBookingRepoProvider, StoreFactory.create(new PrideFenRepoProvider(parentComponentParam))));
      // The only data source that also depends on the order. It therefore has to follow the order
      // provider's assignment.
      this.vehicleInfoDataSourceProvider = DoubleCheck.provider((Provider) VehicleInfoDataSourceImpl_Factory.create(StateHolderFactory.create(), bookingServiceProvider, (Provider) orderRepoProvider));
      // Merges three data sources: quotations, rental packages and vehicle info. All three must be
      // assigned before this line.
      this.vehicleInfoRepoProvider = DoubleCheck.provider((Provider) VehicleInfoRepoImpl_Factory.create(quotationsDataSourceProvider, rentalPackagesDataSourceProvider, vehicleInfoDataSourceProvider, StreamFactory.create(), stateFactory));
      this.routeInfoRepoProvider = DoubleCheck.provider((Provider) RouteInfoRepoImpl_Factory.create(quotationsDataSourceProvider, stateFactory));
      // Wallet info draws on quotations and rental packages but not on vehicle info.
      this.walletInfoRepoProvider = DoubleCheck.provider((Provider) WalletInfoRepoImpl_Factory.create(quotationsDataSourceProvider, rentalPackagesDataSourceProvider, StreamFactory.create(), stateFactory));
      // The detail listener is derived from the builder's interactor. reviewDetailListener() hands
      // the same provider's value to the detail screen's code.
      this.reviewDetailListenerProvider = DoubleCheck.provider(ReviewDetailListenerFactory.create(interactorProvider));
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      // Assigned last, after every other field, because the component itself is captured here as
      // an instance. The router built from it can then reach the component's bindings, the
      // builder's interactor, the frame layout and the parent's stack factory.
      this.reviewFlowRouterProvider = DoubleCheck.provider(RouterFactory.create(frameLayoutProvider, InstanceFactory.create((ReviewFlowBuilder.ReviewFlowComponent) this), interactorProvider, new StackFactoryProvider(parentComponentParam)));
    }

    @Override
    public void inject(ReviewFlowInteractor interactor) {
      // Fills each dependency of the given interactor. The presenter and the state stream come
      // first, followed by repos, use cases, listeners and parent services.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      // A new Store is created around the state holder on every inject call.
      StateStreamInjector.injectStateStream(interactor, new Store<ReviewState>(stateProvider.get()));
      ReviewFlowInteractorMembersInjector.injectQuotationsRepo(interactor, quotationsRepoProvider.get());
      ReviewFlowInteractorMembersInjector.injectRentalPackagesRepo(interactor, rentalPackagesRepoProvider.get());
      ReviewFlowInteractorMembersInjector.injectVehicleInfoRepo(interactor, vehicleInfoRepoProvider.get());
      ReviewFlowInteractorMembersInjector.injectOrderRepo(interactor, orderRepoProvider.get());
      ReviewFlowInteractorMembersInjector.injectRouteInfoRepo(interactor, routeInfoRepoProvider.get());
      // PaymentModeUseCases is built fresh from the parent's paytm, customer-profile and
      // feature-config repos. A null from any of the three fails here.
      ReviewFlowInteractorMembersInjector.injectPaymentUseCases(interactor, new PaymentModeUseCases(Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()), Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()), Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo())));
      ReviewFlowInteractorMembersInjector.injectListener(interactor, Preconditions.checkNotNullFromComponent(parentComponent.reviewFlowListener()));
      // ReviewAnalytics combines five parent tracking services with the order from this component,
      // and a new instance is made on each inject call.
      ReviewFlowInteractorMembersInjector.injectAnalytics(interactor, new ReviewAnalytics(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()), orderRepoProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()), Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()), Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker()), Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder())));
      ReviewFlowInteractorMembersInjector.injectWalletInfoRepo(interactor, walletInfoRepoProvider.get());
      ReviewFlowInteractorMembersInjector.injectVehicleConfigBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo()));
      // goodsData and reviewRequest are the builder's inputs, passed through without a further
      // check because their setters already rejected null.
      ReviewFlowInteractorMembersInjector.injectGoodsData(interactor, goodsData);
      ReviewFlowInteractorMembersInjector.injectReviewRequest(interactor, reviewRequest);
      ReviewFlowInteractorMembersInjector.injectMarkAppFlowEnded(interactor, Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowEnded()));
      // The restriction lookup wraps a RestrictionsChecker over the parent's
      // restrictionsBookingRepo and restrictionUtils. The same restrictionsBookingRepo is also
      // injected directly at the end of this method.
      ReviewFlowInteractorMembersInjector.injectGetRestrictionsForVehicle(interactor, new RouteRestrictionsResolver(new RestrictionsChecker(Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()), Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils()))));
      // The route-location mapper reads the ReviewOrder from the order provider.
      ReviewFlowInteractorMembersInjector.injectGetRouteLocations(interactor, new ReviewOrderMapper(orderRepoProvider.get()));
      ReviewFlowInteractorMembersInjector.injectCustomerProfileRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo()));
      ReviewFlowInteractorMembersInjector.injectAppConfigBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo()));
      ReviewFlowInteractorMembersInjector.injectHomeOrderRepoMP(interactor, Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP()));
      ReviewFlowInteractorMembersInjector.injectFenraZoRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo()));
      ReviewFlowInteractorMembersInjector.injectLastLocationRepoMP(interactor, Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP()));
      ReviewFlowInteractorMembersInjector.injectGeoRegionBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo()));
      ReviewFlowInteractorMembersInjector.injectRestrictionsBookingRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo()));
    }

    @Override
    public ReviewFlowRouter reviewFlowRouter() {
      // Returns the router built from the provider set up at the end of the constructor.
      return reviewFlowRouterProvider.get();
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      // Like most getters below, this forwards to the parent and passes the result through
      // checkNotNullFromComponent. A parent that returns null therefore fails at this call rather
      // than somewhere downstream.
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public ReverseGeocodeService reverseGeocodeService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService());
    }

    @Override
    public ConfigRepository fetchGeoRegionResponseViaService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchGeoRegionResponseViaService());
    }

    @Override
    @Nullable
    public PorterLocation location() {
      // The one forward without a null check. The value is @Nullable, so a null location from the
      // parent reaches the caller unchanged.
      return parentComponent.location();
    }

    @Override
    public WalletPaymentLauncher walletPaymentLauncher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletPaymentLauncher());
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public FeatureConfigStore featureConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo());
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public RemoteConfigRepository remoteConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfig());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      // Reads the parent's remoteConfig(), the same binding as remoteConfig() above, so both
      // getters share one source.
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfig());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public PaymentVendorRepository paymentVendorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentVendorRepo());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public RefreshableStore subscriptionInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.subscriptionInfoRepo());
    }

    @Override
    public app.bookingflow.StateHolderView homeOrderRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepo());
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public ReviewDetailInteractor.ReviewDetailListener reviewDetailListener() {
      // Comes from this component's own provider, not from the parent.
      return reviewDetailListenerProvider.get();
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public QuotationsRepo quotationsRepo() {
      // The getters from here through vehicleInfoRepo() return the local providers built in the
      // constructor. They are the same providers inject draws from.
      return quotationsRepoProvider.get();
    }

    @Override
    public QuotationsDataSource quotationsDataSource() {
      return quotationsDataSourceProvider.get();
    }

    @Override
    public RentalPackagesRepo rentalPackagesRepo() {
      return rentalPackagesRepoProvider.get();
    }

    @Override
    public RentalPackagesDataSource rentalPackagesDataSource() {
      return rentalPackagesDataSourceProvider.get();
    }

    @Override
    public ReviewOrder orderRepo() {
      // Returns the ReviewOrder from ReviewInteractorFactory, the value also read by the
      // vehicle-info data source and by inject.
      return orderRepoProvider.get();
    }

    @Override
    public VehicleInfoRepo vehicleInfoRepo() {
      return vehicleInfoRepoProvider.get();
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public ErrorMessageShower showExceptionMessage() {
      return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage());
    }

    @Override
    public PlacesRepository placesService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesService());
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AppStringProvider stringProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ResourceAccess resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Hands back the parent unchanged, typed as the app-wide component. The parent must therefore
     * itself be an AppComponent for this to compile.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public GeoRegionCallback updateGeoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateGeoRegionRepo());
    }

    @Override
    public CompositeFeatureConfigRepo featureConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo());
    }

    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
    }

    @Override
    public VehicleConfigRepo vehicleConfigRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigRepoMP());
    }

    @Override
    public RestrictionsSwitchRepo restrictionsBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionsBookingRepo());
    }

    @Override
    public RestrictionFilter restrictionUtils() {
      return Preconditions.checkNotNullFromComponent(parentComponent.restrictionUtils());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public AppConfigStore appConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigBookingRepo());
    }

    @Override
    public FenraZoRepo fenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fenraZoRepo());
    }

    @Override
    public AppFlowStartedHandler markAppFlowStarted() {
      return Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowStarted());
    }

    @Override
    public LocationSource lastLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo());
    }

    @Override
    public PlacesRepository placesServiceMP() {
      // Forwards to the parent's placesService(), the same binding that placesService() returns.
      return Preconditions.checkNotNullFromComponent(parentComponent.placesService());
    }

    @Override
    public EvbeLorRepo evbeLorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeLorRepo());
    }

    @Override
    public GetContactForPlace getContactForPlace() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getContactForPlace());
    }

    @Override
    public AccountHistoryRepo accountHistoryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.accountHistoryRepo());
    }

    @Override
    public WalletHistoryRepository prideFenRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo());
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(parentComponent.checkVeldaLiaServiceability());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public WalletStateHolder paymentAvailabilityRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentAvailabilityRepo());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public GoodsData goodsData() {
      // Returns the builder's goodsData as stored. No check is needed because the goodsData setter
      // already refused null.
      return goodsData;
    }

    @Override
    public ReviewRequest reviewRequest() {
      // Returns the builder's request as stored. It is the same object wrapped for the order
      // provider and injected into the interactor.
      return reviewRequest;
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public AdjustEventTracker adjustEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker());
    }

    @Override
    public com.zenrevan.android.customerapp.loggedin.review.ReviewApi bookingService() {
      // Same parent binding that BookingServiceProvider reads for the data sources, but fetched at
      // the moment of this call.
      return Preconditions.checkNotNullFromComponent(parentComponent.bookingService());
    }

    @Override
    public AppFlowEndedHandler markAppFlowEnded() {
      return Preconditions.checkNotNullFromComponent(parentComponent.markAppFlowEnded());
    }

    @Override
    public PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo());
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public GeoRegionSwitchRepo geoRegionBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo());
    }

    @Override
    public app.booking.georegion.LocationMatcher canRefreshGeoRegionInfo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canRefreshGeoRegionInfo());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    /**
     * Lets data-source factories take the parent's booking API as a Provider. It stores no result,
     * so each get() asks the parent again.
     */
    public static final class BookingServiceProvider implements Provider<com.zenrevan.android.customerapp.loggedin.review.ReviewApi> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public BookingServiceProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public com.zenrevan.android.customerapp.loggedin.review.ReviewApi get() {
        // A null booking service from the parent is rejected here, at the moment a data source
        // asks for it.
        return Preconditions.checkNotNullFromComponent(parentComponent.bookingService());
      }
    }

    /**
     * Supplies the parent's paytmRepo binding to reviewModelFactory, reading the parent on every
     * get().
     */
    public static final class PaytmRepoProvider implements Provider<DorreNoInteractor2> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public PaytmRepoProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DorreNoInteractor2 get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
      }
    }

    /**
     * Supplies the parent's customerProfileRepo binding, typed as TaxDocumentRefresher, to
     * reviewModelFactory.
     */
    public static final class CustomerProfileRepoProvider implements Provider<TaxDocumentRefresher> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public CustomerProfileRepoProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public TaxDocumentRefresher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
      }
    }

    /**
     * Supplies the parent's featureConfigBookingRepo to reviewModelFactory. It is the third of the
     * three inputs that factory takes.
     */
    public static final class FeatureConfigBookingRepoProvider implements Provider<CompositeFeatureConfigRepo> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public FeatureConfigBookingRepoProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CompositeFeatureConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigBookingRepo());
      }
    }

    /**
     * Used by the order provider, so the order is built with the parent's vehicle config at the
     * time of that get().
     */
    public static final class VehicleConfigBookingRepoProvider implements Provider<VehicleConfigBookingRepo> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public VehicleConfigBookingRepoProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public VehicleConfigBookingRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
      }
    }

    /**
     * Wrapped by StoreFactory in the constructor so the order provider can reach the parent's
     * wallet history repository.
     */
    public static final class PrideFenRepoProvider implements Provider<WalletHistoryRepository> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public PrideFenRepoProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletHistoryRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.prideFenRepo());
      }
    }

    /**
     * Passed to the router factory. The router obtains the parent's stack factory only when it
     * calls get().
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final ReviewFlowBuilder.ParentComponent parentComponent;

      public StackFactoryProvider(ReviewFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
