/*
 * Assembles the object graph for the TalbeRen web view screen. A Builder collects the params,
 * navigator listener, view and parent Dependency, then build() creates
 * TalbeRenWebViewComponentImpl. That constructor chains providers from the parent through
 * analytics, coach-mark counters, location, places and reverse geocoding into the interactor, and
 * finally into the router. The rest of the component either returns those providers' objects or
 * forwards to the parent. Small nested Provider classes adapt single Dependency accessors so the
 * chains can read parent objects lazily.
 */
package app.prirovio;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView;

import in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor;

import payment.webview.TalbeRenWebViewParams;
import payment.webview.PaymentWebViewFactory;
import payment.webview.PaymentWebViewNavigator;

import app.talberen.Presenter;
import servicetype.HandleUrlNatively;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import analytics.adjust.AdjustEventTracker;
import app.counter.MutableCounter;
import app.prefs2.MutableGuidelineCoachMarkRepo;
import app.webview.bridge.AddressDetailsFactory;
import app.webview.bridge.AddressJsonFactory;
import app.webview.bridge.DimensionCoachMarkCounter;
import app.webview.bridge.GuidelineCoachMarkCounter;
import app.webview.bridge.GetUserLocationDetailsJsonFactory;
import app.location4.LocationProvider;
import app.localization2.LocaleStringProvider;
import app.location.geocode.PlaceLocationProvider;
import places.PlacesDependencyFactory;
import places.PlacesServiceFactory;
import places.PlacesApiServiceImplFactory;
import app.places.PlacesRepository;
import reversegeocode.GetReverseGeoCodedPlace;
import geocode.ReverseGeocodeService;
import app.base.activity.BaseRibActivity;
import app.error2.ErrorStateUpdater;
import app.country3.CountryRepo;
import app.payments3.PaymentSdkApi;
import app.prefs4.ReadWriteKeyedPrefs;
import app.language4.LocaleSettings;
import app.resources.BaseViewProvider;
import app.flux.InteractorCoroutineExceptionHandler;
import app.ui.controls.UiController;
import app.phone.ValidateMobile;
import app.permission2.PermissionRequester;
import apicall.ConnectivityCheckerFactory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class TalbeRenWebViewComponent {
  /**
   * Returns a fresh Builder on every call, so separate screens never share builder state.
   */
  public static TalbeRenWebViewBuilder.RouterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and calling one again replaces its value. Each setter
   * rejects null at the call rather than waiting for build().
   */
  public static final class Builder implements TalbeRenWebViewBuilder.RouterComponent.Builder {
    public PaymentWebViewNavigator listener;

    public TalbeRenWebViewParams params;

    public TalbeRenWebViewView view;

    public TalbeRenWebViewBuilder.Dependency parentComponent;

    @Override
    public Builder listener(PaymentWebViewNavigator listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(TalbeRenWebViewParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(TalbeRenWebViewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(TalbeRenWebViewBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TalbeRenWebViewBuilder.RouterComponent build() {
      // build() checks params, listener, view and parentComponent in that order, so when several
      // are missing the first in this order is the one reported.
      Preconditions.checkBuilderRequirement(params, TalbeRenWebViewParams.class);
      Preconditions.checkBuilderRequirement(listener, PaymentWebViewNavigator.class);
      Preconditions.checkBuilderRequirement(view, TalbeRenWebViewView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TalbeRenWebViewBuilder.Dependency.class);
      // The constructor takes the four values in a different order than the checks (parent,
      // params, listener, view). Every build() creates a new component with its own provider
      // graph.
      return new TalbeRenWebViewComponentImpl(parentComponent, params, listener, view);
    }
  }

  /**
   * Implements both RouterComponent and AppComponentPassThrough. It exposes the interactor and
   * router from its own graph and forwards every other accessor to the parent Dependency.
   */
  public static final class TalbeRenWebViewComponentImpl implements app.di4.AppComponentPassThrough, TalbeRenWebViewBuilder.RouterComponent {
    public final PaymentWebViewFactory coordinator;

    public final AnalyticsManagerProvider analyticsManagerProvider;

    public final Provider<PlaceLocationProvider> currentLocationProvider;

    public final Provider<LocationProvider> locationRepoProvider;

    public final RootPrefsProvider rootPrefsProvider;

    public final Provider<LocaleStringProvider> languageRepoProvider;

    public final PaymentManagerProvider paymentManagerMpProvider;

    /**
     * An AddressDetailsFactory combining current location with reverse geocoding. Like
     * addressJsonFactoryProvider and coordinator, it is stored without a DoubleCheck wrapper.
     */
    public final AddressDetailsFactory reverseGeoCodedPlaceProvider;

    /**
     * Backed by the view instance itself (see the constructor), so the Presenter handed to the
     * interactor in inject is the TalbeRenWebViewView from the builder.
     */
    public final Provider<Presenter> presenterProvider;

    public final TalbeRenWebViewBuilder.Dependency parentComponent;

    public final AddressJsonFactory addressJsonFactoryProvider;

    public final Provider<GetReverseGeoCodedPlace> getReverseGeoCodedPlaceProvider;

    /**
     * The view, params, listener, dependencyProvider and talbeRenWebViewComponentImplProvider
     * fields are raw Factory instances around fixed objects. That is why they are cast to Provider
     * wherever a typed factory takes them.
     */
    public final Factory view;

    public final Provider<MutableGuidelineCoachMarkRepo> mutableGuidelineCoachMarkRepoProvider;

    public final Provider<MutableCounter> mutableDimensionCoachMarkRepoProvider;

    /**
     * Supplies the PlacesRepository that getReverseGeoCodedPlaceProvider is built on.
     * AddressDetailsFactory and AddressJsonFactory both reach it through that one provider.
     */
    public final Provider<PlacesRepository> sessionProvider;

    public final Provider<DimensionCoachMarkCounter> dimensionCoachMarkProvider;

    /**
     * Holds the GuidelineCoachMarkCounter built over mutableGuidelineCoachMarkRepoProvider. The
     * field name stands as it is.
     */
    public final Provider<GuidelineCoachMarkCounter> placeRepoProvider;

    public final Provider<TalbeRenWebViewInteractor> interactorMPProvider;

    public final TalbeRenWebViewInteractorFactory talbeRenWebViewInteractorFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final RouterControllerFactory routerControllerFactoryProvider;

    public final Provider<TalbeRenWebViewRouter> routerProvider;

    public final PlacesServiceFactory placesServiceFactoryProvider;

    public final Factory params;

    public final Factory talbeRenWebViewComponentImplProvider;

    public final Provider<HandleUrlNatively> provideNativeCallProvider;

    public final ActivityProvider activityProvider;

    public final Factory listener;

    public final Factory dependencyProvider;

    public final PlacesDependencyFactory placesDependencyFactoryProvider;

    public final PorterApplicationProvider porterApplicationProvider;

    public final Provider<analytics.AnalyticsTracker> provideAnalyticsManagerProvider;

    /**
     * Each assignment uses fields assigned above it, so the order of these lines has to follow the
     * dependencies. For example, coordinator needs provideAnalyticsManagerProvider, which needs
     * analyticsManagerProvider.
     */
    public TalbeRenWebViewComponentImpl(
        TalbeRenWebViewBuilder.Dependency parentComponent,
        TalbeRenWebViewParams params, PaymentWebViewNavigator listener,
        TalbeRenWebViewView view) {
      this.parentComponent = parentComponent;
      // The view is wrapped once here. The same Factory is then reused as the Presenter source,
      // the native-URL handler input, an interactor input, a view-provider input and a router
      // input.
      this.view = InstanceFactory.create(view);
      // A raw cast lets the view Factory stand in as Provider<Presenter>, so the presenter and the
      // view are one object.
      this.presenterProvider = DoubleCheck.provider((Provider) this.view);
      // Exposes this component as an instance provider for RouterFactory below. Only the reference
      // is stored here, and the router reads it when routerProvider is first resolved.
      this.talbeRenWebViewComponentImplProvider = InstanceFactory.create(this);
      this.dependencyProvider = InstanceFactory.create(parentComponent);
      this.params = InstanceFactory.create(params);
      this.listener = InstanceFactory.create(listener);
      this.provideNativeCallProvider = DoubleCheck.provider(HandleUrlNativelyFactory.create((Provider) this.view));
      // Reads the parent's analytics2 tracker on each get(). It feeds AnalyticsFactory,
      // PlacesDependencyFactory and ViewProviderFactory.
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      // AnalyticsFactory converts the analytics2 tracker into the analytics.AnalyticsTracker type
      // that PaymentWebViewFactory takes.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsFactory.create((Provider) analyticsManagerProvider));
      // The coordinator combines the converted tracker with Adjust and event-recorder providers,
      // each created inline and read from the parent when resolved.
      this.coordinator = PaymentWebViewFactory.create((Provider) provideAnalyticsManagerProvider, new AdjustEventTrackerProvider(parentComponent), new EventRecorderProvider(parentComponent));
      this.paymentManagerMpProvider = new PaymentManagerProvider(parentComponent);
      // rootPrefs from the parent feeds two separate coach-mark chains, one for dimensions and one
      // for guidelines. Each chain has a DoubleCheck-wrapped repository followed by a
      // DoubleCheck-wrapped counter.
      this.rootPrefsProvider = new RootPrefsProvider(parentComponent);
      this.mutableDimensionCoachMarkRepoProvider = DoubleCheck.provider(MutableDimensionCoachMarkRepoFactory.create((Provider) rootPrefsProvider));
      this.dimensionCoachMarkProvider = DoubleCheck.provider(DimensionCoachMarkFactory.create((Provider) mutableDimensionCoachMarkRepoProvider));
      this.mutableGuidelineCoachMarkRepoProvider = DoubleCheck.provider(MutableGuidelineCoachMarkRepoFactory.create((Provider) rootPrefsProvider));
      this.placeRepoProvider = DoubleCheck.provider(GuidelineCoachMarkUseCaseFactory.create((Provider) mutableGuidelineCoachMarkRepoProvider));
      // ResolvingLocationServiceMPFactory turns the parent's app.location2.LocationProvider into
      // the app.location4 type, and StringProviderKMPFactory turns LocaleSettings into a
      // LocaleStringProvider. Both results feed CurrentLocationFactory.
      this.locationRepoProvider = DoubleCheck.provider(ResolvingLocationServiceMPFactory.create(new ResolvingLocationServiceProvider(parentComponent)));
      this.languageRepoProvider = DoubleCheck.provider(StringProviderKMPFactory.create(new AppLanguageRepoProvider(parentComponent)));
      this.currentLocationProvider = DoubleCheck.provider(CurrentLocationFactory.create(locationRepoProvider, languageRepoProvider));
      this.porterApplicationProvider = new PorterApplicationProvider(parentComponent);
      this.activityProvider = new ActivityProvider(parentComponent);
      // placesDependencyFactoryProvider is shared by PlacesServiceFactory and
      // PlacesApiServiceImplFactory, so both sides of PlaceServiceFactory use the same
      // analytics-backed dependency factory.
      this.placesDependencyFactoryProvider = PlacesDependencyFactory.create((Provider) analyticsManagerProvider);
      // porterApplicationProvider goes both to PlacesServiceFactory and to
      // ConnectivityCheckerFactory. The connectivity-error repository and country repository
      // providers are created inline for this one use.
      this.placesServiceFactoryProvider = PlacesServiceFactory.create((Provider) porterApplicationProvider, (Provider) activityProvider, placesDependencyFactoryProvider, ConnectivityCheckerFactory.create(porterApplicationProvider), new MutableLastApiConnectivityErrorRepoProvider(parentComponent), new CountryRepoProvider(parentComponent));
      this.sessionProvider = DoubleCheck.provider(PlaceServiceFactory.create(placesServiceFactoryProvider, PlacesApiServiceImplFactory.create(new ReverseGeocodeServiceProvider(parentComponent), placesDependencyFactoryProvider)));
      // The reverse-geocoding provider built here is the single source for both the
      // address-details and the address-JSON factories below.
      this.getReverseGeoCodedPlaceProvider = DoubleCheck.provider(ReverseGeoCodedPlaceFactory.create((Provider) sessionProvider));
      this.reverseGeoCodedPlaceProvider = AddressDetailsFactory.create(currentLocationProvider, getReverseGeoCodedPlaceProvider);
      this.addressJsonFactoryProvider = AddressJsonFactory.create(getReverseGeoCodedPlaceProvider);
      // Twelve inputs, bound by position to InteractorMPFactory.create. Several are raw-cast, so
      // the compiler will not flag two arguments swapped between slots.
      // GetUserLocationDetailsJsonFactory.create() takes no inputs from this graph.
      this.interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(dependencyProvider, (Provider) this.view, (Provider) this.params, (Provider) this.listener, (Provider) provideNativeCallProvider, GetUserLocationDetailsJsonFactory.create(), coordinator, (Provider) paymentManagerMpProvider, (Provider) dimensionCoachMarkProvider, (Provider) placeRepoProvider, reverseGeoCodedPlaceProvider, addressJsonFactoryProvider));
      // Pairs the DoubleCheck-wrapped interactor with the presenter provider (the view), and gives
      // the router the same interactor that interactorMP() returns.
      this.talbeRenWebViewInteractorFactoryProvider = TalbeRenWebViewInteractorFactory.create((Provider) interactorMPProvider, (Provider) presenterProvider);
      // The router controller factory is built from the parent's viewElemFactory and stackFactory,
      // read lazily through two inline providers.
      this.routerControllerFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      // This provider gets the analytics2 tracker directly from analyticsManagerProvider, not the
      // converted one in provideAnalyticsManagerProvider.
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create((Provider) this.view, (Provider) analyticsManagerProvider));
      // Assigned last because it needs the component itself, the view, the interactor factory, the
      // router controller and viewProvider.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(talbeRenWebViewComponentImplProvider, (Provider) this.view, (Provider) talbeRenWebViewInteractorFactoryProvider, (Provider) routerControllerFactoryProvider, viewProvider));
    }

    /**
     * This injects the interactor type from the root.webview package. It is not the
     * TalbeRenWebViewInteractor from the shared package that interactorMP returns.
     */
    @Override
    public void inject(
        com.zenrevan.android.customerapp.root.webview.talberen.TalbeRenWebViewInteractor talbeRenWebViewInteractor) {
      // presenterProvider.get() yields the TalbeRenWebViewView given to the builder, which is what
      // gets injected as the presenter.
      rib.PresenterInjector.injectPresenter(talbeRenWebViewInteractor, presenterProvider.get());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      // Like the other forwarding accessors below, this calls the parent on every invocation and
      // passes the result through checkNotNullFromComponent. Nothing is stored in this component.
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public TalbeRenWebViewInteractor interactorMP() {
      // Served from the same provider that talbeRenWebViewInteractorFactoryProvider wraps, so
      // callers of this method and the router draw from one provider.
      return interactorMPProvider.get();
    }

    @Override
    public TalbeRenWebViewRouter TalbeRenWebViewRouter() {
      // Resolves routerProvider, which triggers the whole router chain the first time it is asked.
      return routerProvider.get();
    }

    @Override
    public PermissionRequester resolvingPermissionCheckerMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP());
    }

    @Override
    public ValidateMobile validateMobile() {
      return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the Dependency unguarded. The return type requires that Dependency to be an
     * app.di4.AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    /**
     * Adapts one Dependency accessor to a Provider so factories can read it lazily. get() calls
     * the parent each time and keeps no value of its own. The sibling classes below have the same
     * shape, each for one accessor.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public AnalyticsManagerProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }

    public static final class AdjustEventTrackerProvider implements Provider<AdjustEventTracker> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public AdjustEventTrackerProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public AdjustEventTracker get() {
        // A new instance of this class is created inline in the constructor solely for
        // PaymentWebViewFactory, as is EventRecorderProvider.
        return Preconditions.checkNotNullFromComponent(component.adjustEventTracker());
      }
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public EventRecorderProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public EventRecorder get() {
        return Preconditions.checkNotNullFromComponent(component.eventRecorder());
      }
    }

    public static final class PaymentManagerProvider implements Provider<PaymentSdkApi> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public PaymentManagerProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public PaymentSdkApi get() {
        return Preconditions.checkNotNullFromComponent(component.paymentManager());
      }
    }

    /**
     * A single instance is stored in rootPrefsProvider and reused by both coach-mark repository
     * factories.
     */
    public static final class RootPrefsProvider implements Provider<ReadWriteKeyedPrefs> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public RootPrefsProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public ReadWriteKeyedPrefs get() {
        return Preconditions.checkNotNullFromComponent(component.rootPrefs());
      }
    }

    /**
     * Supplies LocaleSettings, which StringProviderKMPFactory turns into the LocaleStringProvider
     * held in languageRepoProvider.
     */
    public static final class AppLanguageRepoProvider implements Provider<LocaleSettings> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public AppLanguageRepoProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public LocaleSettings get() {
        return Preconditions.checkNotNullFromComponent(component.appLanguageRepo());
      }
    }

    /**
     * Returns app.location2.LocationProvider, a different type from the
     * app.location4.LocationProvider held in locationRepoProvider.
     */
    public static final class ResolvingLocationServiceProvider implements Provider<app.location2.LocationProvider> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public ResolvingLocationServiceProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public app.location2.LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(component.resolvingLocationService());
      }
    }

    /**
     * Stored once in porterApplicationProvider because two factories in the places chain need it.
     */
    public static final class PorterApplicationProvider implements Provider<PorterApplication> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public PorterApplicationProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public PorterApplication get() {
        return Preconditions.checkNotNullFromComponent(component.porterApplication());
      }
    }

    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public ActivityProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public BaseRibActivity get() {
        // Supplies the BaseRibActivity to PlacesServiceFactory.
        return Preconditions.checkNotNullFromComponent(component.activity());
      }
    }

    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public CountryRepoProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(component.countryRepo());
      }
    }

    /**
     * Maps the parent's mutableLastApiConnectivityErrorRepo accessor to an ErrorStateUpdater for
     * PlacesServiceFactory.
     */
    public static final class MutableLastApiConnectivityErrorRepoProvider implements Provider<ErrorStateUpdater> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public MutableLastApiConnectivityErrorRepoProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public ErrorStateUpdater get() {
        return Preconditions.checkNotNullFromComponent(component.mutableLastApiConnectivityErrorRepo());
      }
    }

    public static final class ReverseGeocodeServiceProvider implements Provider<ReverseGeocodeService> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public ReverseGeocodeServiceProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public ReverseGeocodeService get() {
        return Preconditions.checkNotNullFromComponent(component.reverseGeocodeService());
      }
    }

    /**
     * Reads the same parent accessor as viewElemFactory() above, but lazily on behalf of
     * RouterControllerFactory.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public ViewElemFactoryProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(component.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final TalbeRenWebViewBuilder.Dependency component;

      public StackFactoryProvider(TalbeRenWebViewBuilder.Dependency component) {
        this.component = component;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(component.stackFactory());
      }
    }
  }
}
