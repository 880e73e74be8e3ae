package app.velletra;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.velletra.VelleTraInteractor;

import analytics2.AnalyticsTracker;
import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import app.util3.HttpClientProvider;
import app.language4.LocaleSettings;
import app.notification.context.ScreenControls;
import app.payment.WalletConfigProvider;
import app.paytm5.DorreNoInteractor2;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.ui.controls.UiController;
import appstrings.repo.AppStringRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Wires the payment method flow: the caller supplies the interactor, the host FrameLayout and the
 * parent dependency, and every other service is read from the parent.
 */
public final class VelleTraComponent {
  public static VelleTraBuilder.VelleTraComponent.Builder builder() {
    return new VelleTraComponent.Builder();
  }

  /**
   * Each setter rejects null at once. build() fails, naming the missing type, when a setter was
   * never called.
   */
  public static final class Builder implements VelleTraBuilder.VelleTraComponent.Builder {
    public VelleTraBuilder.VelleTraDependency parentComponent;

    public VelleTraInteractor interactor;

    public FrameLayout frameLayout;

    @Override
    public Builder interactor(VelleTraInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    @Override
    public Builder parentComponent(VelleTraBuilder.VelleTraDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VelleTraBuilder.VelleTraComponent build() {
      Preconditions.checkBuilderRequirement(interactor, VelleTraInteractor.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, VelleTraBuilder.VelleTraDependency.class);
      return new ComponentImpl(parentComponent, interactor, frameLayout);
    }
  }

  public static final class ComponentImpl implements VelleTraBuilder.VelleTraComponent {
    public final VelleTraBuilder.VelleTraDependency parentComponent;

    public Provider<rib.Presenter> presenterProvider;

    public Factory<FrameLayout> frameLayoutProvider;

    public Factory<VelleTraBuilder.VelleTraComponent> componentProvider;

    public Provider<VelleTraRouter> velleTraRouterProvider;

    public ComponentImpl(VelleTraBuilder.VelleTraDependency parentComponentParam, VelleTraInteractor interactorParam, FrameLayout frameLayoutParam) {

      // The parent is stored before initialize runs, so the pass-through accessors have it
      // whatever initialize does.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, frameLayoutParam);

    }

    /**
     * Order matters. create() takes the current value of frameLayoutProvider and
     * componentProvider, so both must be assigned before the router factory is built, or it would
     * hold null.
     */
    private void initialize(final VelleTraBuilder.VelleTraDependency parentComponentParam, final VelleTraInteractor interactorParam, final FrameLayout frameLayoutParam) {
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      // The component hands itself to the router while the constructor is still running. This is
      // sound only because initialize merely builds factories, and the router is created on the
      // first velleTraRouter() call, after construction.
      this.componentProvider = InstanceFactory.create(this);
      // The stack factory is looked up lazily through StackFactoryProvider, so the parent is not
      // asked for it until the router is built.
      this.velleTraRouterProvider = DoubleCheck.provider(VelleTraRouterFactory.create(frameLayoutProvider, componentProvider, InstanceFactory.create(interactorParam), new StackFactoryProvider(parentComponentParam)));
    }

    @Override
    public void inject(VelleTraInteractor velleTraInteractor) {
      injectVelleTraInteractor(velleTraInteractor);
    }

    @Override
    public BaseRibActivity activity() {
      // Every pass-through accessor fails when the parent returns null, so a missing binding shows
      // up here and not later in a caller.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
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
    @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider()); }
    @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.installationRepo()); }
    @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(parentComponent.loggedInPrefs()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics()); }
    @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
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
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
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
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public VelleTraRouter velleTraRouter() {
      // Goes through the DoubleCheck-wrapped provider and does not call the factory directly.
      return velleTraRouterProvider.get();
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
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
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Sets the presenter, then the UI utility. The utility is fetched from the parent on every
     * inject and is not cached in the component.
     */
    private VelleTraInteractor injectVelleTraInteractor(
        VelleTraInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      VelleTraInteractorInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Defers the parent's stackFactory() until get(), and asks the parent again on every call.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final VelleTraBuilder.VelleTraDependency parentComponent;

      public StackFactoryProvider(VelleTraBuilder.VelleTraDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
