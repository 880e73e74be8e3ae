package app.calnevik;

import app.provider.ViewRouterFactory;
import app.provider.ProvidedStackFactory;
import analytics2.AnalyticsTracker;

import appstrings.repo.AppStringRepo;

import app.ui.binding2.CalneVikBinding;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerView;

import app.config.repo.AppConfigRepository;

import app.ui.container.SwapperFactory_Factory;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.flux.InteractorCoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import rib.Presenter;
import rib.PresenterInjector;

import app.provider.StackFactory;

/**
 * Same layout as the alert component. Here the router also receives a swapper factory and a stack
 * factory.
 */
public final class DaggerCalneVikContainerComponent {
    public static CalneVikContainerBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null. build() refuses to run until all four inputs are set.
     */
    public static final class Builder implements CalneVikContainerBuilder.Component.Builder {
        public CalneVikContainerInteractor interactor;
        public CalneVikContainerView view;
        public CalneVikBinding bindView;
        public CalneVikContainerBuilder.Dependencies2 parentComponent;

        @Override
        public Builder bindView(CalneVikBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public Builder interactor(CalneVikContainerInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(CalneVikContainerBuilder.Dependencies2 parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(CalneVikContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CalneVikContainerBuilder.Component build() {
            Preconditions.checkBuilderRequirement(interactor, CalneVikContainerInteractor.class);
            Preconditions.checkBuilderRequirement(view, CalneVikContainerView.class);
            Preconditions.checkBuilderRequirement(bindView, CalneVikBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, CalneVikContainerBuilder.Dependencies2.class);
            return new CalneVikContainerComponentImpl(parentComponent, interactor, view, bindView);
        }
    }

    /**
     * Unlike the alert, this presenter is not the view. It comes from the module through
     * CalneVikPresenterFactory.
     */
    public static final class CalneVikContainerComponentImpl implements CalneVikContainerBuilder.Component {
        public final CalneVikContainerBuilder.Dependencies2 parentComponent;
        public final Provider<Presenter> presenterProvider;
        public final Factory componentProvider;
        public final Factory bindViewProvider;
        public final Factory interactorProvider;
        public final ViewRouterFactory modalElemFactoryProvider;
        public final StackFactoryProvider stackFactoryProvider;
        public final Provider<BaseViewProvider> baseViewProvider;
        public final Provider<CalneVikContainerRouter> routerProvider;

        @Override
        public void inject(CalneVikContainerInteractor interactor) {
            // presenterProvider is memoized, so repeated inject calls pass the same presenter
            // object.
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
        }

        public CalneVikContainerComponentImpl(CalneVikContainerBuilder.Dependencies2 parentComponent, CalneVikContainerInteractor interactor,
                CalneVikContainerView view, CalneVikBinding bindView) {
            this.parentComponent = parentComponent;
            // CalneVikPresenterFactory calls the module each time. The DoubleCheck
            // wrapper is what keeps it to one presenter per component.
            presenterProvider = DoubleCheck.provider(CalneVikPresenterFactory.create());
            // The component passes itself to the router before the constructor ends. It is only
            // read when routerProvider is first resolved, which is after construction.
            componentProvider = InstanceFactory.create(this);
            bindViewProvider = InstanceFactory.create(bindView);
            interactorProvider = InstanceFactory.create(interactor);
            modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
            stackFactoryProvider = new StackFactoryProvider(parentComponent);
            // The view gets its own InstanceFactory here because no other provider in this
            // component uses it.
            baseViewProvider = DoubleCheck.provider(CalneVikContainerViewFactory.create(InstanceFactory.create(view), new AnalyticsManagerProvider(parentComponent)));
            // The swapper, modal and stack factories are not memoized. They are still resolved
            // only once per component, because the router that consumes them is memoized.
            routerProvider = DoubleCheck.provider(CalneVikRouterFactory.create(componentProvider, bindViewProvider, interactorProvider, SwapperFactory_Factory.create(), modalElemFactoryProvider, stackFactoryProvider, baseViewProvider));
        }

        @Override
        public AnalyticsTracker analyticsManager() {
            // This accessor and the ones below delegate to parentComponent on each call and keep
            // no copy here.
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppConfigRepository appConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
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
        @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()); }
        @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
        @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

        @Override
        public AppStringRepo appStringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public CalneVikContainerRouter calneVikContainerRouter() {
            // Returns the same router on every call; it is built on the first request.
            return routerProvider.get();
        }

        /**
         * Defers parentComponent.viewElemFactory() until the modal element factory is resolved.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final CalneVikContainerBuilder.Dependencies2 parentComponent;

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }

            public ViewElemFactoryProvider(CalneVikContainerBuilder.Dependencies2 parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Defers parentComponent.stackFactory() until the router is built, so the parent is not
         * queried during construction.
         */
        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final CalneVikContainerBuilder.Dependencies2 parentComponent;

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }

            public StackFactoryProvider(CalneVikContainerBuilder.Dependencies2 parentComponent) {
                this.parentComponent = parentComponent;
            }
        }

        /**
         * Defers the parent's analytics tracker until the view factory resolves it.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final CalneVikContainerBuilder.Dependencies2 parentComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }

            public AnalyticsManagerProvider(CalneVikContainerBuilder.Dependencies2 parentComponent) {
                this.parentComponent = parentComponent;
            }
        }
    }
}
