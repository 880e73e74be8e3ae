package app.di4;

import inject.Preconditions;

/**
 * The provision methods of AppComponent, each asking the parent component, as Dagger writes them into every
 * component implementation whose component interface takes AppComponent in (through a child's dependency
 * interface). A component implementation names its parent and keeps the methods it provides itself.
 */
public interface AppComponentPassThrough extends AppComponent {

  AppComponent passThroughParent();

  @Override
  default app.base.activity.BaseRibActivity activity() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().activity());
  }

  @Override
  default android.app.Application application() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().application());
  }

  @Override
  default android.content.Context context() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().context());
  }

  @Override
  default android.app.Activity androidActivity() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().androidActivity());
  }

  @Override
  default androidx.appcompat.app.AppCompatActivity appCompatActivity() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appCompatActivity());
  }

  @Override
  default app.language4.LocaleSettings appLanguageRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appLanguageRepo());
  }

  @Override
  default app.language4.MutableLocaleSettings mutableAppLanguageRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableAppLanguageRepo());
  }

  @Override
  default app.common2.ResourceAccess resourceProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().resourceProvider());
  }

  @Override
  default app.util3.HttpClientProvider basicHttpClientProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().basicHttpClientProvider());
  }

  @Override
  default app.util3.HttpClientProvider omsHttpClientProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().omsHttpClientProvider());
  }

  @Override
  default app.util3.HttpClientProvider gatewayHttpClientProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().gatewayHttpClientProvider());
  }

  @Override
  default app.referral.InstallTracker installationRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().installationRepo());
  }

  @Override
  default app.prefs4.ReadWritePrefs loggedInPrefs() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().loggedInPrefs());
  }

  @Override
  default app.notification.context.ScreenControls porterUIUtility() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().porterUIUtility());
  }

  @Override
  default app.errorhandling.CrashReporter porterCrashlytics() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().porterCrashlytics());
  }

  @Override
  default app.connectivity2.WifiConnectivityMonitor connectivityProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().connectivityProvider());
  }

  @Override
  default app.analytics18.Analytics analytics() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().analytics());
  }

  @Override
  default app.tracking6.EldaLioDataConfig eldaLioDataConfig() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().eldaLioDataConfig());
  }

  @Override
  default app.notification4.UnhandledNotificationsProvider unhandledNotificationProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().unhandledNotificationProvider());
  }

  @Override
  default app.notification4.OrderNotificationBus handledNotificationProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().handledNotificationProvider());
  }

  @Override
  default app.notification4.PushNotificationBus orderRelatedNotificationsProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().orderRelatedNotificationsProvider());
  }

  @Override
  default app.chat.notification.SendbirdNotificationRepo sendbirdNotificationRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().sendbirdNotificationRepo());
  }

  @Override
  default app.provider.StackFactory stackFactory() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().stackFactory());
  }

  @Override
  default app.firebase3.DriverFirebase driverFirebaseAppProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().driverFirebaseAppProvider());
  }

  @Override
  default app.prefs4.ReadWriteKeyedPrefs rootPrefs() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().rootPrefs());
  }

  @Override
  default app.textprovider.SuspendTextProvider firebaseAuthInitializer() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().firebaseAuthInitializer());
  }

  @Override
  default app.resources.DataRefreshNotificationSubscriber dataRefreshNotificationRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().dataRefreshNotificationRepo());
  }

  @Override
  default cms.CmsDocRepository cmsDocRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().cmsDocRepo());
  }

  @Override
  default app.featureconfig.FeatureConfigStore featureConfigRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().featureConfigRepo());
  }

  @Override
  default app.analytics3.AnalyticsRecorder proterAlvotiaEventManager() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().proterAlvotiaEventManager());
  }

  @Override
  default app.time.TimeSource dateTimeUtility() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().dateTimeUtility());
  }

  @Override
  default appstrings.repo.AppStringRepo appStringsRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appStringsRepo());
  }

  @Override
  default com.zenrevan.android.customerapp.rest.model.CustomerWrapper customerWrapper() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().customerWrapper());
  }

  @Override
  default app.location2.LocationProvider resolvingLocationService() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().resolvingLocationService());
  }

  @Override
  default location.LocationSource lastLocationRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().lastLocationRepo());
  }

  @Override
  default location.callback.PorterLatLongCallback lastLocationRepoMP() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().lastLocationRepoMP());
  }

  @Override
  default app.workflow.WorkFlowObserver workflowRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().workflowRepo());
  }

  @Override
  default com.sendbird.android.push.SendbirdPushHandler sendbirdPushHandler() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().sendbirdPushHandler());
  }

  @Override
  default app.api.orders.OrderApi customerApiInterface() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().customerApiInterface());
  }

  @Override
  default app.chat4.ActiveChatStore mutableActiveChatRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableActiveChatRepo());
  }

  @Override
  default app.chat4.ChatInfoStore mutableChatInfoRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableChatInfoRepo());
  }

  @Override
  default app.chat4.ActiveChatSource activeChatRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().activeChatRepo());
  }

  @Override
  default app.chat4.ChatInfoReader chatInfoRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().chatInfoRepo());
  }

  @Override
  default kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().coroutineExceptionHandler());
  }

  @Override
  default kotlinx.coroutines.CoroutineScope coroutineScope() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().coroutineScope());
  }

  @Override
  default app.flux.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().interactorCoroutineExceptionHandler());
  }

  @Override
  default firebaseauth.SignInProvider firebaseAuthenticator() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().firebaseAuthenticator());
  }

  @Override
  default app.errorhandling.ErrorMessageShower showExceptionMessage() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().showExceptionMessage());
  }

  @Override
  default apicall.ApplicationMembers appCallExecutorComponents() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appCallExecutorComponents());
  }

  @Override
  default app.permission2.PermissionChecker permissionChecker() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().permissionChecker());
  }

  @Override
  default app.notification4.NotificationClearer notificationManagerMP() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().notificationManagerMP());
  }

  @Override
  default app.flow.provider.NoArgSupplier deeplinkWebUrlConfigProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().deeplinkWebUrlConfigProvider());
  }

  @Override
  default app.analytics.props.MutablePropertyListener mutableUserPropertiesRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableUserPropertiesRepo());
  }

  @Override
  default app.mapconfig.MapJsonConfigHolder mapJsonConfigRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mapJsonConfigRepo());
  }

  @Override
  default app.database4.AppDatabase customerDatabase() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().customerDatabase());
  }

  @Override
  default app.properties.PropertiesHandler mutableMoEngageUserPropertiesRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableMoEngageUserPropertiesRepo());
  }

  @Override
  default com.zenrevan.android.customerapp.PorterApplication porterApplication() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().porterApplication());
  }

  @Override
  default app.attribution.RealtimeLogGate canLogRealtimeEvents() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().canLogRealtimeEvents());
  }

  @Override
  default app.properties.MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableMoEngageAdditionalUserPropertiesRepo());
  }

  @Override
  default analytics2.AnalyticsTracker analyticsManager() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().analyticsManager());
  }

  @Override
  default analytics.AnalyticsEventPublisher analyticsEventPublisher() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().analyticsEventPublisher());
  }

  @Override
  default app.security.AppIntegrityManager appIntegrityManager() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appIntegrityManager());
  }

  @Override
  default app.animation.state.InitialisationState riveInitRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().riveInitRepo());
  }

  @Override
  default app.analytics.PropertiesUpdater mutableIxtelinUserAttributeRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableIxtelinUserAttributeRepo());
  }

  @Override
  default userconfig2.UserConfigRepository userConfigRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().userConfigRepo());
  }

  @Override
  default app.permission2.PermissionRequester resolvingPermissionCheckerMP() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().resolvingPermissionCheckerMP());
  }

  @Override
  default dalrolin.PreComputeRequestCache preComputationRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().preComputationRepo());
  }

  @Override
  default analytics.adjust.AdjustEventTracker adjustEventTracker() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().adjustEventTracker());
  }

  @Override
  default activity.ActivityResultSource activityResultStream() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().activityResultStream());
  }

  @Override
  default app.analytics.props.UpdatablePropertyListener mutableCustomerPropertiesRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableCustomerPropertiesRepo());
  }

  @Override
  default app.error2.ErrorStateUpdater mutableLastApiConnectivityErrorRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableLastApiConnectivityErrorRepo());
  }

  @Override
  default app.country3.CountryRepo countryRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().countryRepo());
  }

  @Override
  default com.zenrevan.android.customerapp.rest.model.AppState appState() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appState());
  }

  @Override
  default util.callback.VoidAction relaunchApp() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().relaunchApp());
  }

  @Override
  default app.state.values.StateReader appLifeCycleEventStream() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().appLifeCycleEventStream());
  }

  @Override
  default geocode.ReverseGeocodeService reverseGeocodeService() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().reverseGeocodeService());
  }

  @Override
  default app.loggedin.usecases.CacheClearUseCase clearCache() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().clearCache());
  }

  @Override
  default ids.MutableSessionIds mutableIdsRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().mutableIdsRepo());
  }

  @Override
  default app.phone.ValidateMobile validateMobile() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().validateMobile());
  }

  @Override
  default app.provider.ProvidedStackFactory viewElemFactory() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().viewElemFactory());
  }

  @Override
  default analytics7.EventRecorder eventRecorder() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().eventRecorder());
  }

  @Override
  default app.appupdate.ThrottleMechanismProvider getExponentialThrottleConfig() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().getExponentialThrottleConfig());
  }

  @Override
  default app.orderlocation.OrderLocationApprover updateOrderEldeNoRepo() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().updateOrderEldeNoRepo());
  }

  @Override
  default app.ui.controls.UiController uiUtilityMP() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().uiUtilityMP());
  }

  @Override
  default app.common2.AppStringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(passThroughParent().stringProvider());
  }
}
