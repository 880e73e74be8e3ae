package splash;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import app.update.analytics.AppUpdateAnalytics;

import app.ui.binding2.SplashBinding;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.root.splash.SplashInteractor;
import com.zenrevan.android.customerapp.root.splash.SplashView;

import app.connectivity2.WifiConnectivityMonitor;

import app.flux.InteractorCoroutineExceptionHandler;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import rib.PresenterInjector;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.prefs4.ReadWriteKeyedPrefs;

import app.splash3.SplashAnimationView;

import app.appupdate.ThrottleMechanismProvider;

import analytics.AnalyticsEventPublisher;

import app.update.HardAppUpdate;

import app.resources.BaseViewProvider;

/**
 * Splash screen component. It builds the splash router and view provider from the builder's inputs
 * and forwards every other dependency to the parent SplashDependency.
 */
public final class DaggerSplashComponent {
    /**
     * Returns a new Builder on every call, so builders never share their fields.
     */
    public static SplashBuilder.SplashBuildComponent.SplashBuildComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the five inputs for build(). Each setter stores its argument only after
     * Preconditions.checkNotNull and returns this for chaining.
     */
    public static final class Builder implements SplashBuilder.SplashBuildComponent.SplashBuildComponentBuilder {
        public SplashInteractor interactor;
        public SplashView view;
        public SplashBinding viewBinding;
        public in.porter.customerapp.shared.root.splash.SplashInteractor mpInteractor;
        public SplashBuilder.SplashDependency parentComponent;

        @Override
        public Builder bindView(SplashBinding viewBinding) {
            this.viewBinding = Preconditions.checkNotNull(viewBinding);
            return this;
        }

        @Override
        public Builder interactor(SplashInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder interactorMP(in.porter.customerapp.shared.root.splash.SplashInteractor interactor) {
            this.mpInteractor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(SplashBuilder.SplashDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(SplashView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * All five inputs, mpInteractor included, must be set before build(). Each is checked with
         * checkBuilderRequirement before the component is created.
         */
        @Override
        public SplashBuilder.SplashBuildComponent build() {
            Preconditions.checkBuilderRequirement(interactor, SplashInteractor.class);
            Preconditions.checkBuilderRequirement(view, SplashView.class);
            Preconditions.checkBuilderRequirement(viewBinding, SplashBinding.class);
            Preconditions.checkBuilderRequirement(mpInteractor, in.porter.customerapp.shared.root.splash.SplashInteractor.class);
            Preconditions.checkBuilderRequirement(parentComponent, SplashBuilder.SplashDependency.class);
            return new SplashComponentImpl(parentComponent, interactor, view, viewBinding);
        }
    }

    public static final class SplashComponentImpl implements SplashBuilder.SplashBuildComponent {
        public final SplashBuilder.SplashDependency parentComponent;
        public final Factory componentInstance;
        public final Factory viewProvider;
        public final Provider<SplashAnimationView> presenterProvider;

        public final Factory bindingProvider;
        public final Factory interactorProvider;
        public final RouterControllerFactory childFactories;
        public final Provider<BaseViewProvider> viewProvider2;
        public final Provider<SplashRouter> routerProvider;

        /**
         * Assignment order matters. Each provider is built from fields assigned above it, and a
         * final field read before its assignment is still null. So routerProvider comes last: it
         * takes componentInstance, bindingProvider, interactorProvider, childFactories and
         * viewProvider2.
         */
        public SplashComponentImpl(final SplashBuilder.SplashDependency parentComponent, SplashInteractor interactor, SplashView view, SplashBinding binding) {
            this.parentComponent = parentComponent;

            /**
             * Presenter Provider
             */
            this.viewProvider = InstanceFactory.create(view);
            // The presenter is the same SplashView given to the builder, seen as a
            // SplashAnimationView.
            this.presenterProvider = DoubleCheck.provider(this.viewProvider);
            // Hands this component to the router factory, which only reads it when the router is
            // requested.
            this.componentInstance = InstanceFactory.create(this);
            this.bindingProvider = InstanceFactory.create(binding);
            this.interactorProvider = InstanceFactory.create(interactor);
            // The parent's viewElemFactory and stackFactory are wrapped in providers, so the
            // parent is asked for them on request, not here.
            this.childFactories = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
            // Pairs the splash view with the parent's analytics tracker.
            this.viewProvider2 = DoubleCheck.provider(SplashViewProvider_Factory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
            this.routerProvider = DoubleCheck.provider(SplashRouter_Factory.create(componentInstance, bindingProvider, interactorProvider, childFactories, viewProvider2));
        }

        /**
         * Gives the interactor the presenter from presenterProvider, which is the builder's
         * SplashView.
         */
        @Override
        public void inject(final SplashInteractor splashInteractor) {
            PresenterInjector.injectPresenter(splashInteractor, this.presenterProvider.get());
        }

        /**
         * The accessors below read from the parent dependency and pass each value through
         * checkNotNullFromComponent.
         */
        @Override
        public BaseRibActivity activity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsEventPublisher());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }

        @Override
        public WifiConnectivityMonitor connectivityProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.connectivityProvider());
        }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CustomerWrapper customerWrapper() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.customerWrapper());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public ThrottleMechanismProvider getExponentialThrottleConfig() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getExponentialThrottleConfig());
        }

        /**
         * Creates a new HardAppUpdate on every call, so callers never share an instance. It is
         * built from the parent's Android activity, activity result stream and analytics.
         */
        @Override
        public HardAppUpdate hardAppUpdate() {
            return new HardAppUpdate(Preconditions.checkNotNullFromComponent(this.parentComponent.androidActivity()), Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream()), new AppUpdateAnalytics(Preconditions.checkNotNullFromComponent(this.parentComponent.analytics())));
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public ReadWriteKeyedPrefs rootPrefs() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rootPrefs());
        }

        /**
         * The only accessor served from this component's own router provider rather than from the
         * parent.
         */
        @Override
        public SplashRouter splashRouter() {
            return this.routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        // The remaining dependencies every child component may ask for come straight from the parent.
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
        @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()); }
        @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(this.parentComponent.eldaLioDataConfig()); }
        @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.unhandledNotificationProvider()); }
        @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.handledNotificationProvider()); }
        @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.orderRelatedNotificationsProvider()); }
        @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.sendbirdNotificationRepo()); }
        @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory()); }
        @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.driverFirebaseAppProvider()); }
        @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(this.parentComponent.firebaseAuthInitializer()); }
        @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.dataRefreshNotificationRepo()); }
        @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.cmsDocRepo()); }
        @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.featureConfigRepo()); }
        @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(this.parentComponent.proterAlvotiaEventManager()); }
        @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(this.parentComponent.dateTimeUtility()); }
        @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo()); }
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
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.updateOrderEldeNoRepo()); }
        @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.stringProvider()); }

        /**
         * Asks the parent for stackFactory each time get() runs, not at construction.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final SplashBuilder.SplashDependency parentComponent;

            public StackFactoryProvider(SplashBuilder.SplashDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }

        /**
         * Provider form of analyticsManager(), because SplashViewProvider_Factory takes a Provider
         * rather than a value.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final SplashBuilder.SplashDependency parentComponent;

            public AnalyticsManagerProvider(SplashBuilder.SplashDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Provider form of viewElemFactory(), passed to RouterControllerFactory.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final SplashBuilder.SplashDependency parentComponent;

            public ViewElemFactoryProvider(SplashBuilder.SplashDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }
}
