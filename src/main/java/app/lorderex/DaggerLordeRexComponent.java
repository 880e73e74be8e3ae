package app.lorderex;

import app.provider.ViewRouterFactory;
import alert.Dismissible;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.appupdate.ThrottleMechanismProvider;
import app.base.activity.BaseRibActivity;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.provider.ProvidedStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.LordeRexBinding;

import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexInteractor;
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Assembles the retry alert's object graph from one parent dependency and three instances bound at
 * build time.
 */
public final class DaggerLordeRexComponent {

  /**
   * Each call returns a new, empty builder, so builders are never shared between components.
   */
  public static LordeRexBuilder.LordeRexComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LordeRexBuilder.LordeRexComponent.Builder {

    public LordeRexInteractor interactor;

    public LordeRexView view;

    public LordeRexBinding boundView;

    public LordeRexBuilder.LordeRexDependency parentComponent;

    @Override
    public Builder interactor(LordeRexInteractor interactor) {
      // The setters reject null as soon as it is passed, so a null value never reaches build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(LordeRexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(LordeRexBinding viewBinding) {
      this.boundView = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder parentComponent(LordeRexBuilder.LordeRexDependency component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LordeRexBuilder.LordeRexComponent build() {
      // All four values must be set before build; a missing one fails here rather than later
      // inside a provider.
      Preconditions.checkBuilderRequirement(interactor, LordeRexInteractor.class);
      Preconditions.checkBuilderRequirement(view, LordeRexView.class);
      Preconditions.checkBuilderRequirement(boundView, LordeRexBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          LordeRexBuilder.LordeRexDependency.class);
      return new ComponentImpl(parentComponent, interactor, view, boundView);
    }
  }

  public static final class ComponentImpl implements LordeRexBuilder.LordeRexComponent {
    public final LordeRexBuilder.LordeRexDependency parentComponent;

    public Provider<LordeRexBuilder.LordeRexComponent> componentProvider;

    public Provider<LordeRexInteractor> interactorProvider;

    public Provider<LordeRexView> viewProvider;

    public Provider<LordeRexBinding> boundViewProvider;

    public Provider<LordeRexRouter> routerProvider;

    public Provider<Dismissible> presenterProvider;

    public ViewRouterFactory modalElemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider2;

    /**
     * The component keeps the parent for its forwarding accessors and builds all providers once,
     * in the constructor.
     */
    public ComponentImpl(LordeRexBuilder.LordeRexDependency parentComponentParam,
        LordeRexInteractor interactorParam, LordeRexView viewParam,
        LordeRexBinding viewBindingParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam, viewBindingParam);
    }

    @Override
    public LordeRexRouter lordeRexRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(LordeRexInteractor interactor) {
      injectLordeRexInteractor(interactor);
    }

    /**
     * Each accessor reads the parent on every call and fails if the parent returns null.
     */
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
    @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo()); }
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
    @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
    @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    /**
     * The raw Provider cast below needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LordeRexBuilder.LordeRexDependency parentComponentParam,
        final LordeRexInteractor interactorParam, final LordeRexView viewParam,
        final LordeRexBinding viewBindingParam) {
      // The view provider must exist before the presenter and view-provider wrappers that read it.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wraps this component before initialization finishes; that is fine because the router reads
      // it only when built.
      this.componentProvider = InstanceFactory.create(this);
      this.boundViewProvider = InstanceFactory.create(viewBindingParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The parent's view element factory is read only when the modal factory is asked for one.
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Must come last, since the router depends on every provider set above.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, boundViewProvider, interactorProvider, modalElemFactoryProvider, viewProvider2));
    }

    /**
     * Sets the presenter on whichever interactor is passed in, which need not be the one bound in
     * the builder.
     */
    private LordeRexInteractor injectLordeRexInteractor(LordeRexInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Reads the parent on every get, so it never holds its own copy of the factory.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final LordeRexBuilder.LordeRexDependency component;

      public ViewElemFactoryProvider(LordeRexBuilder.LordeRexDependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(component.viewElemFactory());
      }
    }

    /**
     * Reads the parent on every get and fails if the parent returns null.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final LordeRexBuilder.LordeRexDependency component;

      public AnalyticsManagerProvider(LordeRexBuilder.LordeRexDependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }
  }
}
