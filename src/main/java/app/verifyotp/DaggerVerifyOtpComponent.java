package app.verifyotp;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpInteractor;
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.di4.AppComponent;
import app.verifyotp2.VerifyOtpBuildRequest;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import app.language4.LocaleSettings;
import app.connectivity2.WifiConnectivityMonitor;
import app.appupdate.ThrottleMechanismProvider;
import app.update.HardAppUpdate;
import app.update.analytics.AppUpdateAnalytics;
import app.base.activity.BaseRibActivity;
import app.prefs4.ReadWriteKeyedPrefs;
import app.otp.verify.OtpVerificationView;
import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Builds the verify-OTP scope. The only way in is builder(), and each call returns a fresh
 * Builder.
 */
public final class DaggerVerifyOtpComponent {
    public static VerifyOtpRouterBuilder.VerifyOtpComponent.ComponentFactory builder() {
        return new Builder();
    }

    /**
     * Collects the four inputs. Each setter rejects null at once and returns this, so calls can be
     * chained in any order, and a repeated call keeps the last value.
     */
    public static final class Builder implements VerifyOtpRouterBuilder.VerifyOtpComponent.ComponentFactory {
        public VerifyOtpInteractor interactor;
        public VerifyOtpView view;
        public VerifyOtpBuildRequest request;
        public VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;

        @Override
        public Builder interactor(VerifyOtpInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder request(VerifyOtpBuildRequest request) {
            this.request = Preconditions.checkNotNull(request);
            return this;
        }

        @Override
        public Builder view(VerifyOtpView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws if any of the four inputs was never set, even though only three of them reach the
         * component.
         */
        @Override
        public VerifyOtpRouterBuilder.VerifyOtpComponent build() {
            Preconditions.checkBuilderRequirement(interactor, VerifyOtpInteractor.class);
            Preconditions.checkBuilderRequirement(view, VerifyOtpView.class);
            Preconditions.checkBuilderRequirement(request, VerifyOtpBuildRequest.class);
            Preconditions.checkBuilderRequirement(parentComponent, VerifyOtpRouterBuilder.VerifyOtpDependencies.class);
            // The request is required but not handed to the component.
            return new VerifyOtpComponentImpl(parentComponent, interactor, view);
        }
    }

    /**
     * Within one instance the view, interactor and router stay fixed. Most other getters forward
     * to the parent on every call.
     */
    public static final class VerifyOtpComponentImpl implements VerifyOtpRouterBuilder.VerifyOtpComponent {
        public final VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;
        public final Factory viewFactory;
        public final Provider<OtpVerificationView> presenterProvider;
        public final Factory componentFactory;
        public final Factory interactorFactory;
        public final ScreenFactory elemWrapperFactoryProvider;
        public final Provider<BaseViewProvider> viewProvider;
        public final Provider<VerifyOtpRouter> routerProvider;

        /**
         * The view itself becomes the interactor's presenter, because presenterProvider only wraps
         * the view instance.
         */
        @Override
        public void inject(VerifyOtpInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        /**
         * Order matters here. viewFactory must exist before presenterProvider and viewProvider
         * wrap it, and every factory must exist before routerProvider is built from them.
         */
        public VerifyOtpComponentImpl(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent,
                VerifyOtpInteractor interactor, VerifyOtpView view) {
            this.parentComponent = parentComponent;
            viewFactory = InstanceFactory.create(view);
            presenterProvider = DoubleCheck.provider(viewFactory);
            // This wraps the component before the constructor finishes. It works because nothing
            // calls routerProvider.get() until construction is over.
            componentFactory = InstanceFactory.create(this);
            interactorFactory = InstanceFactory.create(interactor);
            elemWrapperFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
            // DoubleCheck memoises, so the first get() fixes the BaseViewProvider and its tracker
            // for this component. Later changes in the parent are not seen.
            viewProvider = DoubleCheck.provider(
                    ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
            // Also memoised, so verifyOtpRouter() returns the same router on every call.
            routerProvider = DoubleCheck.provider(VerifyOtpRouterFactory.create(componentFactory, viewFactory,
                    interactorFactory, elemWrapperFactoryProvider, viewProvider));
        }

        /**
         * Each pass-through below throws if the parent returns null, rather than handing the null
         * on.
         */
        @Override
        public BaseRibActivity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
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
        @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentComponent.analytics()); }
        @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.eldaLioDataConfig()); }
        @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.unhandledNotificationProvider()); }
        @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.handledNotificationProvider()); }
        @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.orderRelatedNotificationsProvider()); }
        @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo()); }
        @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory()); }
        @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.driverFirebaseAppProvider()); }
        @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAuthInitializer()); }
        @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.dataRefreshNotificationRepo()); }
        @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.cmsDocRepo()); }
        @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo()); }
        @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(parentComponent.proterAlvotiaEventManager()); }
        @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(parentComponent.dateTimeUtility()); }
        @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo()); }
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
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
        @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

        @Override
        public WifiConnectivityMonitor connectivityProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.connectivityProvider());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CustomerWrapper customerWrapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
        }

        /**
         * Nothing is cached here: every call builds a new HardAppUpdate and AppUpdateAnalytics
         * from the parent's current values. Assigning to AppComponent compiles only because the
         * dependencies type is an AppComponent.
         */
        @Override
        public HardAppUpdate hardAppUpdate() {
            AppComponent appComponent = parentComponent;
            return new HardAppUpdate(Preconditions.checkNotNullFromComponent(appComponent.androidActivity()),
                    Preconditions.checkNotNullFromComponent(appComponent.activityResultStream()),
                    new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(appComponent.analytics())));
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public ReadWriteKeyedPrefs rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public VerifyOtpRouter verifyOtpRouter() {
            return routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        /**
         * Reads the parent on every get(). Any caching is left to whoever wraps it.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Also reads the parent on every get(). It is reached only through the memoised
         * viewProvider, so in practice it is read once.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(VerifyOtpRouterBuilder.VerifyOtpDependencies parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
