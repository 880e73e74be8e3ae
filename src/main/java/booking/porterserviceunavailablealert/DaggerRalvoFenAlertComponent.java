package booking.porterserviceunavailablealert;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import app.base.activity.BaseRibActivity;

import app.sheet.SheetDismissController;

import analytics2.AnalyticsTracker;

import appstrings.repo.AppStringRepo;

import app.ui.binding2.ServiceUnavailableAlertBinding;

import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertInteractor;
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import rib.PresenterInjector;


/**
 * Wires the alert's interactor, view, binding and parent dependencies into one component.
 * Instances are only made through builder().
 */
public final class DaggerRalvoFenAlertComponent {
    public static RalvoFenAlertBuilder.RalvoFenAlertComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the four inputs the component needs. Each setter rejects null at once, and calling
     * a setter again replaces the earlier value.
     */
    public static final class Builder implements RalvoFenAlertBuilder.RalvoFenAlertComponent.Builder {
        public RalvoFenAlertInteractor interactor;
        public RalvoFenAlertView view;
        public ServiceUnavailableAlertBinding bindView;
        public RalvoFenAlertBuilder.ParentDependencies parentComponent;

        @Override
        public Builder bindView(ServiceUnavailableAlertBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public Builder interactor(RalvoFenAlertInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(RalvoFenAlertBuilder.ParentDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(RalvoFenAlertView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RalvoFenAlertBuilder.RalvoFenAlertComponent build() {
            // All four inputs are checked before construction, so an unset input fails here rather
            // than later inside a provider's get().
            Preconditions.checkBuilderRequirement(interactor, RalvoFenAlertInteractor.class);
            Preconditions.checkBuilderRequirement(view, RalvoFenAlertView.class);
            Preconditions.checkBuilderRequirement(bindView, ServiceUnavailableAlertBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, RalvoFenAlertBuilder.ParentDependencies.class);
            return new RalvoFenAlertComponentImpl(parentComponent, interactor, view, bindView);
        }
    }

    /**
     * DoubleCheck-wrapped providers yield one shared instance per component. The parent-backed
     * accessors cache nothing and ask parentComponent on every call.
     */
    public static final class RalvoFenAlertComponentImpl implements RalvoFenAlertBuilder.RalvoFenAlertComponent {
        public final RalvoFenAlertBuilder.ParentDependencies parentComponent;
        public final Factory viewProvider;
        public final Provider<SheetDismissController> presenterProvider;
        public final Factory componentProvider;
        public final Factory bindViewProvider;
        public final Factory interactorProvider;
        public final ViewRouterFactory modalElemFactoryProvider;
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Provider<RalvoFenAlertRouter> routerProvider;

        @Override
        public void inject(RalvoFenAlertInteractor interactor) {
            // presenterProvider is memoized, so every inject call hands over the same view object.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public RalvoFenAlertComponentImpl(RalvoFenAlertBuilder.ParentDependencies parentComponent, RalvoFenAlertInteractor interactor,
                RalvoFenAlertView view, ServiceUnavailableAlertBinding bindView) {
            this.parentComponent = parentComponent;
            // One provider serves both the presenter and the base view factory, so both work with
            // the same view instance.
            viewProvider = InstanceFactory.create(view);
            // the view doubles as the interactor's presenter
            presenterProvider = DoubleCheck.provider(viewProvider);
            // The component passes itself to the router. The router is only built on the first
            // routerProvider.get(), which runs after this constructor has finished.
            componentProvider = InstanceFactory.create(this);
            bindViewProvider = InstanceFactory.create(bindView);
            interactorProvider = InstanceFactory.create(interactor);
            // This provider is not wrapped in DoubleCheck. Each resolution goes back through
            // ViewElemFactoryProvider to the parent.
            modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            // Memoized so the router and any later caller share one BaseViewProvider built from
            // the same view and tracker.
            baseViewProvider = DoubleCheck.provider(RalvoFenAlertViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
            // This reads the four providers assigned above, so it must stay after them.
            routerProvider = DoubleCheck.provider(RalvoFenAlertRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, modalElemFactoryProvider, baseViewProvider));
        }

        @Override
        public BaseRibActivity activity() {
            // This accessor and the ones below delegate to parentComponent on each call and keep
            // no copy here.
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
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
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
        public RalvoFenAlertRouter ralvoFenAlertRouter() {
            // Returns the same router on every call; it is built on the first request.
            return routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        /**
         * Defers parentComponent.viewElemFactory() until get() runs, so the parent is not queried
         * while the component is being constructed.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RalvoFenAlertBuilder.ParentDependencies parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(RalvoFenAlertBuilder.ParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Defers the parent's analytics tracker until the view factory resolves it.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RalvoFenAlertBuilder.ParentDependencies parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(RalvoFenAlertBuilder.ParentDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
