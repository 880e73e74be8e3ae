/*
 * Builds the PelteRex component. The Builder collects two interactors, the view, the view binding
 * and the parent dependency, and build() refuses to proceed until all five are set. The
 * PelteRexComponentImpl constructor then wires its providers in order: the view, then the
 * presenter, then the screen stack factory, then the view provider, and finally the router, which
 * also receives the component itself. Apart from inject, passThroughParent and pelteRexRouter,
 * every accessor forwards to the parent on each call and fails if the parent returns null. The
 * router and view provider are memoized by DoubleCheck, so each component holds at most one of
 * each.
 */
package app.pelterex;

import app.provider.RouterControllerFactory;
import app.provider.ProvidedStackFactory;
import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;

import analytics7.EventRecorder;

import accounthistory.AccountHistoryRepo;
import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import analytics.adjust.AdjustEventTracker;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.config.repo.AppConfigStore;
import app.config.repo.AppConfigRepository;
import app.language4.LocaleSettings;
import app.state.values.StateReader;
import app.common2.AppStringProvider;
import appstrings.repo.AppStringRepo;
import app.util3.HttpClientProvider;
import app.fenrazo.FenraZoRepo;
import app.veldalia.CheckVeldaLiaServiceability;
import cms.CmsDocRepository;
import app.country3.CountryRepo;
import app.customer.repo.CustomerRepository;
import app.deliverytime2.DeliveryTimeRepo;
import homeorder.HomeOrderRepo;
import location.LastLocationRepo;
import app.prefs4.ReadWriteKeyedPrefs;
import app.payments.vendors.PaymentVendorRepository;
import app.paytm5.DorreNoInteractor2;
import app.permission2.PermissionChecker;
import app.permission2.ResolvingPermissionChecker;
import app.rewards.repo.PorterRewardRepo;
import app.appupdate.RemoteConfigRepository;
import app.restrictions2.RestrictionsSwitchRepo;
import geocode.ReverseGeocodeService;
import app.loggedin.usecases.SendLanlaTixUseCase;
import campaign2.RefreshableData;
import app.ui.controls.UiController;
import app.booking.geo.UpdateGeoRegionRepo;
import app.phone.ValidateMobile;
import app.vehicleconfig2.VehicleConfigBookingRepo;
import app.payment.wallet.WalletPaymentLauncher;
import app.geo.region.GeoRegionSource;
import app.resources.BaseViewProvider;
import app.bottomsheet3.BottomSheetPresenter;
import app.ui.container.SwapperFactory_Factory;
import app.ui.binding2.PelteRexBinding;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DaggerPelteRexComponent {

  /**
   * Each call returns a new Builder, so separate builds share no state.
   */
  public static PelteRexBuilder.PelteRexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter rejects null at once through checkNotNull and returns this so calls can be
   * chained; calling the same setter twice keeps only the later value.
   */
  public static final class Builder
      implements PelteRexBuilder.PelteRexComponent.Builder {
    /**
     * Source for every dependency that is not passed in directly; the component keeps it for its
     * forwarding accessors.
     */
    public PelteRexBuilder.PelteRexDependency parentComponent;

    public PelteRexInteractor pelteRexInteractor;

    /**
     * A second interactor type with the same simple name from another package, held in its own
     * field so both can be set on one builder.
     */
    public in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
        interactorMP;

    public PelteRexView view;

    public PelteRexBinding viewBinding;

    @Override
    public Builder interactor(PelteRexInteractor interactor) {
      // A null interactor fails here at the setter call rather than later in build().
      this.pelteRexInteractor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder interactorMP(
        in.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
            interactor) {
      this.interactorMP = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(PelteRexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(PelteRexBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder parentComponent(
        PelteRexBuilder.PelteRexDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Each requirement is checked in the listed order, so when several values are missing the
     * first unset one in this order is the one that fails.
     */
    @Override
    public PelteRexBuilder.PelteRexComponent build() {
      Preconditions.checkBuilderRequirement(
          pelteRexInteractor, PelteRexInteractor.class);
      Preconditions.checkBuilderRequirement(
          interactorMP,
          in.porter.customerapp.shared.loggedin.booking.pelterex
              .PelteRexInteractor.class);
      Preconditions.checkBuilderRequirement(view, PelteRexView.class);
      Preconditions.checkBuilderRequirement(viewBinding, PelteRexBinding.class);
      Preconditions.checkBuilderRequirement(
          parentComponent, PelteRexBuilder.PelteRexDependency.class);
      // The component receives the parent, the interactor, the view and the binding, and its
      // constructor derives all of its providers from these.
      return new PelteRexComponentImpl(
          parentComponent, pelteRexInteractor, view, viewBinding);
    }
  }

  /**
   * Implements AppComponentPassThrough so that passThroughParent can expose the parent dependency
   * to code that needs the parent component itself.
   */
  public static final class PelteRexComponentImpl
      implements app.di4.AppComponentPassThrough, PelteRexBuilder.PelteRexComponent {
    /**
     * Read by every forwarding accessor and by the three nested wrapper providers, which query it
     * lazily on each get().
     */
    public final PelteRexBuilder.PelteRexDependency parentComponent;

    /**
     * Instance factory over the view passed to the builder; every get() returns that same view
     * object.
     */
    public final Factory viewProvider;

    public final Provider<BottomSheetPresenter> presenterProvider;

    /**
     * Wraps this component so that the router module receives the component as one of its inputs.
     */
    public final Factory componentProvider;

    public final Factory viewBindingProvider;

    public final Factory interactorProvider;

    /**
     * Built from the parent's view element factory and stack factory through wrapper providers, so
     * the parent is only queried when a stack factory is requested.
     */
    public final RouterControllerFactory screenStackFactoryProvider;

    /**
     * DoubleCheck-wrapped, so the BaseViewProvider built from the view and the analytics tracker
     * is created once and then reused.
     */
    public final Provider<BaseViewProvider> viewProviderProvider;

    public final Provider<PelteRexRouter> routerProvider;

    /**
     * Passes the presenter to the interactor through PresenterInjector. Because presenterProvider
     * is memoized, repeated inject calls hand over the same instance.
     */
    @Override
    public void inject(PelteRexInteractor interactorParam) {
      rib.PresenterInjector.injectPresenter(interactorParam, presenterProvider.get());
    }

    @SuppressWarnings("unchecked")
    public PelteRexComponentImpl(
        PelteRexBuilder.PelteRexDependency parentComponentParam,
        PelteRexInteractor interactorParam,
        PelteRexView viewParam,
        PelteRexBinding viewBindingParam) {
      this.parentComponent = parentComponentParam;
      // The order of assignment matters: presenterProvider and viewProviderProvider wrap
      // viewProvider, and routerProvider reads five of the fields above. Reading a final field
      // before it is assigned would pass null into the factory.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself is bound as the presenter
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // The component hands itself over before the constructor finishes. RouterFactory.create only
      // stores its providers, so nothing reads this component until the router is first requested,
      // by which point every field has been assigned.
      this.componentProvider = InstanceFactory.create(this);
      this.viewBindingProvider = InstanceFactory.create(viewBindingParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The two wrapper providers defer parent lookups, so building this factory does not call
      // viewElemFactory() or stackFactory() on the parent.
      this.screenStackFactoryProvider =
          RouterControllerFactory.create(
              new ViewElemFactoryProvider(parentComponentParam),
              new StackFactoryProvider(parentComponentParam));
      // ViewProviderFactory.create only stores the two providers; the view and the tracker are
      // read when the first BaseViewProvider is built.
      this.viewProviderProvider =
          DoubleCheck.provider(
              ViewProviderFactory.create(
                  viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // One router per component. The DoubleCheck keeps the first instance, so every later
      // pelteRexRouter() call returns that same router.
      this.routerProvider =
          DoubleCheck.provider(
              RouterFactory.create(
                  componentProvider,
                  viewBindingProvider,
                  interactorProvider,
                  screenStackFactoryProvider,
                  viewProviderProvider,
                  SwapperFactory_Factory.create()));
    }

    @Override
    public AccountHistoryRepo accountHistoryRepo() {
      // Forwarding accessors like this one call the parent on every invocation and do not cache
      // the result. checkNotNullFromComponent fails when the parent returns null instead of
      // passing null on to the caller.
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
    public AdjustEventTracker adjustEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker());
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
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent without a null check. When the component is built through the Builder,
     * parentComponent was already rejected if null by its setter.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public StateReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    /**
     * Forwards to the parent method of the same name and fails on a null result, like the other
     * forwarding accessors.
     */
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }

    @Override
    public AppStringProvider stringProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    /**
     * basic, gateway and oms HTTP client providers share one type and differ only by the parent
     * method each one calls, so changing which parent method an accessor calls would silently swap
     * clients.
     */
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

    @Override
    public app.quotation.PriceDropVisibility canShowNetFareWithoutGST() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canShowNetFareWithoutGST());
    }

    @Override
    public CheckVeldaLiaServiceability checkVeldaLiaServiceability() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.checkVeldaLiaServiceability());
    }

    @Override
    public CmsDocRepository cmsDocRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CoroutineContext coroutineContext() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineContext());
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
    public app.customerprofile.TaxDocumentRefresher customerProfileRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerProfileRepo());
    }

    @Override
    public CustomerRepository customerRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerRepo());
    }

    @Override
    public app.time.TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public DeliveryTimeRepo deliveryTimeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deliveryTimeRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public georegion.ConfigRepository fetchGeoRegionResponseViaService() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.fetchGeoRegionResponseViaService());
    }

    /**
     * Gateway variant of HttpClientProvider; it is forwarded separately from the basic and oms
     * ones.
     */
    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public app.geo.region.GeoRegionSwitchRepo geoRegionBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionBookingRepo());
    }

    @Override
    public GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public HomeOrderRepo homeOrderRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.homeOrderRepoMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public app.eligibility.ProofOfDeliveryEligibility isPodEnabled() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.isProofOfDeliveryFeatureEnabled());
    }

    @Override
    public app.eligibility.PorterAssistEligibility isPorterAssistEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isPorterAssistEnabled());
    }

    @Override
    public app.eligibility.ProofOfDeliveryEligibility isProofOfDeliveryFeatureEnabled() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.isProofOfDeliveryFeatureEnabled());
    }

    @Override
    public location.callback.PorterLatLongCallback lastLocationRepoMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP());
    }

    @Override
    public app.prefs4.ReadWritePrefs loggedInPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.mutableCustomerPropertiesRepo());
    }

    @Override
    public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public app.fenrazo.RefreshableBoolean mutableRefreshFenraZoRepo() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.mutableRefreshFenraZoRepo());
    }

    @Override
    public newvehicle.NewVehicleAnimationSource newVehicleFrequencyRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.newVehicleFrequencyRepo());
    }

    @Override
    public nudge6.NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    /**
     * OMS variant of HttpClientProvider; it is forwarded separately from the basic and gateway
     * ones.
     */
    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public app.payment.WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public PaymentVendorRepository paymentVendorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentVendorRepo());
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public app.places.PlacesRepository placesService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.placesService());
    }

    @Override
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public PorterRewardRepo porterRewardRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterRewardRepo());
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
    public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public app.location2.LocationProvider resolvingLocationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService());
    }

    @Override
    public app.permission2.PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.resolvingPermissionCheckerMP());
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

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
    }

    @Override
    public app.errorhandling.ErrorMessageShower showExceptionMessage() {
      return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage());
    }

    /**
     * The same parent method is also read by StackFactoryProvider when the screen stack factory
     * needs a StackFactory.
     */
    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public RefreshableData subscriptionHelpInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.subscriptionHelpInfoRepo());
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
    public app.velbenix.NewVehicleAnimationHandler updateNewVehicleFrequencyRepo() {
      return Preconditions.checkNotNullFromComponent(
          parentComponent.updateNewVehicleFrequencyRepo());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public VehicleConfigBookingRepo vehicleConfigBookingRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.vehicleConfigBookingRepo());
    }

    /**
     * The first call runs RouterFactory.get(), which pulls the component, binding, interactor,
     * screen stack factory, view provider and swapper factory from their providers. Later calls
     * return the stored router without touching them again.
     */
    @Override
    public PelteRexRouter pelteRexRouter() {
      return routerProvider.get();
    }

    /**
     * The same parent method is also read by ViewElemFactoryProvider when the screen stack factory
     * is built.
     */
    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public WalletPaymentLauncher walletPaymentLauncher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletPaymentLauncher());
    }

    /**
     * Defers the parent lookup until get(), calling the parent on every get() without caching, so
     * the provider can be created while the component's constructor is still running.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final PelteRexBuilder.PelteRexDependency parentComponent;

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }

      public ViewElemFactoryProvider(
          PelteRexBuilder.PelteRexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    /**
     * Like ViewElemFactoryProvider, this defers to the parent's stackFactory() on each get() and
     * keeps nothing between calls.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final PelteRexBuilder.PelteRexDependency parentComponent;

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }

      public StackFactoryProvider(
          PelteRexBuilder.PelteRexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    /**
     * Supplies the analytics tracker to ViewProviderFactory. Because that factory sits behind
     * DoubleCheck, this provider is normally read only once per component.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final PelteRexBuilder.PelteRexDependency parentComponent;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }

      public AnalyticsManagerProvider(
          PelteRexBuilder.PelteRexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}
