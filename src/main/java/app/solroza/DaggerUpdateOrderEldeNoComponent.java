package app.solroza;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import app.base.activity.BaseRibActivity;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.consent2.UpdateOrderEldeNoParams;
import app.consent2.ConsentEvents;
import app.consent.dialog.ConsentDialogListener;
import app.orderlocation.OrderLocationApprover;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView;

import app.ui.binding2.UpdateOrderEldeNoBinding;

import in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor;

/**
 * Entry point for this screen's component. Each call returns a new, empty builder, so every screen
 * instance gets its own scoped objects.
 */
public final class DaggerUpdateOrderEldeNoComponent {
  public static UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Collects the five inputs the component needs. Each setter rejects null at once, and a repeated
   * call replaces the earlier value. Setters may be called in any order.
   */
  public static final class ComponentBuilder
      implements UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent.Builder {
    public UpdateOrderEldeNoView view;

    public UpdateOrderEldeNoBinding binding;

    public UpdateOrderEldeNoParams params;

    public ConsentDialogListener listener;

    public UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

    @Override
    public ComponentBuilder bindView(UpdateOrderEldeNoBinding binding) {
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public ComponentBuilder listener(ConsentDialogListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public ComponentBuilder params(UpdateOrderEldeNoParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(
        UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(UpdateOrderEldeNoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent build() {
      // Fails here if any of the five inputs was never set, before anything is wired. This keeps a
      // missing input from surfacing later as an obscure error deep in a provider.
      Preconditions.checkBuilderRequirement(view, UpdateOrderEldeNoView.class);
      Preconditions.checkBuilderRequirement(binding, UpdateOrderEldeNoBinding.class);
      Preconditions.checkBuilderRequirement(params, UpdateOrderEldeNoParams.class);
      Preconditions.checkBuilderRequirement(listener, ConsentDialogListener.class);
      Preconditions.checkBuilderRequirement(parentComponent, UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies.class);
      return new ComponentImpl(parentComponent, view, binding, params, listener);
    }
  }

  /**
   * Holds the object graph for one screen instance. Providers wrapped in DoubleCheck give the same
   * object for the life of this component. The others build a new object on every get().
   */
  public static final class ComponentImpl
      implements UpdateOrderEldeNoBuilder.UpdateOrderEldeNoComponent {
    public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

    public final Factory viewFactory;

    public final Provider<ConsentEvents> presenterProvider;

    public final Factory componentFactory;

    public final Factory bindingFactory;

    public final Factory parentComponentFactory;

    public final Factory listenerFactory;

    public final Provider<UpdateOrderEldeNoInteractor> sharedInteractorProvider;

    public final InteractorFactory interactorFactory;

    public final ViewRouterFactory modalElemFactoryFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<UpdateOrderEldeNoRouter> routerProvider;

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoInteractor interactor) {
      // Gives the passed interactor the view as its presenter. presenterProvider is cached, so
      // every injected interactor shares that one view.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    public ComponentImpl(
        UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent, 
        UpdateOrderEldeNoView view, 
        UpdateOrderEldeNoBinding binding, 
        UpdateOrderEldeNoParams params, 
        ConsentDialogListener listener) {
      this.parentComponent = parentComponent;
      viewFactory = InstanceFactory.create(view);
      // The view also serves as the presenter.
      presenterProvider = DoubleCheck.provider(viewFactory);
      // The router receives this component. The router is only built on its first get(), after
      // this constructor has returned, so it never sees a half-wired component.
      componentFactory = InstanceFactory.create(this);
      bindingFactory = InstanceFactory.create(binding);
      parentComponentFactory = InstanceFactory.create(parentComponent);
      listenerFactory = InstanceFactory.create(listener);
      // Caches the shared interactor, so the one built from the parent, view, listener and params
      // is reused by every app-side interactor of this component. params is wrapped inline because
      // nothing else here uses it.
      sharedInteractorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentFactory, viewFactory, listenerFactory, InstanceFactory.create(params)));
      // Not cached. Each get() creates a new app-side interactor around the same shared
      // interactor. The router is cached, so in practice this runs once per component. The
      // activity is fetched from the parent at that moment.
      interactorFactory = InteractorFactory.create(sharedInteractorProvider, new ActivityProvider(parentComponent), presenterProvider);
      // The parent's viewElemFactory is read through a provider, so it is looked up only when the
      // router is built.
      modalElemFactoryFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Cached, so the view and analytics tracker are combined once per component.
      baseViewProvider = DoubleCheck.provider(ViewProvider.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Cached. The whole chain behind it (app interactor, base view, view elements) is built on
      // the first request and then reused.
      routerProvider = DoubleCheck.provider(RouterProvider.create(componentFactory, bindingFactory, interactorFactory, modalElemFactoryFactory, baseViewProvider));
    }

    /**
     * Each of these accessors forwards to the parent and throws if the parent returns null.
     * Results are not cached, so each call asks the parent again.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentComponent.application()); }
    @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(parentComponent.context()); }
    @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()); }
    @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity()); }
    @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo()); }
    @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()); }
    @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()); }
    @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.installationRepo()); }
    @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs()); }
    @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics()); }
    @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
    @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory()); }
    @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider()); }
    @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs()); }
    @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer()); }
    @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo()); }
    @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo()); }
    @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo()); }
    @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager()); }
    @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility()); }
    @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper()); }
    @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(parentComponent.resolvingLocationService()); }
    @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepo()); }
    @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(parentComponent.lastLocationRepoMP()); }
    @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.workflowRepo()); }
    @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdPushHandler()); }
    @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(parentComponent.customerApiInterface()); }
    @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableActiveChatRepo()); }
    @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo()); }
    @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.activeChatRepo()); }
    @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo()); }
    @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler()); }
    @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope()); }
    @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthenticator()); }
    @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(parentComponent.showExceptionMessage()); }
    @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(parentComponent.appCallExecutorComponents()); }
    @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker()); }
    @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(parentComponent.notificationManagerMP()); }
    @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider()); }
    @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableUserPropertiesRepo()); }
    @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mapJsonConfigRepo()); }
    @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(parentComponent.customerDatabase()); }
    @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageUserPropertiesRepo()); }
    @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(parentComponent.porterApplication()); }
    @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(parentComponent.canLogRealtimeEvents()); }
    @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableMoEngageAdditionalUserPropertiesRepo()); }
    @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher()); }
    @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(parentComponent.appIntegrityManager()); }
    @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.riveInitRepo()); }
    @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIxtelinUserAttributeRepo()); }
    @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.userConfigRepo()); }
    @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionCheckerMP()); }
    @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.preComputationRepo()); }
    @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(parentComponent.adjustEventTracker()); }
    @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream()); }
    @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableCustomerPropertiesRepo()); }
    @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableLastApiConnectivityErrorRepo()); }
    @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(parentComponent.appState()); }
    @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp()); }
    @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream()); }
    @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(parentComponent.reverseGeocodeService()); }
    @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(parentComponent.clearCache()); }
    @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo()); }
    @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(parentComponent.validateMobile()); }
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
    @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo());
    }

    /**
     * Unlike the parent pass-throughs, this returns the one router cached by this component.
     */
    @Override
    public UpdateOrderEldeNoRouter updateOrderEldeNoRouter() {
      return routerProvider.get();
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Looks up the activity from the parent on every get() instead of holding it. A later change
     * in what the parent returns is therefore picked up.
     */
    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }

      public ActivityProvider(
          UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }

      public ViewElemFactoryProvider(
          UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }

      public AnalyticsManagerProvider(
          UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
    }
  }
}
