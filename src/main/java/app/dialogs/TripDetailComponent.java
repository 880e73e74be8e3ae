package app.dialogs;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import app.deliverynote.OrderFeedbackView;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripDetailBinding;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.TripDetailView;

/**
 * Holds the builder and the wired component for trip details. The raw provider casts are why
 * unchecked and rawtypes warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripDetailComponent {
  public static TripDetailBuilder.TripDetailComponent.ComponentBuilder builder() {
    return new TripDetailComponentBuilder();
  }

  // Each setter overwrites its field and returns this builder, so a repeated call keeps the last
  // value.
  public static final class TripDetailComponentBuilder implements TripDetailBuilder.TripDetailComponent.ComponentBuilder {
    public TripDetailInteractor interactor;

    public TripDetailView view;

    public TripDetailBinding bindView;

    public TripDetailBuilder.ParentComponent parentComponent;

    @Override
    public TripDetailComponentBuilder interactor(TripDetailInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TripDetailComponentBuilder view(TripDetailView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TripDetailComponentBuilder bindView(TripDetailBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public TripDetailComponentBuilder parentComponent(
        TripDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TripDetailBuilder.TripDetailComponent build() {
      // Interactor, view, binding and parent must all be set before build(). Each is checked
      // before any construction.
      Preconditions.checkBuilderRequirement(interactor, TripDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, TripDetailView.class);
      Preconditions.checkBuilderRequirement(bindView, TripDetailBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, TripDetailBuilder.ParentComponent.class);
      // The constructor takes the parent first, then interactor, view and binding, which differs
      // from the setter order.
      return new TripDetailComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  public static final class TripDetailComponentImpl implements TripDetailBuilder.TripDetailComponent {
    public final TripDetailBuilder.ParentComponent parentComponent;

    public final Factory<TripDetailView> tripDetailViewProvider;

    public final Provider<OrderFeedbackView> presenterProvider;

    public final Factory<TripDetailBuilder.TripDetailComponent> tripDetailComponentImplProvider;

    public final Factory<TripDetailBinding> bindViewProvider;

    public final Factory<TripDetailInteractor> interactorProvider;

    public final ScreenFactory elemWrapperFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<TripDetailRouter> tripDetailRouterProvider;

    /**
     * Fields are set in dependency order. tripDetailViewProvider must come before
     * presenterProvider and viewProvider, and bindViewProvider and interactorProvider before the
     * router; reading an unassigned final field would pass null.
     */
    public TripDetailComponentImpl(TripDetailBuilder.ParentComponent parentComponent,
        TripDetailInteractor interactorArg, TripDetailView viewArg,
        TripDetailBinding bindViewArg) {
      this.parentComponent = parentComponent;
      this.tripDetailViewProvider = InstanceFactory.create(viewArg);
      // The view doubles as the OrderFeedbackView presenter. The same view provider also feeds the
      // BaseViewProvider below, so both receive one view instance.
      this.presenterProvider = DoubleCheck.provider((Provider) tripDetailViewProvider);
      // The component escapes through this factory before the constructor finishes, so the router
      // must not be resolved here.
      this.tripDetailComponentImplProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewArg);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      this.elemWrapperFactoryProvider = ScreenFactory.create(new TripDetailViewElemFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider((Provider) TripDetailViewProviderFactory.create(tripDetailViewProvider, new TripDetailAnalyticsManagerProvider(parentComponent)));
      // The order here is binding, interactor, parent router, then view provider, unlike the
      // delivery time router. The raw casts let a swapped argument compile and fail only on the
      // first tripDetailRouter() call.
      this.tripDetailRouterProvider = DoubleCheck.provider((Provider) TripDetailRouterFactory.create(tripDetailComponentImplProvider, bindViewProvider, interactorProvider, (Provider) elemWrapperFactoryProvider, (Provider) viewProvider));
    }

    /**
     * These accessors forward to the parent on every call and reject a null result. Nothing is
     * cached in this component.
     */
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
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * viewElemFactory is exposed here and also read lazily by TripDetailViewElemFactoryProvider.
     * Both go to the parent each time.
     */
    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public TripDetailRouter tripDetailRouter() {
      return tripDetailRouterProvider.get();
    }

    @Override
    public void inject(TripDetailInteractor interactor) {
      // Throws ClassCastException here if the view does not implement OrderFeedbackView.
      PresenterInjector.injectPresenter(interactor, (OrderFeedbackView) presenterProvider.get());
    }

    /**
     * Reads viewElemFactory from the parent on every get() rather than once at construction.
     */
    public static final class TripDetailViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TripDetailBuilder.ParentComponent parentComponent;

      public TripDetailViewElemFactoryProvider(TripDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Reads analyticsManager from the parent on each get(), for the BaseViewProvider factory.
     */
    public static final class TripDetailAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TripDetailBuilder.ParentComponent parentComponent;

      public TripDetailAnalyticsManagerProvider(TripDetailBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
