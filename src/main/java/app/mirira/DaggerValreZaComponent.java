package app.mirira;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import analytics7.EventRecorder;

import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.payment.WalletConfigProvider;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import paytm.lowbalance.DismissibleGstinSheet;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaInteractor;
import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView;

import app.ui.binding2.ValreZaBinding;

/**
 * Wires the low balance alert screen for one interactor, view and binding. Shared services come
 * from the parent dependency.
 */
public final class DaggerValreZaComponent {

    /**
     * Each call returns a fresh builder. All four inputs must be set on it before build.
     */
    public static ValreZaBuilder.ValreZaComponent.ComponentBuilder builder() {
        return new ValreZaComponentBuilder();
    }

    public static final class ValreZaComponentBuilder implements ValreZaBuilder.ValreZaComponent.ComponentBuilder {


        /**
         * These fields stay null until their setter runs, and build rejects any that were never
         * set.
         */
        public ValreZaBuilder.ValreZaDependency parentDependency;

        public ValreZaInteractor interactor;

        public ValreZaView view;

        public ValreZaBinding binding;

        /**
         * {@inheritDoc}
         *
         * @param interactor ValreZaInteractor
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder interactor(ValreZaInteractor interactor) {
            return setInteractor(interactor);
        }

        /**
         * {@inheritDoc}
         *
         * @param dependency Dependency injections
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder parentComponent(ValreZaBuilder.ValreZaDependency dependency) {
            return setParentDependency(dependency);
        }

        /**
         * {@inheritDoc}
         *
         * @param view ui view.
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder view(ValreZaView view) {
            return setView(view);
        }

        /**
         * {@inheritDoc}
         *
         * @param binding layout binding object.
         * @return ComponentBuilder
         */
        @Override
        public ValreZaBuilder.ValreZaComponent.ComponentBuilder bindView(ValreZaBinding binding) {
            return setBindView(binding);
        }

        /**
         * @param dependency Dependency injections
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setParentDependency(ValreZaBuilder.ValreZaDependency dependency) {
            // Null is rejected here at set time, so build only has to catch inputs that were never
            // supplied.
            this.parentDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * @param interactor ValreZaInteractor
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setInteractor(ValreZaInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        /**
         * @param view ui view.
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setView(ValreZaView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * @param binding layout binding object.
         * @return ComponentBuilder
         */
        public ValreZaComponentBuilder setBindView(ValreZaBinding binding) {
            this.binding = Preconditions.checkNotNull(binding);
            return this;
        }

        /**
         * {@inheritDoc}
         *
         * @return Component
         */
        @Override
        public ValreZaBuilder.ValreZaComponent build() {
            // Every input is required. The first missing one fails the build before any wiring
            // happens.
            Preconditions.checkBuilderRequirement(interactor, ValreZaInteractor.class);
            Preconditions.checkBuilderRequirement(view, ValreZaView.class);
            Preconditions.checkBuilderRequirement(binding, ValreZaBinding.class);
            Preconditions.checkBuilderRequirement(parentDependency, ValreZaBuilder.ValreZaDependency.class);
            return new ValreZaComponentImpl(parentDependency, interactor, view, binding);
        }
    }


    // Component
    public static final class ValreZaComponentImpl implements ValreZaBuilder.ValreZaComponent {

        /**
         * Kept so the pass-through accessors below can read from the parent on every call.
         */
        public final ValreZaBuilder.ValreZaDependency parentDependency;

        public final Factory componentFactory;

        public final Factory interactorFactory;

        public final Provider<ValreZaRouter> routerProvider;

        public final Factory viewFactory;

        public final Factory bindViewFactory;

        public final Provider<BaseViewProvider> baseViewProvider;

        public final ViewRouterFactory viewElemFactoryProvider;

        public final Provider<DismissibleGstinSheet> presenterProvider;

        @Override
        public void inject(ValreZaInteractor interactor) {
            // The presenter is memoized, so every injected interactor receives the same instance.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public ValreZaComponentImpl(ValreZaBuilder.ValreZaDependency parentDependency, ValreZaInteractor interactor, ValreZaView view, ValreZaBinding binding) {


            this.parentDependency = parentDependency;

            this.viewFactory = InstanceFactory.create(view);


            // The view given to the builder also serves as the presenter, memoized so one instance
            // is shared. viewFactory must be assigned first, or this would wrap a null field.
            this.presenterProvider = DoubleCheck.provider(this.viewFactory);

            // This hands the component out before its constructor ends. That works because the
            // router is only built on the first router request, after every field is set.
            this.componentFactory = InstanceFactory.create(this);

            this.bindViewFactory = InstanceFactory.create(binding);

            this.interactorFactory = InstanceFactory.create(interactor);

            this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentDependency));

            // Memoized, so the analytics tracker is read from the parent once, when the view
            // provider is first built.
            this.baseViewProvider = DoubleCheck.provider(ValreZaViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentDependency)));

            // Must stay last, because it captures the factories above as they are now and any
            // unassigned one would be passed as null. Memoized, so there is one router per
            // component.
            this.routerProvider = DoubleCheck.provider(ValreZaRouterFactory
                    .create(componentFactory, bindViewFactory, interactorFactory, viewElemFactoryProvider, baseViewProvider));
        }

        @Override
        public ValreZaRouter valreZaRouter() {
            // The router is built on the first call, and later calls return that same instance.
            return routerProvider.get();
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            // These accessors forward to the parent on each call with no caching. A null from the
            // parent fails here instead of reaching the caller.
            return Preconditions.checkNotNullFromComponent(parentDependency.interactorCoroutineExceptionHandler());
        }

        @Override
        public LocaleSettings appLanguageRepo() {
            return Preconditions.checkNotNullFromComponent(parentDependency.appLanguageRepo());
        }
        @Override public app.base.activity.BaseRibActivity activity() { return Preconditions.checkNotNullFromComponent(parentDependency.activity()); }
        @Override public android.app.Application application() { return Preconditions.checkNotNullFromComponent(parentDependency.application()); }
        @Override public android.content.Context context() { return Preconditions.checkNotNullFromComponent(parentDependency.context()); }
        @Override public android.app.Activity androidActivity() { return Preconditions.checkNotNullFromComponent(parentDependency.androidActivity()); }
        @Override public androidx.appcompat.app.AppCompatActivity appCompatActivity() { return Preconditions.checkNotNullFromComponent(parentDependency.appCompatActivity()); }
        @Override public app.language4.MutableLocaleSettings mutableAppLanguageRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableAppLanguageRepo()); }
        @Override public app.common2.ResourceAccess resourceProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.resourceProvider()); }
        @Override public app.util3.HttpClientProvider basicHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.basicHttpClientProvider()); }
        @Override public app.util3.HttpClientProvider omsHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.omsHttpClientProvider()); }
        @Override public app.util3.HttpClientProvider gatewayHttpClientProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.gatewayHttpClientProvider()); }
        @Override public app.referral.InstallTracker installationRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.installationRepo()); }
        @Override public app.prefs4.ReadWritePrefs loggedInPrefs() { return Preconditions.checkNotNullFromComponent(parentDependency.loggedInPrefs()); }
        @Override public app.notification.context.ScreenControls porterUIUtility() { return Preconditions.checkNotNullFromComponent(parentDependency.porterUIUtility()); }
        @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(parentDependency.porterCrashlytics()); }
        @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.connectivityProvider()); }
        @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(parentDependency.analytics()); }
        @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(parentDependency.eldaLioDataConfig()); }
        @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.unhandledNotificationProvider()); }
        @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.handledNotificationProvider()); }
        @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.orderRelatedNotificationsProvider()); }
        @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.sendbirdNotificationRepo()); }
        @Override public app.provider.StackFactory stackFactory() { return Preconditions.checkNotNullFromComponent(parentDependency.stackFactory()); }
        @Override public app.firebase3.DriverFirebase driverFirebaseAppProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.driverFirebaseAppProvider()); }
        @Override public app.prefs4.ReadWriteKeyedPrefs rootPrefs() { return Preconditions.checkNotNullFromComponent(parentDependency.rootPrefs()); }
        @Override public app.textprovider.SuspendTextProvider firebaseAuthInitializer() { return Preconditions.checkNotNullFromComponent(parentDependency.firebaseAuthInitializer()); }
        @Override public app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.dataRefreshNotificationRepo()); }
        @Override public cms.CmsDocRepository cmsDocRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.cmsDocRepo()); }
        @Override public app.featureconfig.FeatureConfigStore featureConfigRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.featureConfigRepo()); }
        @Override public app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() { return Preconditions.checkNotNullFromComponent(parentDependency.proterAlvotiaEventManager()); }
        @Override public app.time.TimeSource dateTimeUtility() { return Preconditions.checkNotNullFromComponent(parentDependency.dateTimeUtility()); }
        @Override public appstrings.repo.AppStringRepo appStringsRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.appStringsRepo()); }
        @Override public com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() { return Preconditions.checkNotNullFromComponent(parentDependency.customerWrapper()); }
        @Override public app.location2.LocationProvider resolvingLocationService() { return Preconditions.checkNotNullFromComponent(parentDependency.resolvingLocationService()); }
        @Override public location.LocationSource lastLocationRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.lastLocationRepo()); }
        @Override public location.callback.PorterLatLongCallback lastLocationRepoMP() { return Preconditions.checkNotNullFromComponent(parentDependency.lastLocationRepoMP()); }
        @Override public app.workflow.WorkFlowObserver workflowRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.workflowRepo()); }
        @Override public com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() { return Preconditions.checkNotNullFromComponent(parentDependency.sendbirdPushHandler()); }
        @Override public app.api.orders.OrderApi customerApiInterface() { return Preconditions.checkNotNullFromComponent(parentDependency.customerApiInterface()); }
        @Override public app.chat4.ActiveChatStore mutableActiveChatRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableActiveChatRepo()); }
        @Override public app.chat4.ChatInfoStore mutableChatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableChatInfoRepo()); }
        @Override public app.chat4.ActiveChatSource activeChatRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.activeChatRepo()); }
        @Override public app.chat4.ChatInfoReader chatInfoRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.chatInfoRepo()); }
        @Override public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() { return Preconditions.checkNotNullFromComponent(parentDependency.coroutineExceptionHandler()); }
        @Override public kotlinx.coroutines.CoroutineScope coroutineScope() { return Preconditions.checkNotNullFromComponent(parentDependency.coroutineScope()); }
        @Override public firebaseauth.SignInProvider firebaseAuthenticator() { return Preconditions.checkNotNullFromComponent(parentDependency.firebaseAuthenticator()); }
        @Override public app.errorhandling.ErrorMessageShower showExceptionMessage() { return Preconditions.checkNotNullFromComponent(parentDependency.showExceptionMessage()); }
        @Override public apicall.ApplicationMembers appCallExecutorComponents() { return Preconditions.checkNotNullFromComponent(parentDependency.appCallExecutorComponents()); }
        @Override public app.permission2.PermissionChecker permissionChecker() { return Preconditions.checkNotNullFromComponent(parentDependency.permissionChecker()); }
        @Override public app.notification4.NotificationClearer notificationManagerMP() { return Preconditions.checkNotNullFromComponent(parentDependency.notificationManagerMP()); }
        @Override public app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.deeplinkWebUrlConfigProvider()); }
        @Override public app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableUserPropertiesRepo()); }
        @Override public app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mapJsonConfigRepo()); }
        @Override public app.database4.AppDatabase customerDatabase() { return Preconditions.checkNotNullFromComponent(parentDependency.customerDatabase()); }
        @Override public app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableMoEngageUserPropertiesRepo()); }
        @Override public com.zenrevan.android.customerapp.PorterApplication porterApplication() { return Preconditions.checkNotNullFromComponent(parentDependency.porterApplication()); }
        @Override public app.attribution.RealtimeLogGate canLogRealtimeEvents() { return Preconditions.checkNotNullFromComponent(parentDependency.canLogRealtimeEvents()); }
        @Override public app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableMoEngageAdditionalUserPropertiesRepo()); }
        @Override public analytics.AnalyticsEventPublisher analyticsEventPublisher() { return Preconditions.checkNotNullFromComponent(parentDependency.analyticsEventPublisher()); }
        @Override public app.security.AppIntegrityManager appIntegrityManager() { return Preconditions.checkNotNullFromComponent(parentDependency.appIntegrityManager()); }
        @Override public app.animation.state.InitialisationState riveInitRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.riveInitRepo()); }
        @Override public app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableIxtelinUserAttributeRepo()); }
        @Override public userconfig2.UserConfigRepository userConfigRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.userConfigRepo()); }
        @Override public app.permission2.PermissionRequester resolvingPermissionCheckerMP() { return Preconditions.checkNotNullFromComponent(parentDependency.resolvingPermissionCheckerMP()); }
        @Override public dalrolin.PreComputeRequestCache preComputationRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.preComputationRepo()); }
        @Override public analytics.adjust.AdjustEventTracker adjustEventTracker() { return Preconditions.checkNotNullFromComponent(parentDependency.adjustEventTracker()); }
        @Override public activity.ActivityResultSource activityResultStream() { return Preconditions.checkNotNullFromComponent(parentDependency.activityResultStream()); }
        @Override public app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableCustomerPropertiesRepo()); }
        @Override public app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableLastApiConnectivityErrorRepo()); }
        @Override public app.country3.CountryRepo countryRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.countryRepo()); }
        @Override public com.zenrevan.android.customerapp.rest.model.AppState appState() { return Preconditions.checkNotNullFromComponent(parentDependency.appState()); }
        @Override public util.callback.VoidAction relaunchApp() { return Preconditions.checkNotNullFromComponent(parentDependency.relaunchApp()); }
        @Override public app.state.values.StateReader appLifeCycleEventStream() { return Preconditions.checkNotNullFromComponent(parentDependency.appLifeCycleEventStream()); }
        @Override public geocode.ReverseGeocodeService reverseGeocodeService() { return Preconditions.checkNotNullFromComponent(parentDependency.reverseGeocodeService()); }
        @Override public app.loggedin.usecases.CacheClearUseCase clearCache() { return Preconditions.checkNotNullFromComponent(parentDependency.clearCache()); }
        @Override public ids.MutableSessionIds mutableIdsRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.mutableIdsRepo()); }
        @Override public app.phone.ValidateMobile validateMobile() { return Preconditions.checkNotNullFromComponent(parentDependency.validateMobile()); }
        @Override public app.provider.ProvidedStackFactory viewElemFactory() { return Preconditions.checkNotNullFromComponent(parentDependency.viewElemFactory()); }
        @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentDependency.getExponentialThrottleConfig()); }
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentDependency.updateOrderEldeNoRepo()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentDependency.stringProvider()); }

        @Override
        public UiController uiUtilityMP() {
            return Preconditions.checkNotNullFromComponent(parentDependency.uiUtilityMP());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentDependency.eventRecorder());
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentDependency.analyticsManager());
        }

        @Override
        public WalletConfigProvider paymentConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentDependency.paymentConfigRepo());
        }


        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final ValreZaBuilder.ValreZaDependency parent;


            public ViewElemFactoryProvider(ValreZaBuilder.ValreZaDependency parent) {
                this.parent = parent;
            }

            @Override
            public ProvidedStackFactory get() {
                // Reads the parent every time get is called, and nothing is cached in this class.
                return Preconditions.checkNotNullFromComponent(parent.viewElemFactory());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final ValreZaBuilder.ValreZaDependency parent;


            public AnalyticsManagerProvider(ValreZaBuilder.ValreZaDependency parent) {
                this.parent = parent;
            }

            @Override
            public AnalyticsTracker get() {
                // Reads the parent on each get. Only the memoized view provider that wraps it
                // keeps a single result.
                return Preconditions.checkNotNullFromComponent(parent.analyticsManager());
            }
        }
    }
}
