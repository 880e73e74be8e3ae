package app.pelvora;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView;

import app.ui.binding2.MibeRenDetailsBinding;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.flux.InteractorCoroutineExceptionHandler;
import app.availability2.BooleanFlowUpdater;
import app.util3.HttpClientProvider;
import app.notification.permission.ResolveNotificationPermission;
import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Dependency graph for live-trip details, built from a parent dependency plus the interactor, view
 * and binding the caller supplies.
 */
public final class MibeRenDetailsDaggerComponent {

    /**
     * Collects the four inputs. Each setter rejects null at once, and build rejects any input
     * never set, so a component is never made with a piece missing.
     */
    public static final class ComponentBuilder implements MibeRenDetailsBuilder.Component.Builder {

        public MibeRenDetailsView view;

        public MibeRenDetailsInteractor interactor;

        public MibeRenDetailsBuilder.MibeRenDetailsDependency dependency;

        public MibeRenDetailsBinding binding;

        public ComponentBuilder viewTyped(MibeRenDetailsView view) {
            // Checking here makes a null fail at the call site rather than later at build time.
            this.view = (MibeRenDetailsView) Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MibeRenDetailsBuilder.Component build() {
            // The check order only decides which missing input is reported first.
            Preconditions.checkBuilderRequirement(this.interactor, MibeRenDetailsInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, MibeRenDetailsView.class);
            Preconditions.checkBuilderRequirement(this.binding, MibeRenDetailsBinding.class);
            Preconditions.checkBuilderRequirement(this.dependency, MibeRenDetailsBuilder.MibeRenDetailsDependency.class);
            return new ComponentImpl(this.dependency, this.interactor, this.view, this.binding);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder bindView(MibeRenDetailsBinding mibeRenDetailsBinding) {
            return bindViewTyped(mibeRenDetailsBinding);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder interactor(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
            return interactorTyped(mibeRenDetailsInteractor);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder parentComponent(MibeRenDetailsBuilder.MibeRenDetailsDependency mibeRenDetailsDependency) {
            return parentComponentTyped(mibeRenDetailsDependency);
        }

        @Override
        public MibeRenDetailsBuilder.Component.Builder view(MibeRenDetailsView mibeRenDetailsView) {
            return viewTyped(mibeRenDetailsView);
        }

        public ComponentBuilder bindViewTyped(MibeRenDetailsBinding mibeRenDetailsBinding) {
            this.binding = (MibeRenDetailsBinding) Preconditions.checkNotNull(mibeRenDetailsBinding);
            return this;
        }

        public ComponentBuilder interactorTyped(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
            this.interactor = (MibeRenDetailsInteractor) Preconditions.checkNotNull(mibeRenDetailsInteractor);
            return this;
        }

        public ComponentBuilder parentComponentTyped(MibeRenDetailsBuilder.MibeRenDetailsDependency mibeRenDetailsDependency) {
            this.dependency = (MibeRenDetailsBuilder.MibeRenDetailsDependency) Preconditions.checkNotNull(mibeRenDetailsDependency);
            return this;
        }
    }

    public static final class ComponentImpl implements MibeRenDetailsBuilder.Component {
        public final Provider<BottomSheetPresenter> presenterProvider;
        public final MibeRenDetailsBuilder.MibeRenDetailsDependency dependency;
        public final Factory componentFactory;
        public final Factory bindingFactory;

        public final Provider<MibeRenDetailsRouter> routerProvider;

        public ComponentImpl(MibeRenDetailsBuilder.MibeRenDetailsDependency mibeRenDetailsDependency, MibeRenDetailsInteractor mibeRenDetailsInteractor, MibeRenDetailsView mibeRenDetailsView, MibeRenDetailsBinding mibeRenDetailsBinding) {
            this.dependency = mibeRenDetailsDependency;
            // the view itself serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) InstanceFactory.create(mibeRenDetailsView));
            // The component registers itself as a factory so the router can be given the component
            // that created it.
            Factory componentInstance = InstanceFactory.create(this);
            this.componentFactory = componentInstance;
            Factory bindingInstance = InstanceFactory.create(mibeRenDetailsBinding);
            this.bindingFactory = bindingInstance;
            // DoubleCheck memoizes, so the router is created on first request and the same
            // instance is returned afterwards. Arguments go in the order component, binding,
            // interactor.
            this.routerProvider = DoubleCheck.provider(MibeRenDetailsRouterFactory.create(componentInstance, bindingInstance, InstanceFactory.create(mibeRenDetailsInteractor)));
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            // Values from the parent dependency are fetched on every call and not cached here; a
            // null from the parent is rejected.
            return (AnalyticsEventPublisher) Preconditions.checkNotNullFromComponent(this.dependency.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.dependency.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return (LocaleSettings) Preconditions.checkNotNullFromComponent(this.dependency.appLanguageRepo());
        }
        @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(this.dependency.activity()); }
        @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(this.dependency.application()); }
        @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(this.dependency.context()); }
        @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(this.dependency.androidActivity()); }
        @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(this.dependency.appCompatActivity()); }
        @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.resourceProvider()); }
        @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.basicHttpClientProvider()); }
        @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.gatewayHttpClientProvider()); }
        @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.installationRepo()); }
        @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(this.dependency.loggedInPrefs()); }
        @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(this.dependency.porterUIUtility()); }
        @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(this.dependency.porterCrashlytics()); }
        @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.connectivityProvider()); }
        @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(this.dependency.analytics()); }
        @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(this.dependency.eldaLioDataConfig()); }
        @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.unhandledNotificationProvider()); }
        @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.handledNotificationProvider()); }
        @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.orderRelatedNotificationsProvider()); }
        @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.sendbirdNotificationRepo()); }
        @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(this.dependency.stackFactory()); }
        @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.driverFirebaseAppProvider()); }
        @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(this.dependency.rootPrefs()); }
        @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(this.dependency.firebaseAuthInitializer()); }
        @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.dataRefreshNotificationRepo()); }
        @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.cmsDocRepo()); }
        @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.featureConfigRepo()); }
        @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(this.dependency.proterAlvotiaEventManager()); }
        @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(this.dependency.dateTimeUtility()); }
        @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.appStringsRepo()); }
        @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(this.dependency.customerWrapper()); }
        @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(this.dependency.resolvingLocationService()); }
        @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.lastLocationRepo()); }
        @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(this.dependency.lastLocationRepoMP()); }
        @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.workflowRepo()); }
        @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(this.dependency.sendbirdPushHandler()); }
        @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(this.dependency.customerApiInterface()); }
        @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableActiveChatRepo()); }
        @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableChatInfoRepo()); }
        @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.activeChatRepo()); }
        @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.chatInfoRepo()); }
        @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(this.dependency.coroutineExceptionHandler()); }
        @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(this.dependency.coroutineScope()); }
        @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(this.dependency.firebaseAuthenticator()); }
        @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(this.dependency.showExceptionMessage()); }
        @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(this.dependency.appCallExecutorComponents()); }
        @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(this.dependency.permissionChecker()); }
        @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(this.dependency.notificationManagerMP()); }
        @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.deeplinkWebUrlConfigProvider()); }
        @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableUserPropertiesRepo()); }
        @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mapJsonConfigRepo()); }
        @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(this.dependency.customerDatabase()); }
        @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableMoEngageUserPropertiesRepo()); }
        @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(this.dependency.porterApplication()); }
        @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(this.dependency.canLogRealtimeEvents()); }
        @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableMoEngageAdditionalUserPropertiesRepo()); }
        @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(this.dependency.appIntegrityManager()); }
        @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.riveInitRepo()); }
        @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableIxtelinUserAttributeRepo()); }
        @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.userConfigRepo()); }
        @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(this.dependency.resolvingPermissionCheckerMP()); }
        @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.preComputationRepo()); }
        @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(this.dependency.adjustEventTracker()); }
        @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(this.dependency.activityResultStream()); }
        @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableCustomerPropertiesRepo()); }
        @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableLastApiConnectivityErrorRepo()); }
        @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.countryRepo()); }
        @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(this.dependency.appState()); }
        @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(this.dependency.relaunchApp()); }
        @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(this.dependency.appLifeCycleEventStream()); }
        @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(this.dependency.reverseGeocodeService()); }
        @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(this.dependency.clearCache()); }
        @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.mutableIdsRepo()); }
        @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(this.dependency.validateMobile()); }
        @Override public app.provider.ProvidedStackFactory viewElemFactory() { return Preconditions.checkNotNullFromComponent(this.dependency.viewElemFactory()); }
        @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(this.dependency.eventRecorder()); }
        @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(this.dependency.getExponentialThrottleConfig()); }
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(this.dependency.updateOrderEldeNoRepo()); }
        @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(this.dependency.uiUtilityMP()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(this.dependency.stringProvider()); }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return (InteractorCoroutineExceptionHandler) Preconditions.checkNotNullFromComponent(this.dependency.interactorCoroutineExceptionHandler());
        }

        @Override
        public MibeRenDetailsRouter mibeRenDetailsRouter() {
            return this.routerProvider.get();
        }

        @Override
        public MutableLocaleSettings mutableAppLanguageRepo() {
            return (MutableLocaleSettings) Preconditions.checkNotNullFromComponent(this.dependency.mutableAppLanguageRepo());
        }

        @Override
        public BooleanFlowUpdater mutableNotificationPermissionStream() {
            return (BooleanFlowUpdater) Preconditions.checkNotNullFromComponent(this.dependency.mutableNotificationPermissionStream());
        }

        @Override
        public HttpClientProvider omsHttpClientProvider() {
            return (HttpClientProvider) Preconditions.checkNotNullFromComponent(this.dependency.omsHttpClientProvider());
        }

        @Override
        public ResolveNotificationPermission resolveNotificationPermission() {
            return (ResolveNotificationPermission) Preconditions.checkNotNullFromComponent(this.dependency.resolveNotificationPermission());
        }

        @Override
        public void inject(MibeRenDetailsInteractor mibeRenDetailsInteractor) {
            // Both presenter fields get the same memoized view instance, since presenterProvider
            // returns it on every get.
            PresenterInjector.injectPresenter(mibeRenDetailsInteractor, this.presenterProvider.get());
            PlatformPresenterInjector.injectPlatformPresenter(mibeRenDetailsInteractor, this.presenterProvider.get());
        }
    }

    /**
     * Entry point. All four inputs must be set before build.
     */
    public static MibeRenDetailsBuilder.Component.Builder builder() {
        return new ComponentBuilder();
    }
}
