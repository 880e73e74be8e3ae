package ralletor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.addmoney3.AddMoneyDismissSource;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.payment.WalletConfigProvider;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.RalleTorBinding;
import app.ui.controls.UiController;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorInteractor;
import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView;

/**
 * Holds the generated component for the add-money alert and the builder that creates it. The
 * builder must be given all four inputs before build.
 */
public final class RalleTorComponentBuilderHolder {

    public static final class RalleTorComponentImpl implements RalleTorBuilder.Component {
        public final Factory bindViewFactory;
        public final Factory interactorFactory;
        public final Factory componentFactory;
        public final Provider<AddMoneyDismissSource> presenterProvider;
        public final Provider<BaseViewProvider> routerViewProvider;
        public final ViewRouterFactory viewElemFactory;
        public final Factory viewFactory;
        public final RalleTorBuilder.Dependency parentComponent;
        public final Provider<RalleTorRouter> routerProvider;

        @Override
        public void inject(RalleTorInteractor ralleTorInteractor) {
            // The presenter injected here is the same view object passed to the constructor, cast
            // to AddMoneyDismissSource. presenterProvider is built from viewFactory, not from a
            // separate binding.
            PresenterInjector.injectPresenter(ralleTorInteractor, (AddMoneyDismissSource) presenterProvider.get());
        }

        /**
         * Providers are created in dependency order: each one exists before any provider that
         * takes it as an argument. No get is called here, so passing this to InstanceFactory does
         * not hand out a half-built component during construction.
         */
        public RalleTorComponentImpl(RalleTorBuilder.Dependency dependency, RalleTorInteractor ralleTorInteractor, RalleTorView ralleTorView, RalleTorBinding ralleTorBinding) {
            this.parentComponent = dependency;
            viewFactory = InstanceFactory.create(ralleTorView);
            presenterProvider = DoubleCheck.provider(viewFactory);
            componentFactory = InstanceFactory.create(this);
            bindViewFactory = InstanceFactory.create(ralleTorBinding);
            interactorFactory = InstanceFactory.create(ralleTorInteractor);
            // The parent's view element factory is fetched only when this provider's get runs. It
            // is not fetched while the component is being built.
            viewElemFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(this.parentComponent));
            // The analytics tracker comes from the parent on each underlying call. DoubleCheck
            // keeps the first view provider built from it.
            routerViewProvider = DoubleCheck.provider(RalleTorViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(this.parentComponent)));
            this.routerProvider = DoubleCheck.provider(RalleTorRouterFactory.create(componentFactory, bindViewFactory, interactorFactory, viewElemFactory, routerViewProvider));
        }

        /**
         * Each parent accessor below forwards to the dependency and fails fast if it returns null,
         * instead of passing the null on.
         */
        @Override
        public UiController uiUtilityMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
        }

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
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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
        public WalletConfigProvider paymentConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
        }

        @Override
        public RalleTorRouter ralleTorRouter() {
            // Returns the instance kept by DoubleCheck, so repeated calls share one router rather
            // than building a new one each time.
            return routerProvider.get();
        }

        /**
         * Adapts the parent's analyticsManager accessor into a Provider. It caches nothing, and a
         * null from the parent fails on each get.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RalleTorBuilder.Dependency parentComponent;

            public AnalyticsManagerProvider(RalleTorBuilder.Dependency dependency) {
                this.parentComponent = dependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        /**
         * Adapts the parent's viewElemFactory accessor into a Provider for ViewRouterFactory. It
         * does no caching and rejects null.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RalleTorBuilder.Dependency parentComponent;

            public ViewElemFactoryProvider(RalleTorBuilder.Dependency dependency) {
                this.parentComponent = dependency;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }
    }

    public static RalleTorBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements RalleTorBuilder.Component.Builder {
        public RalleTorView view;
        public RalleTorBuilder.Dependency parentComponent;
        public RalleTorInteractor interactor;
        public RalleTorBinding bindView;

        /**
         * All four inputs are required. They are checked in this order, so if several are missing,
         * the failure names the interactor first.
         */
        public RalleTorBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, RalleTorInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, RalleTorView.class);
            Preconditions.checkBuilderRequirement(this.bindView, RalleTorBinding.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, RalleTorBuilder.Dependency.class);
            return new RalleTorComponentImpl(this.parentComponent, this.interactor, this.view, this.bindView);
        }

        /**
         * Each setter rejects null at once, and calling a setter twice keeps only the last value.
         */
        public RalleTorComponentBuilderHolder.Builder bindView(RalleTorBinding ralleTorBinding) {
            this.bindView = Preconditions.checkNotNull(ralleTorBinding);
            return this;
        }

        public RalleTorComponentBuilderHolder.Builder interactor(RalleTorInteractor ralleTorInteractor) {
            this.interactor = Preconditions.checkNotNull(ralleTorInteractor);
            return this;
        }

        public RalleTorComponentBuilderHolder.Builder parentComponent(RalleTorBuilder.Dependency dependency) {
            this.parentComponent = Preconditions.checkNotNull(dependency);
            return this;
        }

        public RalleTorComponentBuilderHolder.Builder view(RalleTorView ralleTorView) {
            this.view = Preconditions.checkNotNull(ralleTorView);
            return this;
        }
    }
}
