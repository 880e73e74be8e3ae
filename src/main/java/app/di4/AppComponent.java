/*
 * Declares the application-wide dependency graph as one interface of no-argument accessors. Each
 * accessor returns a shared service, repository, Android context object or coroutine facility, and
 * each is marked @NotNull, so an implementation promises a value on every call. Nothing here
 * builds anything: an implementation supplies the objects, and feature components read what they
 * need from it. For example, the trip-info wiring asks its parent component for analyticsManager()
 * and viewElemFactory(), which have the same names and result types as two accessors here. Several
 * kinds of state come in both a mutable and a read-only type, such as locale settings and chat
 * state.
 */
package app.di4;

import app.common2.AppStringProvider;
import app.common2.ResourceAccess;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoStore;

import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorMessageShower;

import app.state.values.StateReader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import analytics.adjust.AdjustEventTracker;
import app.analytics18.Analytics;
import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import apicall.ApplicationMembers;
import app.security.AppIntegrityManager;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import appstrings.repo.AppStringRepo;
import app.tracking6.EldaLioDataConfig;
import app.util3.HttpClientProvider;
import app.attribution.RealtimeLogGate;
import app.loggedin.usecases.CacheClearUseCase;
import cms.CmsDocRepository;
import app.connectivity2.WifiConnectivityMonitor;
import app.country3.CountryRepo;
import app.api.orders.OrderApi;
import app.database4.AppDatabase;
import app.resources.DataRefreshNotificationSubscriber;
import app.time.TimeSource;
import app.flow.provider.NoArgSupplier;
import app.firebase3.DriverFirebase;
import app.featureconfig.FeatureConfigStore;
import app.textprovider.SuspendTextProvider;
import firebaseauth.SignInProvider;
import app.appupdate.ThrottleMechanismProvider;
import app.notification4.OrderNotificationBus;
import app.referral.InstallTracker;
import location.LocationSource;
import location.callback.PorterLatLongCallback;
import app.prefs4.ReadWritePrefs;
import app.prefs4.ReadWriteKeyedPrefs;
import app.mapconfig.MapJsonConfigHolder;
import app.analytics.PropertiesUpdater;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics.props.MutablePropertyListener;
import ids.MutableSessionIds;
import app.error2.ErrorStateUpdater;
import app.properties.MapPropertiesHandler;
import app.properties.PropertiesHandler;
import app.notification4.NotificationClearer;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.permission2.PermissionChecker;
import app.permission2.PermissionRequester;
import app.notification.context.ScreenControls;
import dalrolin.PreComputeRequestCache;
import app.analytics3.AnalyticsRecorder;
import util.callback.VoidAction;
import app.location2.LocationProvider;
import app.ui.controls.UiController;
import app.animation.state.InitialisationState;
import app.workflow.WorkFlowObserver;
import app.phone.ValidateMobile;
import app.orderlocation.OrderLocationApprover;
import userconfig2.UserConfigRepository;
import geocode.ReverseGeocodeService;
import app.chat.notification.SendbirdNotificationRepo;

public interface AppComponent {

  /**
   * Five accessors hand out Android context objects at different levels, from this BaseRibActivity
   * down to a plain Context. The interface does not say whether any two of them return the same
   * object.
   */
  @NotNull
  BaseRibActivity activity();

  @NotNull
  Application application();

  @NotNull
  Context context();

  @NotNull
  Activity androidActivity();

  @NotNull
  AppCompatActivity appCompatActivity();

  /**
   * This is the read-only form of the locale settings, and the next accessor returns the mutable
   * one, so only code that must change the app language needs to depend on that one.
   */
  @NotNull
  LocaleSettings appLanguageRepo();

  @NotNull
  MutableLocaleSettings mutableAppLanguageRepo();

  @NotNull
  ResourceAccess resourceProvider();

  /**
   * Three accessors share the HttpClientProvider type and differ only by name, so a caller picks
   * the client setup through the method it calls, not through the type.
   */
  @NotNull
  HttpClientProvider basicHttpClientProvider();

  @NotNull
  HttpClientProvider omsHttpClientProvider();

  @NotNull
  HttpClientProvider gatewayHttpClientProvider();

  @NotNull
  InstallTracker installationRepo();

  @NotNull
  ReadWritePrefs loggedInPrefs();

  @NotNull
  ScreenControls porterUIUtility();

  @NotNull
  CrashReporter porterCrashlytics();

  @NotNull
  WifiConnectivityMonitor connectivityProvider();

  @NotNull
  Analytics analytics();

  @NotNull
  EldaLioDataConfig eldaLioDataConfig();

  /**
   * The three notification accessors return UnhandledNotificationsProvider, OrderNotificationBus
   * and PushNotificationBus, and the result type is what tells them apart.
   */
  @NotNull
  UnhandledNotificationsProvider unhandledNotificationProvider();

  @NotNull
  OrderNotificationBus handledNotificationProvider();

  @NotNull
  PushNotificationBus orderRelatedNotificationsProvider();

  @NotNull
  SendbirdNotificationRepo sendbirdNotificationRepo();

  /**
   * This view-stack accessor returns StackFactory, while viewElemFactory() returns
   * ProvidedStackFactory, which is the type the trip-info component reads from its parent.
   */
  @NotNull
  StackFactory stackFactory();

  @NotNull
  DriverFirebase driverFirebaseAppProvider();

  @NotNull
  ReadWriteKeyedPrefs rootPrefs();

  @NotNull
  SuspendTextProvider firebaseAuthInitializer();

  @NotNull
  DataRefreshNotificationSubscriber dataRefreshNotificationRepo();

  @NotNull
  CmsDocRepository cmsDocRepo();

  @NotNull
  FeatureConfigStore featureConfigRepo();

  @NotNull
  AnalyticsRecorder proterAlvotiaEventManager();

  @NotNull
  TimeSource dateTimeUtility();

  @NotNull
  AppStringRepo appStringsRepo();

  @NotNull
  CustomerWrapper customerWrapper();

  @NotNull
  LocationProvider resolvingLocationService();

  @NotNull
  LocationSource lastLocationRepo();

  @NotNull
  PorterLatLongCallback lastLocationRepoMP();

  @NotNull
  WorkFlowObserver workflowRepo();

  @NotNull
  SendbirdPushHandler sendbirdPushHandler();

  @NotNull
  OrderApi customerApiInterface();

  /**
   * Chat state is exposed twice: the Store types serve code that writes, and the Source and Reader
   * types serve code that only reads, which narrows who can change the active chat or chat info.
   */
  @NotNull
  ActiveChatStore mutableActiveChatRepo();

  @NotNull
  ChatInfoStore mutableChatInfoRepo();

  @NotNull
  ActiveChatSource activeChatRepo();

  @NotNull
  ChatInfoReader chatInfoRepo();

  /**
   * Coroutine support comes as a kotlinx CoroutineScope plus two exception handlers, a general one
   * and one typed for interactors. A handler only sees failures of coroutines whose context
   * includes it, so callers attach the one that fits.
   */
  @NotNull
  CoroutineExceptionHandler coroutineExceptionHandler();

  @NotNull
  CoroutineScope coroutineScope();

  @NotNull
  InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler();

  @NotNull
  SignInProvider firebaseAuthenticator();

  @NotNull
  ErrorMessageShower showExceptionMessage();

  @NotNull
  ApplicationMembers appCallExecutorComponents();

  @NotNull
  PermissionChecker permissionChecker();

  @NotNull
  NotificationClearer notificationManagerMP();

  @NotNull
  NoArgSupplier deeplinkWebUrlConfigProvider();

  @NotNull
  MutablePropertyListener mutableUserPropertiesRepo();

  @NotNull
  MapJsonConfigHolder mapJsonConfigRepo();

  @NotNull
  AppDatabase customerDatabase();

  @NotNull
  PropertiesHandler mutableMoEngageUserPropertiesRepo();

  @NotNull
  PorterApplication porterApplication();

  @NotNull
  RealtimeLogGate canLogRealtimeEvents();

  @NotNull
  MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo();

  /**
   * An accessor with this name and type is what AnalyticsManagerProvider in the trip-info
   * component calls on its parent; the AnalyticsTracker it yields is paired with the view by
   * ViewProviderFactory.
   */
  @NotNull
  AnalyticsTracker analyticsManager();

  @NotNull
  AnalyticsEventPublisher analyticsEventPublisher();

  @NotNull
  AppIntegrityManager appIntegrityManager();

  @NotNull
  InitialisationState riveInitRepo();

  @NotNull
  PropertiesUpdater mutableIxtelinUserAttributeRepo();

  @NotNull
  UserConfigRepository userConfigRepo();

  @NotNull
  PermissionRequester resolvingPermissionCheckerMP();

  @NotNull
  PreComputeRequestCache preComputationRepo();

  @NotNull
  AdjustEventTracker adjustEventTracker();

  @NotNull
  ActivityResultSource activityResultStream();

  @NotNull
  UpdatablePropertyListener mutableCustomerPropertiesRepo();

  @NotNull
  ErrorStateUpdater mutableLastApiConnectivityErrorRepo();

  @NotNull
  CountryRepo countryRepo();

  @NotNull
  AppState appState();

  /**
   * This accessor hands back a VoidAction instead of taking an action itself, so the relaunch is
   * whatever invoking that VoidAction does, and only when the caller invokes it.
   */
  @NotNull
  VoidAction relaunchApp();

  @NotNull
  StateReader appLifeCycleEventStream();

  @NotNull
  ReverseGeocodeService reverseGeocodeService();

  @NotNull
  CacheClearUseCase clearCache();

  @NotNull
  MutableSessionIds mutableIdsRepo();

  @NotNull
  ValidateMobile validateMobile();

  /**
   * The trip-info component reads an accessor with this name and type through
   * ViewElemFactoryProvider. There the result feeds ViewRouterFactory, which becomes the router's
   * routing dependency.
   */
  @NotNull
  ProvidedStackFactory viewElemFactory();

  @NotNull
  EventRecorder eventRecorder();

  @NotNull
  ThrottleMechanismProvider getExponentialThrottleConfig();

  @NotNull
  OrderLocationApprover updateOrderEldeNoRepo();

  @NotNull
  UiController uiUtilityMP();

  @NotNull
  AppStringProvider stringProvider();
}
