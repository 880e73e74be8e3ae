package app.di;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;

import inject.DelegateFactory;
import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.SetFactory;
import inject.Provider;
import analytics.AnalyticsEventPublisher;
import analytics.AnalyticsTracker;
import analytics.EventLogger;
import analytics.adjust.AdjustEventTokenMapper;
import analytics.adjust.AdjustEventTracker;
import analytics.adjust.AdjustTrustConfig;
import analytics.adjust.AdjustTrustConfigFactory;
import analytics.adjust2.AdjustClient;
import analytics.adjust2.AdjustClientConfigProvider;
import analytics.adjust2.AdjustConfigProvider;
import analytics.adjust2.AdjustSDKClient;
import analytics.client.AnalyticsClient;
import analytics.client.KinesisDataMapper;
import analytics.eldeno.EldeNoAnalytics;
import analytics.kafka.LegacyEventManager;
import analytics.kafka.RouteDependencyFactory;
import analytics.kinesis.KinesisClient;
import analytics.kinesis.KinesisRecorder2;
import analytics.mixpanel.Enableable;
import analytics.mixpanel.MixPanelClient;
import analytics.mixpanel.MixPanelDataMapper;
import analytics14.AdjustFilterProvider;
import analytics14.FilterStrategy;
import analytics2.AnalyticsAdapter;
import analytics2.AnalyticsTrackerFactory;
import analytics2.InitToolsAndSdks;
import analytics2.KinesisAnalytics;
import analytics2.ProvidedFactory;
import analytics3.AwsEventRecorder;
import analytics3.AwsWrapper;
import analytics4.AnalyticsEventRecorder;
import analytics4.FirebaseAnalyticsTracker;
import analytics4.FirebaseTrackerFactory;
import analytics4.TrackerFactory;
import analytics7.AnalyticsDataMapper;
import analytics7.DeviceConfig;
import analytics7.EventJsonBuilder;
import analytics7.EventRecorder;
import analytics8.KafkaComponent;
import analytics9.DualDependencyFactoryProvider;
import analytics9.SessionPlatformData;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import apicall.ApplicationMembers;
import apicall.ApplicationMembersFactory;
import apicall.ConnectivityChecker;
import apicall.ConnectivityCheckerFactory;
import apierror.ApiErrorAnalytics;
import app.addmoney.factory.AddMoneyPresenterFactory;
import app.addmoney.factory.GetEventIdentifierAttributes;
import app.alvotia.PorterAlvotiaAgent;
import app.analytics.IxtelinEventRecorder;
import app.analytics.PropertiesListener;
import app.analytics.PropertiesUpdater;
import app.analytics.factory.AnalyticsStreamConfig;
import app.analytics.factory.AnalyticsStreamConfigFactory;
import app.analytics.factory.AwsIdentityProviderImpl;
import app.analytics.factory.FlowConfigFactory;
import app.analytics.factory.StringSupplier;
import app.analytics.kafka.ExceptionRecorder;
import app.analytics.props.MutablePropertyListener;
import app.analytics.props.PropertyListener;
import app.analytics.props.PropertyListenerBase;
import app.analytics.props.UpdatablePropertyListener;
import app.analytics12.AnalyticsInitializer;
import app.analytics12.BaseDataMapper;
import app.analytics13.AnalyticsTracker2;
import app.analytics16.EventDataMapper;
import app.analytics16.IxtelinClient;
import app.analytics16.NudgeAnalyticsClient;
import app.analytics16.NudgeClientConfigProvider;
import app.analytics18.Analytics;
import app.analytics18.AnalyticsConfigProvider;
import app.analytics4.FacebookAnalyticsAdapter;
import app.analytics4.FacebookAnalyticsTracker;
import app.analytics4.FacebookAnalyticsTrackerFactory;
import app.analytics7.EventRecorderImpl;
import app.animation.state.DefaultInitialisationState;
import app.animation.state.DefaultInitialisationStateFactory;
import app.animation.state.InitialisationState;
import app.api.orders.OrderApi;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.attribution.RealtimeLogGate;
import app.auth.MutableOAuthDataRepo;
import app.auth.OAuthDataRepo;
import app.auth3.TokenProvider;
import app.auth4.AuthModule;
import app.auth4.FirebaseAuthConfigStreamFactory;
import app.auth4.FirebaseAuthFactory;
import app.auth4.FirebaseAuthInitializerFactory;
import app.auth4.FirebaseTokenServiceFactory;
import app.availability2.BooleanFlowHolder;
import app.availability2.BooleanFlowUpdater;
import app.availability2.ToggleStore;
import app.availability2.ToggleStoreFactory;
import app.chat.di.ActiveChatRepoProvider2;
import app.chat.di.MutableChatRepoProvider;
import app.chat.di.SendbirdNotificationModule;
import app.chat.di.SendbirdSdkModule;
import app.chat.di2.ErrorHandlerConfigurator;
import app.chat.di2.ServiceFactory;
import app.chat.notification.SendbirdNotificationRepo;
import app.chat.notification.SendbirdNotificationSource;
import app.chat4.ActiveChatSource;
import app.chat4.ActiveChatStore;
import app.chat4.ActiveChatStoreFactory;
import app.chat4.ActiveChatStoreImpl;
import app.chat4.ChatInfoReader;
import app.chat4.ChatInfoRepoImpl;
import app.chat4.ChatInfoStore;
import app.chat5.ChatClientFactory;
import app.chat5.ConnectToSendbirdChat;
import app.chat5.SendbirdClientFactory;
import app.chat5.SendbirdInitializer;
import app.chat5.SendbirdSdkInitializer;
import app.chat7.UserIdProvider;
import app.common2.AppDependencies;
import app.common2.AppDependenciesFactory;
import app.common2.AppStringProvider;
import app.common2.JsonSerializer;
import app.common2.JsonSerializerFactory;
import app.common2.ResourceAccess;
import app.common2.ResourceProvider;
import app.common2.StringProviderFactory;
import app.config2.AppConfig2;
import app.connectivity.ConnectivityMonitor;
import app.connectivity2.CompositeConnectivityProvider;
import app.connectivity2.ConnectivityMonitorFactory;
import app.connectivity2.NetworkCallbackConnectivityProvider;
import app.connectivity2.NetworkInfoConnectivityProvider;
import app.connectivity2.WifiConnectivityMonitor;
import app.connectivity2.WifiConnectivityMonitorFactory;
import app.connectivity2.WifiDetailsStreamFactory;
import app.context.StringsLogger;
import app.country.data.CountryStore;
import app.country3.CountryRepo;
import app.country3.CountryUpdater;
import app.customer.cache.CustomerCache;
import app.customer.cache.CustomerWrapperFactory;
import app.customer2.FcmRegistrationIdUploader;
import app.customer2.FcmTokenStreamImpl;
import app.customer2.FirebaseServiceInjector;
import app.customer2.ModelFactory;
import app.customer2.ValuesUpdater;
import app.database4.AppDatabase;
import app.database4.DatabaseDriverFactory;
import app.datetime.SonicNotificationEvents;
import app.deviceid.DeviceIdResolverFactory;
import app.di.country.CountryRepoFactory;
import app.di.country.CountryStorageFactory;
import app.di.country.MutableCountryRepoFactory;
import app.di.country.UserPrefsFactory;
import app.di.database.AppDataModule;
import app.di.datetime.DateTimeModule;
import app.di.factories.BackgroundLogUploader;
import app.di.factories.CoreLogUploadManager;
import app.di.factories.LogUploadManagerFactory;
import app.di.factories.OnDemandLogUploadManager;
import app.di.factories.RepositoryFactory;
import app.di.factories.WorkSchedulerFactory;
import app.di.factories4.CompositeFactory;
import app.di.factories4.CustomWhitelistedErrorCheck;
import app.di.factories4.DefaultWhitelistedErrorCheck;
import app.di.factories4.ErrorWhitelistChecker;
import app.di.factories4.FirstInstanceFactory;
import app.di.factories4.SecondInstanceFactory;
import app.di.scoped.RemoteConfigLocalStorage;
import app.di.scoped.ScopedInstanceFactory;
import app.di2.WalletFactory;
import app.di2.WorkManagerInitExceptionHandler;
import app.di3.ActionableItemFactory;
import app.di3.DeviceIdProvider;
import app.dialog.BaseDialog;
import app.dialog.BaseDialogMembersInjector;
import app.dns.DnsAnalytics;
import app.error2.BooleanStateStore;
import app.error2.ErrorStateHolder;
import app.error2.ErrorStateStoreFactory;
import app.error2.ErrorStateUpdater;
import app.errorhandling.CrashReporter;
import app.errorhandling.ErrorHandler;
import app.errorhandling.ErrorTracer;
import app.errorhandling.GetNonFatalKeys;
import app.errorhandling.WhitelistedErrorLogger;
import app.events2.KafkaClient;
import app.events2.KafkaConfigProvider;
import app.events3.SuspendPaymentAction;
import app.factory.AppServiceFactory;
import app.factory.TrackAppsCanceller;
import app.factory2.SendbirdUserPrefsImpl;
import app.fcm.FcmRegistrationApi;
import app.fcm.Mappable;
import app.files.FileStorage;
import app.files.download.FetchAndSaveDataUseCase;
import app.firebase2.FirebaseAuthWrapperFactory;
import app.firebase2.FirebaseAuthenticatorFactory;
import app.firebase2.FirebasePrefsFactory;
import app.firebase3.DatabaseFactory;
import app.firebase3.DriverFirebase;
import app.flow.provider.NoArgSupplier;
import app.flush.CacheCleaner;
import app.flush.CacheCleanerImpl;
import app.flush.CacheManagerProvider;
import app.flush.FileCacheClearer;
import app.flush.FileCacheProvider;
import app.flush.FileCleanerImpl;
import app.flush.FlushAppData;
import app.imagedownloader.ImageDownloaderServiceInjector;
import app.injection2.DeviceIdRepoFactory;
import app.intent2.IntentEventBus;
import app.intent2.IntentSource;
import app.intent2.IntentSourceFactory;
import app.intent2.MutableIntentSource;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.language4.SupportedLanguagesProvider;
import app.language5.GetHindiLanguageEnabled;
import app.language5.GetSupportedLanguages;
import app.loggedin.factory.CrashlyticsReporter;
import app.loggedin.factory.ProviderFactory;
import app.logger.usecases.ConfigureLogger;
import app.logger.usecases.ContinuesLogUploaderImpl;
import app.logger.usecases.ControllerFactory;
import app.logger.usecases.FirebaseStorageProvider;
import app.logger.usecases.LogEventReporter;
import app.logger.usecases.MaintainLastAppForegroundTs;
import app.logger.usecases.PresenterFactory;
import app.logger.usecases.StoreFactory;
import app.logger2.ContinuesLogUploader;
import app.logger2.LogMetadataUploader;
import app.logger.AppLoggerCoroutineScopeImpl;
import app.logger2.AndroidLoggerClient;
import app.logger2.CommonAppAttributesProvider;
import app.logger2.Logger3;
import app.logger2.LoggerScope;
import app.logger2.ScopedContextFactory;
import app.logging.NetworkLogger;
import app.logupload.UploadLogFileWork;
import app.mapconfig.MapJsonConfigHolder;
import app.moengage2.MoEngageNotificationHandler;
import app.moengage2.MoEngagePushNotificationVendor;
import app.moengage4.MayBeInitialiseMoEngage;
import app.moengage4.MoEngageManager;
import app.moengage4.SdkConfigProvider;
import app.moengageclient.MoEngageClient;
import app.moengageclient.MoEngageClientImpl;
import app.network.http.SSLPinningConfigs;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.ConnectivityInterceptor_Factory;
import app.network.interceptors.Credentials_Factory;
import app.network.interceptors.HostRewriteInterceptor;
import app.network.interceptors.IdsParamInterceptor;
import app.network.interceptors.Preferences_Factory;
import app.network.interceptors.PreferredLanguageInterceptor;
import app.network.interceptors.Session_Factory;
import app.network.interceptors.Settings_Factory;
import app.network.interceptors.StagingFlashInterceptor;
import app.network.interceptors.TracingInterceptor;
import app.network.interceptors.TracingInterceptor_Factory;
import app.network2.RequestHeaderProvider;
import app.notification.DalraNiaService_MembersInjector;
import app.notification.NotificationAckModule;
import app.notification.NotificationAckServiceFactory;
import app.notification.NotificationDispatcher;
import app.notification.NotificationTrackerFactory;
import app.notification.PendingIntentFlags;
import app.notification.PendingIntentFlagsFactory;
import app.notification.tracker.GeneralNotificationTracker;
import app.notification.tracker.MarketingNotificationTracker;
import app.notification.tracker.OrderNotificationTracker;
import app.notification.tracker.ProfileNotificationTracker;
import app.notification.vendor.NotificationVendorFactory;
import app.notification.vendor.PorterNotificationVendor;
import app.notification2.ApplicationNotifierFactory;
import app.notification2.AvailabilityNotifier;
import app.notification2.ContextOptionsNotifierFactory;
import app.notification2.ContextStyledNotifierFactory;
import app.notification2.DrareLixNotifier;
import app.notification2.DrareLixNotifierFactory;
import app.notification2.GeneralNotifier;
import app.notification2.MarketingNotifier;
import app.notification2.OptionsNotifierFactory;
import app.notification2.OrderNotifier;
import app.notification2.ProfileNotifier;
import app.notification2.ScheduledNotifierFactory;
import app.notification2.ScopedNotifierFactory;
import app.notification2.SessionNotifierFactory;
import app.notification2.TransactionalNotifier;
import app.notification2.VicinityNotifier;
import app.notification3.NotificationFactory;
import app.notification3.SendbirdPushNotificationHandler;
import app.notification4.NotificationClearer;
import app.notification4.OrderNotificationBus;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.nudge4.NudgeManager;
import app.order.di.CancelOrderFactory;
import app.orderlocation.OrderLocationApprover;
import app.phone.ValidateMobile;
import app.prefs.StringKeyValueStore;
import app.prefs.nudge.CacheNudgeStore;
import app.prefs.nudge.InitNudgeRepo;
import app.prefs.nudge.MutableInitNudgeRepo;
import app.prefs3.CampaignEvaluatorFactory;
import app.prefs3.CampaignManagerFactory;
import app.prefs3.CustomerPrefs;
import app.prefs3.EncryptedStorageMigration;
import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import app.properties.MapPropertiesHandler;
import app.properties.MapPropertiesSource;
import app.properties.PropertiesHandler;
import app.properties.PropertiesSource;
import app.push.MutableNotificationDeeplinkStream;
import app.push.MutableNotificationDeeplinkStreamImpl;
import app.push.NotificationDeeplinkStream;
import app.push.PushManager2;
import app.referral.InstallTracker;
import app.remoteconfig2.RemoteConfigOnAndroid;
import app.remoteconfig2.ViewModelFactory;
import app.request.RealtimeEventPublisherService;
import app.resources.DataRefreshNotificationSubscriber;
import app.resources.DataRefreshStoreImpl;
import app.resources.ErrorHandlerBoundFactory;
import app.resources.PorterApplicationMembersInjector;
import app.securestorage.SecureStorage;
import app.security.AppIntegrityManager;
import app.security.AppSecurityHelper;
import app.security.RootDetector2;
import app.staging.prefs.MutableOmsStagingRepo;
import app.staging.prefs.StagingFlashIdRepo;
import app.state.CityRepo;
import app.state.CityStateHolder;
import app.state.CustomerCacheRepo;
import app.state.DeviceIdRepository;
import app.state.MutableCityRepo;
import app.state.MutableScreenNameRepo;
import app.state.ScreenNameRepo;
import app.state.values.LifecycleCallbacks;
import app.state.values.MutableStateReader;
import app.state.values.StateReader;
import app.state.values.ValuesProvider;
import app.storage.StorageTaskProvider;
import app.telvodex.HeRouterFactory;
import app.telvodex.SecureStorageChecker;
import app.textprovider.SuspendTextProvider;
import app.time.ClockDriftSource;
import app.time.LongStore;
import app.time.TimeSource;
import app.time2.CheckoutAwarenessFactory;
import app.time2.FetchServerTimeService;
import app.tracing.UpdateDatadogTracing;
import app.tracing5.DefaultProductsProvider;
import app.tracking6.EldaLioDataConfig;
import app.values.InAppDeepLinkStreamImpl;
import app.values.InAppPresenterImpl;
import app.values.MutableValues;
import app.values.ValuesSource;
import app.values.ValuesSourceFactory;
import app.values.ValuesStoreFactory;
import app.work2.AppWorkerFactory;
import app.work2.CompositeWorkerFactory;
import app.work2.WorkerFactorySetFactory;
import app.workflow.WorkFlowHandlerFactory;
import app.workflow.WorkFlowObserver;
import app.workflow.WorkFlowUpdater;
import app.workflow.WorkflowViewModel;
import app.zenvitra.ConfigFactory;
import app.zenvitra.KinesisEnabledGate;
import app.zenvitra.KinesisEnabledGateFactory;
import app.zenvitra.PublishAppEventsGate;
import appinstanceid.AppInstanceIdRepo;
import appstrings.repo.AppStringRepo;
import authconfig.AuthConfigStreamProvider;
import cms.CmsDocRepository;
import cognito.CognitoCredentialsProvider;
import cognito.ComponentFactory;
import cognito.ComponentSupplier;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.firebase.auth.FirebaseAuth;
import com.sendbird.android.push.SendbirdPushHandler;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.fcm.PorterFirebaseMessagingService;
import com.zenrevan.android.customerapp.loggedin.booking.promotions.job.RecordPromoImpressionWorker;
import com.zenrevan.android.customerapp.notification.DalraNiaService;
import com.zenrevan.android.customerapp.rest.model.AppState;
import com.zenrevan.android.customerapp.rest.model.AppState_Factory;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper_Factory;
import com.zenrevan.android.customerapp.root.splash.PorterLottieView;
import com.zenrevan.android.customerapp.services.ImageDownloaderService;
import com.zenrevan.android.customerapp.ui.PorterRiveView;
import config3.ClientConfigProvider;
import config3.DataMapper;
import config3.RealtimeEventClient;
import dalrolin.PreComputeRequestCache;
import device.info.StringProvider;
import fcm.tracking.NotificationEventTracker;
import fcm.tracking.OrderNotificationEventTracker;
import firebaseauth.FirebaseTokenAuth;
import firebaseauth.FirebaseTokenStore;
import firebaseauth.SignInProvider;
import hosts.CmsHost;
import hosts.GatewayHost;
import hosts.HostResolver;
import hosts.LanguageJsonMapper;
import hosts.OmsHost;
import ids.GetAdId;
import ids.MutableSessionIds;
import ids.SessionIds;
import in.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest;
import in.porter.customerapp.shared.base.platform.BuildConfig;
import instrumentation.adid.AdIdProvider;
import integrity.AppIntegrityConfigProvider;
import interceptor2.ChainInterceptor;
import io.ktor.client.HttpClient;
import java.io.File;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import moengage2.MoEngageSdkGate;
import moengage3.MoEngageSDKClient;
import network2.RawResponseFetcher;
import network4.OperatorNameProvider;
import notifications.NotificationAckApi;
import nudge6.NudgeWebConfig;
import okhttp3.OkHttpClient;
import orderlocation.OrderEldeNoRepo;
import presenters.InAppPresenter;
import promo.impression.PromoImpressionWorkerInjector;
import push.moengage.IsMoEngageInitialised;
import push.moengage.IsMoEngageInitialisedImpl;
import push.moengage.MoEngagePushChecker;
import retrofit2.Retrofit;
import rive.ui.PorterRiveViewMembersInjector;
import splash.PorterLottieView_MembersInjector;
import truecaller2.TruecallerProfileRepo;
import userconfig2.UserConfigRepository;
import userprops.UserPropertiesProvider;
import util.callback.VoidAction;

/**
 * The application component. builder() takes the application module, the network module and the
 * two nudge objects that PorterApplication builds before the graph; build() wires them into an
 * AppComponentImpl. Bindings go through the module factories of this package; the module's
 * unscoped bindings are held like its scoped ones, so every user shares one instance.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public NudgeManager nudgeManager;

    public NudgeWebConfig nudgeJsInterface;

    public Builder applicationModule(AppModule appModule) {
      this.appModule = checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetworkModule networkModule) {
      this.networkModule = checkNotNull(networkModule);
      return this;
    }

    public Builder nudgeManager(NudgeManager nudgeManager) {
      this.nudgeManager = checkNotNull(nudgeManager);
      return this;
    }

    public Builder nudgeJsInterface(NudgeWebConfig nudgeJsInterface) {
      this.nudgeJsInterface = checkNotNull(nudgeJsInterface);
      return this;
    }

    /**
     * The application module and both nudge objects are required; the network module has a
     * no-argument constructor and is made here when not set.
     */
    public AppComponent build() {
      checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      checkBuilderRequirement(nudgeManager, NudgeManager.class);
      checkBuilderRequirement(nudgeJsInterface, NudgeWebConfig.class);
      return new AppComponentImpl(appModule, networkModule, nudgeManager, nudgeJsInterface);
    }
  }

  public static final class AppComponentImpl implements AppComponent {
    public final AppModule applicationModule;

    public final NetworkModule netModule;

    public final DateTimeModule dateTimeModule;

    public final AppDataModule appDataModule;

    public final SendbirdNotificationModule sendbirdNotificationModule;

    public final AuthModule authModule;

    public final SendbirdSdkModule sendbirdSdkModule;

    public final NotificationAckModule notificationAckModule;

    public final Provider<Application> applicationProvider;

    public final Provider<Context> contextProvider;

    public final Provider<PorterApplication> porterApplicationProvider;

    public final Provider<AppState> appStateProvider;

    public final Provider<ReadWritePrefs> readWritePrefsProvider;

    public final Provider<app.chat.notification.SendbirdNotificationRepoProvider> sendbirdNotificationRepoProviderProvider;

    public final Provider<SendbirdNotificationSource> sendbirdNotificationSourceProvider;

    public final Provider<SendbirdNotificationRepo> sendbirdNotificationRepoProvider;

    public final Provider<JsonSerializer> jsonSerializerProvider;

    public final Provider<SecureStorage> secureStorageProvider;

    public final Provider<ReadWriteKeyedPrefs> readWriteKeyedPrefsProvider;

    public final Provider<CoroutineScope> coroutineScopeProvider;

    public final Provider<RemoteConfigLocalStorage> remoteConfigLocalStorageProvider;

    public final Provider<RemoteConfigOnAndroid> remoteConfigOnAndroidProvider;

    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public final Provider<SecureStorageChecker> secureStorageCheckerProvider;

    public final Provider<CoroutineContext> coroutineContextProvider;

    public final Provider<EncryptedStorageMigration> encryptedStorageMigrationProvider;

    public final Provider<CustomerWrapper> customerWrapperProvider;

    public final Provider<StringKeyValueStore> stringKeyValueStoreProvider;

    public final Provider<Json> jsonProvider;

    public final Provider<CountryStore> countryStoreProvider;

    public final Provider<CountryRepo> countryRepoProvider;

    public final Provider<ValidateMobile> validateMobileProvider;

    public final Provider<BuildConfig> buildConfigProvider;

    public final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

    public final Provider<MutableSessionIds> mutableSessionIdsProvider;

    public final Provider<SessionIds> sessionIdsProvider;

    public final Provider<CustomerCache> customerCacheProvider;

    public final Provider<CustomerCacheRepo> customerCacheRepoProvider;

    public final Provider<OmsHost> omsHostProvider;

    public final Provider<GatewayHost> gatewayHostProvider;

    public final Provider<CmsHost> cmsHostProvider;

    public final Provider<HostResolver> hostResolverProvider;

    public final Provider<MutableLocaleSettings> mutableLocaleSettingsProvider;

    public final Provider<LocaleSettings> localeSettingsProvider;

    public final Provider<LanguageJsonMapper> languageJsonMapperProvider;

    public final Provider<SSLPinningConfigs> sSLPinningConfigsProvider;

    public final Provider<MutableOmsStagingRepo> mutableOmsStagingRepoProvider;

    public final Provider<StagingFlashIdRepo> stagingFlashIdRepoProvider;

    public final Provider<NetworkLogger> networkLoggerProvider;

    public final Provider<DeviceIdProvider> deviceIdProviderProvider;

    public final Provider<MutablePropertyListener> mutablePropertyListenerProvider;

    public final Provider<PropertyListener> propertyListenerProvider;

    public final Provider<UserPropertiesProvider> userPropertiesProviderProvider;

    public final Provider<FilterStrategy> filterStrategyProvider;

    public final Provider<StringProvider> stringProviderProvider;

    public final Provider<DeviceConfig> deviceConfigProvider;

    public final Provider<AppConfig2> appConfig2Provider;

    public final Provider<FetchServerTimeService> fetchServerTimeServiceProvider;

    public final Provider<LongStore> longStoreProvider;

    public final Provider<ClockDriftSource> clockDriftSourceProvider;

    public final Provider<TimeSource> timeSourceProvider;

    public final Provider<GetEventIdentifierAttributes> getEventIdentifierAttributesProvider;

    public final Provider<KinesisDataMapper> kinesisDataMapperProvider;

    public final Provider<KinesisEnabledGate> kinesisEnabledGateProvider;

    public final Provider<AnalyticsStreamConfig> analyticsStreamConfigProvider;

    public final Provider<AnalyticsConfigProvider> analyticsConfigProviderProvider;

    public final Provider<StringSupplier> stringSupplierProvider;

    public final Provider<AwsIdentityProviderImpl> awsIdentityProviderImplProvider;

    public final Provider<ComponentSupplier> componentSupplierProvider;

    public final Provider<analytics.kinesis.ClientConfigProvider> clientConfigProviderProvider;

    public final Provider<CognitoCredentialsProvider> cognitoCredentialsProviderProvider;

    public final Provider<app.state.values.MutableValuesProvider> mutableValuesProviderProvider;

    public final Provider<ValuesProvider> valuesProviderProvider;

    public final Provider<KinesisRecorder2> kinesisRecorder2Provider;

    public final Provider<KinesisClient> kinesisClientProvider;

    public final Provider<KinesisAnalytics> kinesisAnalyticsProvider;

    public final Provider<PublishAppEventsGate> publishAppEventsGateProvider;

    public final Provider<KafkaConfigProvider> kafkaConfigProviderProvider;

    public final Provider<EventJsonBuilder> eventJsonBuilderProvider;

    public final Provider<app.events2.AnalyticsDataMapper> analyticsDataMapperProvider;

    public final Provider<WorkManager> workManagerProvider;

    public final Provider<app.util3.WorkManagerProvider> workManagerProviderProvider;

    public final Provider<CrashlyticsReporter> crashlyticsReporterProvider;

    public final Provider<CrashReporter> crashReporterProvider;

    public final Provider<ExceptionRecorder> exceptionRecorderProvider;

    public final Provider<ConnectivityManager> connectivityManagerProvider;

    public final Provider<NetworkCallbackConnectivityProvider> networkCallbackConnectivityProviderProvider;

    public final Provider<NetworkInfoConnectivityProvider> networkInfoConnectivityProviderProvider;

    public final Provider<CompositeConnectivityProvider> compositeConnectivityProviderProvider;

    public final Provider<WifiConnectivityMonitor> wifiConnectivityMonitorProvider;

    public final Provider<KafkaComponent> kafkaComponentProvider;

    public final Provider<KafkaClient> kafkaClientProvider;

    public final Provider<LegacyEventManager> legacyEventManagerProvider;

    public final Provider<AwsWrapper> awsWrapperProvider;

    public final Provider<AwsEventRecorder> awsEventRecorderProvider;

    public final Provider<FacebookAnalyticsTracker> facebookAnalyticsTrackerProvider;

    public final Provider<FacebookAnalyticsAdapter> facebookAnalyticsAdapterProvider;

    public final Provider<FirebaseAnalyticsTracker> firebaseAnalyticsTrackerProvider;

    public final Provider<AnalyticsEventRecorder> analyticsEventRecorderProvider;

    public final Provider<MoEngageSdkGate> moEngageSdkGateProvider;

    public final Provider<MoEngageClient> moEngageClientProvider;

    public final Provider<AnalyticsTracker2> analyticsTracker2Provider;

    public final Provider<SdkConfigProvider> sdkConfigProviderProvider;

    public final Provider<IsMoEngageInitialised> isMoEngageInitialisedProvider;

    public final Provider<InAppDeepLinkStreamImpl> inAppDeepLinkStreamImplProvider;

    public final Provider<MutableValues> mutableValuesProvider;

    public final Provider<InAppPresenterImpl> inAppPresenterImplProvider;

    public final Provider<InAppPresenter> inAppPresenterProvider;

    public final Provider<PropertiesHandler> propertiesHandlerProvider;

    public final Provider<PropertiesSource> propertiesSourceProvider;

    public final Provider<MapPropertiesHandler> mapPropertiesHandlerProvider;

    public final Provider<MapPropertiesSource> mapPropertiesSourceProvider;

    public final Provider<AnalyticsInitializer> analyticsInitializerProvider;

    public final Provider<MoEngageManager> moEngageManagerProvider;

    public final Provider<NudgeManager> nudgeManagerProvider;

    public final Provider<IxtelinEventRecorder> ixtelinEventRecorderProvider;

    public final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;

    public final Provider<DnsAnalytics> dnsAnalyticsProvider;

    public final Provider<HttpClient> httpClientProvider;

    public final Provider<RequestHeaderProvider> requestHeaderProviderProvider;

    public final Provider<HttpClient> httpClient2Provider;

    public final Provider<app.util3.HttpClientProvider> httpClientProviderProvider;

    public final Provider<TruecallerProfileRepo> truecallerProfileRepoProvider;

    public final Provider<NotificationManager> notificationManagerProvider;

    public final Provider<MutableScreenNameRepo> mutableScreenNameRepoProvider;

    public final Provider<analytics2.AnalyticsTracker> analyticsTrackerProvider;

    public final Provider<PendingIntentFlags> pendingIntentFlagsProvider;

    public final Provider<SendbirdPushNotificationHandler> sendbirdPushNotificationHandlerProvider;

    public final Provider<SendbirdPushHandler> sendbirdPushHandlerProvider;

    public final Provider<AppStringProvider> appStringProviderProvider;

    public final Provider<ResourceProvider> resourceProviderProvider;

    public final Provider<InstallTracker> installTrackerProvider;

    public final Provider<FirebaseTokenStore> firebaseTokenStoreProvider;

    public final Provider<TokenProvider> tokenProviderProvider;

    public final Provider<DriverFirebase> driverFirebaseProvider;

    public final Provider<FirebaseAuth> firebaseAuthProvider;

    public final Provider<FirebaseTokenAuth> firebaseTokenAuthProvider;

    public final Provider<AuthConfigStreamProvider> authConfigStreamProviderProvider;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<SignInProvider> signInProviderProvider;

    public final Provider<EldaLioDataConfig> eldaLioDataConfigProvider;

    public final Provider<TrackAppsCanceller> trackAppsCancellerProvider;

    public final Provider<VoidAction> voidActionProvider;

    public final Provider<ConnectToSendbirdChat> connectToSendbirdChatProvider;

    public final Provider<SuspendPaymentAction> suspendPaymentActionProvider;

    public final Provider<SendbirdUserPrefsImpl> sendbirdUserPrefsImplProvider;

    public final Provider<UserIdProvider> userIdProviderProvider;

    public final Provider<ChatInfoRepoImpl> chatInfoRepoImplProvider;

    public final Provider<ChatInfoStore> chatInfoStoreProvider;

    public final Provider<ActiveChatStoreImpl> activeChatStoreImplProvider;

    public final Provider<ActiveChatStore> activeChatStoreProvider;

    public final Provider<UpdatablePropertyListener> updatablePropertyListenerProvider;

    public final Provider<PropertiesUpdater> propertiesUpdaterProvider;

    public final Provider<PorterAlvotiaAgent> porterAlvotiaAgentProvider;

    public final Provider<AppDependencies> appDependenciesProvider;

    public final Provider<ApplicationMembers> applicationMembersProvider;

    public final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public final Provider<ErrorStateHolder> errorStateHolderProvider;

    public final Provider<ErrorStateUpdater> errorStateUpdaterProvider;

    public final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    public final Provider<TracingInterceptor> tracingInterceptorProvider;

    public final Provider<IdsParamInterceptor> idsParamInterceptorProvider;

    public final Provider<CustomerPrefs> customerPrefsProvider;

    public final Provider<HostRewriteInterceptor> hostRewriteInterceptorProvider;

    public final Provider<PreferredLanguageInterceptor> preferredLanguageInterceptorProvider;

    public final Provider<ChainInterceptor> chainInterceptorProvider;

    public final Provider<StagingFlashInterceptor> stagingFlashInterceptorProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<OrderApi> orderApiProvider;

    public final Provider<FcmRegistrationApi> fcmRegistrationApiProvider;

    public final Provider<Mappable> mappableProvider;

    public final Provider<FcmTokenStreamImpl> fcmTokenStreamImplProvider;

    public final Provider<ValuesUpdater> valuesUpdaterProvider;

    public final Provider<NoArgSupplier> noArgSupplierProvider;

    public final Provider<PushNotificationBus> pushNotificationBusProvider;

    public final Provider<OrderNotificationBus> orderNotificationBusProvider;

    public final Provider<UnhandledNotificationsProvider> unhandledNotificationsProviderProvider;

    public final Provider<AnalyticsTracker> analyticsTracker3Provider;

    public final Provider<WhitelistedErrorLogger> whitelistedErrorLoggerProvider;

    public final Provider<CustomWhitelistedErrorCheck> customWhitelistedErrorCheckProvider;

    public final Provider<DefaultWhitelistedErrorCheck> defaultWhitelistedErrorCheckProvider;

    public final Provider<ErrorWhitelistChecker> errorWhitelistCheckerProvider;

    public final Provider<DefaultProductsProvider> defaultProductsProviderProvider;

    public final Provider<ErrorTracer> errorTracerProvider;

    public final Provider<GetNonFatalKeys> getNonFatalKeysProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<app.resources.CoroutineExceptionHandlerFactory> coroutineExceptionHandlerFactoryProvider;

    public final Provider<CoroutineExceptionHandler> coroutineExceptionHandlerProvider;

    public final Provider<NotificationEventTracker> notificationEventTrackerProvider;

    public final Provider<NotificationClearer> notificationClearerProvider;

    public final Provider<HttpClient> httpClient3Provider;

    public final Provider<app.util3.HttpClientProvider> httpClientProvider2Provider;

    public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

    public final Provider<BooleanStateStore> booleanStateStoreProvider;

    public final Provider<ToggleStore> toggleStoreProvider;

    public final Provider<BooleanFlowUpdater> booleanFlowUpdaterProvider;

    public final Provider<ScreenNameRepo> screenNameRepoProvider;

    public final Provider<MutableStateReader> mutableStateReaderProvider;

    public final Provider<StateReader> stateReaderProvider;

    public final Provider<ValuesSource> valuesSourceProvider;

    public final Provider<IntentEventBus> intentEventBusProvider;

    public final Provider<MutableIntentSource> mutableIntentSourceProvider;

    public final Provider<MutableOAuthDataRepo> mutableOAuthDataRepoProvider;

    public final Provider<OAuthDataRepo> oAuthDataRepoProvider;

    public final Provider<RawResponseFetcher> rawResponseFetcherProvider;

    public final Provider<Enableable> enableableProvider;

    public final Provider<analytics7.ClientConfigProvider> clientConfigProvider2Provider;

    public final Provider<AdjustFilterProvider> adjustFilterProviderProvider;

    public final Provider<PropertyListenerBase> propertyListenerBaseProvider;

    public final Provider<CityStateHolder> cityStateHolderProvider;

    public final Provider<MutableCityRepo> mutableCityRepoProvider;

    public final Provider<CityRepo> cityRepoProvider;

    public final Provider<MixPanelDataMapper> mixPanelDataMapperProvider;

    public final Provider<MixPanelClient> mixPanelClientProvider;

    public final Provider<SessionPlatformData> sessionPlatformDataProvider;

    public final Provider<AnalyticsDataMapper> analyticsDataMapper2Provider;

    public final Provider<AnalyticsClient> analyticsClientProvider;

    public final Provider<EventDataMapper> eventDataMapperProvider;

    public final Provider<PropertiesListener> propertiesListenerProvider;

    public final Provider<NudgeClientConfigProvider> nudgeClientConfigProviderProvider;

    public final Provider<NudgeAnalyticsClient> nudgeAnalyticsClientProvider;

    public final Provider<IxtelinClient> ixtelinClientProvider;

    public final Provider<RealtimeLogGate> realtimeLogGateProvider;

    public final Provider<ClientConfigProvider> clientConfigProvider3Provider;

    public final Provider<app.util3.HttpClientProvider> httpClientProvider3Provider;

    public final Provider<RealtimeEventPublisherService<EventRequest>> realtimeEventPublisherServiceProvider;

    public final Provider<DataMapper> dataMapperProvider;

    public final Provider<RealtimeEventClient> realtimeEventClientProvider;

    public final Provider<BaseDataMapper> baseDataMapperProvider;

    public final Provider<MoEngageSDKClient> moEngageSDKClientProvider;

    public final Provider<AdjustClientConfigProvider> adjustClientConfigProviderProvider;

    public final Provider<app.customer2.ValuesSource> valuesSource2Provider;

    public final Provider<IntentSource> intentSourceProvider;

    public final Provider<AdjustTrustConfig> adjustTrustConfigProvider;

    public final Provider<AdjustConfigProvider> adjustConfigProviderProvider;

    public final Provider<AdjustSDKClient> adjustSDKClientProvider;

    public final Provider<AdjustClient> adjustClientProvider;

    public final Provider<analytics7.AnalyticsTracker> analyticsTracker4Provider;

    public final Provider<EventRecorderImpl> eventRecorderImplProvider;

    public final Provider<EventRecorder> eventRecorderProvider;

    public final Provider<ApiErrorAnalytics> apiErrorAnalyticsProvider;

    public final Provider<FileStorage<File>> fileStorageProvider;

    public final Provider<AppInstanceIdRepo> appInstanceIdRepoProvider;

    public final Provider<ThrottleMechanismProvider> throttleMechanismProviderProvider;

    public final Provider<CacheNudgeStore> cacheNudgeStoreProvider;

    public final Provider<MutableInitNudgeRepo> mutableInitNudgeRepoProvider;

    public final Provider<SupportedLanguagesProvider> supportedLanguagesProviderProvider;

    public final Provider<GetHindiLanguageEnabled> getHindiLanguageEnabledProvider;

    public final Provider<GetSupportedLanguages> getSupportedLanguagesProvider;

    public final Provider<HttpClient> httpClient4Provider;

    public final Provider<app.util3.HttpClientProvider> httpClientProvider4Provider;

    public final Provider<StringsLogger> stringsLoggerProvider;

    public final Provider<AppStringRepo> appStringRepoProvider;

    public final Provider<UserConfigRepository> userConfigRepositoryProvider;

    public final Provider<HttpClient> httpClient5Provider;

    public final Provider<app.util3.HttpClientProvider> httpClientProvider5Provider;

    public final Provider<AppSecurityHelper> appSecurityHelperProvider;

    public final Provider<AppIntegrityConfigProvider> appIntegrityConfigProviderProvider;

    public final Provider<DeviceIdRepository> deviceIdRepositoryProvider;

    public final Provider<app.device.DeviceIdProvider> deviceIdProvider2Provider;

    public final Provider<AppIntegrityManager> appIntegrityManagerProvider;

    public final Provider<WorkflowViewModel> workflowViewModelProvider;

    public final Provider<WorkFlowUpdater> workFlowUpdaterProvider;

    public final Provider<WorkFlowObserver> workFlowObserverProvider;

    public final Provider<ActiveChatSource> activeChatSourceProvider;

    public final Provider<ChatInfoReader> chatInfoReaderProvider;

    public final Provider<AdIdProvider> adIdProviderProvider;

    public final Provider<GetAdId> getAdIdProvider;

    public final Provider<MayBeInitialiseMoEngage> mayBeInitialiseMoEngageProvider;

    public final Provider<CountryUpdater> countryUpdaterProvider;

    public final Provider<PreComputeRequestCache> preComputeRequestCacheProvider;

    public final Provider<DefaultInitialisationState> defaultInitialisationStateProvider;

    public final Provider<InitialisationState> initialisationStateProvider;

    public final Provider<ResourceAccess> resourceAccessProvider;

    public final Provider<AnalyticsAdapter> analyticsAdapterProvider;

    public final Provider<DatabaseDriverFactory> databaseDriverFactoryProvider;

    public final Provider<AppDatabase> appDatabaseProvider;

    public final Provider<OrderNotificationEventTracker> orderNotificationEventTrackerProvider;

    public final Provider<OrderEldeNoRepo> orderEldeNoRepoProvider;

    public final Provider<OrderLocationApprover> orderLocationApproverProvider;

    public final Provider<DataRefreshStoreImpl> dataRefreshStoreImplProvider;

    public final Provider<DataRefreshNotificationSubscriber> dataRefreshNotificationSubscriberProvider;

    public final Provider<MapJsonConfigHolder> mapJsonConfigHolderProvider;

    public final Provider<CmsDocRepository> cmsDocRepositoryProvider;

    public final Provider<AdjustEventTokenMapper> adjustEventTokenMapperProvider;

    public final Provider<AdjustEventTracker> adjustEventTrackerProvider;

    public final Provider<SuspendTextProvider> suspendTextProviderProvider;

    public final Provider<NudgeWebConfig> nudgeJsInterfaceProvider;

    public final Provider<LifecycleCallbacks> lifecycleCallbacksProvider;

    public final Provider<CommonAppAttributesProvider> commonAppAttributesProvider;

    public final Provider<AppLoggerCoroutineScopeImpl> appLoggerCoroutineScopeImplProvider;

    public final Provider<LoggerScope> loggerScopeProvider;

    public final Provider<AndroidLoggerClient> androidLoggerClientProvider;

    public final Provider<Logger3> logger3Provider;

    public final Provider<CoreLogUploadManager> coreLogUploadManagerProvider;

    public final Provider<BackgroundLogUploader> backgroundLogUploaderProvider;

    public final Provider<ContinuesLogUploaderImpl> continuesLogUploaderImplProvider;

    public final Provider<ContinuesLogUploader> continuesLogUploaderProvider;

    public final Provider<EventLogger> eventLoggerProvider;

    public final Provider<LogEventReporter> logEventReporterProvider;

    public final Provider<LogMetadataUploader> logMetadataUploaderProvider;

    public final Provider<ConfigureLogger> configureLoggerProvider;

    public final Provider<SendbirdSdkInitializer> sendbirdSdkInitializerProvider;

    public final Provider<SendbirdInitializer> sendbirdInitializerProvider;

    public final Provider<app.order.di.SendbirdInitializer> sendbirdInitializer2Provider;

    public final Provider<InitNudgeRepo> initNudgeRepoProvider;

    public final Provider<InitToolsAndSdks> initToolsAndSdksProvider;

    public final Provider<MaintainLastAppForegroundTs> maintainLastAppForegroundTsProvider;

    public final Provider<MutableNotificationDeeplinkStreamImpl> mutableNotificationDeeplinkStreamImplProvider;

    public final Provider<MutableNotificationDeeplinkStream> mutableNotificationDeeplinkStreamProvider;

    public final Provider<NotificationDeeplinkStream> notificationDeeplinkStreamProvider;

    public final Provider<MoEngageNotificationHandler> moEngageNotificationHandlerProvider;

    public final Provider<ErrorHandlerConfigurator> errorHandlerConfiguratorProvider;

    public final Provider<TelephonyManager> telephonyManagerProvider;

    public final Provider<OperatorNameProvider> operatorNameProviderProvider;

    public final Provider<UpdateDatadogTracing> updateDatadogTracingProvider;

    public final Provider<FirebaseStorageProvider> firebaseStorageProviderProvider;

    public final Provider<StorageTaskProvider> storageTaskProviderProvider;

    public final Provider<UploadLogFileWork> uploadLogFileWorkProvider;

    public final Provider<EldeNoAnalytics> eldeNoAnalyticsProvider;

    public final Provider<FetchAndSaveDataUseCase<File>> fetchAndSaveDataUseCaseProvider;

    public final Provider<AppWorkerFactory> appWorkerFactoryProvider;

    public final Provider<WorkerFactory> workerFactoryProvider;

    public final Provider<WorkerFactory> workerFactory2Provider;

    public final Provider<Set<WorkerFactory>> setProvider;

    public final Provider<CompositeWorkerFactory> compositeWorkerFactoryProvider;

    public final Provider<WorkManagerInitExceptionHandler> workManagerInitExceptionHandlerProvider;

    public final Provider<Configuration> configurationProvider;

    public final Provider<FcmRegistrationIdUploader> fcmRegistrationIdUploaderProvider;

    public final Provider<OrderNotificationTracker> orderNotificationTrackerProvider;

    public final Provider<SonicNotificationEvents> sonicNotificationEventsProvider;

    public final Provider<OrderNotifier> orderNotifierProvider;

    public final Provider<VicinityNotifier> vicinityNotifierProvider;

    public final Provider<MarketingNotificationTracker> marketingNotificationTrackerProvider;

    public final Provider<MarketingNotifier> marketingNotifierProvider;

    public final Provider<ProfileNotificationTracker> profileNotificationTrackerProvider;

    public final Provider<ProfileNotifier> profileNotifierProvider;

    public final Provider<AvailabilityNotifier> availabilityNotifierProvider;

    public final Provider<OnDemandLogUploadManager> onDemandLogUploadManagerProvider;

    public final Provider<GeneralNotificationTracker> generalNotificationTrackerProvider;

    public final Provider<GeneralNotifier> generalNotifierProvider;

    public final Provider<NotificationAckApi> notificationAckApiProvider;

    public final Provider<TransactionalNotifier> transactionalNotifierProvider;

    public final Provider<DrareLixNotifier> drareLixNotifierProvider;

    public final Provider<FileCleanerImpl> fileCleanerImplProvider;

    public final Provider<FileCacheClearer> fileCacheClearerProvider;

    public final Provider<CacheCleanerImpl> cacheCleanerImplProvider;

    public final Provider<CacheCleaner> cacheCleanerProvider;

    public final Provider<FlushAppData> flushAppDataProvider;

    public final Provider<PorterNotificationVendor> porterNotificationVendorProvider;

    public final Provider<PushManager2> pushManager2Provider;

    public final Provider<BooleanFlowHolder> booleanFlowHolderProvider;

    public final Provider<MoEngagePushChecker> moEngagePushCheckerProvider;

    public final Provider<MoEngagePushNotificationVendor> moEngagePushNotificationVendorProvider;

    public final Provider<NotificationDispatcher> notificationDispatcherProvider;

    public AppComponentImpl(AppModule applicationModule, NetworkModule netModule,
        NudgeManager nudgeManager, NudgeWebConfig nudgeJsInterface) {
      this.applicationModule = applicationModule;
      this.netModule = netModule;
      this.dateTimeModule = new DateTimeModule();
      this.appDataModule = new AppDataModule();
      this.sendbirdNotificationModule = new SendbirdNotificationModule();
      this.authModule = new AuthModule();
      this.sendbirdSdkModule = new SendbirdSdkModule();
      this.notificationAckModule = new NotificationAckModule();
      // Each provider is built after the providers it takes, so the order below follows the
      // graph; bindings that take part in a cycle start as DelegateFactory and are set later.
      this.httpClientProviderProvider = new DelegateFactory<>();
      this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModule));
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(applicationModule));
      this.porterApplicationProvider = DoubleCheck.provider(PorterApplicationFactory.create(applicationModule));
      this.appStateProvider = DoubleCheck.provider(AppState_Factory.create());
      this.readWritePrefsProvider = DoubleCheck.provider(LoggedInPrefsFactory.create(applicationModule));
      this.sendbirdNotificationSourceProvider = DoubleCheck.provider(app.chat.notification.SendbirdNotificationSource_Factory.create());
      this.sendbirdNotificationRepoProvider = DoubleCheck.provider(app.chat.di.SendbirdNotificationRepoProvider.create(sendbirdNotificationModule, sendbirdNotificationSourceProvider));
      this.sendbirdNotificationRepoProviderProvider = DoubleCheck.provider(app.chat.di.NotificationRepoProvider.create(sendbirdNotificationModule, sendbirdNotificationRepoProvider));
      this.jsonSerializerProvider = DoubleCheck.provider(JsonSerializerFactory.create());
      this.secureStorageProvider = DoubleCheck.provider(SecureStorageFactory.create(applicationModule, contextProvider));
      this.readWriteKeyedPrefsProvider = DoubleCheck.provider(RootPrefsFactory.create(applicationModule));
      this.coroutineScopeProvider = DoubleCheck.provider(AppCoroutineScopeFactory.create(applicationModule, porterApplicationProvider));
      this.remoteConfigLocalStorageProvider = DoubleCheck.provider(ScopedInstanceFactory.create(readWriteKeyedPrefsProvider, coroutineScopeProvider));
      this.remoteConfigOnAndroidProvider = DoubleCheck.provider(ViewModelFactory.create(remoteConfigLocalStorageProvider, coroutineScopeProvider));
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepoFactory.create(applicationModule, remoteConfigOnAndroidProvider));
      this.secureStorageCheckerProvider = DoubleCheck.provider(HeRouterFactory.create(remoteConfigRepositoryProvider));
      this.coroutineContextProvider = DoubleCheck.provider(ApplicationCoroutineContextFactory.create(applicationModule, porterApplicationProvider));
      this.encryptedStorageMigrationProvider = DoubleCheck.provider(CampaignEvaluatorFactory.create(readWritePrefsProvider, secureStorageProvider, secureStorageCheckerProvider, coroutineContextProvider));
      this.customerWrapperProvider = DoubleCheck.provider(CustomerWrapper_Factory.create(jsonSerializerProvider, encryptedStorageMigrationProvider, coroutineContextProvider));
      this.stringKeyValueStoreProvider = DoubleCheck.provider(UserPrefsFactory.create(applicationProvider));
      this.jsonProvider = DoubleCheck.provider(JsonFactory.create(netModule));
      this.countryStoreProvider = DoubleCheck.provider(CountryStorageFactory.create(stringKeyValueStoreProvider, jsonProvider));
      this.countryRepoProvider = DoubleCheck.provider(CountryRepoFactory.create(countryStoreProvider));
      this.validateMobileProvider = DoubleCheck.provider(ValidateMobileFactory.create(applicationModule, countryRepoProvider));
      this.buildConfigProvider = DoubleCheck.provider(BuildConfigFactory.create(applicationModule));
      this.chuckerInterceptorProvider = DoubleCheck.provider(ChuckerInterceptorFactory.create(netModule, porterApplicationProvider, buildConfigProvider));
      this.mutableSessionIdsProvider = DoubleCheck.provider(MutableIdsRepoFactory.create(applicationModule, readWriteKeyedPrefsProvider));
      this.sessionIdsProvider = DoubleCheck.provider(IdsRepoFactory.create(applicationModule, mutableSessionIdsProvider));
      this.customerCacheProvider = DoubleCheck.provider(CustomerWrapperFactory.create(customerWrapperProvider));
      this.customerCacheRepoProvider = DoubleCheck.provider(CustomerCacheRepoFactory.create(applicationModule, customerCacheProvider));
      this.omsHostProvider = DoubleCheck.provider(OmsHostFactory.create(applicationModule));
      this.gatewayHostProvider = DoubleCheck.provider(GateWayHostFactory.create(applicationModule));
      this.cmsHostProvider = DoubleCheck.provider(CmsHostFactory.create(applicationModule));
      this.hostResolverProvider = DoubleCheck.provider(HostFactory.create(applicationModule, omsHostProvider, gatewayHostProvider, cmsHostProvider));
      this.mutableLocaleSettingsProvider = DoubleCheck.provider(MutableAppLanguageRepoFactory.create(applicationModule, readWriteKeyedPrefsProvider, coroutineContextProvider));
      this.localeSettingsProvider = DoubleCheck.provider(AppLanguageRepoFactory.create(applicationModule, mutableLocaleSettingsProvider));
      this.languageJsonMapperProvider = DoubleCheck.provider(PreferredLanguageJsonMapperFactory.create(netModule, localeSettingsProvider));
      this.sSLPinningConfigsProvider = DoubleCheck.provider(SSLPinningConfigFactory.create(netModule, remoteConfigRepositoryProvider));
      this.mutableOmsStagingRepoProvider = DoubleCheck.provider(MutableOmsStagingRepoFactory.create(applicationModule, readWriteKeyedPrefsProvider));
      this.stagingFlashIdRepoProvider = DoubleCheck.provider(OmsStagingRepoFactory.create(applicationModule, mutableOmsStagingRepoProvider));
      this.networkLoggerProvider = DoubleCheck.provider(ApiLoggerFactory.create(netModule));
      this.deviceIdProviderProvider = DoubleCheck.provider(ActionableItemFactory.create(porterApplicationProvider, readWriteKeyedPrefsProvider));
      this.mutablePropertyListenerProvider = DoubleCheck.provider(MutableUserPropertiesRepoFactory.create(applicationModule, coroutineContextProvider));
      this.propertyListenerProvider = DoubleCheck.provider(UserPropertiesRepoFactory.create(applicationModule, mutablePropertyListenerProvider));
      this.userPropertiesProviderProvider = DoubleCheck.provider(PropertiesProviderFactory.create(applicationModule, propertyListenerProvider, sessionIdsProvider));
      this.filterStrategyProvider = DoubleCheck.provider(KinesisBlacklistedEventsFactory.create(applicationModule));
      this.stringProviderProvider = DoubleCheck.provider(DeviceIdFactory.create(applicationModule, contextProvider));
      this.deviceConfigProvider = DoubleCheck.provider(DeviceConfigFactory.create(applicationModule));
      this.appConfig2Provider = DoubleCheck.provider(BaseAppDependenciesFactory.create(applicationModule));
      this.fetchServerTimeServiceProvider = DoubleCheck.provider(CheckoutAwarenessFactory.create(appConfig2Provider));
      this.longStoreProvider = DoubleCheck.provider(new LongStoreProvider());
      this.clockDriftSourceProvider = DoubleCheck.provider(new ClockDriftSourceProvider());
      this.timeSourceProvider = DoubleCheck.provider(new TimeSourceProvider());
      this.getEventIdentifierAttributesProvider = DoubleCheck.provider(AddMoneyPresenterFactory.create(remoteConfigRepositoryProvider, countryRepoProvider, coroutineContextProvider));
      this.kinesisDataMapperProvider = DoubleCheck.provider(KinesisDataMapperFactory.create(applicationModule, userPropertiesProviderProvider, stringProviderProvider, deviceConfigProvider, timeSourceProvider, getEventIdentifierAttributesProvider));
      this.kinesisEnabledGateProvider = DoubleCheck.provider(KinesisEnabledGateFactory.create(remoteConfigRepositoryProvider));
      this.analyticsStreamConfigProvider = DoubleCheck.provider(AnalyticsStreamConfigFactory.create(countryRepoProvider, buildConfigProvider, kinesisEnabledGateProvider));
      this.analyticsConfigProviderProvider = (Provider) analyticsStreamConfigProvider;
      this.stringSupplierProvider = DoubleCheck.provider(AwsIdentityPoolIdProviderFactory.create(applicationModule, countryRepoProvider));
      this.awsIdentityProviderImplProvider = DoubleCheck.provider(FlowConfigFactory.create(countryRepoProvider, buildConfigProvider, stringSupplierProvider));
      this.componentSupplierProvider = (Provider) awsIdentityProviderImplProvider;
      this.clientConfigProviderProvider = DoubleCheck.provider(KinesisConfigProviderFactory.create(applicationModule, countryRepoProvider, analyticsConfigProviderProvider, componentSupplierProvider));
      this.cognitoCredentialsProviderProvider = DoubleCheck.provider(ComponentFactory.create(componentSupplierProvider, contextProvider));
      this.mutableValuesProviderProvider = DoubleCheck.provider(MutableActivityLifeCycleStreamsFactory.create(applicationModule));
      this.valuesProviderProvider = DoubleCheck.provider(ActivityLifeCycleStreamsFactory.create(applicationModule, mutableValuesProviderProvider));
      this.kinesisRecorder2Provider = DoubleCheck.provider(KinesisSdkClientFactory.create(applicationModule, contextProvider, cognitoCredentialsProviderProvider, valuesProviderProvider, coroutineScopeProvider));
      this.kinesisClientProvider = DoubleCheck.provider(KinesisClientFactory.create(applicationModule, porterApplicationProvider, userPropertiesProviderProvider, filterStrategyProvider, kinesisDataMapperProvider, clientConfigProviderProvider, kinesisRecorder2Provider, coroutineScopeProvider));
      this.kinesisAnalyticsProvider = DoubleCheck.provider(ProvidedFactory.create(countryRepoProvider, kinesisClientProvider, analyticsConfigProviderProvider));
      this.publishAppEventsGateProvider = DoubleCheck.provider(ConfigFactory.create(remoteConfigRepositoryProvider));
      this.kafkaConfigProviderProvider = DoubleCheck.provider(KafkaConfigProviderFactory.create(applicationModule, remoteConfigRepositoryProvider, publishAppEventsGateProvider));
      this.eventJsonBuilderProvider = DoubleCheck.provider(EventJsonBuilderFactory.create(applicationModule, timeSourceProvider, deviceConfigProvider, appConfig2Provider, userPropertiesProviderProvider));
      this.analyticsDataMapperProvider = DoubleCheck.provider(KafkaDataMapperFactory.create(applicationModule, timeSourceProvider, stringProviderProvider, userPropertiesProviderProvider, eventJsonBuilderProvider, getEventIdentifierAttributesProvider));
      this.workManagerProvider = DoubleCheck.provider(WorkManagerFactory.create(applicationModule));
      this.workManagerProviderProvider = DoubleCheck.provider(WorkManagerWrapperFactory.create(applicationModule, workManagerProvider));
      this.crashlyticsReporterProvider = DoubleCheck.provider(ProviderFactory.create());
      this.crashReporterProvider = DoubleCheck.provider(PorterCrashlyticsFactory.create(applicationModule, crashlyticsReporterProvider));
      this.exceptionRecorderProvider = DoubleCheck.provider(MetadataProviderFactory.create(applicationModule, crashReporterProvider));
      this.connectivityManagerProvider = DoubleCheck.provider(ConnectivityManagerFactory.create(applicationModule, contextProvider));
      this.networkCallbackConnectivityProviderProvider = DoubleCheck.provider(ConnectivityMonitorFactory.create(connectivityManagerProvider, contextProvider, coroutineContextProvider));
      this.networkInfoConnectivityProviderProvider = DoubleCheck.provider(WifiDetailsStreamFactory.create(contextProvider, connectivityManagerProvider));
      this.compositeConnectivityProviderProvider = DoubleCheck.provider(WifiConnectivityMonitorFactory.create(networkCallbackConnectivityProviderProvider, networkInfoConnectivityProviderProvider));
      this.wifiConnectivityMonitorProvider = DoubleCheck.provider(ConnectivityProviderFactory.create(applicationModule, compositeConnectivityProviderProvider));
      this.kafkaComponentProvider = DoubleCheck.provider(KafkaComponentFactory.create(applicationModule, applicationProvider, contextProvider, timeSourceProvider, kafkaConfigProviderProvider, userPropertiesProviderProvider, analyticsDataMapperProvider, coroutineContextProvider, httpClientProviderProvider, workManagerProviderProvider, exceptionRecorderProvider, wifiConnectivityMonitorProvider, countryRepoProvider));
      this.kafkaClientProvider = DoubleCheck.provider(KafkaClientFactory.create(applicationModule, kafkaComponentProvider));
      this.legacyEventManagerProvider = DoubleCheck.provider(RouteDependencyFactory.create(coroutineContextProvider, kafkaClientProvider));
      this.awsWrapperProvider = DoubleCheck.provider(new AwsWrapperProvider());
      this.awsEventRecorderProvider = DoubleCheck.provider(new AwsEventRecorderProvider());
      this.facebookAnalyticsTrackerProvider = DoubleCheck.provider(FacebookAnalyticsTrackerFactory.create(porterApplicationProvider, appStateProvider, sessionIdsProvider));
      this.facebookAnalyticsAdapterProvider = DoubleCheck.provider(app.analytics4.AnalyticsTrackerFactory.create(facebookAnalyticsTrackerProvider));
      this.firebaseAnalyticsTrackerProvider = DoubleCheck.provider(FirebaseTrackerFactory.create(porterApplicationProvider, appStateProvider, sessionIdsProvider));
      this.analyticsEventRecorderProvider = DoubleCheck.provider(TrackerFactory.create(firebaseAnalyticsTrackerProvider));
      this.moEngageSdkGateProvider = DoubleCheck.provider(CanUseMoEngageFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.moEngageClientProvider = DoubleCheck.provider(new MoEngageClientProvider());
      this.analyticsTracker2Provider = DoubleCheck.provider(MoEngageSdkAnalyticsClientFactory.create(applicationModule, applicationProvider));
      this.sdkConfigProviderProvider = DoubleCheck.provider(MoEngageConfigsFactory.create(applicationModule, countryRepoProvider));
      this.isMoEngageInitialisedProvider = DoubleCheck.provider(new IsMoEngageInitialisedProvider());
      this.inAppDeepLinkStreamImplProvider = DoubleCheck.provider(ValuesSourceFactory.create());
      this.mutableValuesProvider = (Provider) inAppDeepLinkStreamImplProvider;
      this.inAppPresenterImplProvider = DoubleCheck.provider(ValuesStoreFactory.create(mutableValuesProvider));
      this.inAppPresenterProvider = (Provider) inAppPresenterImplProvider;
      this.propertiesHandlerProvider = DoubleCheck.provider(MutableMoEngagePropertiesRepoFactory.create(applicationModule, coroutineContextProvider));
      this.propertiesSourceProvider = DoubleCheck.provider(MoEngagePropertiesRepoFactory.create(applicationModule, propertiesHandlerProvider));
      this.mapPropertiesHandlerProvider = DoubleCheck.provider(MoEngageAdditionalUserPropertiesRepoImplFactory.create(applicationModule, coroutineContextProvider));
      this.mapPropertiesSourceProvider = DoubleCheck.provider(MoEngageAdditionalUserPropertiesRepoFactory.create(applicationModule, mapPropertiesHandlerProvider));
      this.analyticsInitializerProvider = DoubleCheck.provider(MoEngageConfigProviderFactory.create(applicationModule, remoteConfigRepositoryProvider, propertiesSourceProvider, mapPropertiesSourceProvider));
      this.moEngageManagerProvider = DoubleCheck.provider(MoEngageManagerFactory.create(applicationModule, remoteConfigRepositoryProvider, moEngageSdkGateProvider, moEngageClientProvider, analyticsTracker2Provider, sdkConfigProviderProvider, isMoEngageInitialisedProvider, inAppPresenterProvider, analyticsInitializerProvider));
      this.nudgeManagerProvider = InstanceFactory.create(nudgeManager);
      this.ixtelinEventRecorderProvider = DoubleCheck.provider(IxtelinNudgeEventTrackerFactory.create(applicationModule, remoteConfigRepositoryProvider, nudgeManagerProvider));
      this.analyticsEventPublisherProvider = DoubleCheck.provider(AnalyticsEventsManagerFactory.create(applicationModule, awsEventRecorderProvider, facebookAnalyticsAdapterProvider, analyticsEventRecorderProvider, sessionIdsProvider, coroutineContextProvider, moEngageManagerProvider, ixtelinEventRecorderProvider));
      this.dnsAnalyticsProvider = DoubleCheck.provider(DnsAnalyticsFactory.create(netModule, analyticsEventPublisherProvider, remoteConfigRepositoryProvider));
      this.httpClientProvider = DoubleCheck.provider(GatewayHttpClientFactory.create(netModule, chuckerInterceptorProvider, sessionIdsProvider, customerCacheRepoProvider, hostResolverProvider, languageJsonMapperProvider, sSLPinningConfigsProvider, remoteConfigRepositoryProvider, stagingFlashIdRepoProvider, coroutineContextProvider, networkLoggerProvider, dnsAnalyticsProvider));
      this.requestHeaderProviderProvider = DoubleCheck.provider(RequestHeaderProvidersFactory.create(netModule, customerCacheRepoProvider, sessionIdsProvider, languageJsonMapperProvider, stagingFlashIdRepoProvider, sSLPinningConfigsProvider, remoteConfigRepositoryProvider));
      this.httpClient2Provider = DoubleCheck.provider(UnifiedHttpClientFactory.create(netModule, chuckerInterceptorProvider, requestHeaderProviderProvider, sessionIdsProvider, hostResolverProvider, sSLPinningConfigsProvider, remoteConfigRepositoryProvider, coroutineContextProvider, networkLoggerProvider, dnsAnalyticsProvider));
      DelegateFactory.setDelegate(httpClientProviderProvider, DoubleCheck.provider(GateWayHttpClientProviderFactory.create(applicationModule, httpClientProvider, httpClient2Provider, remoteConfigRepositoryProvider)));
      this.truecallerProfileRepoProvider = DoubleCheck.provider(TruecallerProfileRepoFactory.create(applicationModule, coroutineContextProvider, httpClientProviderProvider));
      this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(applicationModule));
      this.mutableScreenNameRepoProvider = DoubleCheck.provider(MutableScreenNameRepoFactory.create(applicationModule, coroutineContextProvider));
      this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(porterApplicationProvider, sessionIdsProvider, facebookAnalyticsTrackerProvider, awsWrapperProvider, firebaseAnalyticsTrackerProvider, nudgeManagerProvider, moEngageManagerProvider, mutableScreenNameRepoProvider));
      this.pendingIntentFlagsProvider = DoubleCheck.provider(PendingIntentFlagsFactory.create());
      this.sendbirdPushNotificationHandlerProvider = DoubleCheck.provider(NotificationFactory.create(contextProvider, notificationManagerProvider, sendbirdNotificationRepoProvider, porterApplicationProvider, analyticsTrackerProvider, pendingIntentFlagsProvider, coroutineScopeProvider, localeSettingsProvider));
      this.sendbirdPushHandlerProvider = DoubleCheck.provider(SendbirdPushHandlerFactory.create(applicationModule, sendbirdPushNotificationHandlerProvider));
      this.appStringProviderProvider = DoubleCheck.provider(StringProviderFactory.create(porterApplicationProvider));
      this.resourceProviderProvider = DoubleCheck.provider(app.common2.ResourceProviderFactory.create(porterApplicationProvider));
      this.installTrackerProvider = DoubleCheck.provider(InstallationRepoFactory.create(applicationModule, sessionIdsProvider, readWriteKeyedPrefsProvider));
      this.firebaseTokenStoreProvider = DoubleCheck.provider(FirebasePrefsFactory.create(contextProvider));
      this.tokenProviderProvider = DoubleCheck.provider(FirebaseTokenServiceFactory.create(authModule, httpClientProviderProvider));
      this.driverFirebaseProvider = DoubleCheck.provider(DatabaseFactory.create(porterApplicationProvider));
      this.firebaseAuthProvider = DoubleCheck.provider(FirebaseAuthFactory.create(authModule, driverFirebaseProvider));
      this.firebaseTokenAuthProvider = DoubleCheck.provider(FirebaseAuthWrapperFactory.create(firebaseAuthProvider));
      this.authConfigStreamProviderProvider = DoubleCheck.provider(FirebaseAuthConfigStreamFactory.create(authModule, remoteConfigRepositoryProvider));
      this.analyticsProvider = DoubleCheck.provider(KmpAnalyticsFactory.create(applicationModule, analyticsTrackerProvider));
      this.signInProviderProvider = DoubleCheck.provider(FirebaseAuthenticatorFactory.create(firebaseTokenStoreProvider, tokenProviderProvider, firebaseTokenAuthProvider, authConfigStreamProviderProvider, coroutineScopeProvider, analyticsProvider));
      this.eldaLioDataConfigProvider = DoubleCheck.provider(EldaLioDataConfigFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.trackAppsCancellerProvider = DoubleCheck.provider(AppServiceFactory.create(applicationProvider, eldaLioDataConfigProvider));
      this.voidActionProvider = DoubleCheck.provider(RelaunchAppFactory.create(applicationModule, porterApplicationProvider));
      this.connectToSendbirdChatProvider = DoubleCheck.provider(ChatClientFactory.create());
      this.suspendPaymentActionProvider = DoubleCheck.provider(ConnectToChatFactory.create(applicationModule, connectToSendbirdChatProvider));
      this.sendbirdUserPrefsImplProvider = DoubleCheck.provider(new SendbirdUserPrefsImplProvider());
      this.userIdProviderProvider = DoubleCheck.provider(SendbirdUserIdPrefFactory.create(applicationModule, sendbirdUserPrefsImplProvider));
      this.chatInfoRepoImplProvider = DoubleCheck.provider(app.chat4.ChatInfoRepoFactory.create(suspendPaymentActionProvider, userIdProviderProvider, coroutineScopeProvider));
      this.chatInfoStoreProvider = DoubleCheck.provider(MutableChatInfoRepoFactory.create(applicationModule, chatInfoRepoImplProvider));
      this.activeChatStoreImplProvider = DoubleCheck.provider(ActiveChatStoreFactory.create());
      this.activeChatStoreProvider = DoubleCheck.provider(MutableChatRepoProvider.create(activeChatStoreImplProvider));
      this.updatablePropertyListenerProvider = DoubleCheck.provider(MutableCustomerPropertiesRepoFactory.create(applicationModule, coroutineContextProvider));
      this.propertiesUpdaterProvider = DoubleCheck.provider(MutableIxtelinUserAttributeRepoFactory.create(applicationModule, coroutineContextProvider));
      this.porterAlvotiaAgentProvider = DoubleCheck.provider(app.alvotia.PorterApplicationFactory.create(porterApplicationProvider));
      this.appDependenciesProvider = DoubleCheck.provider(AppDependenciesFactory.create(porterApplicationProvider, resourceProviderProvider, customerWrapperProvider, analyticsTrackerProvider, appStateProvider, mutableSessionIdsProvider, installTrackerProvider, readWritePrefsProvider, signInProviderProvider, crashReporterProvider, trackAppsCancellerProvider, voidActionProvider, chatInfoStoreProvider, activeChatStoreProvider, nudgeManagerProvider, mutablePropertyListenerProvider, updatablePropertyListenerProvider, localeSettingsProvider, propertiesUpdaterProvider, propertiesHandlerProvider, mapPropertiesHandlerProvider, porterAlvotiaAgentProvider));
      this.applicationMembersProvider = DoubleCheck.provider(ApplicationMembersFactory.create(porterApplicationProvider, jsonSerializerProvider, analyticsTrackerProvider, appStringProviderProvider, appDependenciesProvider));
      this.connectivityCheckerProvider = DoubleCheck.provider(ConnectivityCheckerFactory.create(porterApplicationProvider));
      this.errorStateHolderProvider = DoubleCheck.provider(ErrorStateStoreFactory.create(coroutineContextProvider));
      this.errorStateUpdaterProvider = DoubleCheck.provider(MutableConnectivityErrorRepoFactory.create(applicationModule, errorStateHolderProvider));
      this.connectivityInterceptorProvider = DoubleCheck.provider(ConnectivityInterceptor_Factory.create(connectivityCheckerProvider, applicationMembersProvider, errorStateUpdaterProvider));
      this.tracingInterceptorProvider = DoubleCheck.provider(TracingInterceptor_Factory.create(analyticsTrackerProvider));
      this.idsParamInterceptorProvider = DoubleCheck.provider(Credentials_Factory.create(jsonSerializerProvider, sessionIdsProvider));
      this.customerPrefsProvider = DoubleCheck.provider(CampaignManagerFactory.create(applicationProvider, readWriteKeyedPrefsProvider, readWritePrefsProvider));
      this.hostRewriteInterceptorProvider = DoubleCheck.provider(Session_Factory.create(omsHostProvider));
      this.preferredLanguageInterceptorProvider = DoubleCheck.provider(Settings_Factory.create(languageJsonMapperProvider));
      this.chainInterceptorProvider = DoubleCheck.provider(new ChainInterceptorProvider());
      this.stagingFlashInterceptorProvider = DoubleCheck.provider(Preferences_Factory.create(stagingFlashIdRepoProvider));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(netModule, porterApplicationProvider, connectivityInterceptorProvider, tracingInterceptorProvider, idsParamInterceptorProvider, customerPrefsProvider, hostRewriteInterceptorProvider, preferredLanguageInterceptorProvider, chuckerInterceptorProvider, sSLPinningConfigsProvider, stagingFlashInterceptorProvider));
      this.retrofitProvider = DoubleCheck.provider(OMSRetrofitFactory.create(netModule, jsonSerializerProvider, okHttpClientProvider));
      this.orderApiProvider = DoubleCheck.provider(CustomerApiInterfaceFactory.create(netModule, retrofitProvider));
      this.fcmRegistrationApiProvider = DoubleCheck.provider(FcmRegistrationIdUploadServiceFactory.create(applicationModule, httpClientProviderProvider));
      this.mappableProvider = DoubleCheck.provider(FcmRegistrationIdUploadMapperFactory.create(applicationModule, readWritePrefsProvider));
      this.fcmTokenStreamImplProvider = DoubleCheck.provider(ModelFactory.create());
      this.valuesUpdaterProvider = DoubleCheck.provider(MutableFcmTokenStreamFactory.create(applicationModule, fcmTokenStreamImplProvider));
      this.noArgSupplierProvider = DoubleCheck.provider(DeeplinkWebUrlConfigFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.pushNotificationBusProvider = DoubleCheck.provider(OrderRelatedNotificationsProviderFactory.create(applicationModule));
      this.orderNotificationBusProvider = DoubleCheck.provider(NotificationsProviderFactory.create(applicationModule));
      this.unhandledNotificationsProviderProvider = DoubleCheck.provider(UnhandledNotificationsProviderFactory.create(applicationModule, readWriteKeyedPrefsProvider, coroutineContextProvider));
      this.analyticsTracker3Provider = DoubleCheck.provider(KmpAnalyticsManagerFactory.create(applicationModule, analyticsTrackerProvider));
      this.whitelistedErrorLoggerProvider = DoubleCheck.provider(WhitelistedErrorLoggerFactory.create(applicationModule, analyticsTracker3Provider));
      this.customWhitelistedErrorCheckProvider = DoubleCheck.provider(FirstInstanceFactory.create());
      this.defaultWhitelistedErrorCheckProvider = DoubleCheck.provider(SecondInstanceFactory.create());
      this.errorWhitelistCheckerProvider = DoubleCheck.provider(CompositeFactory.create(customWhitelistedErrorCheckProvider, defaultWhitelistedErrorCheckProvider, whitelistedErrorLoggerProvider, appConfig2Provider));
      this.defaultProductsProviderProvider = DoubleCheck.provider(DefaultProductsFactory.create(applicationModule, porterApplicationProvider));
      this.errorTracerProvider = DoubleCheck.provider(ErrorTracerFactory.create(applicationModule, remoteConfigRepositoryProvider, coroutineScopeProvider, porterApplicationProvider, stringProviderProvider, defaultProductsProviderProvider));
      this.getNonFatalKeysProvider = DoubleCheck.provider(new GetNonFatalKeysProvider());
      this.errorHandlerProvider = DoubleCheck.provider(HandlerErrorFactory.create(applicationModule, whitelistedErrorLoggerProvider, errorWhitelistCheckerProvider, errorTracerProvider, appDependenciesProvider, crashReporterProvider, getNonFatalKeysProvider, appConfig2Provider));
      this.coroutineExceptionHandlerFactoryProvider = DoubleCheck.provider(ErrorHandlerBoundFactory.create(errorHandlerProvider));
      this.coroutineExceptionHandlerProvider = DoubleCheck.provider(CoroutineExceptionHandlerFactory.create(applicationModule, coroutineExceptionHandlerFactoryProvider));
      this.notificationEventTrackerProvider = DoubleCheck.provider(HttpDalraNiaServiceFactory.create(applicationModule, httpClientProviderProvider));
      this.notificationClearerProvider = DoubleCheck.provider(NotificationManagerMpFactory.create(applicationModule, notificationManagerProvider));
      this.httpClient3Provider = DoubleCheck.provider(BasicHttpClientFactory.create(netModule, networkLoggerProvider));
      this.httpClientProvider2Provider = DoubleCheck.provider(new HttpClientProvider2Provider());
      this.connectivityMonitorProvider = DoubleCheck.provider(ApplicationScopedConnectivityProviderFactory.create(applicationModule, wifiConnectivityMonitorProvider));
      this.booleanStateStoreProvider = DoubleCheck.provider(ConnectivityErrorRepoFactory.create(applicationModule, errorStateUpdaterProvider));
      this.toggleStoreProvider = DoubleCheck.provider(ToggleStoreFactory.create());
      this.booleanFlowUpdaterProvider = DoubleCheck.provider(MutableNotificationPermissionStreamFactory.create(applicationModule, toggleStoreProvider));
      this.screenNameRepoProvider = DoubleCheck.provider(ScreenNameRepoFactory.create(applicationModule, mutableScreenNameRepoProvider));
      this.mutableStateReaderProvider = DoubleCheck.provider(MutableAppLifeCycleEventStreamFactory.create(applicationModule));
      this.stateReaderProvider = DoubleCheck.provider(AppLifeCycleEventStreamFactory.create(applicationModule, mutableStateReaderProvider));
      this.valuesSourceProvider = (Provider) mutableValuesProvider;
      this.intentEventBusProvider = DoubleCheck.provider(IntentSourceFactory.create());
      this.mutableIntentSourceProvider = DoubleCheck.provider(MutableActivityIntentStreamFactory.create(applicationModule, intentEventBusProvider));
      this.mutableOAuthDataRepoProvider = DoubleCheck.provider(MutableTcOAuthDataRepoFactory.create(applicationModule));
      this.oAuthDataRepoProvider = DoubleCheck.provider(TcOAuthDataRepoFactory.create(applicationModule, mutableOAuthDataRepoProvider));
      this.rawResponseFetcherProvider = DoubleCheck.provider(DownloadingManagerFactory.create(applicationModule, httpClientProviderProvider));
      this.enableableProvider = DoubleCheck.provider(MixPanelEnableStatusFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.clientConfigProvider2Provider = DoubleCheck.provider(MixPanelClientConfigFactory.create(applicationModule, contextProvider, enableableProvider));
      this.adjustFilterProviderProvider = DoubleCheck.provider(MixPanelAllowedEventsFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.propertyListenerBaseProvider = DoubleCheck.provider(CustomerPropertiesRepoFactory.create(applicationModule, updatablePropertyListenerProvider));
      this.cityStateHolderProvider = DoubleCheck.provider(new CityStateHolderProvider());
      this.mutableCityRepoProvider = DoubleCheck.provider(MutableCityRepoFactory.create(applicationModule, cityStateHolderProvider));
      this.cityRepoProvider = DoubleCheck.provider(CityRepoFactory.create(applicationModule, mutableCityRepoProvider));
      this.mixPanelDataMapperProvider = DoubleCheck.provider(MixPanelMapperFactory.create(applicationModule, coroutineContextProvider, sessionIdsProvider, stringProviderProvider, propertyListenerBaseProvider, countryRepoProvider, cityRepoProvider, getEventIdentifierAttributesProvider));
      this.mixPanelClientProvider = DoubleCheck.provider(CentralAnalyticsFactory.create(applicationModule, coroutineContextProvider, userPropertiesProviderProvider, clientConfigProvider2Provider, adjustFilterProviderProvider, mixPanelDataMapperProvider));
      this.sessionPlatformDataProvider = DoubleCheck.provider(DualDependencyFactoryProvider.create(userPropertiesProviderProvider, timeSourceProvider));
      this.analyticsDataMapper2Provider = DoubleCheck.provider(FirebaseDataMapperFactory.create(applicationModule, sessionPlatformDataProvider));
      this.analyticsClientProvider = DoubleCheck.provider(FirebaseClientFactory.create(applicationModule, userPropertiesProviderProvider, FirebaseConfigProviderFactory.create(applicationModule, analytics9.ContextBasedFactoryProvider.create(contextProvider)), analyticsDataMapper2Provider, coroutineContextProvider));
      this.eventDataMapperProvider = DoubleCheck.provider(IxtelinDataMapperFactory.create(applicationModule, countryRepoProvider, sessionIdsProvider));
      this.propertiesListenerProvider = DoubleCheck.provider(IxtelinUserAttributeRepoFactory.create(applicationModule, propertiesUpdaterProvider));
      this.nudgeClientConfigProviderProvider = DoubleCheck.provider(IxtelinAndroidConfigProviderFactory.create(applicationModule, contextProvider, remoteConfigRepositoryProvider, propertiesListenerProvider));
      this.nudgeAnalyticsClientProvider = DoubleCheck.provider(NudgeAnalyticsClientFactory.create(applicationModule, nudgeClientConfigProviderProvider));
      this.ixtelinClientProvider = DoubleCheck.provider(IxtelinClientFactory.create(applicationModule, coroutineContextProvider, eventDataMapperProvider, userPropertiesProviderProvider, remoteConfigRepositoryProvider, nudgeAnalyticsClientProvider, nudgeClientConfigProviderProvider));
      this.realtimeLogGateProvider = DoubleCheck.provider(CanLogRealtimeEventFactory.create(applicationModule));
      this.clientConfigProvider3Provider = DoubleCheck.provider(RealtimeEventConfigProviderFactory.create(applicationModule, realtimeLogGateProvider));
      this.httpClientProvider3Provider = DoubleCheck.provider(GatewayClientFactory.create(applicationModule, httpClientProvider));
      this.realtimeEventPublisherServiceProvider = DoubleCheck.provider(RealtimeEventPublisherServiceFactory.create(applicationModule, httpClientProvider3Provider, jsonProvider));
      this.dataMapperProvider = DoubleCheck.provider(RealtimeEventRequestDataMapperFactory.create(applicationModule, sessionIdsProvider, timeSourceProvider, propertyListenerProvider));
      this.realtimeEventClientProvider = DoubleCheck.provider(RealtimeEventClientFactory.create(applicationModule, coroutineScopeProvider, userPropertiesProviderProvider, clientConfigProvider3Provider, realtimeEventPublisherServiceProvider, dataMapperProvider, remoteConfigRepositoryProvider));
      this.baseDataMapperProvider = DoubleCheck.provider(MoEngageDataMapperFactory.create(applicationModule, countryRepoProvider, sessionIdsProvider));
      this.moEngageSDKClientProvider = DoubleCheck.provider(MoEngageSdkClientFactory.create(applicationModule, coroutineContextProvider, userPropertiesProviderProvider, remoteConfigRepositoryProvider, baseDataMapperProvider, analyticsTracker2Provider, analyticsInitializerProvider));
      this.adjustClientConfigProviderProvider = DoubleCheck.provider(AdjustClientConfigFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.valuesSource2Provider = DoubleCheck.provider(FcmTokenStreamFactory.create(applicationModule, fcmTokenStreamImplProvider));
      this.intentSourceProvider = DoubleCheck.provider(ActivityIntentStreamFactory.create(applicationModule, intentEventBusProvider));
      this.adjustTrustConfigProvider = DoubleCheck.provider(AdjustTrustConfigFactory.create());
      this.adjustConfigProviderProvider = DoubleCheck.provider(AdjustUrlConfigProviderFactory.create(applicationModule, adjustTrustConfigProvider));
      this.adjustSDKClientProvider = DoubleCheck.provider(AdjustSdkClientFactory.create(applicationModule, coroutineScopeProvider, adjustClientConfigProviderProvider, valuesSource2Provider, contextProvider, valuesProviderProvider, intentSourceProvider, adjustConfigProviderProvider));
      this.adjustClientProvider = DoubleCheck.provider(AdjustClientFactory.create(applicationModule, userPropertiesProviderProvider, remoteConfigRepositoryProvider, coroutineContextProvider, adjustSDKClientProvider, adjustClientConfigProviderProvider));
      this.analyticsTracker4Provider = DoubleCheck.provider(CentralAnalyticsManagerFactory.create(applicationModule, mixPanelClientProvider, kinesisClientProvider, analyticsClientProvider, ixtelinClientProvider, coroutineContextProvider, realtimeEventClientProvider, moEngageSDKClientProvider, adjustClientProvider, kafkaClientProvider));
      this.eventRecorderImplProvider = DoubleCheck.provider(new EventRecorderImplProvider());
      this.eventRecorderProvider = DoubleCheck.provider(EventRecorderFactory.create(applicationModule, eventRecorderImplProvider));
      this.apiErrorAnalyticsProvider = DoubleCheck.provider(ErrorAnalyticsFactory.create(applicationModule, analyticsEventPublisherProvider, eventRecorderProvider));
      this.fileStorageProvider = DoubleCheck.provider(StorageHelperFactory.create(applicationModule, contextProvider));
      this.appInstanceIdRepoProvider = DoubleCheck.provider(AppInstanceIdRepoFactory.create(applicationModule, contextProvider, readWriteKeyedPrefsProvider));
      this.throttleMechanismProviderProvider = DoubleCheck.provider(ExponentialThrottleConfigFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.cacheNudgeStoreProvider = DoubleCheck.provider(new CacheNudgeStoreProvider());
      this.mutableInitNudgeRepoProvider = DoubleCheck.provider(MutableNudgeInitRepoFactory.create(applicationModule, cacheNudgeStoreProvider));
      this.supportedLanguagesProviderProvider = DoubleCheck.provider(SupportedLanguageRepoFactory.create(applicationModule));
      this.getHindiLanguageEnabledProvider = DoubleCheck.provider(new GetHindiLanguageEnabledProvider());
      this.getSupportedLanguagesProvider = DoubleCheck.provider(new GetSupportedLanguagesProvider());
      this.httpClient4Provider = DoubleCheck.provider(NestPlatformHttpClientFactory.create(netModule, chuckerInterceptorProvider, sessionIdsProvider, customerCacheRepoProvider, hostResolverProvider, languageJsonMapperProvider, sSLPinningConfigsProvider, remoteConfigRepositoryProvider, coroutineContextProvider, networkLoggerProvider, stagingFlashIdRepoProvider, dnsAnalyticsProvider));
      this.httpClientProvider4Provider = DoubleCheck.provider(CmsHttpClientProviderFactory.create(applicationModule, httpClient4Provider, httpClient2Provider, remoteConfigRepositoryProvider));
      this.stringsLoggerProvider = DoubleCheck.provider(AppStringsAnalyticsFactory.create(applicationModule, eventRecorderProvider));
      this.appStringRepoProvider = DoubleCheck.provider(AppStringsRepoFactory.create(applicationModule, contextProvider, httpClientProvider4Provider, timeSourceProvider, stringsLoggerProvider, coroutineScopeProvider, networkLoggerProvider, appConfig2Provider));
      this.userConfigRepositoryProvider = DoubleCheck.provider(UserConfigRepoFactory.create(applicationModule, coroutineContextProvider, httpClientProviderProvider));
      this.httpClient5Provider = DoubleCheck.provider(OmsHttpClientFactory.create(netModule, chuckerInterceptorProvider, sessionIdsProvider, customerCacheRepoProvider, hostResolverProvider, languageJsonMapperProvider, sSLPinningConfigsProvider, remoteConfigRepositoryProvider, stagingFlashIdRepoProvider, coroutineContextProvider, networkLoggerProvider, dnsAnalyticsProvider));
      this.httpClientProvider5Provider = DoubleCheck.provider(OMSHttpClientProviderFactory.create(applicationModule, httpClient5Provider, httpClient2Provider, remoteConfigRepositoryProvider));
      this.appSecurityHelperProvider = DoubleCheck.provider(new AppSecurityHelperProvider());
      this.appIntegrityConfigProviderProvider = DoubleCheck.provider(AppIntegrityConfigProviderFactory.create(applicationModule, remoteConfigRepositoryProvider));
      this.deviceIdRepositoryProvider = DoubleCheck.provider(DeviceIdRepoFactory.create(readWriteKeyedPrefsProvider));
      this.deviceIdProvider2Provider = DoubleCheck.provider(DeviceIdResolverFactory.create(deviceIdRepositoryProvider, stringProviderProvider));
      this.appIntegrityManagerProvider = DoubleCheck.provider(new AppIntegrityManagerProvider());
      this.workflowViewModelProvider = DoubleCheck.provider(WorkFlowHandlerFactory.create(coroutineContextProvider));
      this.workFlowUpdaterProvider = DoubleCheck.provider(MutableWorkFlowRepoFactory.create(applicationModule, workflowViewModelProvider));
      this.workFlowObserverProvider = DoubleCheck.provider(WorkFlowRepoFactory.create(applicationModule, workFlowUpdaterProvider));
      this.activeChatSourceProvider = DoubleCheck.provider(ActiveChatRepoProvider2.create(activeChatStoreProvider));
      this.chatInfoReaderProvider = DoubleCheck.provider(ChatInfoRepoFactory.create(applicationModule, chatInfoStoreProvider));
      this.adIdProviderProvider = DoubleCheck.provider(AdIdFactory2.create(applicationModule, contextProvider));
      this.getAdIdProvider = DoubleCheck.provider(AdIdFactory.create(applicationModule, adIdProviderProvider));
      this.mayBeInitialiseMoEngageProvider = DoubleCheck.provider(MayBeInitialiseMoEngageFactory.create(applicationModule, moEngageManagerProvider));
      this.countryUpdaterProvider = DoubleCheck.provider(MutableCountryRepoFactory.create(countryStoreProvider));
      this.preComputeRequestCacheProvider = DoubleCheck.provider(PreComputationRepoFactory.create(applicationModule));
      this.defaultInitialisationStateProvider = DoubleCheck.provider(DefaultInitialisationStateFactory.create());
      this.initialisationStateProvider = DoubleCheck.provider(RiveInitRepoFactory.create(applicationModule, defaultInitialisationStateProvider));
      this.resourceAccessProvider = DoubleCheck.provider(ResourceProviderFactory.create(applicationModule));
      this.analyticsAdapterProvider = DoubleCheck.provider(new AnalyticsAdapterProvider());
      this.databaseDriverFactoryProvider = DoubleCheck.provider(CustomerDbFactoryProvider.create(applicationModule, contextProvider));
      this.appDatabaseProvider = DoubleCheck.provider(CustomerDatabaseFactory.create(applicationModule, databaseDriverFactoryProvider));
      this.orderNotificationEventTrackerProvider = DoubleCheck.provider(OrderDalraNiaServiceFactory.create(applicationModule, httpClientProviderProvider));
      this.orderEldeNoRepoProvider = DoubleCheck.provider(UpdateOrderEldeNoHttpServiceFactory.create(applicationModule, httpClientProviderProvider));
      this.orderLocationApproverProvider = DoubleCheck.provider(UpdateOrderEldeNoRepoFactory.create(applicationModule, orderEldeNoRepoProvider));
      this.dataRefreshStoreImplProvider = DoubleCheck.provider(new DataRefreshStoreImplProvider());
      this.dataRefreshNotificationSubscriberProvider = DoubleCheck.provider(AccountRefreshNotificationRepoFactory.create(applicationModule, dataRefreshStoreImplProvider));
      this.mapJsonConfigHolderProvider = DoubleCheck.provider(MapJsonConfigRepoFactory.create(applicationModule));
      this.cmsDocRepositoryProvider = DoubleCheck.provider(AgreementDocRepoFactory.create(applicationModule, httpClientProviderProvider));
      this.adjustEventTokenMapperProvider = DoubleCheck.provider(new AdjustEventTokenMapperProvider());
      this.adjustEventTrackerProvider = DoubleCheck.provider(new AdjustEventTrackerProvider());
      this.suspendTextProviderProvider = DoubleCheck.provider(FirebaseAuthInitializerFactory.create(authModule, signInProviderProvider));
      this.nudgeJsInterfaceProvider = InstanceFactory.create(nudgeJsInterface);
      this.lifecycleCallbacksProvider = DoubleCheck.provider(new LifecycleCallbacksProvider());
      this.commonAppAttributesProvider = DoubleCheck.provider(CommonAppAttributesFactory.create(applicationModule, porterApplicationProvider));
      this.appLoggerCoroutineScopeImplProvider = DoubleCheck.provider(new AppLoggerCoroutineScopeImplProvider());
      this.loggerScopeProvider = DoubleCheck.provider(AppLoggerCoroutineScopeFactory.create(applicationModule, appLoggerCoroutineScopeImplProvider));
      this.androidLoggerClientProvider = DoubleCheck.provider(ScopedContextFactory.create(contextProvider, loggerScopeProvider));
      this.logger3Provider = (Provider) androidLoggerClientProvider;
      this.coreLogUploadManagerProvider = DoubleCheck.provider(WorkSchedulerFactory.create(workManagerProvider, countryRepoProvider, appConfig2Provider));
      this.backgroundLogUploaderProvider = DoubleCheck.provider(RepositoryFactory.create(appConfig2Provider, coreLogUploadManagerProvider));
      this.continuesLogUploaderImplProvider = DoubleCheck.provider(PresenterFactory.create(stringProviderProvider, customerWrapperProvider, remoteConfigRepositoryProvider, coroutineExceptionHandlerProvider, backgroundLogUploaderProvider, readWriteKeyedPrefsProvider, stateReaderProvider));
      this.continuesLogUploaderProvider = DoubleCheck.provider(ContinuesLogUploaderFactory.create(applicationModule, continuesLogUploaderImplProvider));
      this.eventLoggerProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(applicationModule, firebaseAnalyticsTrackerProvider));
      this.logEventReporterProvider = DoubleCheck.provider(ControllerFactory.create(remoteConfigRepositoryProvider, eventLoggerProvider, stringProviderProvider, stateReaderProvider));
      this.logMetadataUploaderProvider = DoubleCheck.provider(LogMetadataUploaderFactory.create(applicationModule, logEventReporterProvider));
      this.configureLoggerProvider = DoubleCheck.provider(app.logger.usecases.ServiceFactory.create(remoteConfigRepositoryProvider, logger3Provider, continuesLogUploaderProvider, stringProviderProvider, logMetadataUploaderProvider));
      this.sendbirdSdkInitializerProvider = DoubleCheck.provider(SendbirdClientFactory.create(contextProvider, chatInfoReaderProvider, sendbirdPushHandlerProvider));
      this.sendbirdInitializerProvider = DoubleCheck.provider(app.chat.di.SendbirdSdkInitializerProvider.create(sendbirdSdkModule, sendbirdSdkInitializerProvider));
      this.sendbirdInitializer2Provider = DoubleCheck.provider(CancelOrderFactory.create(countryRepoProvider));
      this.initNudgeRepoProvider = DoubleCheck.provider(InitNudgeRepoFactory.create(applicationModule, mutableInitNudgeRepoProvider));
      this.initToolsAndSdksProvider = DoubleCheck.provider(AnalyticsToolsFactory.create(applicationModule, countryRepoProvider, analyticsTrackerProvider, customerCacheRepoProvider, sendbirdInitializerProvider, sendbirdInitializer2Provider, nudgeManagerProvider, initNudgeRepoProvider, analyticsTracker4Provider, initialisationStateProvider, remoteConfigRepositoryProvider));
      this.maintainLastAppForegroundTsProvider = DoubleCheck.provider(StoreFactory.create(readWriteKeyedPrefsProvider, stateReaderProvider));
      this.mutableNotificationDeeplinkStreamImplProvider = DoubleCheck.provider(new MutableNotificationDeeplinkStreamImplProvider());
      this.mutableNotificationDeeplinkStreamProvider = (Provider) mutableNotificationDeeplinkStreamImplProvider;
      this.notificationDeeplinkStreamProvider = (Provider) mutableNotificationDeeplinkStreamProvider;
      this.moEngageNotificationHandlerProvider = DoubleCheck.provider(MoEngageNotificationStreamHandlerFactory.create(applicationModule, applicationProvider, moEngageSdkGateProvider, notificationDeeplinkStreamProvider));
      this.errorHandlerConfiguratorProvider = DoubleCheck.provider(ServiceFactory.create(errorHandlerProvider));
      this.telephonyManagerProvider = DoubleCheck.provider(TelephonyManagerFactory.create(applicationModule, contextProvider));
      this.operatorNameProviderProvider = DoubleCheck.provider(new OperatorNameProviderProvider());
      this.updateDatadogTracingProvider = DoubleCheck.provider(new UpdateDatadogTracingProvider());
      this.firebaseStorageProviderProvider = DoubleCheck.provider(app.logger.usecases.ConfigFactory.create(driverFirebaseProvider));
      this.storageTaskProviderProvider = DoubleCheck.provider(FirebaseStorageProviderFactory.create(applicationModule, firebaseStorageProviderProvider));
      this.uploadLogFileWorkProvider = DoubleCheck.provider(new UploadLogFileWorkProvider());
      this.eldeNoAnalyticsProvider = DoubleCheck.provider(new EldeNoAnalyticsProvider());
      this.fetchAndSaveDataUseCaseProvider = DoubleCheck.provider(new FetchAndSaveDataUseCaseProvider());
      this.appWorkerFactoryProvider = DoubleCheck.provider(app.work2.WorkerFactoryProvider.create(uploadLogFileWorkProvider, jsonSerializerProvider, notificationManagerProvider, orderLocationApproverProvider, eldeNoAnalyticsProvider, fetchAndSaveDataUseCaseProvider, fileStorageProvider));
      this.workerFactoryProvider = DoubleCheck.provider(CustomerAppWorkerFactoryFactory.create(applicationModule, appWorkerFactoryProvider));
      this.workerFactory2Provider = DoubleCheck.provider(AnalyticsWorkerFactoriesFactory.create(applicationModule, kafkaComponentProvider));
      this.setProvider = SetFactory.<WorkerFactory>builder(2, 0).addProvider(workerFactoryProvider).addProvider(workerFactory2Provider).build();
      this.compositeWorkerFactoryProvider = DoubleCheck.provider(WorkerFactorySetFactory.create(setProvider));
      this.workManagerInitExceptionHandlerProvider = DoubleCheck.provider(WalletFactory.create(contextProvider, coroutineContextProvider));
      this.configurationProvider = DoubleCheck.provider(WorkManagerConfigurationFactory.create(applicationModule, compositeWorkerFactoryProvider, workManagerInitExceptionHandlerProvider));
      this.fcmRegistrationIdUploaderProvider = DoubleCheck.provider(new FcmRegistrationIdUploaderProvider());
      this.orderNotificationTrackerProvider = DoubleCheck.provider(new OrderNotificationTrackerProvider());
      this.sonicNotificationEventsProvider = DoubleCheck.provider(new SonicNotificationEventsProvider());
      this.orderNotifierProvider = DoubleCheck.provider(ScheduledNotifierFactory.create(contextProvider, jsonSerializerProvider, orderNotificationTrackerProvider, notificationManagerProvider, pendingIntentFlagsProvider, localeSettingsProvider, readWritePrefsProvider, coroutineScopeProvider, sonicNotificationEventsProvider));
      this.vicinityNotifierProvider = DoubleCheck.provider(ScopedNotifierFactory.create(contextProvider, jsonSerializerProvider, orderNotificationTrackerProvider, notificationManagerProvider, coroutineScopeProvider, pendingIntentFlagsProvider));
      this.marketingNotificationTrackerProvider = DoubleCheck.provider(new MarketingNotificationTrackerProvider());
      this.marketingNotifierProvider = DoubleCheck.provider(ContextStyledNotifierFactory.create(contextProvider, marketingNotificationTrackerProvider, jsonSerializerProvider, notificationManagerProvider, pendingIntentFlagsProvider, coroutineScopeProvider));
      this.profileNotificationTrackerProvider = DoubleCheck.provider(new ProfileNotificationTrackerProvider());
      this.profileNotifierProvider = DoubleCheck.provider(OptionsNotifierFactory.create(contextProvider, profileNotificationTrackerProvider, jsonSerializerProvider, notificationManagerProvider, pendingIntentFlagsProvider, coroutineScopeProvider));
      this.availabilityNotifierProvider = DoubleCheck.provider(ApplicationNotifierFactory.create(porterApplicationProvider, notificationManagerProvider, pendingIntentFlagsProvider));
      this.onDemandLogUploadManagerProvider = DoubleCheck.provider(LogUploadManagerFactory.create(contextProvider, logger3Provider, coroutineExceptionHandlerProvider, coreLogUploadManagerProvider));
      this.generalNotificationTrackerProvider = DoubleCheck.provider(new GeneralNotificationTrackerProvider());
      this.generalNotifierProvider = DoubleCheck.provider(ContextOptionsNotifierFactory.create(contextProvider, generalNotificationTrackerProvider, jsonSerializerProvider, notificationManagerProvider, pendingIntentFlagsProvider, coroutineScopeProvider));
      this.notificationAckApiProvider = DoubleCheck.provider(NotificationAckServiceFactory.create(notificationAckModule, httpClientProviderProvider));
      this.transactionalNotifierProvider = DoubleCheck.provider(SessionNotifierFactory.create(contextProvider, jsonSerializerProvider, notificationManagerProvider, pendingIntentFlagsProvider, eldeNoAnalyticsProvider));
      this.drareLixNotifierProvider = DoubleCheck.provider(DrareLixNotifierFactory.create(contextProvider, jsonSerializerProvider, pendingIntentFlagsProvider, notificationManagerProvider, coroutineScopeProvider));
      this.fileCleanerImplProvider = DoubleCheck.provider(FileCacheProvider.create(contextProvider));
      this.fileCacheClearerProvider = DoubleCheck.provider(FileCleanerFactory.create(applicationModule, fileCleanerImplProvider));
      this.cacheCleanerImplProvider = DoubleCheck.provider(CacheManagerProvider.create(contextProvider));
      this.cacheCleanerProvider = DoubleCheck.provider(CacheCleanerFactory.create(applicationModule, cacheCleanerImplProvider));
      this.flushAppDataProvider = DoubleCheck.provider(AppDataFlusherFactory.create(applicationModule, fileCacheClearerProvider, cacheCleanerProvider));
      this.porterNotificationVendorProvider = DoubleCheck.provider(NotificationVendorFactory.create(jsonSerializerProvider, orderNotifierProvider, vicinityNotifierProvider, marketingNotifierProvider, profileNotifierProvider, availabilityNotifierProvider, fcmRegistrationIdUploaderProvider, unhandledNotificationsProviderProvider, pushNotificationBusProvider, dataRefreshNotificationSubscriberProvider, chatInfoStoreProvider, coroutineScopeProvider, onDemandLogUploadManagerProvider, generalNotifierProvider, notificationAckApiProvider, remoteConfigRepositoryProvider, customerWrapperProvider, stringProviderProvider, transactionalNotifierProvider, drareLixNotifierProvider, flushAppDataProvider));
      this.pushManager2Provider = DoubleCheck.provider(new PushManager2Provider());
      this.booleanFlowHolderProvider = DoubleCheck.provider(NotificationPermissionStreamFactory.create(applicationModule, booleanFlowUpdaterProvider));
      this.moEngagePushCheckerProvider = DoubleCheck.provider(new MoEngagePushCheckerProvider());
      this.moEngagePushNotificationVendorProvider = DoubleCheck.provider(MoEngagePushNotificationVendorFactory.create(applicationModule, coroutineContextProvider, moEngageSdkGateProvider, valuesSource2Provider, pushManager2Provider, booleanFlowHolderProvider, moEngagePushCheckerProvider));
      this.notificationDispatcherProvider = DoubleCheck.provider(NotificationTrackerFactory.create(porterNotificationVendorProvider, sendbirdPushNotificationHandlerProvider, moEngagePushNotificationVendorProvider));
    }

    @Override
    public Application application() {
      return applicationProvider.get();
    }

    @Override
    public Context context() {
      return contextProvider.get();
    }

    @Override
    public PorterApplication porterApplication() {
      return porterApplicationProvider.get();
    }

    @Override
    public AppState appState() {
      return appStateProvider.get();
    }

    @Override
    public ReadWritePrefs loggedInPrefs() {
      return readWritePrefsProvider.get();
    }

    @Override
    public app.chat.notification.SendbirdNotificationRepoProvider sendbirdNotificationRepo() {
      return sendbirdNotificationRepoProviderProvider.get();
    }

    @Override
    public SendbirdNotificationRepo mutableSendbirdNotificationRepo() {
      return sendbirdNotificationRepoProvider.get();
    }

    @Override
    public CustomerWrapper customerWrapper() {
      return customerWrapperProvider.get();
    }

    @Override
    public ValidateMobile validateMobile() {
      return validateMobileProvider.get();
    }

    @Override
    public TruecallerProfileRepo truecallerProfileRepo() {
      return truecallerProfileRepoProvider.get();
    }

    @Override
    public SendbirdPushHandler sendbirdPushHandler() {
      return sendbirdPushHandlerProvider.get();
    }

    @Override
    public ApplicationMembers appCallExecutorComponents() {
      return applicationMembersProvider.get();
    }

    @Override
    public OrderApi customerApiInterface() {
      return orderApiProvider.get();
    }

    @Override
    public AppStringProvider stringProvider() {
      return appStringProviderProvider.get();
    }

    @Override
    public FcmRegistrationApi fcmRegistrationIdUploadService() {
      return fcmRegistrationApiProvider.get();
    }

    @Override
    public Mappable fcmRegistrationIdUploadMapper() {
      return mappableProvider.get();
    }

    @Override
    public ValuesUpdater mutableFCMTokenStream() {
      return valuesUpdaterProvider.get();
    }

    @Override
    public NoArgSupplier deeplinkWebUrlConfigProvider() {
      return noArgSupplierProvider.get();
    }

    @Override
    public ReadWriteKeyedPrefs rootPrefs() {
      return readWriteKeyedPrefsProvider.get();
    }

    @Override
    public PushNotificationBus orderRelatedNotificationsProvider() {
      return pushNotificationBusProvider.get();
    }

    @Override
    public OrderNotificationBus handledNotificationProvider() {
      return orderNotificationBusProvider.get();
    }

    @Override
    public UnhandledNotificationsProvider unhandledNotificationProvider() {
      return unhandledNotificationsProviderProvider.get();
    }

    @Override
    public VoidAction relaunchApp() {
      return voidActionProvider.get();
    }

    @Override
    public ErrorHandler handleError() {
      return errorHandlerProvider.get();
    }

    @Override
    public JsonSerializer jacksonObjectMapper() {
      return jsonSerializerProvider.get();
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      return coroutineExceptionHandlerProvider.get();
    }

    @Override
    public CoroutineScope appCoroutineScope() {
      return coroutineScopeProvider.get();
    }

    @Override
    public DriverFirebase driverFirebaseAppProvider() {
      return driverFirebaseProvider.get();
    }

    @Override
    public NotificationEventTracker dalraNiaService() {
      return notificationEventTrackerProvider.get();
    }

    @Override
    public NotificationClearer notificationManagerMP() {
      return notificationClearerProvider.get();
    }

    @Override
    public TimeSource dateTimeUtility() {
      return timeSourceProvider.get();
    }

    @Override
    public app.util3.HttpClientProvider basicHttpClientProvider() {
      return httpClientProvider2Provider.get();
    }

    @Override
    public EldaLioDataConfig eldaLioDataConfig() {
      return eldaLioDataConfigProvider.get();
    }

    @Override
    public PropertiesHandler mutableMoEngageUserPropertiesRepo() {
      return propertiesHandlerProvider.get();
    }

    @Override
    public MapPropertiesHandler mutableMoEngageAdditionalUserPropertiesRepo() {
      return mapPropertiesHandlerProvider.get();
    }

    @Override
    public ConnectivityMonitor applicationScopedConnectivityProvider() {
      return connectivityMonitorProvider.get();
    }

    @Override
    public MutablePropertyListener mutableUserPropertiesRepo() {
      return mutablePropertyListenerProvider.get();
    }

    @Override
    public UpdatablePropertyListener mutableCustomerPropertiesRepo() {
      return updatablePropertyListenerProvider.get();
    }

    @Override
    public WifiConnectivityMonitor connectivityProvider() {
      return wifiConnectivityMonitorProvider.get();
    }

    @Override
    public BooleanStateStore connectivityErrorRepo() {
      return booleanStateStoreProvider.get();
    }

    @Override
    public ErrorStateUpdater mutableConnectivityErrorRepo() {
      return errorStateUpdaterProvider.get();
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return booleanFlowUpdaterProvider.get();
    }

    @Override
    public ScreenNameRepo screenNameRepo() {
      return screenNameRepoProvider.get();
    }

    @Override
    public ValuesProvider activityLifecycleStream() {
      return valuesProviderProvider.get();
    }

    @Override
    public StateReader appLifeCycleEventStream() {
      return stateReaderProvider.get();
    }

    @Override
    public ValuesSource inAppDeepLinkStream() {
      return valuesSourceProvider.get();
    }

    @Override
    public MutableValues mutableInAppDeepLinkStream() {
      return mutableValuesProvider.get();
    }

    @Override
    public MutableIntentSource mutableActivityIntentStream() {
      return mutableIntentSourceProvider.get();
    }

    @Override
    public OAuthDataRepo tcOAuthDataRepo() {
      return oAuthDataRepoProvider.get();
    }

    @Override
    public MutableOAuthDataRepo mutableTcOAuthDataRepo() {
      return mutableOAuthDataRepoProvider.get();
    }

    @Override
    public RawResponseFetcher downloadFileService() {
      return rawResponseFetcherProvider.get();
    }

    @Override
    public ApiErrorAnalytics errorAnalytics() {
      return apiErrorAnalyticsProvider.get();
    }

    @Override
    public FileStorage<File> storageHelper() {
      return fileStorageProvider.get();
    }

    @Override
    public AppInstanceIdRepo appInstanceIdRepo() {
      return appInstanceIdRepoProvider.get();
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return remoteConfigRepositoryProvider.get();
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return throttleMechanismProviderProvider.get();
    }

    @Override
    public NudgeManager porterNudgeManager() {
      return nudgeManagerProvider.get();
    }

    @Override
    public MutableInitNudgeRepo mutableInitNudgeRepo() {
      return mutableInitNudgeRepoProvider.get();
    }

    @Override
    public GetSupportedLanguages getSupportedLanguages() {
      return getSupportedLanguagesProvider.get();
    }

    @Override
    public MoEngageManager moEngageManager() {
      return moEngageManagerProvider.get();
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return appStringRepoProvider.get();
    }

    @Override
    public CrashReporter porterCrashlytics() {
      return crashReporterProvider.get();
    }

    @Override
    public UserConfigRepository userConfigRepo() {
      return userConfigRepositoryProvider.get();
    }

    @Override
    public app.util3.HttpClientProvider omsHttpClientProvider() {
      return httpClientProvider5Provider.get();
    }

    @Override
    public app.util3.HttpClientProvider gatewayHttpClientProvider() {
      return httpClientProviderProvider.get();
    }

    @Override
    public WorkManager workManager() {
      return workManagerProvider.get();
    }

    @Override
    public AppSecurityHelper appSecurityHelper() {
      return appSecurityHelperProvider.get();
    }

    @Override
    public AppIntegrityManager appIntegrityManager() {
      return appIntegrityManagerProvider.get();
    }

    @Override
    public WorkFlowObserver workflowRepo() {
      return workFlowObserverProvider.get();
    }

    @Override
    public WorkFlowUpdater mutableWorkflowRepo() {
      return workFlowUpdaterProvider.get();
    }

    @Override
    public ActiveChatSource activeChatRepo() {
      return activeChatSourceProvider.get();
    }

    @Override
    public ChatInfoReader chatInfoRepo() {
      return chatInfoReaderProvider.get();
    }

    @Override
    public ActiveChatStore mutableActiveChatRepo() {
      return activeChatStoreProvider.get();
    }

    @Override
    public ChatInfoStore mutableChatInfoRepo() {
      return chatInfoStoreProvider.get();
    }

    @Override
    public MutableLocaleSettings mutableAppLanguageRepo() {
      return mutableLocaleSettingsProvider.get();
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return localeSettingsProvider.get();
    }

    @Override
    public MoEngageSdkGate canUseMoEngage() {
      return moEngageSdkGateProvider.get();
    }

    @Override
    public RealtimeLogGate canLogRealtimeEvents() {
      return realtimeLogGateProvider.get();
    }

    @Override
    public GetAdId getAdId() {
      return getAdIdProvider.get();
    }

    @Override
    public SessionIds idsRepo() {
      return sessionIdsProvider.get();
    }

    @Override
    public MutableSessionIds mutableIdsRepo() {
      return mutableSessionIdsProvider.get();
    }

    @Override
    public CoroutineContext applicationCoroutineContext() {
      return coroutineContextProvider.get();
    }

    @Override
    public MayBeInitialiseMoEngage mayBeInitialiseMoEngage() {
      return mayBeInitialiseMoEngageProvider.get();
    }

    @Override
    public Json json() {
      return jsonProvider.get();
    }

    @Override
    public MutableOmsStagingRepo mutableStagingClientRepo() {
      return mutableOmsStagingRepoProvider.get();
    }

    @Override
    public MutableCityRepo mutableCityRepo() {
      return mutableCityRepoProvider.get();
    }

    @Override
    public CountryRepo countryRepo() {
      return countryRepoProvider.get();
    }

    @Override
    public CountryUpdater mutableCountryRepo() {
      return countryUpdaterProvider.get();
    }

    @Override
    public PreComputeRequestCache preComputationRepo() {
      return preComputeRequestCacheProvider.get();
    }

    @Override
    public InitialisationState riveInitRepo() {
      return initialisationStateProvider.get();
    }

    @Override
    public ResourceAccess resourceProvider() {
      return resourceAccessProvider.get();
    }

    @Override
    public Analytics analytics() {
      return analyticsProvider.get();
    }

    @Override
    public analytics2.AnalyticsTracker analyticsManager() {
      return analyticsTrackerProvider.get();
    }

    @Override
    public AnalyticsAdapter analyticsManagerMP() {
      return analyticsAdapterProvider.get();
    }

    @Override
    public InstallTracker installationRepo() {
      return installTrackerProvider.get();
    }

    @Override
    public AppDatabase customerDatabase() {
      return appDatabaseProvider.get();
    }

    @Override
    public CustomerCacheRepo customerCacheRepo() {
      return customerCacheRepoProvider.get();
    }

    @Override
    public PropertiesUpdater mutableIxtelinUserAttributeRepo() {
      return propertiesUpdaterProvider.get();
    }

    @Override
    public OrderNotificationEventTracker orderDalraNiaService() {
      return orderNotificationEventTrackerProvider.get();
    }

    @Override
    public OrderLocationApprover updateOrderEldeNoRepo() {
      return orderLocationApproverProvider.get();
    }

    @Override
    public DataRefreshNotificationSubscriber dataRefreshNotificationRepo() {
      return dataRefreshNotificationSubscriberProvider.get();
    }

    @Override
    public MapJsonConfigHolder mapJsonConfigRepo() {
      return mapJsonConfigHolderProvider.get();
    }

    @Override
    public CmsDocRepository cmsDocRepo() {
      return cmsDocRepositoryProvider.get();
    }

    @Override
    public EventRecorder eventRecorder() {
      return eventRecorderProvider.get();
    }

    @Override
    public AdjustEventTracker adjustEventTracker() {
      return adjustEventTrackerProvider.get();
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      return analyticsEventPublisherProvider.get();
    }

    @Override
    public SignInProvider firebaseAuthenticator() {
      return signInProviderProvider.get();
    }

    @Override
    public SuspendTextProvider firebaseAuthInitializer() {
      return suspendTextProviderProvider.get();
    }

    @Override
    public NudgeWebConfig nudgeJsInterface() {
      return nudgeJsInterfaceProvider.get();
    }

    @Override
    public void inject(RecordPromoImpressionWorker recordPromoImpressionWorker) {
      PromoImpressionWorkerInjector.injectHttpClientProvider(recordPromoImpressionWorker, httpClientProviderProvider.get());
    }

    @Override
    public void inject(PorterApplication porterApplication) {
      PorterApplicationMembersInjector.injectActivityLifecycleCallbacks(porterApplication, lifecycleCallbacksProvider.get());
      PorterApplicationMembersInjector.injectAppLanguageRepo(porterApplication, DoubleCheck.lazy(localeSettingsProvider));
      PorterApplicationMembersInjector.injectConfigureLogger(porterApplication, DoubleCheck.lazy(configureLoggerProvider));
      PorterApplicationMembersInjector.injectCustomerWrapper(porterApplication, DoubleCheck.lazy(customerWrapperProvider));
      PorterApplicationMembersInjector.injectHandleError(porterApplication, errorHandlerProvider.get());
      PorterApplicationMembersInjector.injectIdsRepo(porterApplication, DoubleCheck.lazy(sessionIdsProvider));
      PorterApplicationMembersInjector.injectInitToolsAndSdks(porterApplication, initToolsAndSdksProvider.get());
      PorterApplicationMembersInjector.injectMaintainLastAppForegroundTs(porterApplication, DoubleCheck.lazy(maintainLastAppForegroundTsProvider));
      PorterApplicationMembersInjector.injectMayBeInitialiseMoEngage(porterApplication, mayBeInitialiseMoEngageProvider.get());
      PorterApplicationMembersInjector.injectMoEngageNotificationStreamHandler(porterApplication, moEngageNotificationHandlerProvider.get());
      PorterApplicationMembersInjector.injectPorterAlvotiaAgent(porterApplication, DoubleCheck.lazy(porterAlvotiaAgentProvider));
      PorterApplicationMembersInjector.injectRemoteConfigRepo(porterApplication, DoubleCheck.lazy(remoteConfigRepositoryProvider));
      PorterApplicationMembersInjector.injectRxPluginsManager(porterApplication, errorHandlerConfiguratorProvider.get());
      PorterApplicationMembersInjector.injectUpdateDatadogTracing(porterApplication, updateDatadogTracingProvider.get());
      PorterApplicationMembersInjector.injectWorkManagerConfigurationLazy(porterApplication, DoubleCheck.lazy(configurationProvider));
    }

    @Override
    public void inject(PorterFirebaseMessagingService porterFirebaseMessagingService) {
      FirebaseServiceInjector.injectCustomerWrapper(porterFirebaseMessagingService, customerWrapperProvider.get());
      FirebaseServiceInjector.injectFcmRegistrationIdUploader(porterFirebaseMessagingService, fcmRegistrationIdUploaderProvider.get());
      FirebaseServiceInjector.injectNotificationRouter(porterFirebaseMessagingService, notificationDispatcherProvider.get());
    }

    @Override
    public void inject(DalraNiaService dalraNiaService) {
      DalraNiaService_MembersInjector.injectAnalyticsManager(dalraNiaService, analyticsTrackerProvider.get());
      DalraNiaService_MembersInjector.injectGeneralNotificationTracker(dalraNiaService, generalNotificationTrackerProvider.get());
      DalraNiaService_MembersInjector.injectMarketingNotificationTracker(dalraNiaService, marketingNotificationTrackerProvider.get());
      DalraNiaService_MembersInjector.injectObjectMapper(dalraNiaService, jsonSerializerProvider.get());
      DalraNiaService_MembersInjector.injectOrderNotificationTracker(dalraNiaService, orderNotificationTrackerProvider.get());
      DalraNiaService_MembersInjector.injectProfileNotificationTracker(dalraNiaService, profileNotificationTrackerProvider.get());
      DalraNiaService_MembersInjector.injectUpdateOrderEldeNoNotificationTracker(dalraNiaService, eldeNoAnalyticsProvider.get());
    }

    @Override
    public void inject(ImageDownloaderService imageDownloaderService) {
      ImageDownloaderServiceInjector.injectGeneralNotificationBuilder(imageDownloaderService, generalNotifierProvider.get());
      ImageDownloaderServiceInjector.injectMarketingNotificationBuilder(imageDownloaderService, marketingNotifierProvider.get());
      ImageDownloaderServiceInjector.injectObjectMapper(imageDownloaderService, jsonSerializerProvider.get());
      ImageDownloaderServiceInjector.injectProfileNotificationBuilder(imageDownloaderService, profileNotifierProvider.get());
      ImageDownloaderServiceInjector.injectScope(imageDownloaderService, coroutineScopeProvider.get());
    }

    @Override
    public void inject(PorterRiveView porterRiveView) {
      PorterRiveViewMembersInjector.injectHandleError(porterRiveView, errorHandlerProvider.get());
    }

    @Override
    public void inject(PorterLottieView porterLottieView) {
      PorterLottieView_MembersInjector.injectHandleError(porterLottieView, errorHandlerProvider.get());
    }

    @Override
    public void inject(BaseDialog baseDialog) {
      BaseDialogMembersInjector.injectAnalyticsManager(baseDialog, analyticsTrackerProvider.get());
      BaseDialogMembersInjector.injectAppCallExecutorComponents(baseDialog, applicationMembersProvider.get());
      BaseDialogMembersInjector.injectPorterApplication(baseDialog, porterApplicationProvider.get());
      BaseDialogMembersInjector.injectCustomerWrapper(baseDialog, customerWrapperProvider.get());
      BaseDialogMembersInjector.injectCustomerApiInterface(baseDialog, orderApiProvider.get());
    }

    public final class LongStoreProvider implements Provider<LongStore> {
      @Override
      public LongStore get() {
        return dateTimeModule.provideDateTimePrefs(applicationProvider.get());
      }
    }

    public final class ClockDriftSourceProvider implements Provider<ClockDriftSource> {
      @Override
      public ClockDriftSource get() {
        return dateTimeModule.dateTimeUtilityRepo(fetchServerTimeServiceProvider.get(), longStoreProvider.get(), countryRepoProvider.get());
      }
    }

    public final class TimeSourceProvider implements Provider<TimeSource> {
      @Override
      public TimeSource get() {
        return dateTimeModule.dateTimeUtility(clockDriftSourceProvider.get());
      }
    }

    public final class AwsWrapperProvider implements Provider<AwsWrapper> {
      @Override
      public AwsWrapper get() {
        return new AwsWrapper(porterApplicationProvider.get(), appStateProvider.get(), deviceIdProviderProvider.get(), kinesisAnalyticsProvider.get(), legacyEventManagerProvider.get(), getEventIdentifierAttributesProvider.get(), coroutineContextProvider.get());
      }
    }

    public final class AwsEventRecorderProvider implements Provider<AwsEventRecorder> {
      @Override
      public AwsEventRecorder get() {
        return new AwsEventRecorder(awsWrapperProvider.get());
      }
    }

    public final class SendbirdUserPrefsImplProvider implements Provider<SendbirdUserPrefsImpl> {
      @Override
      public SendbirdUserPrefsImpl get() {
        return new SendbirdUserPrefsImpl(readWriteKeyedPrefsProvider.get());
      }
    }

    public final class ChainInterceptorProvider implements Provider<ChainInterceptor> {
      @Override
      public ChainInterceptor get() {
        return new ChainInterceptor(contextProvider.get(), null, null, null, null);
      }
    }

    public final class GetNonFatalKeysProvider implements Provider<GetNonFatalKeys> {
      @Override
      public GetNonFatalKeys get() {
        return new GetNonFatalKeys();
      }
    }

    public final class HttpClientProvider2Provider implements Provider<app.util3.HttpClientProvider> {
      @Override
      public app.util3.HttpClientProvider get() {
        return BasicHttpClientProviderFactory.getBasicHttpClientProvider(applicationModule, httpClient3Provider::get, httpClient2Provider::get, remoteConfigRepositoryProvider.get());
      }
    }

    public final class CityStateHolderProvider implements Provider<CityStateHolder> {
      @Override
      public CityStateHolder get() {
        return new CityStateHolder(coroutineContextProvider.get());
      }
    }

    public final class EventRecorderImplProvider implements Provider<EventRecorderImpl> {
      @Override
      public EventRecorderImpl get() {
        return new EventRecorderImpl(analyticsTracker4Provider.get());
      }
    }

    public final class CacheNudgeStoreProvider implements Provider<CacheNudgeStore> {
      @Override
      public CacheNudgeStore get() {
        return new CacheNudgeStore();
      }
    }

    public final class GetHindiLanguageEnabledProvider implements Provider<GetHindiLanguageEnabled> {
      @Override
      public GetHindiLanguageEnabled get() {
        return new GetHindiLanguageEnabled(readWriteKeyedPrefsProvider.get());
      }
    }

    public final class GetSupportedLanguagesProvider implements Provider<GetSupportedLanguages> {
      @Override
      public GetSupportedLanguages get() {
        return SupportedLanguageFactory.provideGetSupportedLanguage(applicationModule, supportedLanguagesProviderProvider.get(), countryRepoProvider.get(), getHindiLanguageEnabledProvider.get());
      }
    }

    public final class AppIntegrityManagerProvider implements Provider<AppIntegrityManager> {
      @Override
      public AppIntegrityManager get() {
        return new AppIntegrityManager(contextProvider.get(), appIntegrityConfigProviderProvider.get(), httpClientProviderProvider.get(), deviceIdProvider2Provider.get(), appSecurityHelperProvider.get());
      }
    }

    public final class MoEngageClientProvider implements Provider<MoEngageClient> {
      @Override
      public MoEngageClient get() {
        return new MoEngageClientImpl(applicationProvider.get());
      }
    }

    public final class IsMoEngageInitialisedProvider implements Provider<IsMoEngageInitialised> {
      @Override
      public IsMoEngageInitialised get() {
        return new IsMoEngageInitialisedImpl();
      }
    }

    public final class AppSecurityHelperProvider implements Provider<AppSecurityHelper> {
      @Override
      public AppSecurityHelper get() {
        return new RootDetector2(contextProvider.get());
      }
    }

    public final class AppLoggerCoroutineScopeImplProvider implements Provider<AppLoggerCoroutineScopeImpl> {
      @Override
      public AppLoggerCoroutineScopeImpl get() {
        return new AppLoggerCoroutineScopeImpl(commonAppAttributesProvider.get());
      }
    }

    public final class AnalyticsAdapterProvider implements Provider<AnalyticsAdapter> {
      @Override
      public AnalyticsAdapter get() {
        return new AnalyticsAdapter(analyticsTrackerProvider.get());
      }
    }

    public final class DataRefreshStoreImplProvider implements Provider<DataRefreshStoreImpl> {
      @Override
      public DataRefreshStoreImpl get() {
        return new DataRefreshStoreImpl();
      }
    }

    public final class AdjustEventTokenMapperProvider implements Provider<AdjustEventTokenMapper> {
      @Override
      public AdjustEventTokenMapper get() {
        return new AdjustEventTokenMapper(remoteConfigRepositoryProvider.get());
      }
    }

    public final class AdjustEventTrackerProvider implements Provider<AdjustEventTracker> {
      @Override
      public AdjustEventTracker get() {
        return AdjustEventTrackerFactory.provideAdjustEventTracker(applicationModule, analyticsTracker4Provider.get(), analyticsEventPublisherProvider.get(), adjustEventTokenMapperProvider.get());
      }
    }

    public final class LifecycleCallbacksProvider implements Provider<LifecycleCallbacks> {
      @Override
      public LifecycleCallbacks get() {
        return new LifecycleCallbacks(mutableValuesProviderProvider.get(), mutableStateReaderProvider.get());
      }
    }

    public final class MutableNotificationDeeplinkStreamImplProvider implements Provider<MutableNotificationDeeplinkStreamImpl> {
      @Override
      public MutableNotificationDeeplinkStreamImpl get() {
        return new MutableNotificationDeeplinkStreamImpl();
      }
    }

    public final class OperatorNameProviderProvider implements Provider<OperatorNameProvider> {
      @Override
      public OperatorNameProvider get() {
        return new OperatorNameProvider(telephonyManagerProvider.get());
      }
    }

    public final class UpdateDatadogTracingProvider implements Provider<UpdateDatadogTracing> {
      @Override
      public UpdateDatadogTracing get() {
        return new UpdateDatadogTracing(DoubleCheck.lazy(remoteConfigRepositoryProvider), operatorNameProviderProvider.get(), porterApplicationProvider.get(), stringProviderProvider.get(), defaultProductsProviderProvider.get());
      }
    }

    public final class UploadLogFileWorkProvider implements Provider<UploadLogFileWork> {
      @Override
      public UploadLogFileWork get() {
        return new UploadLogFileWork(storageTaskProviderProvider.get());
      }
    }

    public final class EldeNoAnalyticsProvider implements Provider<EldeNoAnalytics> {
      @Override
      public EldeNoAnalytics get() {
        return new EldeNoAnalytics(eventRecorderProvider.get());
      }
    }

    public final class FetchAndSaveDataUseCaseProvider implements Provider<FetchAndSaveDataUseCase<File>> {
      @Override
      public FetchAndSaveDataUseCase<File> get() {
        return new FetchAndSaveDataUseCase<File>(rawResponseFetcherProvider.get(), fileStorageProvider.get());
      }
    }

    public final class FcmRegistrationIdUploaderProvider implements Provider<FcmRegistrationIdUploader> {
      @Override
      public FcmRegistrationIdUploader get() {
        return new FcmRegistrationIdUploader(analyticsTrackerProvider.get(), customerWrapperProvider.get(), valuesUpdaterProvider.get(), mappableProvider.get(), fcmRegistrationApiProvider.get(), coroutineScopeProvider.get());
      }
    }

    public final class OrderNotificationTrackerProvider implements Provider<OrderNotificationTracker> {
      @Override
      public OrderNotificationTracker get() {
        return new OrderNotificationTracker(coroutineExceptionHandlerProvider.get(), orderNotificationEventTrackerProvider.get(), analyticsTrackerProvider.get(), customerWrapperProvider.get());
      }
    }

    public final class SonicNotificationEventsProvider implements Provider<SonicNotificationEvents> {
      @Override
      public SonicNotificationEvents get() {
        return new SonicNotificationEvents(eventRecorderProvider.get());
      }
    }

    public final class MarketingNotificationTrackerProvider implements Provider<MarketingNotificationTracker> {
      @Override
      public MarketingNotificationTracker get() {
        return new MarketingNotificationTracker(coroutineExceptionHandlerProvider.get(), notificationEventTrackerProvider.get(), analyticsTrackerProvider.get(), customerWrapperProvider.get());
      }
    }

    public final class ProfileNotificationTrackerProvider implements Provider<ProfileNotificationTracker> {
      @Override
      public ProfileNotificationTracker get() {
        return new ProfileNotificationTracker(coroutineExceptionHandlerProvider.get(), notificationEventTrackerProvider.get(), analyticsTrackerProvider.get(), customerWrapperProvider.get());
      }
    }

    public final class GeneralNotificationTrackerProvider implements Provider<GeneralNotificationTracker> {
      @Override
      public GeneralNotificationTracker get() {
        return new GeneralNotificationTracker(coroutineExceptionHandlerProvider.get(), notificationEventTrackerProvider.get(), analyticsTrackerProvider.get(), customerWrapperProvider.get());
      }
    }

    public final class PushManager2Provider implements Provider<PushManager2> {
      @Override
      public PushManager2 get() {
        return new PushManager2(applicationProvider.get(), mutableNotificationDeeplinkStreamProvider.get());
      }
    }

    public final class MoEngagePushCheckerProvider implements Provider<MoEngagePushChecker> {
      @Override
      public MoEngagePushChecker get() {
        return new MoEngagePushChecker();
      }
    }
  }
}
