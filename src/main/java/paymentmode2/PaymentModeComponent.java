package paymentmode2;

import app.provider.ControllerFactory;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeView;

import app.ui.binding2.PaymentModeBinding2;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.flux.InteractorCoroutineExceptionHandler;
import app.util3.HttpClientProvider;
import app.payment.WalletConfigProvider;
import app.paytm5.DorreNoInteractor2;
import app.notification.context.ScreenControls;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import presentation.PaymentModePresenter;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Per-screen dependency graph for the payment mode screen. Instances come only through builder(),
 * which requires all four inputs before build() returns.
 */
public final class PaymentModeComponent {
  public static PaymentModeBuilder.PaymentModeComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Setters reject null immediately, so a missing value at build time can only mean a setter was
   * never called.
   */
  public static final class Builder implements PaymentModeBuilder.PaymentModeComponent.ComponentBuilder {
    public PaymentModeInteractor interactor;

    public PaymentModeView view;

    public PaymentModeBinding2 bindView;

    public PaymentModeBuilder.Dependencies2 parentComponent;

    @Override
    public Builder bindView(PaymentModeBinding2 binding) {
      this.bindView = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder interactor(PaymentModeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentModeBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentModeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if any of the four inputs was never set, before any provider is created.
     */
    @Override
    public PaymentModeBuilder.PaymentModeComponent build() {
      Preconditions.checkBuilderRequirement(interactor, PaymentModeInteractor.class);
      Preconditions.checkBuilderRequirement(view, PaymentModeView.class);
      Preconditions.checkBuilderRequirement(bindView, PaymentModeBinding2.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentModeBuilder.Dependencies2.class);
      return new PaymentModeComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  public static final class PaymentModeComponentImpl implements PaymentModeBuilder.PaymentModeComponent {
    public final PaymentModeBuilder.Dependencies2 dependencies;

    public final Factory paymentModeViewFactory;

    public final Provider<PaymentModePresenter> presenterProvider;

    public final Factory paymentModeComponentProvider;

    public final Factory bindViewFactory;

    public final Factory interactorFactory;

    public final ControllerFactory controllerFactory;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<PaymentModeRouter> routerProvider;

    /**
     * Field order matters here. Each factory keeps the providers it is handed at construction, so
     * a provider must be assigned before a later line passes it on. The router comes last because
     * it depends on five of them.
     */
    @SuppressWarnings("unchecked")
    public PaymentModeComponentImpl(PaymentModeBuilder.Dependencies2 dependencies,
        PaymentModeInteractor interactorParam, PaymentModeView viewParam,
        PaymentModeBinding2 bindViewParam) {
      this.dependencies = dependencies;
      this.paymentModeViewFactory = InstanceFactory.create(viewParam);
      // The view doubles as the interactor's presenter
      this.presenterProvider = DoubleCheck.provider(paymentModeViewFactory);
      // Hands this component to the router while the constructor is still running. That works only
      // because the router is built on the first get(), after construction has finished.
      this.paymentModeComponentProvider = InstanceFactory.create(this);
      this.bindViewFactory = InstanceFactory.create(bindViewParam);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      this.controllerFactory = ControllerFactory.create(new ViewElemFactoryProvider(dependencies), new StackFactoryProvider(dependencies));
      // The view provider is built once and shared, so the router and any later caller see the
      // same instance.
      this.viewProvider = DoubleCheck.provider(PaymentModeViewProviderFactory.create(paymentModeViewFactory, new AnalyticsManagerProvider(dependencies)));
      // No router is created here. The first paymentModeRouter() call creates it, and later calls
      // return that same router.
      this.routerProvider = DoubleCheck.provider(PaymentModeRouterFactory.create(paymentModeComponentProvider, bindViewFactory, interactorFactory, controllerFactory, viewProvider));
    }

    /**
     * Each accessor below forwards to the parent and fails fast if the parent returns null, rather
     * than handing null to the screen.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(dependencies.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(dependencies.activityResultStream());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.appLanguageRepo());
    }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(dependencies.application()); }
    @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(dependencies.context()); }
    @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(dependencies.androidActivity()); }
    @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(dependencies.appCompatActivity()); }
    @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableAppLanguageRepo()); }
    @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(dependencies.resourceProvider()); }
    @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(dependencies.basicHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(dependencies.gatewayHttpClientProvider()); }
    @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(dependencies.installationRepo()); }
    @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(dependencies.loggedInPrefs()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(dependencies.porterCrashlytics()); }
    @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(dependencies.connectivityProvider()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(dependencies.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(dependencies.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(dependencies.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(dependencies.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(dependencies.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(dependencies.sendbirdNotificationRepo()); }
    @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(dependencies.driverFirebaseAppProvider()); }
    @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(dependencies.rootPrefs()); }
    @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(dependencies.firebaseAuthInitializer()); }
    @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(dependencies.dataRefreshNotificationRepo()); }
    @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(dependencies.cmsDocRepo()); }
    @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(dependencies.featureConfigRepo()); }
    @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(dependencies.proterAlvotiaEventManager()); }
    @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(dependencies.dateTimeUtility()); }
    @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(dependencies.customerWrapper()); }
    @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(dependencies.resolvingLocationService()); }
    @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(dependencies.lastLocationRepo()); }
    @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(dependencies.lastLocationRepoMP()); }
    @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(dependencies.workflowRepo()); }
    @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(dependencies.sendbirdPushHandler()); }
    @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(dependencies.customerApiInterface()); }
    @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableActiveChatRepo()); }
    @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableChatInfoRepo()); }
    @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(dependencies.activeChatRepo()); }
    @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(dependencies.chatInfoRepo()); }
    @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(dependencies.coroutineExceptionHandler()); }
    @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(dependencies.coroutineScope()); }
    @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(dependencies.firebaseAuthenticator()); }
    @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(dependencies.showExceptionMessage()); }
    @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(dependencies.appCallExecutorComponents()); }
    @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(dependencies.permissionChecker()); }
    @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(dependencies.notificationManagerMP()); }
    @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(dependencies.deeplinkWebUrlConfigProvider()); }
    @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableUserPropertiesRepo()); }
    @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mapJsonConfigRepo()); }
    @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(dependencies.customerDatabase()); }
    @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableMoEngageUserPropertiesRepo()); }
    @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(dependencies.porterApplication()); }
    @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(dependencies.canLogRealtimeEvents()); }
    @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableMoEngageAdditionalUserPropertiesRepo()); }
    @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(dependencies.analyticsEventPublisher()); }
    @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(dependencies.appIntegrityManager()); }
    @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(dependencies.riveInitRepo()); }
    @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableIxtelinUserAttributeRepo()); }
    @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(dependencies.userConfigRepo()); }
    @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(dependencies.resolvingPermissionCheckerMP()); }
    @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(dependencies.preComputationRepo()); }
    @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(dependencies.adjustEventTracker()); }
    @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableCustomerPropertiesRepo()); }
    @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableLastApiConnectivityErrorRepo()); }
    @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(dependencies.countryRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(dependencies.appState()); }
    @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(dependencies.relaunchApp()); }
    @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(dependencies.appLifeCycleEventStream()); }
    @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(dependencies.reverseGeocodeService()); }
    @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(dependencies.clearCache()); }
    @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(dependencies.mutableIdsRepo()); }
    @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(dependencies.validateMobile()); }
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(dependencies.getExponentialThrottleConfig()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(dependencies.updateOrderEldeNoRepo()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(dependencies.stringProvider()); }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.appStringsRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(dependencies.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(dependencies.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.omsHttpClientProvider());
    }

    @Override
    public PaymentModeRouter paymentModeRouter() {
      return routerProvider.get();
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.paymentConfigRepo());
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.paytmRepo());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(dependencies.porterUIUtility());
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(dependencies.sendLanlaTix());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(dependencies.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(dependencies.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(dependencies.viewElemFactory());
    }

    /**
     * The injected presenter is the bound view, taken from presenterProvider. uiUtility is fetched
     * from the parent on every call, not cached.
     */
    @Override
    public void inject(PaymentModeInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      PaymentModeInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(dependencies.porterUIUtility()));
    }

    /**
     * These providers re-read the parent on every get() and do not cache. A null from the parent
     * fails at that point.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final PaymentModeBuilder.Dependencies2 dependencies;

      public ViewElemFactoryProvider(PaymentModeBuilder.Dependencies2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final PaymentModeBuilder.Dependencies2 dependencies;

      public StackFactoryProvider(PaymentModeBuilder.Dependencies2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final PaymentModeBuilder.Dependencies2 dependencies;

      public AnalyticsManagerProvider(PaymentModeBuilder.Dependencies2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.analyticsManager());
      }
    }
  }
}
