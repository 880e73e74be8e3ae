/*
 * Declares the application-wide object graph as an interface. Each no-argument method returns one
 * dependency, ranging from platform objects such as Application, Context and WorkManager to
 * repositories, HTTP client providers, analytics trackers and coroutine tools. Each void inject
 * method takes an object that already exists, such as the application, a worker, a service, a view
 * or a dialog, and returns nothing. Every accessor is marked @NotNull, so Kotlin callers see
 * non-nullable return types.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkManager;

import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.fcm.PorterFirebaseMessagingService;
import com.zenrevan.android.customerapp.loggedin.booking.promotions.job.RecordPromoImpressionWorker;
import com.zenrevan.android.customerapp.notification.DalraNiaService;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.root.splash.PorterLottieView;
import com.zenrevan.android.customerapp.services.ImageDownloaderService;
import com.zenrevan.android.customerapp.ui.PorterRiveView;

import java.io.File;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsAdapter;
import analytics.adjust.AdjustEventTracker;
import analytics7.EventRecorder;
import app.api.orders.OrderApi;
import app.analytics.PropertiesUpdater;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics18.Analytics;
import app.animation.state.InitialisationState;
import apicall.ApplicationMembers;
import apierror.ApiErrorAnalytics;
import appinstanceid.AppInstanceIdRepo;
import appstrings.repo.AppStringRepo;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.attribution.RealtimeLogGate;
import app.auth.MutableOAuthDataRepo;
import app.auth.OAuthDataRepo;
import app.availability2.BooleanFlowUpdater;
import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;
import cms.CmsDocRepository;
import app.common2.AppStringProvider;
import app.common2.JsonSerializer;
import app.common2.ResourceAccess;
import app.connectivity.ConnectivityMonitor;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.country3.CountryUpdater;
import app.database4.AppDatabase;
import app.dialog.BaseDialog;
import app.error2.BooleanStateStore;
import app.error2.ErrorStateUpdater;
import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorHandler;
import app.fcm.FcmRegistrationApi;
import app.fcm.Mappable;
import fcm.tracking.NotificationEventTracker;
import fcm.tracking.OrderNotificationEventTracker;
import app.customer2.ValuesUpdater;
import app.files.FileStorage;
import app.firebase3.DriverFirebase;
import firebaseauth.SignInProvider;
import app.flow.provider.NoArgSupplier;
import ids.GetAdId;
import ids.MutableSessionIds;
import ids.SessionIds;
import app.intent2.MutableIntentSource;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.language5.GetSupportedLanguages;
import app.mapconfig.MapJsonConfigHolder;
import moengage2.MoEngageSdkGate;
import app.moengage4.MayBeInitialiseMoEngage;
import app.moengage4.MoEngageManager;
import network2.RawResponseFetcher;
import app.notification4.NotificationClearer;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.nudge4.NudgeManager;
import nudge6.NudgeWebConfig;
import app.orderlocation.OrderLocationApprover;
import app.phone.ValidateMobile;
import dalrolin.PreComputeRequestCache;
import app.prefs.nudge.MutableInitNudgeRepo;
import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.referral.InstallTracker;
import analytics2.AnalyticsTracker;
import app.resources.DataRefreshNotificationSubscriber;
import app.security.AppIntegrityManager;
import app.security.AppSecurityHelper;
import app.chat.notification.SendbirdNotificationRepo;
import app.chat.notification.SendbirdNotificationRepoProvider;
import app.staging.prefs.MutableOmsStagingRepo;
import app.state.CustomerCacheRepo;
import app.state.MutableCityRepo;
import app.state.ScreenNameRepo;
import app.state.values.StateReader;
import app.state.values.ValuesProvider;
import app.textprovider.SuspendTextProvider;
import app.time.TimeSource;
import app.tracking6.EldaLioDataConfig;
import truecaller2.TruecallerProfileRepo;
import userconfig2.UserConfigRepository;
import util.callback.VoidAction;
import app.util3.HttpClientProvider;
import app.values.MutableValues;
import app.values.ValuesSource;
import app.workflow.WorkFlowObserver;
import app.workflow.WorkFlowUpdater;

public interface AppComponent {
  @NotNull
  Application application();

  @NotNull
  Context context();

  @NotNull
  PorterApplication porterApplication();

  @NotNull
  AppState appState();

  @NotNull
  ReadWritePrefs loggedInPrefs();

  /**
   * This method and mutableSendbirdNotificationRepo return different types,
   * SendbirdNotificationRepoProvider and SendbirdNotificationRepo. Code that needs the second type
   * must call the mutable-named accessor.
   */
  @NotNull
  SendbirdNotificationRepoProvider sendbirdNotificationRepo();

  @NotNull
  SendbirdNotificationRepo mutableSendbirdNotificationRepo();

  @NotNull
  CustomerWrapper customerWrapper();

  @NotNull
  ValidateMobile validateMobile();

  @NotNull
  TruecallerProfileRepo truecallerProfileRepo();

  /**
   * The inject methods are overloads told apart only by parameter type. Java picks among them at
   * compile time by the argument's static type, so a caller holding a supertype reference may
   * reach a different overload or none.
   */
  void inject(@NotNull RecordPromoImpressionWorker recordPromoImpressionWorker);

  @NotNull
  SendbirdPushHandler sendbirdPushHandler();

  @NotNull
  ApplicationMembers appCallExecutorComponents();

  @NotNull
  OrderApi customerApiInterface();

  @NotNull
  AppStringProvider stringProvider();

  @NotNull
  FcmRegistrationApi fcmRegistrationIdUploadService();

  @NotNull
  Mappable fcmRegistrationIdUploadMapper();

  @NotNull
  ValuesUpdater mutableFCMTokenStream();

  void inject(@NotNull PorterApplication porterApplication);

  @NotNull
  NoArgSupplier deeplinkWebUrlConfigProvider();

  @NotNull
  ReadWriteKeyedPrefs rootPrefs();

  /**
   * Choose these three by return type rather than by name: this one returns a PushNotificationBus,
   * handledNotificationProvider an OrderNotificationBus, and unhandledNotificationProvider an
   * UnhandledNotificationsProvider.
   */
  @NotNull
  PushNotificationBus orderRelatedNotificationsProvider();

  @NotNull
  OrderNotificationBus handledNotificationProvider();

  @NotNull
  UnhandledNotificationsProvider unhandledNotificationProvider();

  @NotNull
  VoidAction relaunchApp();

  @NotNull
  ErrorHandler handleError();

  @NotNull
  JsonSerializer jacksonObjectMapper();

  /**
   * CoroutineExceptionHandler and CoroutineScope are kotlinx.coroutines types.
   * applicationCoroutineContext further down returns a kotlin.coroutines.CoroutineContext, written
   * with its full name because it is not imported.
   */
  @NotNull
  CoroutineExceptionHandler coroutineExceptionHandler();

  @NotNull
  CoroutineScope appCoroutineScope();

  @NotNull
  DriverFirebase driverFirebaseAppProvider();

  /**
   * Returns the NotificationEventTracker interface, whereas inject(DalraNiaService) takes the
   * concrete class from the notification package; they are distinct types.
   */
  @NotNull
  NotificationEventTracker dalraNiaService();

  @NotNull
  NotificationClearer notificationManagerMP();

  void inject(@NotNull PorterFirebaseMessagingService porterFirebaseMessagingService);

  @NotNull
  TimeSource dateTimeUtility();

  void inject(@NotNull DalraNiaService dalraNiaService);

  /**
   * basicHttpClientProvider, omsHttpClientProvider and gatewayHttpClientProvider share the return
   * type HttpClientProvider, so only the method called decides which client a caller gets.
   */
  @NotNull
  HttpClientProvider basicHttpClientProvider();

  @NotNull
  EldaLioDataConfig eldaLioDataConfig();

  @NotNull
  PropertiesHandler mutableMoEngageUserPropertiesRepo();

  @NotNull
  MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo();

  /**
   * This accessor returns a ConnectivityMonitor, while connectivityProvider returns a
   * WifiConnectivityMonitor; they are separate accessors with separate return types.
   */
  @NotNull
  ConnectivityMonitor applicationScopedConnectivityProvider();

  @NotNull
  MutablePropertyListener mutableUserPropertiesRepo();

  @NotNull
  UpdatablePropertyListener mutableCustomerPropertiesRepo();

  @NotNull
  WifiConnectivityMonitor connectivityProvider();

  @NotNull
  BooleanStateStore connectivityErrorRepo();

  @NotNull
  ErrorStateUpdater mutableConnectivityErrorRepo();

  @NotNull
  BooleanFlowUpdater mutableNotificationPermissionStream();

  @NotNull
  ScreenNameRepo screenNameRepo();

  @NotNull
  ValuesProvider activityLifecycleStream();

  @NotNull
  StateReader appLifeCycleEventStream();

  @NotNull
  ValuesSource inAppDeepLinkStream();

  @NotNull
  MutableValues mutableInAppDeepLinkStream();

  @NotNull
  MutableIntentSource mutableActivityIntentStream();

  /**
   * Several accessors come in pairs with and without a mutable prefix, and each pair returns two
   * different types, as here with OAuthDataRepo and MutableOAuthDataRepo. Depend on whichever type
   * offers only the operations needed.
   */
  @NotNull
  OAuthDataRepo tcOAuthDataRepo();

  @NotNull
  MutableOAuthDataRepo mutableTcOAuthDataRepo();

  void inject(@NotNull ImageDownloaderService imageDownloaderService);

  @NotNull
  RawResponseFetcher downloadFileService();

  @NotNull
  ApiErrorAnalytics errorAnalytics();

  /**
   * The type parameter is fixed to java.io.File, so callers get a FileStorage<File> and no other
   * element type.
   */
  @NotNull
  FileStorage<File> storageHelper();

  void inject(@NotNull PorterRiveView porterRiveView);

  @NotNull
  AppInstanceIdRepo appInstanceIdRepo();

  @NotNull
  RemoteConfigRepository remoteConfigRepo();

  @NotNull
  ThrottleMechanismProvider getExponentialThrottleConfig();

  @NotNull
  NudgeManager porterNudgeManager();

  @NotNull
  MutableInitNudgeRepo mutableInitNudgeRepo();

  @NotNull
  GetSupportedLanguages getSupportedLanguages();

  @NotNull
  MoEngageManager moEngageManager();

  @NotNull
  AppStringRepo appStringsRepo();

  @NotNull
  CrashReporter porterCrashlytics();

  @NotNull
  UserConfigRepository userConfigRepo();

  @NotNull
  HttpClientProvider omsHttpClientProvider();

  @NotNull
  HttpClientProvider gatewayHttpClientProvider();

  /**
   * WorkManager is the androidx.work entry point for scheduling background work.
   */
  @NotNull
  WorkManager workManager();

  @NotNull
  AppSecurityHelper appSecurityHelper();

  @NotNull
  AppIntegrityManager appIntegrityManager();

  @NotNull
  WorkFlowObserver workflowRepo();

  @NotNull
  WorkFlowUpdater mutableWorkflowRepo();

  @NotNull
  ActiveChatSource activeChatRepo();

  @NotNull
  ChatInfoReader chatInfoRepo();

  @NotNull
  ActiveChatStore mutableActiveChatRepo();

  @NotNull
  ChatInfoStore mutableChatInfoRepo();

  @NotNull
  MutableLocaleSettings mutableAppLanguageRepo();

  @NotNull
  LocaleSettings appLanguageRepo();

  @NotNull
  MoEngageSdkGate canUseMoEngage();

  @NotNull
  RealtimeLogGate canLogRealtimeEvents();

  @NotNull
  GetAdId getAdId();

  @NotNull
  SessionIds idsRepo();

  @NotNull
  MutableSessionIds mutableIdsRepo();

  /**
   * Separate from appCoroutineScope, this returns a CoroutineContext, the type AdjustClientFactory
   * takes as its coroutine argument.
   */
  @NotNull
  kotlin.coroutines.CoroutineContext applicationCoroutineContext();

  @NotNull
  MayBeInitialiseMoEngage mayBeInitialiseMoEngage();

  /**
   * Returns kotlinx.serialization's Json, fully qualified. It is a separate accessor from
   * jacksonObjectMapper, which returns the app's JsonSerializer.
   */
  @NotNull
  kotlinx.serialization.json.Json json();

  @NotNull
  MutableOmsStagingRepo mutableStagingClientRepo();

  @NotNull
  MutableCityRepo mutableCityRepo();

  @NotNull
  CountryRepo countryRepo();

  @NotNull
  CountryUpdater mutableCountryRepo();

  @NotNull
  PreComputeRequestCache preComputationRepo();

  @NotNull
  InitialisationState riveInitRepo();

  @NotNull
  ResourceAccess resourceProvider();

  @NotNull
  Analytics analytics();

  /**
   * Returns analytics2.AnalyticsTracker, while analyticsManagerMP returns an AnalyticsAdapter from
   * the same package and analytics() above returns yet another type, Analytics.
   */
  @NotNull
  AnalyticsTracker analyticsManager();

  @NotNull
  AnalyticsAdapter analyticsManagerMP();

  void inject(@NotNull PorterLottieView porterLottieView);

  @NotNull
  InstallTracker installationRepo();

  @NotNull
  AppDatabase customerDatabase();

  @NotNull
  CustomerCacheRepo customerCacheRepo();

  @NotNull
  PropertiesUpdater mutableIxtelinUserAttributeRepo();

  @NotNull
  OrderNotificationEventTracker orderDalraNiaService();

  @NotNull
  OrderLocationApprover updateOrderEldeNoRepo();

  /**
   * Returns the same DataRefreshNotificationSubscriber type that
   * AccountRefreshNotificationRepoFactory produces; this interface does not say which binding
   * serves this accessor.
   */
  @NotNull
  DataRefreshNotificationSubscriber dataRefreshNotificationRepo();

  @NotNull
  MapJsonConfigHolder mapJsonConfigRepo();

  @NotNull
  CmsDocRepository cmsDocRepo();

  @NotNull
  EventRecorder eventRecorder();

  void inject(@NotNull BaseDialog baseDialog);

  /**
   * Returns the same AdjustEventTracker type that AdjustEventTrackerFactory builds.
   */
  @NotNull
  AdjustEventTracker adjustEventTracker();

  @NotNull
  AnalyticsEventPublisher analyticsEventPublisher();

  @NotNull
  SignInProvider firebaseAuthenticator();

  @NotNull
  SuspendTextProvider firebaseAuthInitializer();

  @NotNull
  NudgeWebConfig nudgeJsInterface();

  /**
   * Marker is an empty nested interface with no methods, so implementing it adds no obligations.
   */
  interface Marker {
  }
}
