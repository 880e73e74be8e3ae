package app.feedback4;

import analytics7.EventRecorder;

import app.cancellation.feedback.DrareLixPresenter;

import app.drarelix.DrareLixRepo;

import app.landevo.LandeVoParams;
import app.landevo.FeedbackListener;

import app.flux.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

import app.language4.LocaleSettings;

import app.ui.controls.UiController;

import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Holds the builder and the component implementation for the cancellation feedback home screen.
 */
public final class DrareLixComponent {

     /**
      * Every setter rejects null immediately, and build() throws if any of the five values was
      * never set.
      */
     public static final class Builder implements LandeVoBuilder.Component.ComponentBuilder {
         public LandeVoParams params;
         public FeedbackListener listener;
         public LandeVoInteractor interactor;
         public LandeVoView view;
         public LandeVoBuilder.Dependency parentComponent;

         /**
          * This interface method forwards to the setter, which returns the concrete Builder type.
          * The four methods below follow the same pattern.
          */
         public LandeVoBuilder.Component.ComponentBuilder interactor(LandeVoInteractor landeVoInteractor) {
             return setInteractor(landeVoInteractor);
         }

         public LandeVoBuilder.Component.ComponentBuilder listener(FeedbackListener feedbackListener) {
             return setListener(feedbackListener);
         }

         public LandeVoBuilder.Component.ComponentBuilder params(LandeVoParams landeVoParams) {
             return setParams(landeVoParams);
         }

         public LandeVoBuilder.Component.ComponentBuilder parentComponent(LandeVoBuilder.Dependency landeVoDependencies) {
             return setParentComponent(landeVoDependencies);
         }

         public LandeVoBuilder.Component.ComponentBuilder view(LandeVoView landeVoView) {
             return setView(landeVoView);
         }

         public Builder setInteractor(LandeVoInteractor landeVoInteractor) {
             interactor = Preconditions.checkNotNull(landeVoInteractor);
             return this;
         }

         public Builder setListener(FeedbackListener feedbackListener) {
             listener = Preconditions.checkNotNull(feedbackListener);
             return this;
         }

         public Builder setParams(LandeVoParams landeVoParams) {
             params = Preconditions.checkNotNull(landeVoParams);
             return this;
         }

         public Builder setParentComponent(LandeVoBuilder.Dependency landeVoDependencies) {
             parentComponent = Preconditions.checkNotNull(landeVoDependencies);
             return this;
         }

         public Builder setView(LandeVoView landeVoView) {
             view = Preconditions.checkNotNull(landeVoView);
             return this;
         }

         /**
          * The checks run in this order, so an error names the first unset value in the list.
          */
         public LandeVoBuilder.Component build() {
             Preconditions.checkBuilderRequirement(params, LandeVoParams.class);
             Preconditions.checkBuilderRequirement(listener, FeedbackListener.class);
             Preconditions.checkBuilderRequirement(interactor, LandeVoInteractor.class);
             Preconditions.checkBuilderRequirement(view, LandeVoView.class);
             Preconditions.checkBuilderRequirement(parentComponent, LandeVoBuilder.Dependency.class);
             return new ComponentImpl(parentComponent, interactor, view);
         }
     }

     /**
      * Each call returns a new, empty Builder.
      */
     public static LandeVoBuilder.Component.ComponentBuilder builder() {
         return new Builder();
     }

     /**
      * One instance is created per build(). Shared dependencies come from the parent component and
      * local ones from the builder values.
      */
     public static final class ComponentImpl implements LandeVoBuilder.Component {

         public final LandeVoBuilder.Dependency parentComponent;
         public final Factory viewProvider;
         public final Provider<DrareLixPresenter> presenterProvider;
         public final Factory componentInstance;
         public final Provider<LandeVoRouter> routerProvider;

         /**
          * Like the other parent accessors, this queries the parent on every call, and
          * checkNotNullFromComponent throws if the parent returns null.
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
         @Override public analytics2.AnalyticsTracker analyticsManager() { return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()); }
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
         @Override public app.provider.ProvidedStackFactory viewElemFactory() { return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory()); }
         @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
         @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
         @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

         @Override
         public void inject(LandeVoInteractor landeVoInteractor) {
             // The presenter comes from a cached provider, so every injected interactor receives
             // the same instance.
             PresenterInjector.injectPresenter(landeVoInteractor, (DrareLixPresenter) presenterProvider.get());
         }

         public ComponentImpl(LandeVoBuilder.Dependency landeVoDependencies, LandeVoInteractor landeVoInteractor, LandeVoView landeVoView) {
             parentComponent = landeVoDependencies;
             // This must be created before the two providers below, which read it.
             viewProvider = InstanceFactory.create(landeVoView);
             // The view instance also serves as the presenter.
             presenterProvider = DoubleCheck.provider(viewProvider);
             // This reference is taken before construction ends. The router factory reads it only
             // when the router is first requested, which happens after the constructor returns.
             componentInstance = InstanceFactory.create(this);
             // DoubleCheck keeps the first router it builds, so every later request returns that
             // same router.
             routerProvider = DoubleCheck.provider(RouterFactory.create(componentInstance, viewProvider, InstanceFactory.create(landeVoInteractor)));
         }

         @Override
         public LandeVoRouter landeVoRouter() {
             return routerProvider.get();
         }

         @Override
         public EventRecorder eventRecorder() {
             return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
         }

         @Override
         public DrareLixRepo landeVoRepo() {
             return Preconditions.checkNotNullFromComponent(parentComponent.landeVoRepo());
         }

         @Override
         public UiController uiUtilityMP() {
             return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
         }

         @Override
         public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
             return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
         }
     }

}
