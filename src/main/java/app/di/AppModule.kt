/*
 * Wires the customer app's object graph for Dagger. The application object passed to the module
 * backs several bindings directly: Application, the app-wide coroutine scope and context,
 * AppConfig2 and CommonAppAttributesProvider. Most other methods either construct a concrete class
 * from injected parts or expose one injected implementation under an interface. Analytics is the
 * largest chain: each service client is built from a filter, a data mapper and a config provider,
 * and the central manager fans events out to eight of those clients, while analyticsEventsManager
 * feeds a separate set of recorders. Network services choose an HttpClientProvider through
 * qualifiers, and remote config and AppConfig.buildConfig feed many of the builders. Scope
 * annotations decide sharing: a @Singleton result is built once per component, and an unscoped one
 * is built again at every injection point.
 */
package app.di

import analytics.adjust2.AdjustClientConfigProvider
import analytics.adjust.AdjustEventTokenMapper
import analytics.adjust.AdjustEventTracker
import analytics.adjust.AdjustFilterEvents
import analytics.adjust.AdjustTrustConfig
import analytics.adjust2.AdjustClient
import analytics.adjust2.AdjustConfigProvider
import analytics.adjust2.AdjustDataMapper
import analytics.adjust2.AdjustSDKClient
import analytics.adjust2.AdjustSDKClientImpl
import app.analytics.firebase.FirebaseClient
import analytics.kafka.KafkaClientConfigProvider
import analytics.kafka.KafkaDataMapperImpl as KafkaDataMapper
import analytics.kinesis.KinesisClient
import analytics.kinesis.KinesisClientConfigFactory
import analytics.kinesis.ClientConfigProvider as KinesisClientConfigProvider
import analytics.kinesis.KinesisSdkClient
import analytics.kinesis.KinesisRecorder2
import analytics.mixpanel.Enableable
import analytics.mixpanel.MixPanelClient
import analytics.mixpanel.MixPanelDataMapper
import analytics.mixpanel.MixPanelSDKClientImpl
import analytics.moengage.MoEngageClientConfigProvider
import analytics.moengage.MoEngageDataMapperImpl
import analytics.moengage.RemoteConfigEventFilter as MoEngageEventFilter
import analytics14.AdjustFilterProvider
import analytics14.EventIdentifierBlocklistFilter
import analytics14.EventNameAllowlistFilter
import analytics14.FilterStrategy
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker as AnalyticsManager
import analytics2.InitToolsAndSdks
import analytics3.AwsEventRecorder
import analytics4.AnalyticsEventRecorder
import analytics4.FirebaseAnalyticsTracker
import analytics8.AnalyticsFactory
import analytics8.KafkaComponent
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import apierror.ApiErrorAnalytics
import app.addmoney.factory.GetEventIdentifierAttributes
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import app.analytics.PlatformDataProvider as IxtelinDataMapperImpl
import app.analytics.IxtelinEventRecorder
import analytics.EventLogger
import app.analytics.AllowedEventsFilter
import app.analytics.PropertiesListener
import app.analytics.PropertiesUpdater
import app.analytics.UserPropertiesState as PropertiesUpdaterImpl
import analytics.client.AnalyticsClient
import analytics.client.KinesisDataMapper
import app.analytics.factory.StringSupplier
import app.analytics.kafka.ExceptionRecorder
import kinesis.AnalyticsDataMapper as AnalyticsDataMapperKinesis
import app.analytics.metadata.CrashlyticsMetadataProvider
import app.analytics.mixpanel.MixPanelDataMapperImpl
import app.analytics.mixpanel.MixPanelEnabledChecker
import app.analytics.mixpanel.MixPanelEventFilter
import app.analytics.props.PropertyListenerBase
import app.analytics.props.MutablePropertyListener
import app.analytics.props.PropertyListener
import app.analytics.props.UpdatablePropertyListener
import app.analytics.props.UserPropertiesState
import app.analytics.props.UserPropertiesManager
import customerapp.config.ClientConfigProviderImpl
import app.analytics.realtime.RealtimeEventRequestDataMapperImpl
import app.analytics.realtime.RemoteConfigEventFilter
import app.analytics.realtime.ClientConfigProvider as RealtimeEventConfigProvider
import app.analytics16.IxtelinClient
import app.analytics16.EventDataMapper
import app.analytics16.NudgeAnalyticsClient
import app.analytics16.IxtelinSdkClient as NudgeAnalyticsClientImpl
import app.analytics16.NudgeClientConfigProvider
import app.analytics18.Analytics
import app.analytics18.AnalyticsConfigProvider
import app.analytics4.FacebookAnalyticsAdapter
import app.analytics5.PropertiesProviderImpl
import analytics7.AnalyticsDataMapper
import analytics7.CentralAnalyticsManager
import analytics7.AnalyticsTracker as CentralAnalyticsTracker
import analytics7.ClientConfigProvider
import analytics7.DeviceConfig
import analytics7.EventJsonBuilder
import analytics7.EventRecorder
import app.analytics7.EventRecorderImpl
import analytics9.ClientConfigProvider as FirebaseClientConfigProvider
import analytics9.SessionPlatformData
import app.animation.state.DefaultInitialisationState
import app.animation.state.InitialisationState
import appinstanceid.AppInstanceIdRepo
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.attribution.RealtimeLogGate
import app.auth.MutableOAuthDataRepo
import app.auth.OAuthDataRepo
import app.auth.StateVerification
import app.availability2.BooleanFlowHolder
import app.availability2.BooleanFlowUpdater
import app.availability2.ToggleStore
import app.config2.AppConfig2
import app.chat4.ChatInfoReader
import app.chat4.ChatInfoRepoImpl
import app.chat4.ChatInfoStore
import app.chat5.ConnectToSendbirdChat
import app.chat5.SendbirdInitializer
import app.chat7.UserIdProvider
import app.cms.data.CmsDocRepoImpl
import app.cms2.HttpCMSDocService
import app.common2.AppDependencies
import app.common2.ResourceAccess
import app.common2.ResourceProvider
import app.remoteconfig2.RemoteConfigOnAndroid
import app.connectivity.ConnectivityMonitor
import app.connectivity2.CompositeConnectivityProvider
import app.connectivity2.WifiConnectivityMonitor
import app.context.StringsLogger
import app.country3.CountryRepo
import app.customer.cache.CustomerCache
import app.customer2.FcmTokenStreamImpl
import app.customer2.ValuesSource
import app.customer2.ValuesUpdater
import app.customer4.AppConfig
import app.database4.AppDatabase
import app.database4.DatabaseDriverFactory
import device.info.InfoProviderFactory
import device.info.StringProvider
import app.di.factories4.ErrorWhitelistChecker
import app.di2.WorkManagerInitExceptionHandler
import app.download.HttpDownloadingFileService
import app.duration2.Duration2
import app.environment3.isStaging
import app.error2.ErrorStateHolder
import app.error2.BooleanStateStore
import app.error2.ErrorStateUpdater
import app.errorhandling.CrashReporter
import app.errorhandling.ErrorHandler
import app.errorhandling.ErrorTracer
import app.errorhandling.GetUnwrappedError
import app.errorhandling.GetNonFatalKeys
import app.errorhandling.WhitelistedErrorLogger
import app.zenvitra.PublishAppEventsGate
import app.events2.KafkaClient
import app.events2.KafkaConfigProvider
import app.events2.AnalyticsDataMapper as KafkaEventDataMapper
import app.events3.SuspendPaymentAction
import app.factory2.SendbirdUserPrefsImpl
import app.fcm.FcmRegistrationApi
import app.fcm.Mappable
import app.fcm.TokenMappingStore
import app.files.FileStorage
import app.files.InternalStorageHelperAndroidImpl
import app.flow.provider.NoArgSupplier
import app.deeplink2.DeeplinkUrlConfigProvider
import app.flush.CacheCleaner
import app.flush.CacheCleanerImpl
import app.flush.FileCacheClearer
import app.flush.FileCleanerImpl
import app.flush.FlushAppData
import app.flush.MaybeClearFile
import app.flush.MaybeClearPreference
import integrity.AppIntegrityConfigProvider
import integrity.IntegrityConfigProvider
import app.intent2.IntentEventBus
import app.intent2.IntentSource
import app.intent2.MutableIntentSource
import kotlinx.serialization.json.Json
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.language4.LanguageRepoImpl
import app.language4.MutableLocaleSettings
import app.language4.SupportedLanguagesImpl
import app.language4.SupportedLanguagesProvider
import app.language5.GetHindiLanguageEnabled
import app.language5.GetSupportedLanguages
import app.localization.AppStringsMapper
import app.loggedin.factory.CrashlyticsReporter
import app.logger.AppLoggerCoroutineScopeImpl
import app.logger.usecases.ContinuesLogUploaderImpl
import app.logger.usecases.FirebaseStorageProvider
import app.logger.usecases.LogEventReporter
import app.logger2.CommonAppAttributesProvider
import app.logger2.ContinuesLogUploader
import app.logger2.LogMetadataUploader
import app.logger2.LoggerScope
import app.logging.NetworkLogger
import app.mapconfig.MapJsonConfigHolder
import app.mixpanel.MixPanelConfigProvider
import app.moengageclient.MoEngageClient
import presenters.InAppPresenter
import app.moengage2.MoEngageNotificationHandler
import app.moengage2.MoEngagePushNotificationVendor
import app.moengage4.SdkConfigProvider
import app.moengage4.MayBeInitialiseMoEngage
import app.moengage4.MoEngageManager
import app.notification.NotificationClearer
import app.notification3.SendbirdPushNotificationHandler
import app.notification4.NotificationClearer as NotificationController
import app.notification4.OrderNotificationBus
import app.notification4.PushNotificationBus
import app.notification4.UnhandledNotificationsProvider
import app.nudge4.NudgeManager
import app.orderlocation.OrderEldeNoRepository
import app.orderlocation.OrderLocationApprover
import app.phone.PhoneNumberValidator
import app.phone.ValidateMobile
import dalrolin.PreComputeRequestCache
import app.prefs.PrefsStoreImpl
import app.prefs.UserPrefsImpl
import app.prefs.nudge.CacheNudgeStore
import app.prefs.nudge.InitNudgeRepo
import app.prefs.nudge.MutableInitNudgeRepo
import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.ReadWritePrefs
import app.tracing5.DefaultProductsProvider as DefaultProducts
import app.properties.MapPropertiesSource
import app.properties.MapPropertyStore
import app.properties.PropertiesSource
import app.properties.PropertyStore
import app.properties.MapPropertiesHandler
import app.properties.PropertiesHandler
import app.provider2.Supplier2
import app.push.PushManager2
import app.push.NotificationDeeplinkStream
import app.referral.InstallTracker
import app.referral.InstallationRepo
import app.relaunch.RelaunchAppAction
import app.request.HttpJsonRequest
import app.request.RealtimeEventPublisherService
import app.resources.CoroutineExceptionHandlerFactory
import app.resources.DataRefreshNotificationSubscriber
import app.resources.DataRefreshStoreImpl
import app.securestorage.SecureStorage
import app.securestorage.SecureStorageImpl
import app.order.di.SendbirdInitializer as InitialiseSendbirdChat
import app.staging.prefs.MutableOmsStagingRepo
import app.staging.prefs.StagingFlashIdRepo as OmsStagingRepo
import app.staging.prefs.StagingMachinePrefs
import app.state.CityRepo
import app.state.CityStateHolder
import app.state.CustomerCacheRepo
import app.state.MutableCityRepo
import app.state.MutableScreenNameRepo
import app.state.ScreenNameRepo
import app.state.ScreenNameStateHolder
import app.state.values.AppLifecycleEventStream
import app.state.values.LifecycleEventFlow
import app.state.values.MutableStateFactory
import app.state.values.MutableStateReader
import app.state.values.MutableValuesProvider
import app.state.values.StateReader
import app.state.values.ValuesProvider
import app.storage.StorageTaskProvider
import app.strings.events.AppStringsEventLogger
import app.time.TimeSource
import app.tracking6.EldaLioDataConfig
import app.util.supplier.ValueSupplier
import app.util3.HttpClientProvider
import app.util3.WorkManagerProvider
import app.util3.WorkManagerProviderImpl
import android.version.AndroidSdkVersionProvider
import app.work2.AppWorkerFactory
import app.work2.CompositeWorkerFactory
import app.workflow.WorkFlowObserver
import app.workflow.WorkflowViewModel
import app.workflow.WorkFlowUpdater
import appinstanceid2.GetAndroidFirebaseAppInstanceId
import appstrings.repo.AppStringRepo
import appstrings.repo.ServiceFactory
import ixtelin.config.IxtelinClientConfigProvider
import aws.identity.AwsIdentityPoolIdProvider
import cms.CmsDocRepository
import cognito.ComponentSupplier
import cognito.CognitoCredentialsProvider
import com.sendbird.android.push.SendbirdPushHandler
import com.zenrevan.android.customerapp.PorterApplication
import config3.ClientConfigProvider as Client
import config3.DataMapper
import config3.RealtimeEventClient
import config3.RealtimeEventDataMapper
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoSet
import fcm.tracking.NotificationEventTracker
import fcm.tracking.OrderNotificationEventTracker
import hosts.CmsHost
import hosts.GatewayHost
import hosts.HostResolver
import hosts.OmsHost
import ids.GetAdId
import ids.MutableSessionIds
import ids.PrefsIdsRepository
import ids.SessionIds
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.fcm.FcmRegistrationIdUploader
import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import `in`.porter.customerapp.shared.root.localization.appstrings.models.CustomerAppStrings
import `in`.porter.customerapp.shared.root.localization.appstrings.models.CustomerAppStringsResponse
import localization.Marker
import instrumentation.adid.AdIdProvider
import instrumentation.adid.GoogleAdIdProvider
import io.ktor.client.HttpClient
import java.io.File
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer
import localization.GetViewStringJsonImpl
import app.analytics12.AnalyticsInitializer
import app.analytics12.BaseDataMapper
import moengage.MoEngageConfigProvider
import app.analytics13.AnalyticsTracker2
import app.analytics13.AnalyticsTracker as MoEngageSdkAnalyticsClientImpl
import moengage2.MoEngageSdkGate
import moengage3.MoEngageSDKClient
import network2.RawResponseFetcher
import dalrania.DalraNiaClient
import dalrania.OrderDalraNiaClient
import orderlocation.OrderEldeNoRepo
import push.moengage.MoEngagePushChecker
import push.moengage.IsMoEngageInitialised
import truecaller.TruecallerProfileRepoFactory
import truecaller2.TruecallerProfileRepo
import userconfig.UserConfigFetcher
import userconfig2.UserConfigRepoImpl
import userconfig2.UserConfigRepository
import userprops.UserPropertiesProvider

/**
 * The module takes the application as a constructor argument, so it must be passed in when the
 * component is created. Bindings that need the application can read this field instead of
 * declaring a parameter.
 */
@Module
class AppModule(val application: PorterApplication) {

    /**
     * This binding and the next return the same constructor-supplied object, one under the
     * platform Application type and one under its concrete type.
     */
    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun providePorterApplication(): PorterApplication = application

    /**
     * The application itself implements AppConfig2. ErrorHandler, EventJsonBuilder and the strings
     * repo all receive it through this binding.
     */
    @Provides
    fun baseAppDependencies(): AppConfig2 = application

    /**
     * The application doubles as the app-wide CoroutineScope. ErrorTracer, the Kinesis and Adjust
     * SDK clients, the realtime client and the strings repo all launch under this one scope.
     */
    @Provides
    fun provideAppCoroutineScope(application: PorterApplication): CoroutineScope = application

    @Reusable
    @Provides
    internal fun appInstanceIdRepo(context: Context, prefs: ReadWriteKeyedPrefs) = AppInstanceIdRepo(
        GetAndroidFirebaseAppInstanceId(context), prefs
    )

    @Provides
    fun provideCommonAppAttributes(application: PorterApplication): CommonAppAttributesProvider = application

    /**
     * Each build runs InfoProviderFactory against the application context. ErrorTracer and the
     * MixPanel, Kafka and Kinesis mappers receive the result as their device id source.
     */
    @Provides
    @Reusable
    fun getDeviceId(context: Context): StringProvider = InfoProviderFactory().build(context)

    /**
     * Both dependencies are long-lived or backed by the same stored data: SessionIds is the
     * singleton PrefsIdsRepository, and the prefs name the root store.
     */
    @Provides
    fun providesInstallationRepo(idsRepo: SessionIds, prefs: ReadWriteKeyedPrefs): InstallTracker =
        InstallationRepo(idsRepo, prefs)

    /**
     * With no declared return type, the inferred CoroutineContext becomes the binding key. Every
     * CoroutineContext parameter in this module therefore gets the application's own context.
     */
    @Provides
    fun applicationCoroutineContext(porterApplication: PorterApplication) =
        porterApplication.coroutineContext

    @Provides
    fun provideNotificationManager(): NotificationManager {
        // Casting to a non-null Kotlin type throws if getSystemService returns null, so a missing
        // service fails when it is injected rather than at first use.
        return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    fun telephonyManager(context: Context): TelephonyManager {
        // The injected Context is the application context from provideContext, so this reads the
        // same service source as the application field.
        return context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * Builds a new ResourceProvider over the application at each injection.
     */
    @Provides
    fun providesResourceProvider() : ResourceAccess = ResourceProvider(application)

    /**
     * The inferred ReadWriteKeyedPrefs type is the key. Because the binding is unscoped, each
     * injection wraps a new PrefsStoreImpl and UserPrefsImpl, but all of them name the same store.
     * The ids repo, installation repo, language repo, staging prefs, app instance id repo and
     * unhandled-notification provider all read and write through it.
     */
    @Provides
    fun providesRootPrefs() = ReadWriteKeyedPrefs(
        PrefsStoreImpl(UserPrefsImpl(application, "PORTER_CUSTOMER_APP_ROOT"))
    )

    /**
     * The same file name is repeated in eldaLioDataConfig; keep both equal.
     */
    @Provides
    fun providesLoggedInPrefs() = ReadWritePrefs(
        PrefsStoreImpl(UserPrefsImpl(application, "PORTER_CUSTOMER_APP_LOGGED_IN"))
    )

    /**
     * A single wrapper over the singleton CrashReporter. The Kafka component receives it as its
     * exception recorder.
     */
    @Provides
    @Singleton
    fun providesMetadataProvider(porterCrashlytics: CrashReporter): ExceptionRecorder = CrashlyticsMetadataProvider(porterCrashlytics)

    @Provides
    @Singleton
    fun providesSecureStorage(context: Context) : SecureStorage{
        // One shared instance, so every caller uses the same encrypted store object. Its name
        // differs from the plain prefs stores, so its contents stay apart from them.
        return SecureStorageImpl(context, "porter_customer_app_encrypted_prefs")
    }

    @Provides
    fun provideSendbirdUserIdPref(prefImpl: SendbirdUserPrefsImpl): UserIdProvider {
        return prefImpl
    }

    /**
     * This binding and the next chain WorkflowViewModel to WorkFlowUpdater to WorkFlowObserver.
     * Readers and writers share one object only if WorkflowViewModel carries its own scope,
     * because neither binding adds one.
     */
    @Provides
    fun provideMutableWorkFlowRepo(impl: WorkflowViewModel): WorkFlowUpdater {
        return impl
    }

    @Provides
    fun provideWorkFlowRepo(mutableRepo: WorkFlowUpdater): WorkFlowObserver {
        return mutableRepo
    }

    /**
     * This binding and the next chain CityStateHolder to MutableCityRepo to CityRepo. The MixPanel
     * mapper reads the city through CityRepo.
     */
    @Provides
    fun provideMutableCityRepo(impl: CityStateHolder): MutableCityRepo {
        return impl
    }

    @Provides
    fun provideCityRepo(mutableCityRepo: MutableCityRepo): CityRepo {
        return mutableCityRepo
    }

    @Provides
    fun provideContinuesLogUploader(continuesLogUploaderImpl: ContinuesLogUploaderImpl): ContinuesLogUploader {
        return continuesLogUploaderImpl
    }

    /**
     * Unscoped, and it constructs the holder directly. Every MutableScreenNameRepo injection,
     * including the one behind each ScreenNameRepo request, gets a new ScreenNameStateHolder on
     * the app coroutine context.
     */
    @Provides
    fun provideMutableScreenNameRepo(coroutineContext: CoroutineContext): MutableScreenNameRepo {
        return ScreenNameStateHolder(coroutineContext)
    }

    @Provides
    fun provideScreenNameRepo(mutableScreenNameRepo: MutableScreenNameRepo): ScreenNameRepo {
        return mutableScreenNameRepo
    }

    /**
     * Each injection asks the factory for a new driver through createDriver and wraps it in a new
     * AppDatabase.
     */
    @Provides
    fun customerDatabase(dbFactory: DatabaseDriverFactory): AppDatabase {
        return AppDatabase.invoke(dbFactory.createDriver())
    }

    /**
     * InitToolsAndSdks receives the customer cache through this interface.
     */
    @Provides
    fun customerCacheRepoImpl(customerCacheRepoImpl: CustomerCache): CustomerCacheRepo {
        return customerCacheRepoImpl
    }

    /**
     * The inferred DatabaseDriverFactory type is the key consumed by customerDatabase above. A new
     * factory is built over the application context at each injection.
     */
    @Provides
    fun customerDbFactory(context: Context) = DatabaseDriverFactory(context)

    /**
     * Builds a new throttle configuration holder around remote config at each injection.
     */
    @Provides
    fun getExponentialThrottleConfig(remoteConfigRepo: RemoteConfigRepository): ThrottleMechanismProvider{
        return ThrottleMechanismProvider(remoteConfigRepo)
    }

    /**
     * Every RemoteConfigRepository parameter in this module resolves to RemoteConfigOnAndroid. The
     * event filters, the MixPanel enable check and the MoEngage gate all take their remote
     * switches through it.
     */
    @Provides
    fun remoteConfigRepo(remoteAndroidConfigRepo: RemoteConfigOnAndroid): RemoteConfigRepository {
        return remoteAndroidConfigRepo
    }

    /**
     * Built from the application and handed to ErrorTracer.
     */
    @Provides
    fun getDefaultProducts(application: PorterApplication): DefaultProducts {
        return DefaultProducts(application)
    }

    /**
     * This recorder is one of the sinks that analyticsEventsManager publishes to, alongside the
     * AWS, Facebook, Firebase and MoEngage recorders.
     */
    @Provides
    fun provideIxtelinNudgeEventTracker(remoteConfigRepo: RemoteConfigRepository,porterNudgeManager: NudgeManager):IxtelinEventRecorder  = IxtelinEventRecorder(remoteConfigRepo,porterNudgeManager)

    /**
     * A read-only view of the singleton PrefsIdsRepository. Mappers, the installation repo, the
     * properties provider and the event publisher therefore share one ids source.
     */
    @Provides
    fun provideIdsRepo(mutableIdsRepo: MutableSessionIds): SessionIds {
        return mutableIdsRepo
    }

    @Provides
    fun provideMapJsonConfigRepo(): MapJsonConfigHolder {
        // Each injection gets a fresh holder that starts at MapJsonConfig.V1.
        return MapJsonConfigHolder(MapJsonConfig.V1)
    }

    /**
     * The Adjust SDK client reads activity intents through this interface. It shares an object
     * with MutableIntentSource only if IntentEventBus is scoped.
     */
    @Provides
    fun activityIntentStream(activityIntentStreamImpl: IntentEventBus): IntentSource {
        return activityIntentStreamImpl
    }

    @Provides
    fun chatInfoRepo(mutableChatInfoRepo: ChatInfoStore): ChatInfoReader{
        return mutableChatInfoRepo
    }

    /**
     * Code that asks for a SuspendPaymentAction receives the Sendbird chat connector.
     */
    @Provides
    fun connectToChat(connectToSendbirdChat: ConnectToSendbirdChat): SuspendPaymentAction{
        return connectToSendbirdChat
    }

    /**
     * MoEngagePushNotificationVendor reads the notification permission state through this holder,
     * which is backed by the ToggleStore binding.
     */
    @Provides
    fun bindsNotificationPermissionStream(mutableNotificationPermissionStream: BooleanFlowUpdater): BooleanFlowHolder {
        return mutableNotificationPermissionStream
    }

    /**
     * Uses the unqualified HttpClientProvider, not one of the qualified variants below.
     */
    @Provides
    @Reusable
    internal fun fcmRegistrationIdUploadService(httpClientProvider: HttpClientProvider): FcmRegistrationApi =
        FcmRegistrationIdUploader(httpClientProvider)

    /**
     * Mapping data lives in the logged-in prefs rather than the root store.
     */
    @Provides
    @Reusable
    internal fun fcmRegistrationIdUploadMapper(loggedInPrefs: ReadWritePrefs): Mappable =
        TokenMappingStore(loggedInPrefs)

    @Provides
    fun appIntegrityConfigProvider(
        remoteConfigRepo: RemoteConfigRepository
    ): AppIntegrityConfigProvider =
        IntegrityConfigProvider(remoteConfigRepo)

    /**
     * EventRecorder resolves to EventRecorderImpl. The strings repo and GetViewStringJsonImpl both
     * log through this logger.
     */
    @Provides
    fun getAppStringsAnalytics(eventRecorder: EventRecorder): StringsLogger {
        return AppStringsEventLogger(eventRecorder)
    }

    /**
     * Unscoped. Each injection gets its own StateVerification, including the one built behind each
     * OAuthDataRepo request.
     */
    @Provides
    fun provideMutableTcOAuthDataRepo(): MutableOAuthDataRepo {
        return StateVerification()
    }

    @Provides
    fun provideTcOAuthDataRepo(mutableTcOAuthDataRepo: MutableOAuthDataRepo): OAuthDataRepo =
        mutableTcOAuthDataRepo

    /**
     * Exposes the deeplink URL configuration, read from remote config, as a NoArgSupplier.
     */
    @Provides
    fun deeplinkWebUrlConfig(remoteConfigRepo: RemoteConfigRepository): NoArgSupplier {
        return DeeplinkUrlConfigProvider(remoteConfigRepo)
    }

    @Provides
    @Reusable
    internal fun getHost(getOmsHost: OmsHost, getGateWayHost: GatewayHost, getCMSHost: CmsHost): HostResolver =
        HostResolver(getOmsHost, getGateWayHost, getCMSHost)

    /**
     * GatewayHost, CmsHost and OmsHost are each built only from AppConfig.buildConfig, so the
     * hosts follow the build configuration.
     */
    @Provides
    @Reusable
    internal fun getGateWayHost(): GatewayHost = GatewayHost(AppConfig.buildConfig)

    @Provides
    @Reusable
    internal fun getCMSHost(): CmsHost = CmsHost(AppConfig.buildConfig)

    @Provides
    @Reusable
    internal fun getOmsHost(): OmsHost = OmsHost(AppConfig.buildConfig)

    /**
     * The four HttpClientProvider bindings below differ only in qualifier. Each
     * constructor takes the unified client first and the other supplier second, the reverse of the
     * parameter order here. A request must carry the same qualifier to reach one of these. An
     * unqualified HttpClientProvider request resolves to a different binding.
     */
    @Provides
    @BM
    @Reusable
    fun getBasicHttpClientProvider(
        client: ValueSupplier<HttpClient>,
        unifiedHttpClient: ValueSupplier<HttpClient>,
        remoteConfigRepo: RemoteConfigRepository
    ): HttpClientProvider {

        return MergedOrDefaultHttpClientProvider(unifiedHttpClient, client, remoteConfigRepo)
    }


    @Provides
    @OM
    @Reusable
    fun getOMSHttpClientProvider(
        client: ValueSupplier<HttpClient>,
        unifiedHttpClient: ValueSupplier<HttpClient>,
        remoteConfigRepo: RemoteConfigRepository
    ): HttpClientProvider {

        return MergedOrDefaultHttpClientProvider(unifiedHttpClient, client, remoteConfigRepo)
    }

    @Provides
    @GM
    @Reusable
    fun getGateWayHttpClientProvider(
        client: ValueSupplier<HttpClient>,
        unifiedHttpClient: ValueSupplier<HttpClient>,
        remoteConfigRepo: RemoteConfigRepository
    ): HttpClientProvider {

        return MergedOrDefaultHttpClientProvider(unifiedHttpClient, client, remoteConfigRepo)
    }

    @Provides
    @CM
    @Reusable
    fun getCMSHttpClientProvider(
        client: ValueSupplier<HttpClient>,
        unifiedHttpClient: ValueSupplier<HttpClient>,
        remoteConfigRepo: RemoteConfigRepository
    ): HttpClientProvider {

        return MergedOrDefaultHttpClientProvider(unifiedHttpClient, client, remoteConfigRepo)
    }

    @Provides
    fun connectivityManager(context: Context): ConnectivityManager {
        // Same non-null cast as the notification manager: a null service throws when the binding
        // runs.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    internal fun connectivityProvider(connectivityProviderImpl: CompositeConnectivityProvider): WifiConnectivityMonitor {
        return connectivityProviderImpl
    }

    @Provides
    @Singleton
    fun activityLifeCycleStreams(mutableActivityLifeCycleStreams: MutableValuesProvider): ValuesProvider {
        return mutableActivityLifeCycleStreams
    }

    /**
     * Singleton, so every direct MutableValuesProvider injection shares one instance from
     * MutableStateFactory.
     */
    @Provides
    @Singleton
    fun mutableActivityLifeCycleStreams(): MutableValuesProvider {
        return MutableStateFactory.create()
    }

    /**
     * The logger is built over the AnalyticsTracker binding, which is an AnalyticsAdapter wrapping
     * AnalyticsManager.
     */
    @Provides
    fun whitelistedErrorLogger(analyticsManager: AnalyticsTracker): WhitelistedErrorLogger {
        return WhitelistedErrorLogger(analyticsManager)
    }

    @Provides
    fun providesErrorTracer(
        remoteCofigRepo: RemoteConfigRepository,
        coroutineScope: CoroutineScope,
        application: PorterApplication,
        getDeviceId: StringProvider,
        getDefaultProducts: DefaultProducts
    ): ErrorTracer {
        // The build config is added here rather than injected. The arguments are positional and
        // must follow ErrorTracer's constructor.
        return ErrorTracer(
            remoteCofigRepo,
            coroutineScope,
            application, getDeviceId, getDefaultProducts, AppConfig.buildConfig
        )
    }

    @Provides
    fun provideHandlerError(
        analyticsWhitelistedErrorLogger: WhitelistedErrorLogger,
        isErrorWhitelisted: ErrorWhitelistChecker,
        errorTracer: ErrorTracer,
        logoutAction: AppDependencies,
        crashlytics: CrashReporter,
        getNonFatalKeys: GetNonFatalKeys,
        baseAppDependencies: AppConfig2
    ): ErrorHandler {
        // The constructor order differs from the parameter list: the whitelist checker comes
        // first, and a new GetUnwrappedError is inserted after the tracer. The whitelisted logger
        // parameter is not passed through.
        return ErrorHandler(
            isErrorWhitelisted,
            crashlytics,
            logoutAction,
            errorTracer,
            GetUnwrappedError(),
            getNonFatalKeys,
            baseAppDependencies
        )
    }

    @Provides
    fun providesUpdateOrderEldeNoHttpService(
        @GM httpClientProvider: HttpClientProvider
    ): OrderEldeNoRepo =
        OrderEldeNoRepo(httpClientProvider)

    @Provides
    fun providesUpdateOrderEldeNoRepo(service: ValueSupplier<OrderEldeNoRepo>): OrderLocationApprover {
        // The repository receives a ValueSupplier of the service rather than the service itself.
        return OrderEldeNoRepository(service)
    }

    /**
     * A singleton, so the one IxtelinClient is reused by every central manager built later. Its
     * nudge analytics client is also a singleton.
     */
    @Provides
    @Singleton
    fun provideIxtelinClient(
        context: CoroutineContext,
        dataMapper: EventDataMapper,
        propertiesProvider: UserPropertiesProvider,
        remoteConfigRepo: RemoteConfigRepository,
        nudgeAnalyticsClient: NudgeAnalyticsClient,
        nudgeConfigProvider: NudgeClientConfigProvider
    ): IxtelinClient {
        return IxtelinClient(
            context,
            EventNameAllowlistFilter(AllowedEventsFilter(remoteConfigRepo)),
            dataMapper,
            propertiesProvider,
            nudgeAnalyticsClient,
            nudgeConfigProvider
        )
    }

    @Provides
    fun provideIxtelinDataMapper(countryRepo: CountryRepo, idsRepo: SessionIds): EventDataMapper {
        // IxtelinDataMapperImpl takes the ids repo before the country repo, the reverse of this
        // method's parameters, followed by the build config.
        return IxtelinDataMapperImpl(idsRepo, countryRepo, AppConfig.buildConfig)
    }

    @Provides
    @Singleton
    fun provideNudgeAnalyticsClient(nudgeConfigProvider: NudgeClientConfigProvider): NudgeAnalyticsClient =
        NudgeAnalyticsClientImpl(nudgeConfigProvider)

    @Provides
    fun provideMutableIxtelinUserAttributeRepo(coroutineContext: CoroutineContext): PropertiesUpdater {
        // A new PropertiesUpdaterImpl on the app context at each injection. The PropertiesListener
        // binding below wraps its own new instance.
        return PropertiesUpdaterImpl(coroutineContext)
    }

    @Provides
    fun provideIxtelinUserAttributeRepo(mutableRepo: PropertiesUpdater): PropertiesListener = mutableRepo

    @Provides
    fun orderRelatedNotificationsProvider(): PushNotificationBus {
        // A new bus at each injection. This binding and OrderNotificationBus below add no sharing.
        return PushNotificationBus()
    }

    @Provides
    fun handleNotificationsProvider(): OrderNotificationBus {
        return OrderNotificationBus()
    }

    @Provides
    @Singleton
    fun providePropertiesProvider(
        userPropertiesRepo: PropertyListener,
        idsRepo: SessionIds
    ): UserPropertiesProvider {
        // A singleton, so it captures the single PropertyListener it receives at first build. That
        // PropertyListener comes from the unscoped UserPropertiesManager binding. This one
        // provider then feeds the Ixtelin, MixPanel, Kafka, Kinesis, Firebase, Adjust, MoEngage
        // and realtime clients, the EventJsonBuilder and the Kafka and Kinesis mappers.
        return PropertiesProviderImpl(userPropertiesRepo, idsRepo)
    }

    @Provides
    fun preComputationRepo(): PreComputeRequestCache {
        // A new cache at each injection, so nothing cached here is shared between injection
        // points.
        return PreComputeRequestCache()
    }

    @Provides
    fun mutableFCMTokenStream(fcmTokenStreamImpl: FcmTokenStreamImpl): ValuesUpdater {
        // This binding and the next expose FcmTokenStreamImpl as updater and as source. They share
        // one stream only if that class is scoped.
        return fcmTokenStreamImpl
    }

    @Provides
    fun fcmTokenStream(fcmTokenStreamImpl: FcmTokenStreamImpl): ValuesSource {
        return fcmTokenStreamImpl
    }

    @Provides
    fun userConfigRepo(coroutineContext: CoroutineContext, @GM httpClientProvider: HttpClientProvider): UserConfigRepository {
        // A new UserConfigFetcher over the @GM client is built inside each repo instance.
        return UserConfigRepoImpl(coroutineContext, UserConfigFetcher(httpClientProvider))
    }

    @Provides
    fun accountRefreshNotificationRepo(dataRefreshNotificationRepoImpl: DataRefreshStoreImpl): DataRefreshNotificationSubscriber {
        return dataRefreshNotificationRepoImpl
    }

    @Provides
    @Reusable
    internal fun validateMobile(countryRepo: CountryRepo): ValidateMobile = PhoneNumberValidator(countryRepo)

    @Provides
    fun mutableActivityIntentStream(activityIntentStreamImpl: IntentEventBus): MutableIntentSource {
        return activityIntentStreamImpl
    }


    @Provides
    fun unhandledNotificationsProvider(
        rootPrefs: ReadWriteKeyedPrefs,
        coroutineContext: CoroutineContext
    ): UnhandledNotificationsProvider {
        // Keeps unhandled notifications against the root prefs on the app coroutine context.
        return UnhandledNotificationsProvider(rootPrefs, coroutineContext)
    }


    @Provides
    fun provideIxtelinAndroidConfigProvider(
        context: Context,
        remoteConfigRepo: RemoteConfigRepository,
        ixtelinUserAttributeRepo: PropertiesListener
    ): NudgeClientConfigProvider {
        // Serves as the NudgeClientConfigProvider for both IxtelinClient and the nudge analytics
        // client. It reads user attributes through a PropertiesListener.
        return IxtelinClientConfigProvider(context, remoteConfigRepo, ixtelinUserAttributeRepo)
    }

    /**
     * Unscoped, so the delay is re-read from remote config at each injection. The prefs name must
     * match the logged-in prefs binding.
     */
    @Provides
    fun eldaLioDataConfig(remoteConfigRepo: RemoteConfigRepository): EldaLioDataConfig {

        val loggedInPrefsName = "PORTER_CUSTOMER_APP_LOGGED_IN"
        val trackingEndPointPath = "customers/app_tracking"
        // The remote value is taken as seconds. For example, maxDelayIntervalInSeconds of 30
        // becomes Duration2.fromSeconds(30).
        val maxDelayInterval = Duration2.fromSeconds(remoteConfigRepo.remoteConfig.eldaLioConfig.maxDelayIntervalInSeconds)
        return EldaLioDataConfig(
            sharedPrefsName = loggedInPrefsName,
            httpPath = trackingEndPointPath,
            maxDelayInterval = maxDelayInterval
        )
    }

    @Provides
    fun provideDownloadingManager(@GM clientProvider: HttpClientProvider): RawResponseFetcher =
        HttpDownloadingFileService(clientProvider, HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)

    @Provides
    @EventOverAlternateHost
    fun provideGatewayClient(
        @BMAlt
        httpClient: ValueSupplier<HttpClient>
    ): HttpClientProvider {
        return GatewayHttpClientProvider(httpClient)
    }

    @Provides
    fun provideAdId(context: Context): AdIdProvider {
        // A new GoogleAdIdProvider over the application context. GetAdId below wraps it.
        return GoogleAdIdProvider(context)
    }

    @Provides
    fun provideCustomerPropertiesRepo(mutableCustomerPropertiesRepo: UpdatablePropertyListener): PropertyListenerBase {
        return mutableCustomerPropertiesRepo
    }

    @Provides
    fun provideMutableCustomerPropertiesRepo(coroutineContext: CoroutineContext): UpdatablePropertyListener {
        return UserPropertiesState(coroutineContext)
    }

    @Provides
    fun provideMutableUserPropertiesRepo(coroutineContext: CoroutineContext): MutablePropertyListener {
        return UserPropertiesManager(coroutineContext)
    }

    @Provides
    fun provideUserPropertiesRepo(mutableRepo: MutablePropertyListener): PropertyListener {
        return mutableRepo
    }

    @Provides
    fun provideEventRecorder(eventRecorderImpl: EventRecorderImpl): EventRecorder {
        return eventRecorderImpl
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        return application.applicationContext
    }

    @Provides
    fun providesDeviceConfig(): DeviceConfig {
        // Device fields are read from android.os.Build when the binding runs, together with the
        // fixed platform label "ANDROID". The Kinesis mapper and EventJsonBuilder consume the
        // result.
        return DeviceConfig(
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            "ANDROID"
        )
    }

    @Provides
    @Reusable
    fun provideGetAdId(adIdProvider: AdIdProvider): GetAdId {
        return GetAdId(adIdProvider)
    }

    @Provides
    internal fun provideHttpDalraNiaService(
        @GM httpClientProvider: HttpClientProvider
    ): NotificationEventTracker = DalraNiaClient(httpClientProvider)

    @Provides
    internal fun provideOrderDalraNiaService(
        @GM httpClientProvider: HttpClientProvider
    ): OrderNotificationEventTracker = OrderDalraNiaClient(httpClientProvider)

    @Provides
    @Singleton
    fun providesNotificationManagerMP(notificationManager: NotificationManager): NotificationController =
        NotificationClearer(notificationManager)

    @Provides
    fun flushAppData(fileCleaner: FileCacheClearer, cacheCleaner: CacheCleaner): FlushAppData {
        // Positional: the file clearer goes first and the preference clearer second, each wrapped
        // in its Maybe adapter.
        return FlushAppData(
            MaybeClearFile(fileCleaner),
            MaybeClearPreference(cacheCleaner)
        )
    }

    @Provides
    @Reusable
    fun fileCleaner(fileCleanerImpl: FileCleanerImpl): FileCacheClearer {
        return fileCleanerImpl
    }

    @Provides
    @Reusable
    fun cacheCleaner(cacheCleanerImpl: CacheCleanerImpl): CacheCleaner {
        return cacheCleanerImpl
    }

    @Provides
    @Singleton
    fun providesPorterCrashlytics(porterFirebaseCrashlytics: CrashlyticsReporter): CrashReporter {
        return porterFirebaseCrashlytics
    }

    @Provides
    @Singleton
    fun provideCentralAnalytics(
        coroutineContext: CoroutineContext,
        propertiesProvider: UserPropertiesProvider,
        configProvider: ClientConfigProvider,
        remoteConfigAnalyticsEvents: AdjustFilterProvider,
        mapper: MixPanelDataMapper
    ): MixPanelClient {
        return MixPanelClient(
            propertiesProvider,
            EventNameAllowlistFilter(remoteConfigAnalyticsEvents),
            mapper,
            coroutineContext,
            MixPanelSDKClientImpl(configProvider)
        )
    }

    /**
     * Adding a sink takes one parameter and one list entry; a client left out of the list is not
     * part of the manager. This binding is unscoped, so every injection builds a new manager.
     * Inside it, MixPanelClient and IxtelinClient are singletons and the Kafka client comes from the
     * singleton KafkaComponent. The remaining clients come from unscoped bindings and are built
     * afresh.
     */
    @Provides
    fun provideCentralAnalyticsManager(
        mixPanelClient: MixPanelClient,
        kinesisClient: KinesisClient,
        firebaseClient: AnalyticsClient,
        ixtelinClient: IxtelinClient,
        coroutineContext: CoroutineContext,
        realtimeEventClient: RealtimeEventClient,
        moEngageClient: MoEngageSDKClient,
        adjustClient: AdjustClient,
        kafkaClient: KafkaClient
    ): CentralAnalyticsTracker {
        return CentralAnalyticsManager(
            listOf<AnalyticsClient>(
                mixPanelClient,
                kinesisClient,
                firebaseClient,
                ixtelinClient,
                realtimeEventClient,
                moEngageClient,
                adjustClient,
                kafkaClient
            ),
            coroutineContext
        )
    }

    @Provides
    @Reusable
    fun providesMixPanelMapper(
        coroutineContext: CoroutineContext,
        idsRepo: SessionIds,
        getDeviceId: StringProvider,
        customerPropertiesRepo: PropertyListenerBase,
        countryRepo: CountryRepo,
        cityRepo: CityRepo,
        getAppEventConfigProvider: GetEventIdentifierAttributes

    ): MixPanelDataMapper {
        return MixPanelDataMapperImpl(
            coroutineContext,
            idsRepo,
            AppConfig.buildConfig,
            getDeviceId,
            AndroidSdkVersionProvider(),
            customerPropertiesRepo,
            countryRepo,
            cityRepo,
            getAppEventConfigProvider
        )
    }

    @Provides
    @Reusable
    fun providesMixPanelClientConfig(context: Context, mixPanelEnableStatus: Enableable): ClientConfigProvider =
        MixPanelConfigProvider(context, mixPanelEnableStatus)

    @Provides
    @Reusable
    fun providesMixPanelEnableStatus(remoteConfigRepo: RemoteConfigRepository): Enableable =
        MixPanelEnabledChecker(remoteConfigRepo)


    @Provides
    @IntoSet
    @Singleton
    fun provideCustomerAppWorkerFactories(customerAppWorkerFactory: AppWorkerFactory): WorkerFactory {
        return customerAppWorkerFactory
    }


    @Provides
    @IntoSet
    @Singleton
    fun provideAnalyticsWorkerFactories(analyticsComponent: KafkaComponent): WorkerFactory {
        return analyticsComponent.eventWorkFactory
    }

    @Provides
    @Reusable
    fun provideWorkManagerConfiguration(
        workerFactory: CompositeWorkerFactory,
        workManagerInitExceptionHandler: WorkManagerInitExceptionHandler
    ): Configuration {
        // The logging level, CompositeWorkerFactory and init exception handler are all fixed here.
        // A change to the worker factory must go through this builder.
        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(workerFactory)
            .setInitializationExceptionHandler(workManagerInitExceptionHandler)
            .build()
    }

    @Provides
    @Reusable
    fun providerWorkManagerWrapper(
        provider: ValueSupplier<WorkManager>
    ): WorkManagerProvider = WorkManagerProviderImpl(provider)

    @Provides
    @Singleton
    fun provideWorkManager(): WorkManager {
        return WorkManager.getInstance(application)
    }

    @Provides
    @Singleton
    fun provideKafkaComponent(
        application: Application,
        context: Context,
        dateTimeUtility: TimeSource,
        eventConfigProvider: KafkaConfigProvider,
        propertiesProvider: UserPropertiesProvider,
        dataMapper: KafkaEventDataMapper,
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider,
        workManagerProvider: WorkManagerProvider,
        eventsMetaDataAnalytics: ExceptionRecorder,
        connectivityProvider: WifiConnectivityMonitor,
        countryRepo: CountryRepo

    ): KafkaComponent {
        return AnalyticsFactory.build(
            application,
            context,
            coroutineContext,
            dateTimeUtility,
            eventConfigProvider,
            propertiesProvider,
            dataMapper,
            httpClientProvider,
            JsonHolder.json,
            workManagerProvider,
            eventsMetaDataAnalytics,
            connectivityProvider,
            countryRepo
        )

    }

    @Provides
    fun providesKafkaDataMapper(
        dateTimeUtility: ValueSupplier<TimeSource>,
        getDeviceId: StringProvider,
        propertiesProvider: UserPropertiesProvider,
        eventJson: EventJsonBuilder,
        getAppEventConfigProvider: GetEventIdentifierAttributes
    ): KafkaEventDataMapper {
        return KafkaDataMapper(dateTimeUtility, eventJson, propertiesProvider, getDeviceId, getAppEventConfigProvider)
    }

    @Provides
    @Singleton
    fun provideConnectivityErrorRepo(mutableLastApiConnectivityErrorRepo: ErrorStateUpdater): BooleanStateStore =
        mutableLastApiConnectivityErrorRepo


    @Provides
    @Singleton
    fun provideMutableIdsRepo(
        rootPrefs: ReadWriteKeyedPrefs
    ): MutableSessionIds {
        return PrefsIdsRepository(rootPrefs)
    }

    @Provides
    fun provideKafkaClient(analyticsComponent: KafkaComponent): KafkaClient {
        return analyticsComponent.client
    }


    @Provides
    @Reusable
    fun providesKinesisConfigProvider(
        countryRepo: CountryRepo,
        awsAnalyticClientsConfigProvider: AnalyticsConfigProvider,
        awsCognitoProvider: ComponentSupplier
    ): KinesisClientConfigProvider {
        return KinesisClientConfigFactory(
            countryRepo,
            awsAnalyticClientsConfigProvider,
            awsCognitoProvider
        )
    }

    @Provides
    fun provideKafkaConfigProvider(
        remoteConfigRepo: ValueSupplier<RemoteConfigRepository>,
        canUseKafkaSDK: ValueSupplier<PublishAppEventsGate>
    ): KafkaConfigProvider = KafkaClientConfigProvider(
        remoteConfigRepo, AppConfig.buildConfig.buildType.isStaging, canUseKafkaSDK
    )

    @Provides
    @Reusable
    fun providesAppLoggerCoroutineScope(coroutineScope: AppLoggerCoroutineScopeImpl) =
        coroutineScope as LoggerScope

    @Provides
    fun provideStorageHelper(context: Context): FileStorage<File> {
        return InternalStorageHelperAndroidImpl(context)
    }

    @Provides
    fun provideFirebaseStorageProvider(firebaseStorageProvider: FirebaseStorageProvider): StorageTaskProvider {
        return firebaseStorageProvider
    }

    @Provides
    @Reusable
    fun provideLogMetadataUploader(logMetadataUploaderImpl: LogEventReporter): LogMetadataUploader {
        return logMetadataUploaderImpl
    }

    @Provides
    fun provideMixPanelAllowedEvents(
        remoteConfigRepo: RemoteConfigRepository
    ): AdjustFilterProvider =
        MixPanelEventFilter(
            remoteConfigRepo
        )

    @Provides
    fun provideKinesisSDKClient(
        context: Context, awsCognitoCredentialsProvider: CognitoCredentialsProvider,
        lifeCycleEventStream: ValuesProvider,
        coroutineScope: CoroutineScope
    ): KinesisRecorder2 {
        return KinesisSdkClient(
            context, awsCognitoCredentialsProvider,
            LifecycleEventFlow(lifeCycleEventStream.values),
            coroutineScope
        )
    }


    @Provides
    fun coroutineExceptionHandler(coroutinesExceptionHandler: CoroutineExceptionHandlerFactory): CoroutineExceptionHandler {
        // configure() runs at each injection, so each request gets the handler that call returns.
        return coroutinesExceptionHandler.configure()
    }

    @Provides
    fun provideMutableConnectivityErrorRepo(lastApiConnectivityErrorRepoImpl: ErrorStateHolder): ErrorStateUpdater {
        return lastApiConnectivityErrorRepoImpl
    }

    @Provides
    @Reusable
    fun mutableChatInfoRepo(chatInfoRepoImpl: ChatInfoRepoImpl): ChatInfoStore {

        return chatInfoRepoImpl
    }

    @Provides
    fun provideRiveInitRepo(riveInitRepoImpl: DefaultInitialisationState): InitialisationState {
        return riveInitRepoImpl
    }

    @Provides
    fun provideMutableNotificationPermissionStream(
        imp: ToggleStore
    ): BooleanFlowUpdater {
        return imp
    }

    @Provides
    fun provideInitNudgeRepo(mutableInitNudgeRepo: MutableInitNudgeRepo): InitNudgeRepo {
        return mutableInitNudgeRepo
    }

    @Provides
    fun provideMutableNudgeInitRepo(imp: CacheNudgeStore): MutableInitNudgeRepo {
        return imp
    }

    @Provides
    fun analyticsEventsManager(
        awsAnalyticsImpl: AwsEventRecorder,
        facebookAnalyticsImpl: FacebookAnalyticsAdapter,
        firebaseAnalyticsImpl: AnalyticsEventRecorder,
        idsRepo: SessionIds,
        coroutineContext: CoroutineContext,
        moEngageManager: MoEngageManager,
        ixtelinNudgeEventTracker: IxtelinEventRecorder
    ): AnalyticsEventPublisher {
        return AnalyticsEventPublisher(
            coroutineContext,
            awsAnalyticsImpl,
            facebookAnalyticsImpl,
            firebaseAnalyticsImpl,
            idsRepo,
            moEngageManager,
            ixtelinNudgeEventTracker
        )

    }

    @Provides
    fun initAnalyticsTools(
        countryRepo: CountryRepo,
        analyticsManager: AnalyticsManager,
        customerCacheRepo: CustomerCacheRepo,
        sendbirdSDKInitializer: SendbirdInitializer,
        initialiseSendbird: InitialiseSendbirdChat,
        porterNudgeManager: NudgeManager,
        initNudgeRepo: InitNudgeRepo,
        centralAnalyticsManager: CentralAnalyticsTracker,
        riveInitRepo: InitialisationState,
        remoteConfigRepo: RemoteConfigRepository
    ): InitToolsAndSdks {
        return InitToolsAndSdks(
            countryRepo,
            analyticsManager,
            customerCacheRepo,
            sendbirdSDKInitializer,
            application,
            initialiseSendbird,
            porterNudgeManager,
            initNudgeRepo,
            centralAnalyticsManager,
            riveInitRepo,
            remoteConfigRepo
        )
    }

    @Provides
    fun appLifeCycleEventStream(mutableAppLifeCycleEventStream: MutableStateReader): StateReader {
        return mutableAppLifeCycleEventStream
    }

    @Provides
    fun mutableAppLifeCycleEventStream(): MutableStateReader {
        return AppLifecycleEventStream()
    }


    @Provides
    @Reusable
    fun providesKinesisDataMapper(
        propertiesProvider: UserPropertiesProvider,
        getDeviceId: StringProvider,
        deviceConfig: DeviceConfig,
        dateTimeUtility: TimeSource,
        getAppEventConfigProvider: GetEventIdentifierAttributes
    ): KinesisDataMapper {
        // The build config is added between the device id and the device configuration. The
        // arguments are positional.
        return AnalyticsDataMapperKinesis(
            propertiesProvider,
            getDeviceId,
            AppConfig.buildConfig,
            deviceConfig,
            getAppEventConfigProvider,
            dateTimeUtility

        )
    }

    @Provides
    fun provideKinesisBlacklistedEvents(): FilterStrategy {
        // A new filter at each injection, built the same way as the filter inside FirebaseClient.
        return EventIdentifierBlocklistFilter(null)
    }

    @Provides
    fun provideKinesisClient(
        porterApplication: PorterApplication,
        propertiesProvider: UserPropertiesProvider,
        filterStrategy: FilterStrategy,
        dataMapper: KinesisDataMapper,
        configProvider: KinesisClientConfigProvider,
        kinesisSDKClient: KinesisRecorder2,
        coroutineScope: CoroutineScope

    ): KinesisClient {
        // The coroutine context is read straight from the application, so it matches the
        // CoroutineContext binding. The app scope is passed as well.
        return KinesisClient(
            propertiesProvider,
            filterStrategy,
            dataMapper,
            porterApplication.coroutineContext,
            configProvider,
            kinesisSDKClient,
            coroutineScope
        )
    }

    @Provides
    @Singleton
    fun provideEventJsonBuilder(
        dateTimeUtility: TimeSource,
        deviceConfig: DeviceConfig,
        appDependencies: AppConfig2,
        propertiesProvider: UserPropertiesProvider
    ): EventJsonBuilder {
        return EventJsonBuilder(
            dateTimeUtility, deviceConfig,
            appDependencies, propertiesProvider
        )
    }

    @Provides
    fun provideKmpAnalyticsManager(analyticsManager: AnalyticsManager): AnalyticsTracker {
        return AnalyticsAdapter(analyticsManager)
    }

    @Provides
    fun provideKmpAnalytics(analyticsManager: AnalyticsManager): Analytics {
        return AnalyticsAdapter(analyticsManager)
    }

    @Provides
    fun firebaseConfigProvider(impl: FirebaseClientConfigProvider): ClientConfigProvider {
        return impl
    }

    @Provides
    fun firebaseDataMapper(impl: SessionPlatformData): AnalyticsDataMapper {
        return impl
    }

    @Provides
    fun provideFirebaseAnalytics(firebaseWrapper: FirebaseAnalyticsTracker): EventLogger {
        return AnalyticsEventRecorder(firebaseWrapper)
    }

    @Provides
    fun provideFirebaseClient(
        propertiesProvider: UserPropertiesProvider,
        configProvider: ClientConfigProvider,
        mapper: AnalyticsDataMapper,
        coroutineContext: CoroutineContext
    ): AnalyticsClient {
        return FirebaseClient(
            propertiesProvider,
            EventIdentifierBlocklistFilter(null),
            mapper,
            coroutineContext,
            configProvider
        )
    }

    @Provides
    fun provideErrorAnalytics(eventPublisher: AnalyticsEventPublisher, eventRecorder: EventRecorder): ApiErrorAnalytics {
        return ApiErrorAnalytics(eventPublisher, eventRecorder)
    }

    @Provides
    fun provideAdjustClient(
        propertiesProvider: UserPropertiesProvider,
        remoteConfigRepo: RemoteConfigRepository,
        context: CoroutineContext,
        adjustSDKClient: AdjustSDKClient,
        configProvider: AdjustClientConfigProvider
    ): AdjustClient {
        return AdjustClient(
            propertiesProvider,
            EventNameAllowlistFilter(AdjustFilterEvents(remoteConfigRepo)),
            AdjustDataMapper(),
            context,
            adjustSDKClient,
            configProvider
        )
    }

    @Provides
    fun provideAdjustClientConfig(remoteConfigRepo: RemoteConfigRepository): AdjustClientConfigProvider {
        return ClientConfigProviderImpl(remoteConfigRepo)
    }

    @Provides
    fun provideAdjustEventTracker(
        centralAnalyticsManager: CentralAnalyticsTracker,
        eventPublisher: AnalyticsEventPublisher,
        adjustEventTokenMapper: AdjustEventTokenMapper
    ): AdjustEventTracker {
        return AdjustEventTracker(centralAnalyticsManager, eventPublisher, adjustEventTokenMapper)
    }

    @Provides
    fun provideAdjustSDKClient(
        coroutineScope: CoroutineScope,
        configProvider: AdjustClientConfigProvider,
        fcmTokenStream: ValuesSource,
        context: Context,
        activityLifeCycleStreams: ValuesProvider,
        activityIntentStream: IntentSource,
        urlConfigProvider: Supplier2<AdjustConfigProvider>
    ): AdjustSDKClient {
        // The token and intent flows are taken from their holders here, and the SDK client
        // receives only these flows, not the holders.
        val fcmTokens: Flow<String> = fcmTokenStream.values
        val activityIntents: Flow<Intent> = activityIntentStream.values
        return AdjustSDKClientImpl(
            configProvider,
            context,
            fcmTokens,
            activityLifeCycleStreams,
            activityIntents,
            coroutineScope,
            urlConfigProvider
        )
    }

    @Provides
    fun provideAdjustUrlConfigProvider(impl: AdjustTrustConfig): AdjustConfigProvider {
        return impl
    }

    @Provides
    fun provideAgreementDocRepo(clientProvider: HttpClientProvider): CmsDocRepository {
        return CmsDocRepoImpl(HttpCMSDocService(clientProvider))
    }

    @Provides
    fun provideCanUseMoEngage(remoteConfigRepo: RemoteConfigRepository): MoEngageSdkGate {
        return MoEngageSdkGate(remoteConfigRepo)
    }

    @Provides
    fun provideGetMoEngageConfigs(countryRepo: CountryRepo): SdkConfigProvider {
        return MoEngageConfigProvider(countryRepo)
    }

    @Provides
    fun provideMayBeInitialiseMoEngage(moEngageManager: MoEngageManager): MayBeInitialiseMoEngage {
        return MayBeInitialiseMoEngage(moEngageManager)
    }

    @Provides
    fun provideMoEngageConfigProvider(
        remoteConfigRepo: RemoteConfigRepository,
        moEngageUserPropertiesRepo: PropertiesSource,
        moEngageAdditionalUserPropertiesRepo: MapPropertiesSource
    ): AnalyticsInitializer {
        return MoEngageClientConfigProvider(
            remoteConfigRepo,
            moEngageUserPropertiesRepo,
            moEngageAdditionalUserPropertiesRepo
        )
    }

    @Provides
    fun provideMoEngageDataMapper(countryRepo: CountryRepo, idsRepo: SessionIds): BaseDataMapper {
        // The ids repo comes before the country repo, the reverse of the parameters, and the build
        // config is added last.
        return MoEngageDataMapperImpl(idsRepo, countryRepo, AppConfig.buildConfig)
    }

    @Provides
    fun provideMoEngageManager(
        remoteConfigRepo: RemoteConfigRepository,
        canUseMoEngage: MoEngageSdkGate,
        moEngageClient: MoEngageClient,
        moEngageAnalyticsClient: AnalyticsTracker2,
        getMoEngageConfigs: SdkConfigProvider,
        isMoEngageInitialised: IsMoEngageInitialised,
        moEngageInAppClient: InAppPresenter,
        moEngageConfigProvider: AnalyticsInitializer
    ): MoEngageManager {
        // Positional arguments in parameter order. This manager is built anew for each consumer,
        // including MayBeInitialiseMoEngage and each event publisher.
        return MoEngageManager(
            remoteConfigRepo,
            canUseMoEngage,
            moEngageClient,
            moEngageAnalyticsClient,
            getMoEngageConfigs,
            isMoEngageInitialised,
            moEngageInAppClient,
            moEngageConfigProvider
        )
    }

    @Provides
    fun provideMoEngageNotificationStreamHandler(
        context: Application,
        canUseMoEngage: MoEngageSdkGate,
        notificationDeeplinkStream: NotificationDeeplinkStream
    ): MoEngageNotificationHandler {
        // Uses the Application binding rather than Context, so it gets the application object
        // itself.
        return MoEngageNotificationHandler(context, canUseMoEngage, notificationDeeplinkStream)
    }

    @Provides
    fun provideMoEngagePropertiesRepo(mutableRepo: PropertiesHandler): PropertiesSource {
        return mutableRepo
    }

    @Provides
    fun provideMoEngagePushNotificationVendor(
        coroutineContext: CoroutineContext,
        canUseMoEngage: MoEngageSdkGate,
        fcmTokenStream: ValuesSource,
        moEngagePushNotificationClient: PushManager2,
        notificationPermissionStream: BooleanFlowHolder,
        canHandleMoEngageNotification: MoEngagePushChecker
    ): MoEngagePushNotificationVendor {
        // The constructor takes the MoEngage notification checker before the permission holder,
        // the reverse of this method's parameters.
        return MoEngagePushNotificationVendor(
            coroutineContext,
            canUseMoEngage,
            fcmTokenStream,
            moEngagePushNotificationClient,
            canHandleMoEngageNotification,
            notificationPermissionStream
        )
    }

    @Provides
    fun provideMoEngageSDKAnalyticsClient(context: Application): AnalyticsTracker2 {
        // Wraps the Application in the MoEngage SDK tracker that provideMoEngageSDKClient and
        // MoEngageManager both receive.
        return MoEngageSdkAnalyticsClientImpl(context)
    }

    @Provides
    fun provideMoEngageSDKClient(
        context: CoroutineContext,
        propertiesProvider: UserPropertiesProvider,
        remoteConfigRepo: RemoteConfigRepository,
        dataMapper: BaseDataMapper,
        client: AnalyticsTracker2,
        moEngageConfigProvider: AnalyticsInitializer
    ): MoEngageSDKClient {
        // This client is the moEngageClient entry in the central manager list. Its allowlist comes
        // from the MoEngage RemoteConfigEventFilter, and it receives the config provider before
        // the SDK tracker.
        return MoEngageSDKClient(
            context,
            propertiesProvider,
            EventNameAllowlistFilter(MoEngageEventFilter(remoteConfigRepo)),
            dataMapper,
            moEngageConfigProvider,
            client
        )
    }

    @Provides
    fun provideMutableMoEngagePropertiesRepo(context: CoroutineContext): PropertiesHandler {
        // A new PropertyStore on the given context at each injection.
        return PropertyStore(context)
    }

    @Provides
    fun providesMoEngageAdditionalUserPropertiesRepo(
        mutableRepo: MapPropertiesHandler
    ): MapPropertiesSource {
        return mutableRepo
    }

    @Provides
    fun providesMoEngageAdditionalUserPropertiesRepoImpl(
        coroutineContext: CoroutineContext
    ): MapPropertiesHandler {
        return MapPropertyStore(coroutineContext)
    }

    @Provides
    fun provideMutableOmsStagingRepo(rootPrefs: ReadWriteKeyedPrefs): MutableOmsStagingRepo {
        // This binding and the next store staging machine choices through the root prefs and
        // expose them read-only as OmsStagingRepo.
        return StagingMachinePrefs(rootPrefs)
    }

    @Provides
    fun provideOmsStagingRepo(mutableStagingClientRepo: MutableOmsStagingRepo): OmsStagingRepo {
        return mutableStagingClientRepo
    }

    @Provides
    fun provideGetSupportedLanguage(
        supportedLanguageRepo: SupportedLanguagesProvider,
        countryRepo: CountryRepo,
        getSupportedLanguageConfig: GetHindiLanguageEnabled
    ): GetSupportedLanguages {
        // The supported languages depend on the static language list, the country and the Hindi
        // language switch.
        return GetSupportedLanguages(supportedLanguageRepo, countryRepo, getSupportedLanguageConfig)
    }

    @Provides
    fun provideSupportedLanguageRepo(): SupportedLanguagesProvider {
        return SupportedLanguagesImpl()
    }

    @Provides
    @Reusable
    fun provideAppStringsRepo(
        context: Context,
        @CM cmsHttpClientProvider: HttpClientProvider,
        dateTimeUtility: TimeSource,
        analytics: StringsLogger,
        coroutineScope: CoroutineScope,
        apiLogger: NetworkLogger,
        baseAppDependencies: AppConfig2

    ): AppStringRepo {
        // The shared repo works on the generic strings types, so the customer app models are passed as those.
        @Suppress("UNCHECKED_CAST")
        return ServiceFactory.create(
            coroutineScope = coroutineScope,
            json = JsonHolder.json,
            httpClientProvider = cmsHttpClientProvider,
            serializer = CustomerAppStrings.serializer() as KSerializer<Marker>,
            userPrefs = UserPrefsImpl(application, "PORTER_CUSTOMER_APP_STRINGS"),
            mapper = AppStringsMapper(),
            path = "api/customer-app-string-data",
            response = CustomerAppStringsResponse.serializer() as KSerializer<Any>,
            dateTimeUtility = dateTimeUtility,
            analytics = analytics,
            apiLogger = apiLogger,
            getViewStringJson = GetViewStringJsonImpl(
                context = context,
                analytics = analytics,
                coroutineScope = coroutineScope,
                brandName = baseAppDependencies.brandName,
            ),
            baseAppDependencies = baseAppDependencies
        )
    }

    @Provides
    fun provideAppLanguageRepo(mutableAppLanguageRepo: MutableLocaleSettings): LocaleSettings {
        return mutableAppLanguageRepo
    }

    @Provides
    fun provideMutableAppLanguageRepo(
        rootPrefs: ReadWriteKeyedPrefs,
        coroutineContext: CoroutineContext
    ): MutableLocaleSettings {
        return LanguageRepoImpl(rootPrefs, coroutineContext)
    }

    @Provides
    @Singleton
    fun provideApplicationScopedConnectivityProvider(
        connectivityProvider: ValueSupplier <WifiConnectivityMonitor>
    ): ConnectivityMonitor{
        return ConnectivityMonitor(connectivityProvider)
    }

    @Provides
    fun provideRealtimeEventClient(
        scope: CoroutineScope,
        propertiesProvider: UserPropertiesProvider,
        realtimeEventConfigProvider: Client,
        realtimeEventPublisherService: RealtimeEventPublisherService<EventRequest>,
        requestDataMapper: DataMapper,
        remoteConfigRepo: RemoteConfigRepository,
    ): RealtimeEventClient {
        // scope.coroutineContext equals the application's context, because the scope binding is
        // the application. Events pass only names allowed by the realtime RemoteConfigEventFilter.
        return RealtimeEventClient(
            propertiesProvider,
            EventNameAllowlistFilter(RemoteConfigEventFilter(remoteConfigRepo)),
            RealtimeEventDataMapper(requestDataMapper),
            scope.coroutineContext,
            realtimeEventPublisherService,
            realtimeEventConfigProvider
        )
    }

    @Provides
    fun provideRealtimeEventRequestDataMapper(
        idsRepo: SessionIds,
        dateTimeUtility: TimeSource,
        userPropertiesRepo: PropertyListener

    ): DataMapper {
        // Named arguments, so the order here does not matter. The build config is taken from
        // AppConfig rather than injected.
        return RealtimeEventRequestDataMapperImpl(
            buildConfig = AppConfig.buildConfig,
            dateTimeUtility = dateTimeUtility,
            idsRepo = idsRepo,
            userPropertiesRepo = userPropertiesRepo
        )
    }

    @Provides
    fun provideRealtimeEventConfigProvider(
        canLogRealtimeEvent: RealtimeLogGate
    ): Client {
        return RealtimeEventConfigProvider(
            canLogRealtimeEvent
        )
    }

    @Provides
    fun provideRealtimeEventPublisherService(
        @EventOverAlternateHost gateWayClientProvider: HttpClientProvider,
        json: Json
    ): RealtimeEventPublisherService<EventRequest> {
        // Requests go through the @EventOverAlternateHost client to the gateway host at the
        // customer/app_events path segments. The Json comes from the graph, unlike the Kafka and
        // strings builders, which read JsonHolder.json directly.
        return HttpJsonRequest(
            httpClientProvider = gateWayClientProvider,
            baseUrl = HostResolver.HostType.CUSTOMERAPP_GATEWAY.type,
            requestSerializer = EventRequest.serializer(),
            json = json,
            path = listOf("customer", "app_events")
        )
    }

    @Provides
    fun providesCanLogRealtimeEvent(): RealtimeLogGate {
        return RealtimeLogGate()
    }

    @Reusable
    @Provides
    fun providesAWSIdentityPoolIdProvider(countryRepo: CountryRepo): StringSupplier {
        return AwsIdentityPoolIdProvider(countryRepo)
    }

    @Provides
    fun providesBuildConfig(): BuildConfig {
        return AppConfig.buildConfig
    }

    @Provides
    fun provideTruecallerProfileRepo(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider
    ): TruecallerProfileRepo {
        return TruecallerProfileRepoFactory.create(coroutineContext, httpClientProvider)
    }

    @Provides
    internal fun relaunchApp(porterApplication: PorterApplication): RelaunchAppAction {
        return RelaunchAppAction(porterApplication)
    }

    @Provides
    fun sendbirdPushHandler(sendbirdNotificationVendor: SendbirdPushNotificationHandler): SendbirdPushHandler {
        return sendbirdNotificationVendor
    }

}
