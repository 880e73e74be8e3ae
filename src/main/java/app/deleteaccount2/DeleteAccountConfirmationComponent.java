package app.deleteaccount2;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor;

import analytics2.AnalyticsTracker;

import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency;
import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent;

import app.deleteaccount4.DeleteAccountCallbacks;
import app.deleteaccount4.DeleteAccountConfirmationParams;

import app.account.AccountDeletionRepository;
import app.accountdeletion2.AccountDeletionView;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Wires the delete account confirmation screen; each component builds its own graph from the four
 * builder inputs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountConfirmationComponent {
  // Returns a new builder; all four inputs must be set before build() succeeds.
  public static DeleteAccountConfirmationParentComponent.Builder builder() {
    return new Builder();
  }

  // Providers wrapped in DoubleCheck give one instance for the life of this component; the rest
  // hold fixed instances or ask the parent on every call.
  public static final class DeleteAccountConfirmationComponentImpl implements DeleteAccountConfirmationParentComponent {
    public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

    public final Factory viewProvider;

    public final Provider<AccountDeletionView> presenterProvider;

    public final Factory selfProvider;

    public final Factory parentComponentProvider;

    public final Factory listenerProvider;

    public final Factory paramsProvider;

    public final Provider<AccountDeletionRepository> requestServiceProvider;

    public final Provider<DeleteAccountConfirmationInteractor> interactorMPProvider;

    public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor> interactorProvider;

    public final RouterControllerFactory itemRouterControllerFactoryProvider;

    public final StackFactoryProvider stackFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider2;

    public final Provider<DeleteAccountConfirmationRouter> routerProvider;

    /**
     * Fields are built in dependency order: each factory receives only providers already assigned
     * above it, so moving a line above its inputs would pass a null provider.
     */
    @SuppressWarnings("unchecked")
    public DeleteAccountConfirmationComponentImpl(DeleteAccountConfirmationDependency deleteAccountConfirmationDependencyParam, DeleteAccountCallbacks listenerParam, DeleteAccountConfirmationParams paramsParam, DeleteAccountConfirmationView viewParam) {

      this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependencyParam;
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself acts as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // Lets the router receive this component as its builder.
      this.selfProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(deleteAccountConfirmationDependencyParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Cached, so the interactor always sees the same repository.
      this.requestServiceProvider = DoubleCheck.provider(RequestServiceFactory.create(parentComponentProvider));
      this.interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, requestServiceProvider));
      // Wraps the cached interactor from interactorMPProvider, so both interactor types share one
      // underlying instance.
      this.interactorProvider = DoubleCheck.provider(InjectedInteractorFactory.create(interactorMPProvider, presenterProvider));
      // Not cached; every get asks the parent again.
      ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(deleteAccountConfirmationDependencyParam);
      this.stackFactoryProvider = new StackFactoryProvider(deleteAccountConfirmationDependencyParam);
      // Receives the same stackFactoryProvider that the router is given below.
      this.itemRouterControllerFactoryProvider = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(deleteAccountConfirmationDependencyParam)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, viewProvider, interactorProvider, itemRouterControllerFactoryProvider, stackFactoryProvider, viewProvider2));

    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor interactor) {
      // Uses the cached presenter, which is the view instance passed to the builder.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());

    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // Throws if the parent returns null instead of passing null on; the other parent accessors
      // below follow the same rule.
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appLanguageRepo());
    }
    @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.activity()); }
    @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.application()); }
    @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.context()); }
    @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.androidActivity()); }
    @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appCompatActivity()); }
    @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableAppLanguageRepo()); }
    @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.resourceProvider()); }
    @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.basicHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.omsHttpClientProvider()); }
    @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.gatewayHttpClientProvider()); }
    @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.installationRepo()); }
    @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.loggedInPrefs()); }
    @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.porterUIUtility()); }
    @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.porterCrashlytics()); }
    @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.connectivityProvider()); }
    @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.analytics()); }
    @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.eldaLioDataConfig()); }
    @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.unhandledNotificationProvider()); }
    @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.handledNotificationProvider()); }
    @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.orderRelatedNotificationsProvider()); }
    @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.sendbirdNotificationRepo()); }
    @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.driverFirebaseAppProvider()); }
    @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.rootPrefs()); }
    @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.firebaseAuthInitializer()); }
    @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.dataRefreshNotificationRepo()); }
    @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.cmsDocRepo()); }
    @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.featureConfigRepo()); }
    @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.proterAlvotiaEventManager()); }
    @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.dateTimeUtility()); }
    @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appStringsRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.customerWrapper()); }
    @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.resolvingLocationService()); }
    @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.lastLocationRepo()); }
    @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.lastLocationRepoMP()); }
    @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.workflowRepo()); }
    @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.sendbirdPushHandler()); }
    @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.customerApiInterface()); }
    @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableActiveChatRepo()); }
    @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableChatInfoRepo()); }
    @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.activeChatRepo()); }
    @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.chatInfoRepo()); }
    @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.coroutineExceptionHandler()); }
    @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.coroutineScope()); }
    @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.firebaseAuthenticator()); }
    @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.showExceptionMessage()); }
    @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appCallExecutorComponents()); }
    @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.permissionChecker()); }
    @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.notificationManagerMP()); }
    @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.deeplinkWebUrlConfigProvider()); }
    @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableUserPropertiesRepo()); }
    @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mapJsonConfigRepo()); }
    @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.customerDatabase()); }
    @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableMoEngageUserPropertiesRepo()); }
    @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.porterApplication()); }
    @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.canLogRealtimeEvents()); }
    @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableMoEngageAdditionalUserPropertiesRepo()); }
    @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.analyticsEventPublisher()); }
    @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appIntegrityManager()); }
    @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.riveInitRepo()); }
    @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableIxtelinUserAttributeRepo()); }
    @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.userConfigRepo()); }
    @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.resolvingPermissionCheckerMP()); }
    @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.preComputationRepo()); }
    @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.adjustEventTracker()); }
    @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.activityResultStream()); }
    @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableCustomerPropertiesRepo()); }
    @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableLastApiConnectivityErrorRepo()); }
    @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.countryRepo()); }
    @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appState()); }
    @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.relaunchApp()); }
    @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appLifeCycleEventStream()); }
    @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.reverseGeocodeService()); }
    @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.clearCache()); }
    @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.mutableIdsRepo()); }
    @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.validateMobile()); }
    @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.eventRecorder()); }
    @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.getExponentialThrottleConfig()); }
    @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.updateOrderEldeNoRepo()); }
    @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.uiUtilityMP()); }
    @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.stringProvider()); }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.interactorCoroutineExceptionHandler());
    }

    @Override
    public DeleteAccountConfirmationInteractor interactorMP() {
      // Returns the same instance on every call within this component.
      return interactorMPProvider.get();
    }

    @Override
    public DeleteAccountConfirmationRouter router() {
      // Returns the same router on every call; it is built on first use, after its inputs exist.
      return routerProvider.get();
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.viewElemFactory());
    }

    /**
     * Asks the parent on each get and keeps nothing.
     */
    @SuppressWarnings("unchecked")
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

      public AnalyticsManagerProvider(DeleteAccountConfirmationDependency deleteAccountConfirmationDependency) {
        this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.analyticsManager());
      }
    }

    /**
     * Asks the parent on each get; used both for the router controller factory and for the router.
     */
    @SuppressWarnings("unchecked")
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

      public StackFactoryProvider(DeleteAccountConfirmationDependency deleteAccountConfirmationDependency) {
        this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependency;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.stackFactory());
      }
    }

    /**
     * Asks the parent on each get and keeps nothing.
     */
    @SuppressWarnings("unchecked")
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

      public ViewElemFactoryProvider(DeleteAccountConfirmationDependency deleteAccountConfirmationDependency) {
        this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependency;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.viewElemFactory());
      }
    }
  }

  // Setters reject null immediately; calling a setter twice keeps the last value.
  public static final class Builder implements DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent.Builder {
    public DeleteAccountCallbacks listener;

    public DeleteAccountConfirmationParams params;

    public DeleteAccountConfirmationView view;

    public DeleteAccountConfirmationDependency parentComponent;

    @Override
    public Builder listener(DeleteAccountCallbacks listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(DeleteAccountConfirmationParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(DeleteAccountConfirmationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(DeleteAccountConfirmationDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DeleteAccountConfirmationParentComponent build() {
      // All four checks run before construction, so a missing input fails here rather than later
      // inside a provider.
      Preconditions.checkBuilderRequirement(listener, DeleteAccountCallbacks.class);
      Preconditions.checkBuilderRequirement(params, DeleteAccountConfirmationParams.class);
      Preconditions.checkBuilderRequirement(view, DeleteAccountConfirmationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DeleteAccountConfirmationDependency.class);
      return new DeleteAccountConfirmationComponentImpl(parentComponent, listener, params, view);
    }
  }
}
