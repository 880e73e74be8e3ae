package app.ralvofen;

import analytics2.AnalyticsTracker;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import appstrings.repo.AppStringRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.language4.LocaleSettings;

import ralrarel.RalraRelView;

import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenInteractor;
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView;

public final class RalvoFenComponent {
    public static RalvoFenBuilder.RalvoFenComponent.Builder builder() {
        return new Builder();
    }

    public static final class RalvoFenComponentImpl implements RalvoFenBuilder.RalvoFenComponent {
        public final RalvoFenBuilder.ParentComponent parentComponent;
        public final Provider<RalvoFenRouter> ralvoFenRouterProvider;
        public final Factory componentProvider;
        public final Provider<RalraRelView> presenterProvider;
        public final Factory viewProvider;

        /**
         * All wiring happens here, so every provider is set before build() returns. Statement
         * order matters because each line reads fields assigned above it.
         */
        public RalvoFenComponentImpl(RalvoFenBuilder.ParentComponent parentComponent, RalvoFenInteractor interactor, RalvoFenView view) {
            this.parentComponent = parentComponent;
            this.viewProvider = InstanceFactory.create(view);
            // The presenter is the view instance itself, cached by DoubleCheck. inject() passes it
            // to the interactor as its presenter.
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            // The component wraps itself before its constructor finishes. The router factory reads
            // this only inside its own get(), which runs on the first router request, after
            // construction.
            this.componentProvider = InstanceFactory.create(this);
            // Arguments follow create(component, view, interactor). DoubleCheck builds the router
            // on the first ralvoFenRouter() call and returns that same instance
            // afterward.
            this.ralvoFenRouterProvider = DoubleCheck.provider(RalvoFenRouterFactory.create(this.componentProvider, this.viewProvider, InstanceFactory.create(interactor)));
        }

        /**
         * Each parent accessor below forwards to the parent component. It throws rather than
         * returning null if the parent supplies null.
         */
        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
        @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(this.parentComponent.activity()); }
        @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(this.parentComponent.application()); }
        @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(this.parentComponent.context()); }
        @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity()); }
        @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(this.parentComponent.appCompatActivity()); }
        @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableAppLanguageRepo()); }
        @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.resourceProvider()); }
        @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.basicHttpClientProvider()); }
        @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.omsHttpClientProvider()); }
        @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.gatewayHttpClientProvider()); }
        @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.installationRepo()); }
        @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(this.parentComponent.loggedInPrefs()); }
        @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(this.parentComponent.porterUIUtility()); }
        @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(this.parentComponent.porterCrashlytics()); }
        @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.connectivityProvider()); }
        @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()); }
        @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(this.parentComponent.eldaLioDataConfig()); }
        @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.unhandledNotificationProvider()); }
        @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.handledNotificationProvider()); }
        @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.orderRelatedNotificationsProvider()); }
        @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.sendbirdNotificationRepo()); }
        @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory()); }
        @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.driverFirebaseAppProvider()); }
        @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(this.parentComponent.rootPrefs()); }
        @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(this.parentComponent.firebaseAuthInitializer()); }
        @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.dataRefreshNotificationRepo()); }
        @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.cmsDocRepo()); }
        @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.featureConfigRepo()); }
        @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(this.parentComponent.proterAlvotiaEventManager()); }
        @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(this.parentComponent.dateTimeUtility()); }
        @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(this.parentComponent.customerWrapper()); }
        @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingLocationService()); }
        @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.lastLocationRepo()); }
        @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(this.parentComponent.lastLocationRepoMP()); }
        @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.workflowRepo()); }
        @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(this.parentComponent.sendbirdPushHandler()); }
        @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(this.parentComponent.customerApiInterface()); }
        @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableActiveChatRepo()); }
        @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableChatInfoRepo()); }
        @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.activeChatRepo()); }
        @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.chatInfoRepo()); }
        @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineExceptionHandler()); }
        @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineScope()); }
        @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(this.parentComponent.firebaseAuthenticator()); }
        @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(this.parentComponent.showExceptionMessage()); }
        @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(this.parentComponent.appCallExecutorComponents()); }
        @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(this.parentComponent.permissionChecker()); }
        @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(this.parentComponent.notificationManagerMP()); }
        @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.deeplinkWebUrlConfigProvider()); }
        @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableUserPropertiesRepo()); }
        @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mapJsonConfigRepo()); }
        @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(this.parentComponent.customerDatabase()); }
        @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableMoEngageUserPropertiesRepo()); }
        @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(this.parentComponent.porterApplication()); }
        @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(this.parentComponent.canLogRealtimeEvents()); }
        @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableMoEngageAdditionalUserPropertiesRepo()); }
        @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher()); }
        @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(this.parentComponent.appIntegrityManager()); }
        @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.riveInitRepo()); }
        @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableIxtelinUserAttributeRepo()); }
        @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.userConfigRepo()); }
        @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionCheckerMP()); }
        @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.preComputationRepo()); }
        @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(this.parentComponent.adjustEventTracker()); }
        @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream()); }
        @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableCustomerPropertiesRepo()); }
        @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableLastApiConnectivityErrorRepo()); }
        @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.countryRepo()); }
        @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(this.parentComponent.appState()); }
        @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(this.parentComponent.relaunchApp()); }
        @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(this.parentComponent.appLifeCycleEventStream()); }
        @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(this.parentComponent.reverseGeocodeService()); }
        @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(this.parentComponent.clearCache()); }
        @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.mutableIdsRepo()); }
        @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(this.parentComponent.validateMobile()); }
        @Override public app.provider.ProvidedStackFactory viewElemFactory() { return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory()); }
        @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(this.parentComponent.getExponentialThrottleConfig()); }
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.updateOrderEldeNoRepo()); }
        @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.stringProvider()); }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public void inject(RalvoFenInteractor ralvoFenInteractor) {
            rib.PresenterInjector.injectPresenter(ralvoFenInteractor, this.presenterProvider.get());
        }

        @Override
        public RalvoFenRouter ralvoFenRouter() {
            return this.ralvoFenRouterProvider.get();
        }
    }

    public static final class Builder implements RalvoFenBuilder.RalvoFenComponent.Builder {
        public RalvoFenInteractor interactor;
        public RalvoFenBuilder.ParentComponent parentComponent;
        public RalvoFenView view;

        @Override
        public RalvoFenBuilder.RalvoFenComponent build() {
            // build() throws, naming the missing type, if any of the three setters was never
            // called. The setters reject null themselves, so the constructor always receives
            // non-null arguments.
            Preconditions.checkBuilderRequirement(this.interactor, RalvoFenInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, RalvoFenView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, RalvoFenBuilder.ParentComponent.class);
            return new RalvoFenComponentImpl(this.parentComponent, this.interactor, this.view);
        }

        @Override
        public Builder interactor(RalvoFenInteractor ralvoFenInteractor) {
            this.interactor = Preconditions.checkNotNull(ralvoFenInteractor);
            return this;
        }

        @Override
        public Builder parentComponent(RalvoFenBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(RalvoFenView ralvoFenView) {
            this.view = Preconditions.checkNotNull(ralvoFenView);
            return this;
        }
    }
}
