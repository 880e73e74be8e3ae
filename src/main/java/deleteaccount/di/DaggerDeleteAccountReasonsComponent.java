package deleteaccount.di;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor;

import app.deleteaccount.ui.DeleteAccountReasonsParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.util3.HttpClientProvider;
import app.resources.BaseViewProvider;
import app.feedback3.FeedbackView2;
import app.ui.controls.UiController;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
"unchecked",
"rawtypes",
"nullness"
})
public final class DaggerDeleteAccountReasonsComponent {
  // Entry point for building the component. All four builder setters must be called before
  // build(), in any order.
  public static DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent.Builder builder() {
    return new Builder();
  }

  // Collects the inputs for one component. Each setter rejects null at once, so build() can only
  // find a value unset, never null.
  public static final class Builder implements DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent.Builder {
    public DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public DeleteAccountReasonsParams params;

    public DeleteAccountReasonListener listener;

    public DeleteAccountReasonsView view;

    @Override
    public Builder parentComponent(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(DeleteAccountReasonsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(DeleteAccountReasonListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(DeleteAccountReasonsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent build() {
      // Throws if any input was never set. The checks run in this order, so when several are
      // missing the params one is reported first.
      Preconditions.checkBuilderRequirement(params, DeleteAccountReasonsParams.class);
      Preconditions.checkBuilderRequirement(listener, DeleteAccountReasonListener.class);
      Preconditions.checkBuilderRequirement(view, DeleteAccountReasonsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DeleteAccountReasonsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, params, listener, view);
    }
  }

  // Reads the parent's factory on every get() instead of holding it. A null from the parent throws
  // here rather than later in a consumer.
  public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public ViewElemFactoryProvider(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ProvidedStackFactory get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }
  }

  public static final class StackFactoryProvider implements Provider<StackFactory> {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public StackFactoryProvider(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public StackFactory get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }
  }

  public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public AnalyticsManagerProvider(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }
  }

  // Holds the wiring for one delete-account-reasons screen. Providers wrapped in DoubleCheck hand
  // out one instance for the component's life; the rest are instance holders or re-read the
  // parent.
  public static final class ComponentImpl implements DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public final Provider<DeleteAccountReasonsInteractor> interactorProvider;

    public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor> interactorMPProvider;

    public final Factory viewFactory;

    public final Provider<FeedbackView2> viewProvider;

    public final Provider<BaseViewProvider> viewModelProvider;

    public final Factory componentFactory;

    public final Factory parentComponentFactory;

    public final Factory paramsFactory;

    public final StackFactoryProvider stackFactoryProvider;

    public final RouterControllerFactory routerHelper;

    public final Provider<DeleteAccountReasonsRouter> routerProvider;

    public ComponentImpl(DeleteAccountReasonsBuilder.ParentComponent parentComponent, DeleteAccountReasonsParams paramsParam,
        DeleteAccountReasonListener listenerParam, DeleteAccountReasonsView viewParam) {
      this.parentComponent = parentComponent;
      this.viewFactory = InstanceFactory.create(viewParam);
      // The same view object is handed out here as the FeedbackView2 presenter.
      this.viewProvider = DoubleCheck.provider(viewFactory);
      // Passes this before the constructor ends. It is only read when the router is first
      // requested, and by then every field is set.
      this.componentFactory = InstanceFactory.create(this);
      this.parentComponentFactory = InstanceFactory.create(parentComponent);
      this.paramsFactory = InstanceFactory.create(paramsParam);
      // Field order matters: each provider is built from ones assigned above, so moving a line
      // below its consumer passes null in. The shared interactor is created once and reused by
      // interactorMP() and the UI interactor.
      this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(parentComponentFactory, viewProvider, paramsFactory, InstanceFactory.create(listenerParam)));
      this.interactorMPProvider = DoubleCheck.provider(DeleteAccountReasonsInteractorFactory.create(interactorProvider, viewProvider));
      ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponent);
      this.routerHelper = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      this.viewModelProvider = DoubleCheck.provider(ViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Created last because it depends on almost every provider above. routerHelper is not
      // wrapped in DoubleCheck, unlike the view model and interactors.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentFactory, viewFactory, interactorMPProvider, routerHelper, stackFactoryProvider, viewModelProvider));
    }

    /**
     * For UI interactors built outside this component. Those from interactorMPProvider already
     * have the presenter set.
     */
    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor uiInteractor) {
      PresenterInjector.injectPresenter(uiInteractor, viewProvider.get());
    }

    /**
     * Returns the shared interactor, the same instance the UI interactor wraps.
     */
    @Override
    public DeleteAccountReasonsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public DeleteAccountReasonsRouter router() {
      return routerProvider.get();
    }

    /**
     * These pass-throughs re-read the parent on every call. A null from the parent throws instead
     * of being returned.
     */
    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(parentComponent.activity()); }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentComponent.application()); }
    @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(parentComponent.context()); }
    @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.androidActivity()); }
    @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity()); }
    @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo()); }
    @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider()); }
    @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider()); }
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
    @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()); }
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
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
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }
  }
}
