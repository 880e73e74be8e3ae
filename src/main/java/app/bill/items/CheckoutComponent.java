/*
 * Wires up the checkout screen's objects. A builder collects four required inputs: the parent
 * dependency, params, listener and view. The component built from them creates the interactor,
 * router, listeners and analytics loggers from those inputs plus services read from the parent.
 * The constructor builds a chain of providers in which later ones take earlier ones as arguments,
 * so they must be created in that order. Objects wrapped in DoubleCheck.provider are made once per
 * component and reused, while every other accessor forwards to the parent and checks the result is
 * non-null on each call.
 */
package app.bill.items;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView;

import in.porter.customerapp.shared.review.checkout.CheckoutInteractor;
import in.porter.customerapp.shared.review.checkout.CheckoutScreenListener;

import kotlinx.coroutines.CoroutineExceptionHandler;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

import app.booking.strings.CheckoutEvents;
import app.checkout5.CheckoutParams;
import app.booking.visibility.SpecialHandlingPrefs;
import app.resources.BaseViewProvider;
import app.prefs4.ReadWritePrefs;
import app.prefs4.ReadWriteKeyedPrefs;
import analytics.AnalyticsEventPublisher;
import app.base.activity.BaseRibActivity;
import accounthistory.AccountHistoryRepo;
import activity.ActivityResultSource;
import analytics2.AnalyticsTracker;
import app.config.repo.AppConfigRepository;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import cod.analytics.CodAnalyticsLogger;
import app.country3.CountryRepo;
import app.time.TimeSource;
import analytics.deliverynote.DeliveryNoteAnalytics;
import analytics7.EventRecorder;
import app.util3.HttpClientProvider;
import app.geo.region.GeoRegionSource;
import app.appupdate.ThrottleMechanismProvider;
import app.flux.InteractorCoroutineExceptionHandler;
import app.error2.ErrorStateUpdater;
import nudge6.NudgeWebConfig;
import app.payment.WalletConfigProvider;
import app.payments.vendors.PaymentVendorRepository;
import app.paytm5.DorreNoInteractor2;
import app.billdetails.PorterGoldCallbacks;
import app.location2.LocationProvider;
import app.notification.context.ScreenControls;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.tripinfo2.TripInfoProceedListener;
import app.ui.controls.UiController;
import campaign2.RefreshableData;
import app.payment.wallet.WalletPaymentLauncher;
import geocode.ReverseGeocodeService;
import rib.PresenterInjector;

/**
 * Holds the builder entry point and the component class; it has no state of its own.
 */
public final class CheckoutComponent {
  /**
   * Returns a fresh Builder each time, so separate checkout screens never share builder state.
   */
  public static CheckoutBuilder.ComponentBuilder.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once and returns the same builder for chaining; calling a setter
   * twice keeps only the last value.
   */
  public static final class Builder implements CheckoutBuilder.ComponentBuilder.Builder {
    /**
     * The fields are public and mutable, so anything holding the builder can overwrite them
     * between the setter calls and build.
     */
    public CheckoutBuilder.Dependency parentComponent;

    public CheckoutParams params;

    public CheckoutScreenListener listener;

    public CheckoutView view;

    @Override
    public Builder parentComponent(CheckoutBuilder.Dependency parentComponent) {
      // Fails here on null, so a bad value is caught at the setter rather than later inside build.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(CheckoutParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(CheckoutScreenListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(CheckoutView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Only checks that each input was set; it does not look at their contents.
     */
    @Override
    public CheckoutBuilder.ComponentBuilder build() {
      // The checks run in this order, so if both params and view were never set, the failure names
      // CheckoutParams, the first one checked.
      Preconditions.checkBuilderRequirement(params, CheckoutParams.class);
      Preconditions.checkBuilderRequirement(listener, CheckoutScreenListener.class);
      Preconditions.checkBuilderRequirement(view, CheckoutView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CheckoutBuilder.Dependency.class);
      // Each call makes a new component with its own cached instances, so building twice gives two
      // separate interactors and routers.
      return new CheckoutComponentImpl(parentComponent, params, listener, view);
    }
  }

  /**
   * Serves the checkout graph's own objects from its providers and forwards everything else to the
   * parent dependency, which passThroughParent also exposes as an AppComponent.
   */
  public static final class CheckoutComponentImpl implements app.di4.AppComponentPassThrough, CheckoutBuilder.ComponentBuilder {
    public final CheckoutBuilder.Dependency parentComponent;

    /**
     * Adapts the parent's coroutine context into a Provider so the interactor factory can ask for
     * it lazily.
     */
    public final CoroutineContextProvider coroutineContextProvider;

    /**
     * Wraps the parent dependency itself as a fixed provider, handed to the interactor, delivery
     * note and cash-on-delivery factories.
     */
    public final Factory checkoutAnalyticsFactory;

    /**
     * Holds this component as a fixed provider, handed to the router factory so the router can
     * reach the component.
     */
    public final Factory componentBuilderScopeProvider;

    public final RootPrefsProvider rootPrefsProvider;

    /**
     * Held unwrapped, unlike the DoubleCheck-wrapped providers, and passed into the interactor
     * factory.
     */
    public final DeliveryNoteUseCaseFactory deliveryNoteUseCaseFactory;

    public final Factory view2Provider;

    /**
     * Built from root prefs only and cached, so the interactor factory is handed one shared
     * instance.
     */
    public final Provider<SpecialHandlingPrefs> specialHandlingRepFactory;

    public final Factory params2Provider;

    public final Factory listener2Provider;

    /**
     * Cached so that interactorMP and the paymentMode factory both work with the same interactor.
     */
    public final Provider<CheckoutInteractor> checkoutInteractorMPProvider;

    public final Provider<CheckoutEvents> checkoutEventsProvider;

    /**
     * Holds the factory that pairs the interactor with the event presenter and UI utility; the
     * router, subscription listener and trip info listener are all built from it.
     */
    public final CheckoutInteractorInjectFactory paymentMode;

    public final RouterControllerFactory routerControllerFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    /**
     * Cached so checkoutRouter() returns the same router on each call.
     */
    public final Provider<app.bill.items.CheckoutRouter> checkoutRouterProvider;

    public final Provider<PorterGoldCallbacks> porterGoldListenerProvider;

    public final Provider<TripInfoProceedListener> tripInfoProceedListenerProvider;

    public final Provider<DeliveryNoteAnalytics> deliveryNoteAnalyticsProvider;

    public final Provider<CodAnalyticsLogger> codAnalyticsLoggerProvider;

    /**
     * Each provider must be created after every provider passed into it, so the order of the steps
     * below cannot be shuffled freely.
     */
    public CheckoutComponentImpl(CheckoutBuilder.Dependency parentComponentParam,
        CheckoutParams paramsParam, CheckoutScreenListener listenerParam, CheckoutView viewParam) {
      this.parentComponent = parentComponentParam;
      // Wraps the component still under construction; it must come before the router provider,
      // which receives it.
      this.componentBuilderScopeProvider = InstanceFactory.create(this);
      this.coroutineContextProvider = new CoroutineContextProvider(parentComponentParam);
      this.checkoutAnalyticsFactory = InstanceFactory.create(parentComponentParam);
      // Kept as a local because only the delivery note factory needs it.
      LoggedInPrefsProvider loggedInPrefsProvider = new LoggedInPrefsProvider(parentComponentParam);
      this.rootPrefsProvider = new RootPrefsProvider(parentComponentParam);
      this.deliveryNoteUseCaseFactory = DeliveryNoteUseCaseFactory.create(loggedInPrefsProvider, rootPrefsProvider);
      this.view2Provider = InstanceFactory.create(viewParam);
      this.specialHandlingRepFactory = DoubleCheck.provider(SpecialHandlingRepFactory.create(rootPrefsProvider));
      this.params2Provider = InstanceFactory.create(paramsParam);
      this.listener2Provider = InstanceFactory.create(listenerParam);
      // Every input here must already exist; the view, params and listener providers just above
      // are plain wrappers of the builder inputs.
      this.checkoutInteractorMPProvider = DoubleCheck.provider(CheckoutInteractorFactory.create(coroutineContextProvider, checkoutAnalyticsFactory, params2Provider, listener2Provider, view2Provider, deliveryNoteUseCaseFactory, specialHandlingRepFactory));
      // The checkout view itself serves as the presenter.
      this.checkoutEventsProvider = DoubleCheck.provider(view2Provider);
      // The UI utility provider is created inline rather than stored, because nothing else in the
      // constructor uses it.
      this.paymentMode = CheckoutInteractorInjectFactory.create(checkoutInteractorMPProvider, checkoutEventsProvider, new PorterUIUtilityProvider(parentComponentParam));
      // Combines the parent's view element factory and stack factory, both read lazily through the
      // adapter providers.
      this.routerControllerFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      // Pairs the view with the parent's analytics manager, read through its adapter provider.
      this.baseViewProvider = DoubleCheck.provider(CheckoutViewProviderFactory.create(view2Provider, new AnalyticsManagerProvider(parentComponentParam)));
      // Created after paymentMode, routerControllerFactory and baseViewProvider, all of which it
      // takes.
      this.checkoutRouterProvider = DoubleCheck.provider(CheckoutRouterFactory.create(componentBuilderScopeProvider, view2Provider, paymentMode, routerControllerFactory, baseViewProvider));
      // The subscription and trip info listeners are both built from paymentMode, so they rest on
      // the same interactor setup.
      this.porterGoldListenerProvider = DoubleCheck.provider(SubscriptionListenerFactory.create(paymentMode));
      this.tripInfoProceedListenerProvider = DoubleCheck.provider(TripInfoListenerFactory.create(paymentMode));
      this.deliveryNoteAnalyticsProvider = DoubleCheck.provider(DeliveryNoteAnalyticsFactory.create(checkoutAnalyticsFactory));
      // The event publisher adapter is built inline because only this logger uses it.
      this.codAnalyticsLoggerProvider = DoubleCheck.provider(CashOnDeliveryAnalyticsFactory.create(new AnalyticsEventPublisherProvider(parentComponentParam), checkoutAnalyticsFactory));
    }

    /**
     * Forwarding accessors like this one hold nothing. Each call asks the parent again and fails
     * if it returns null, so a missing parent binding shows up when the accessor is first used,
     * not at build time.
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
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent as an AppComponent, which compiles only because the Dependency type is
     * assignable to it.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    /**
     * Served from this component's own cached providers rather than the parent, as are
     * checkoutRouter, deliveryNoteAnalytics, interactorMP, subscriptionListener and
     * tripInfoListener.
     */
    @Override
    public CodAnalyticsLogger cashOnDeliveryAnalytics() {
      return codAnalyticsLoggerProvider.get();
    }

    @Override
    public app.bill.items.CheckoutRouter checkoutRouter() {
      return checkoutRouterProvider.get();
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
    public TimeSource dateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility());
    }

    @Override
    public DeliveryNoteAnalytics deliveryNoteAnalytics() {
      return deliveryNoteAnalyticsProvider.get();
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public GeoRegionSource geoRegionRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.geoRegionRepo());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Returns the shared interactor type, a different class from the one inject fills in below.
     */
    @Override
    public CheckoutInteractor interactorMP() {
      return checkoutInteractorMPProvider.get();
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
    }

    @Override
    public ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo());
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return Preconditions.checkNotNullFromComponent(parentComponent.nudgeJsInterface());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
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
    public PorterApplication porterApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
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
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public RefreshableData subscriptionHelpInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.subscriptionHelpInfoRepo());
    }

    @Override
    public PorterGoldCallbacks subscriptionListener() {
      return porterGoldListenerProvider.get();
    }

    @Override
    public TripInfoProceedListener tripInfoListener() {
      return tripInfoProceedListenerProvider.get();
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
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
     * Targets the app-side CheckoutInteractor, not the shared one served by interactorMP; it sets
     * that interactor's presenter to the checkout view and its UI utility from the parent.
     */
    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor interactor) {
      // The presenter comes from checkoutEventsProvider, which wraps the view, so the injected
      // presenter is the same view instance given to the builder.
      PresenterInjector.injectPresenter(interactor, checkoutEventsProvider.get());
      // Reads the UI utility from the parent directly on each call, with the same non-null check
      // the forwarding accessors use.
      CheckoutInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
    }

    /**
     * This adapter and the ones below each turn one parent accessor into a Provider; get reads the
     * parent again on every call and throws if it returns null.
     */
    public static final class CoroutineContextProvider implements Provider<CoroutineContext> {
      public final CheckoutBuilder.Dependency parentComponent;

      public CoroutineContextProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineContext get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineContext());
      }
    }

    /**
     * Used only to build the cash-on-delivery logger.
     */
    public static final class AnalyticsEventPublisherProvider implements Provider<AnalyticsEventPublisher> {
      public final CheckoutBuilder.Dependency parentComponent;

      public AnalyticsEventPublisherProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsEventPublisher get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
      }
    }

    /**
     * Used only to build baseViewProvider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CheckoutBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Instantiated only as a local in the constructor, for the delivery note factory.
     */
    public static final class LoggedInPrefsProvider implements Provider<ReadWritePrefs> {
      public final CheckoutBuilder.Dependency parentComponent;

      public LoggedInPrefsProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReadWritePrefs get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs());
      }
    }

    /**
     * Kept in a field and passed to the delivery note and special handling factories.
     */
    public static final class RootPrefsProvider implements Provider<ReadWriteKeyedPrefs> {
      public final CheckoutBuilder.Dependency parentComponent;

      public RootPrefsProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ReadWriteKeyedPrefs get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
      }
    }

    /**
     * Used only for the paymentMode factory; inject reads the same value from the parent directly.
     */
    public static final class PorterUIUtilityProvider implements Provider<ScreenControls> {
      public final CheckoutBuilder.Dependency parentComponent;

      public PorterUIUtilityProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenControls get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
      }
    }

    /**
     * Works with StackFactoryProvider to feed the router controller factory.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final CheckoutBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final CheckoutBuilder.Dependency parentComponent;

      public StackFactoryProvider(CheckoutBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
