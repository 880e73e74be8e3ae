package app.review.ui;

import app.provider.RouterControllerFactory;
import app.flux.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2Interactor;
import com.zenrevan.android.customerapp.loggedin.rateorderv2.RateOrderV2View;

import app.ui.binding2.RateOrderV2Binding2;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.rating2.RatingScreenInteractor;
import app.resources.BaseViewProvider;

/**
 * Entry point for wiring the rate-order screen; builder() returns a fresh, unconfigured builder
 * each time.
 */
public final class RateOrderV2DaggerComponent {

    public static RateOrderV2Builder.RateOrderV2Component.ComponentBuilder builder() {
        return new RateOrderV2ComponentBuilder();
    }

    /**
     * Each component instance owns its own providers. Those wrapped in DoubleCheck produce at most
     * one object per component, not per app.
     */
    public static final class RateOrderV2ComponentImpl implements RateOrderV2Builder.RateOrderV2Component {
        public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

        public final Factory componentProvider;

        public final Factory rateOrderV2ViewProvider;

        public final Provider<RatingScreenInteractor> ratingScreenInteractorProvider;

        public final Factory rateOrderV2BindingProvider;

        public final Factory rateOrderV2InteractorProvider;

        public final RouterControllerFactory routerControllerFactoryProvider;

        public final Provider<BaseViewProvider> viewProvider;

        public final Provider<RateOrderV2Router> rateOrderV2RouterProvider;

        public RateOrderV2ComponentImpl(RateOrderV2Builder.RateOrderV2Dependencies parentComponentParam,
                                        RateOrderV2Interactor interactorParam, RateOrderV2View viewParam,
                                        RateOrderV2Binding2 rateOrderV2BindingParam) {
            this.parentComponent = parentComponentParam;

            // Wraps this component so the router factory can receive the component itself. Fields
            // are final and assigned in dependency order: a provider read before its assignment
            // would still be null.
            this.componentProvider = InstanceFactory.create(this);

            this.rateOrderV2ViewProvider = InstanceFactory.create(viewParam);

            // the view itself serves as the interactor's presenter
            this.ratingScreenInteractorProvider = DoubleCheck.provider(rateOrderV2ViewProvider);

            this.rateOrderV2BindingProvider = InstanceFactory.create(rateOrderV2BindingParam);

            this.rateOrderV2InteractorProvider = InstanceFactory.create(interactorParam);

            // Not wrapped in DoubleCheck, so every get() builds a new controller factory. The
            // router below is cached, so in practice this runs once per component.
            this.routerControllerFactoryProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));

            // Depends on rateOrderV2ViewProvider, which must already be assigned above; cached so
            // the router and any later reader share one view provider.
            this.viewProvider = DoubleCheck.provider(RateOrderV2ViewProviderFactory.create(rateOrderV2ViewProvider, new AnalyticsManagerProvider(parentComponentParam)));

            // Assigned last because it consumes every provider set before it.
            this.rateOrderV2RouterProvider = DoubleCheck.provider(RateOrderV2RouterFactory.create(componentProvider, rateOrderV2BindingProvider, rateOrderV2InteractorProvider, routerControllerFactoryProvider, viewProvider));
        }

        @Override
        public AnalyticsEventPublisher analyticsEventPublisher() {
            // Pass-through to the parent. A null from the parent fails here instead of being
            // returned to callers; the other pass-through methods behave the same way.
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
        @Override public analytics7.EventRecorder eventRecorder() { return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder()); }
        @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig()); }
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(parentComponent.updateOrderEldeNoRepo()); }
        @Override public app.ui.controls.UiController uiUtilityMP() { return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(parentComponent.stringProvider()); }

        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public RateOrderV2Router rateOrderV2Router() {
            // Built on the first call; the same router is returned on every later call for this
            // component.
            return rateOrderV2RouterProvider.get();
        }

        @Override
        public StackFactory stackFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
        }

        @Override
        public ProvidedStackFactory viewElemFactory() {
            return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
        }

        @Override
        public void inject(RateOrderV2Interactor interactor) {
            // Sets the interactor's presenter to the cached view, so repeated injection reuses the
            // same object.
            PresenterInjector.injectPresenter(interactor, ratingScreenInteractorProvider.get());
        }

        /**
         * Adapter that reads from the parent on each get(), with no caching; the two adapters
         * below work the same way.
         */
        public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

            public ViewElemFactoryProvider(RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ProvidedStackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

            public StackFactoryProvider(RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public StackFactory get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
            }
        }

        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

            public AnalyticsManagerProvider(RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }
    }

    /**
     * All four setters must be called before build(). Each setter rejects null immediately, and
     * calling one twice keeps only the last value.
     */
    public static final class RateOrderV2ComponentBuilder implements RateOrderV2Builder.RateOrderV2Component.ComponentBuilder {
        public RateOrderV2View view;

        public RateOrderV2Interactor interactor;

        /**
         * Holds the RateOrderV2Binding2 passed to bindView, despite the field name.
         */
        public RateOrderV2Binding2 parentDependencies;

        public RateOrderV2Builder.RateOrderV2Dependencies parentComponent;

        @Override
        public RateOrderV2Builder.RateOrderV2Component build() {
            // Checked in this order, so a missing interactor is reported before the other missing
            // values.
            Preconditions.checkBuilderRequirement(interactor, RateOrderV2Interactor.class);
            Preconditions.checkBuilderRequirement(view, RateOrderV2View.class);
            Preconditions.checkBuilderRequirement(parentDependencies, RateOrderV2Binding2.class);
            Preconditions.checkBuilderRequirement(parentComponent, RateOrderV2Builder.RateOrderV2Dependencies.class);
            return new RateOrderV2ComponentImpl(parentComponent, interactor, view, parentDependencies);
        }

        @Override
        public RateOrderV2ComponentBuilder interactor(RateOrderV2Interactor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public RateOrderV2ComponentBuilder view(RateOrderV2View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RateOrderV2ComponentBuilder parentComponent(
                RateOrderV2Builder.RateOrderV2Dependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public RateOrderV2ComponentBuilder bindView(RateOrderV2Binding2 parentDependencies) {
            this.parentDependencies = Preconditions.checkNotNull(parentDependencies);
            return this;
        }
    }
}
