package payment.confirm;

import app.base.activity.BaseRibActivity;

import analytics2.AnalyticsTracker;

import android.view.ViewGroup;

import app.provider.ControllerFactory;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmInteractor;
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics7.EventRecorder;

import app.flux.InteractorCoroutineExceptionHandler;

import app.language4.LocaleSettings;

import app.loggedin.usecases.SendLanlaTixUseCase;

import app.paymentconfirm2.PaymentOptionsView2;

import app.paytm5.DorreNoInteractor2;

import app.notification.context.ScreenControls;

import appstrings.repo.AppStringRepo;

import app.ui.controls.UiController;

import app.payment.WalletConfigProvider;

/**
 * Dependency graph for the payment-confirm screen. The view, interactor and parent component come
 * in through the builder; everything else is built here or read from the parent.
 */
public final class DaggerPaymentConfirmComponent {
    public static PaymentConfirmBuilder.PaymentConfirmComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once, and build() fails if any of the three was never set, so a
     * component never starts with a missing input.
     */
    public static final class Builder implements PaymentConfirmBuilder.PaymentConfirmComponent.Builder {
        public PaymentConfirmInteractor interactor;
        public PaymentConfirmView view;
        public PaymentConfirmBuilder.Dependency parentComponent;

        @Override
        public Builder interactor(PaymentConfirmInteractor interactor){
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(PaymentConfirmBuilder.Dependency component){
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(PaymentConfirmView view){
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PaymentConfirmBuilder.PaymentConfirmComponent build(){
            Preconditions.checkBuilderRequirement(this.interactor, PaymentConfirmInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, PaymentConfirmView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, PaymentConfirmBuilder.Dependency.class);
            return new PaymentConfirmComponentImpl(this.parentComponent, this.interactor, this.view);
        }
    }

    /**
     * Providers wrapped in DoubleCheck create their object once per component and hand back the
     * same instance afterwards. Instance factories always return what they were given.
     */
    public static final class PaymentConfirmComponentImpl implements PaymentConfirmBuilder.PaymentConfirmComponent {
        public final Factory componentInstance;
        public final PaymentConfirmBuilder.Dependency parentComponent;
        public final Factory viewInstance;
        public final Provider<PaymentOptionsView2> presenterProvider;
        public final Provider<ViewGroup> viewGroupProvider;
        public final Provider<PaymentConfirmRouter> routerProvider;
        public final Factory interactorInstance;
        public final Provider<BaseViewProvider> viewObjectProvider;
        public final ControllerFactory factory;

        /**
         * These three read from the parent on every get() rather than at construction, so the
         * parent is not called until a dependent object is built. A null from the parent throws.
         */
        public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            public final PaymentConfirmBuilder.Dependency parentComponent;

            public AnalyticsManagerProvider(PaymentConfirmBuilder.Dependency component){
                this.parentComponent = component;
            }

            @Override
            public AnalyticsTracker get(){
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        public static final class NViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
            public final PaymentConfirmBuilder.Dependency parentComponent;

            public NViewElemFactoryProvider(PaymentConfirmBuilder.Dependency component){
                this.parentComponent = component;
            }

            @Override
            public ProvidedStackFactory get(){
                return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
            }
        }

        public static final class StackFactoryProvider implements Provider<StackFactory> {
            public final PaymentConfirmBuilder.Dependency parentComponent;

            public StackFactoryProvider(PaymentConfirmBuilder.Dependency component){
                this.parentComponent = component;
            }

            @Override
            public StackFactory get(){
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
            }
        }

        public PaymentConfirmComponentImpl(PaymentConfirmBuilder.Dependency component, PaymentConfirmInteractor interactor, PaymentConfirmView view){
            this.parentComponent = component;
            // Created first because the presenter, view group, view object and router providers
            // all read it.
            this.viewInstance = InstanceFactory.create(view);
            // The view also serves as the presenter and as the view group
            this.presenterProvider = DoubleCheck.provider(this.viewInstance);
            this.viewGroupProvider = DoubleCheck.provider(this.viewInstance);
            // This instance escapes before the constructor finishes. routerProvider resolves it
            // only on its first get(), after all fields are set.
            this.componentInstance = InstanceFactory.create(this);
            this.interactorInstance = InstanceFactory.create(interactor);
            // The router receives this as its NavigatorFactory. It is not wrapped in DoubleCheck
            // here, but the router that uses it is built only once.
            this.factory = ControllerFactory.create(new NViewElemFactoryProvider(component), new StackFactoryProvider(component));
            // The view object is built once, with analytics fetched from the parent at that
            // moment.
            this.viewObjectProvider = DoubleCheck.provider(PaymentConfirmViewObjectFactory.create(this.viewInstance, new AnalyticsManagerProvider(component)));
            this.routerProvider = DoubleCheck.provider(PaymentConfirmRouterFactory.create(this.componentInstance, this.viewInstance, this.interactorInstance, this.factory, this.viewObjectProvider));
        }

        @Override
        public void inject(PaymentConfirmInteractor interactor){
            // The presenter handed over is the cached view instance passed to the builder, so
            // repeated inject calls give the same object.
            rib.PresenterInjector.injectPresenter(interactor, this.presenterProvider.get());
        }

        /**
         * Pass-through getters like this one ask the parent on every call and cache nothing. A
         * null from the parent throws here instead of surfacing later.
         */
        @Override
        public BaseRibActivity activity(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public SendLanlaTixUseCase sendLanlaTix(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.sendLanlaTix());
        }

        @Override
        public EventRecorder eventRecorder(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public ScreenControls porterUIUtility(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterUIUtility());
        }

        @Override
        public AppStringRepo appStringsRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appStringsRepo());
        }

        @Override
        public LocaleSettings appLanguageRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
        }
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
        @Override public app.errorhandling.CrashReporter porterCrashlytics() { return Preconditions.checkNotNullFromComponent(this.parentComponent.porterCrashlytics()); }
        @Override public app.connectivity2.WifiConnectivityMonitor connectivityProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.connectivityProvider()); }
        @Override public app.analytics18.Analytics analytics() { return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()); }
        @Override public app.tracking6.EldaLioDataConfig eldaLioDataConfig() { return Preconditions.checkNotNullFromComponent(this.parentComponent.eldaLioDataConfig()); }
        @Override public app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.unhandledNotificationProvider()); }
        @Override public app.notification4.OrderNotificationBus handledNotificationProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.handledNotificationProvider()); }
        @Override public app.notification4.PushNotificationBus orderRelatedNotificationsProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.orderRelatedNotificationsProvider()); }
        @Override public app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.sendbirdNotificationRepo()); }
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
        @Override public app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() { return Preconditions.checkNotNullFromComponent(this.parentComponent.getExponentialThrottleConfig()); }
        @Override public app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() { return Preconditions.checkNotNullFromComponent(this.parentComponent.updateOrderEldeNoRepo()); }
        @Override public app.common2.AppStringProvider stringProvider() { return Preconditions.checkNotNullFromComponent(this.parentComponent.stringProvider()); }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public PaymentConfirmRouter paymentConfirmRouter(){
            // The first call builds the router; later calls return that same router.
            return this.routerProvider.get();
        }

        @Override
        public ProvidedStackFactory viewElemFactory(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
        }

        @Override
        public StackFactory stackFactory(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stackFactory());
        }

        @Override
        public WalletConfigProvider paymentConfigRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.paymentConfigRepo());
        }

        @Override
        public AnalyticsTracker analyticsManager(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public DorreNoInteractor2 paytmRepo(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.paytmRepo());
        }

        @Override
        public UiController uiUtilityMP(){
            return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtilityMP());
        }
    }
}
