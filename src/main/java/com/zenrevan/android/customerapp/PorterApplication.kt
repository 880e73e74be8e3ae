/*
 * Sets up the app process: it builds the dependency graph once in onCreate, injects the
 * application's own fields from it, then starts logging, tracing, remote config, notification and
 * SDK setup as coroutines. The built component lives in a companion field, so other code reaches
 * it through appComponent, which throws before onCreate has run, or through appComponentOpt, which
 * returns empty then. The same object serves as the config, dependency, attribute and WorkManager
 * provider the app's modules ask for, mostly by forwarding to the component or to lazily fetched
 * repositories. It also answers constant version, environment and default product data.
 */
package com.zenrevan.android.customerapp

import analytics2.InitToolsAndSdks
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import androidx.work.Configuration
import app.appupdate.RemoteConfigRepository
import app.chat.di2.ErrorHandlerConfigurator
import app.config2.AppConfig2
import app.config2.AppEnvironment
import app.country3.CountryRepo
import app.di.AppComponent
import app.di.AppModule
import app.di.DaggerAppComponent
import app.di.FactoryMarker
import app.di.FontInjectorComponents
import app.di.NetworkModule
import app.di.ProviderMarker
import app.di5.AppDependencies
import app.errorhandling.ErrorHandler
import app.flux.InteractorCoroutineExceptionHandler
import app.alvotia.PorterAlvotiaAgent
import app.language4.LocaleSettings
import app.logger.usecases.ConfigureLogger
import app.logger.usecases.MaintainLastAppForegroundTs
import app.logger2.CommonAppAttributesProvider
import app.moengage2.MoEngageNotificationHandler
import app.moengage4.MayBeInitialiseMoEngage
import app.nudge6.NudgeComponents
import app.nudge6.NudgeFactory
import app.state.values.LifecycleCallbacks
import app.tracing.UpdateDatadogTracing
import app.util3.HttpClientProvider
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import app.coroutines.defaultDispatcher
import app.logging3.Logger2
import app.resources.InitLoggerContinuation
import app.resources.InitMoEngageContinuation
import app.resources.InitMapViewContinuation
import app.resources.SetupDatadogContinuation
import app.tracing5.ErrorMapper
import com.annimon.stream.Optional
import commons.testing.TestTags
import ids.SessionIds
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.HttpClient
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.nudgeconfig.NudgeConfigs

/**
 * The companion keeps the built component for the whole process, which is why the static-field
 * warning is suppressed.
 */
@Suppress("StaticFieldLeak")
open class PorterApplication : Application(), AppConfig2, AppDependencies, CommonAppAttributesProvider, CoroutineScope,
    Configuration.Provider {

    /**
     * Every injected field below stays unset until appComponent.inject(this) runs in onCreate, so
     * reading one earlier throws.
     */
    @Inject
    lateinit var activityLifecycleCallbacks: LifecycleCallbacks

    @Inject
    lateinit var porterAlvotiaAgent: dagger.Lazy<PorterAlvotiaAgent>

    @Inject
    lateinit var workManagerConfigurationLazy: dagger.Lazy<Configuration>

    @Inject
    lateinit var rxPluginsManager: ErrorHandlerConfigurator

    @Inject
    lateinit var initToolsAndSdks: InitToolsAndSdks

    @Inject
    lateinit var remoteConfigRepo: dagger.Lazy<RemoteConfigRepository>

    @Inject
    lateinit var configureLogger: dagger.Lazy<ConfigureLogger>

    @Inject
    lateinit var idsRepo: dagger.Lazy<SessionIds>

    @Inject
    lateinit var customerWrapper: dagger.Lazy<CustomerWrapper>

    @Inject
    lateinit var appLanguageRepo: dagger.Lazy<LocaleSettings>

    @Inject
    lateinit var moEngageNotificationStreamHandler: MoEngageNotificationHandler

    @Inject
    lateinit var mayBeInitialiseMoEngage: MayBeInitialiseMoEngage

    @Inject
    lateinit var handleError: ErrorHandler

    @Inject
    lateinit var updateDatadogTracing: UpdateDatadogTracing

    @Inject
    lateinit var maintainLastAppForegroundTs: dagger.Lazy<MaintainLastAppForegroundTs>

    override val application: Application
        get() = appComponent.application()

    /**
     * Assigned in onCreate once the app component exists.
     */
    lateinit var viewComponent: ProviderMarker
    lateinit var porterMapViewComponent: FactoryMarker
    /**
     * Held weakly so this object never keeps a finished RootActivity alive.
     */
    private var rootActivityRef: WeakReference<RootActivity>? = null
    /**
     * Set only through setCoroutineExceptionHandler, so reading
     * interactorCoroutineExceptionHandler before that call throws.
     */
    private lateinit var coroutineExceptionHandler: InteractorCoroutineExceptionHandler
    /**
     * Taken from the dependency graph in onCreate. It is separate from this class's own
     * coroutineContext.
     */
    private lateinit var appCoroutineScope: CoroutineScope

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so a base context exists, and before onCreate, so classes from
        // secondary dex files can load during startup.
        MultiDex.install(this)
    }

    /**
     * Forwards uncaught coroutine failures to the injected ErrorHandler, wrapping the exception
     * together with the failing coroutine's context.
     */
    class CoroutineErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val application: PorterApplication
    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        key
    ) {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Errors raised before dependency injection has run are dropped
            if (application::handleError.isInitialized) {
                application.handleError(ErrorMapper(exception, context))
            }
        }
    }

    /**
     * Must be called before anything reads interactorCoroutineExceptionHandler.
     */
    fun setCoroutineExceptionHandler(interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler) {
        this.coroutineExceptionHandler = interactorCoroutineExceptionHandler
    }

    /**
     * Messages given to Logger2 go to the Android log under this class's tag.
     */
    private fun initLogging() {
        Logger2.init { message -> Log.i(logTag, message) }
    }

    private fun initTestTagHelper() {
        TestTags.init("com.zenrevan.android.customerapp")
    }

    /**
     * The empty handler silently ignores outside-lifecycle events, and lockdown then blocks later
     * plugin changes, so calling this method a second time makes the setter throw.
     */
    fun setAutoDisposePluginsErrorHandler() {
        com.uber.autodispose.AutoDisposePlugins.setOutsideLifecycleHandler { }
        com.uber.autodispose.AutoDisposePlugins.lockdown()
    }

    /**
     * Reads the companion field, so it throws if accessed before onCreate builds the component.
     */
    val appComponent: AppComponent
        get() = mAppComponent

    override val countryRepo: CountryRepo
        get() = appComponent.countryRepo()

    override val json: kotlinx.serialization.json.Json
        get() = appComponent.json()

    /**
     * Each access asks the provider again rather than caching a client here.
     */
    override val omsHttpClient: HttpClient
        get() = appComponent.omsHttpClientProvider().get()

    override val gatewayHttpClient: HttpClient
        get() = appComponent.gatewayHttpClientProvider().get()
    override val gatewayHttpClientProvider: HttpClientProvider
        get() = appComponent.gatewayHttpClientProvider()

    override val brandName: String
        get() = getString(R.string.app_name)

    override val hostType: String?
        get() = null
    /**
     * Each access builds a fresh context with its own SupervisorJob, so coroutines launched on
     * this object share no parent job: one failing does not cancel the others, and there is no
     * single job that cancels them all.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main + CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    override val environment: AppEnvironment
        get() = AppEnvironment.Production
    override val buildFlavor: String
        get() = "production"
    override val workManagerConfiguration: Configuration
        get() = workManagerConfigurationLazy.get()
    override val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler
        get() = coroutineExceptionHandler

    /**
     * The order matters: nudge objects must exist before the graph is built, the graph before
     * appCoroutineScope and inject, and inject before any injected field is used.
     */
    override fun onCreate() {
        Log.i(logTag, "onCreate")
        super.onCreate()

        // These three start before injection, so a failure in them reaches CoroutineErrorHandler
        // while handleError may still be unset and is then dropped.
        launch(Dispatchers.Default) { initLogging() }
        launch(Dispatchers.Default) { InitLoggerContinuation() }
        launch(Dispatchers.Default) { SetupDatadogContinuation() }

        // The cast throws ClassCastException if the factory returns any other NudgeComponents
        // implementation.
        val nudgeComponent = NudgeFactory
            .create(this, this, NudgeConfigs.Ixtelin(ConfigProvider.ixtelinAppToken)) as NudgeComponents.NudgeComponentImpl
        val porterNudgeManager = nudgeComponent.porterNudgeManager
        val nudgeJsInterface = nudgeComponent.nudgeJsInterface
        // The nudge manager and JS interface come from outside Dagger and are passed in as bound
        // instances.
        mAppComponent = DaggerAppComponent.builder()
            .applicationModule(AppModule(this))
            .netModule(NetworkModule())
            .nudgeManager(porterNudgeManager)
            .nudgeJsInterface(nudgeJsInterface)
            .build()

        appCoroutineScope = appComponent.appCoroutineScope()
        viewComponent = FontInjectorComponents.builder().appComponent(appComponent).build()

        // Started before inject(this) because it uses no injected field.
        appCoroutineScope.launch(defaultDispatcher) { InitMapViewContinuation() }

        appComponent.inject(this)

        appCoroutineScope.launch(Dispatchers.IO) { configureLogger.get().invoke() }
        // Runs synchronously on the main thread, unlike the launched setup steps around it.
        updateDatadogTracing()
        appCoroutineScope.launch(defaultDispatcher) { rxPluginsManager.configure() }
        appCoroutineScope.launch(defaultDispatcher) { setAutoDisposePluginsErrorHandler() }
        appCoroutineScope.launch(defaultDispatcher) { initToolsAndSdks.invoke() }
        appCoroutineScope.launch(Dispatchers.IO) { remoteConfigRepo.get().refreshRemoteConfig() }
        // Registration happens synchronously here, so these callbacks receive every activity
        // lifecycle event from the first activity on.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        appCoroutineScope.launch(defaultDispatcher) { moEngageNotificationStreamHandler.invoke() }
        appCoroutineScope.launch(defaultDispatcher) { InitMoEngageContinuation(this) }
        // These return to this object's own scope, so their failures go through
        // CoroutineErrorHandler, which by now has handleError set.
        launch(Dispatchers.IO) { maintainLastAppForegroundTs.get().invoke() }
        launch(Dispatchers.Default) { initTestTagHelper() }
        launch(Dispatchers.Default) { porterAlvotiaAgent.get().init() }
    }

    /**
     * Fixed values that describe a production build.
     */
    override val isDebug: Boolean
        get() = false

    override val versionCode: Int
        get() = 583

    /**
     * A JSON array in which each object maps a product_name to the list of component names grouped
     * under it.
     */
    override val defaultProductsJson: String
        get() = "[\n{\n\"product_name\":\"AppLaunch\",\n\"components\":[\n\"RootInteractor\"\n]\n},\n{\n\"product_name\":\"Splash\",\n\"components\":[\n\"SplashInteractor\"\n]\n},\n{\n\"product_name\":\"Login\",\n\"components\":[\n\"LoggedOutInteractor\"\n]\n},\n{\n\"product_name\":\"PorterGold\",\n\"components\":[\n\"SubscriptionInteractor\",\n\"SubscriptionHelpInfoInteractor\",\n\"SubscriptionCancellationContainerInteractor\",\n\"SubscriptionCardInteractor\"\n]\n},\n{\n\"product_name\":\"Rental\",\n\"components\":[\n\"ReviewFlowInteractor\",\n\"ConfirmationInteractor\"\n]\n},\n{\n\"product_name\":\"Booking\",\n\"components\":[\n\"BookingFlowInteractor\",\n\"AddressSelectionFlowInteractor\",\n\"VehicleSelectionFlowInteractor\",\n\"LocationDetailsInteractor\",\n\"AddStopInteractor\",\n\"CheckoutInteractor\"\n]\n},\n{\n\"product_name\":\"PorterWallet\",\n\"components\":[\n\"PaymentFlowInteractor\",\n\"PaymentMethodFlowInteractor\",\n\"PaytmFlowInteractor\",\n\"PaymentModeInteractor\"\n]\n},\n{\n\"product_name\":\"Promotions\",\n\"components\":[\n\"PromotionsDetailInteractor\",\n\"PromotionsCardInteractor\"\n]\n},\n{\n\"product_name\":\"Home\",\n\"components\":[\n\"HomeInteractor\",\n\"TruckServiceInteractor\",\n\"OfferBottomSheetInteractor\"\n]\n},\n{\n\"product_name\":\"NIServices\",\n\"components\":[\n\"LoaderServicesInteractor\",\n\"NewInitiativeWebViewInteractor\",\n\"CustomerUtilityWebViewInteractor\"\n]\n},\n{\n\"product_name\":\"DeliveryNote\",\n\"components\":[\n\"ConfirmDeliveryNoteV2Interactor\",\n\"EnterCodAmountInteractor\",\n\"ReviewCodAmountInteractor\",\n\"DeliveryNoteInteractor\",\n\"ConfirmDeliveryNoteInteractor\",\n\"DeliveryNoteInfoInteractor\"\n]\n},\n{\n\"product_name\":\"Trips\",\n\"components\":[\n\"TripsInteractor\",\n\"TripsFlowInteractor\"\n]\n},\n{\n\"product_name\":\"OrderTracking\",\n\"components\":[\n\"LiveTripInteractor\"\n]\n},\n{\n\"product_name\":\"SpotOrderDetails\",\n\"components\":[\n\"TripDetailInteractor\"\n]\n},\n{\n\"product_name\":\"NIOrderDetails\",\n\"components\":[\n\"PnmOrderDetailsInteractor\",\n\"CourierOrderDetailsFlowInteractor\"\n]\n},\n{\n\"product_name\":\"Profile\",\n\"components\":[\n\"ProfileFlowInteractor\"\n]\n},\n{\n\"product_name\":\"Support\",\n\"components\":[\n\"SenseforthWebViewInteractor\",\n\"ContactSupportInteractor\"\n]\n},\n{\n\"product_name\":\"OLC\",\n\"components\":[\n\"CancelOrderInteractor\"\n]\n},\n{\n\"product_name\":\"PorterRewards\",\n\"components\":[\n\"PorterRewardsWebViewInteractor\"\n]\n},\n{\n\"product_name\":\"GrowthCard\",\n\"components\":[\n\"GrowthCardInteractor\"\n]\n},\n{\n\"product_name\":\"RateOrder\",\n\"components\":[\n\"RateOrderInteractor\",\n\"RateOrderV2Interactor\"\n]\n},\n{\n\"product_name\":\"MuneemjiPayments\",\n\"components\":[\n\"InitJUSpaySDKImpl\",\n\"MuneemjiInteractorMP\",\n\"InitTapSDKImpl\",\n\"Payment\",\n\"PaymentManager\"\n]\n},\n{\n\"product_name\":\"LocationTracking\",\n\"components\":[\n\"FirestoreDriverLocationProvider\",\n\"FirestoreTrackingSessionManager\",\n\"LocationTrackingPolylineManager\",\n\"PolylineEtaManager\"\n]\n},\n{\n\"product_name\":\"FirebaseAuthentication\",\n\"components\":[\n\"FirebaseAuthenticator\"\n]\n},\n{\n\"product_name\":\"Analytics\",\n\"components\":[\n\"AnalyticsClient\",\n\"CentralAnalyticsManager\"\n]\n}\n]\n"

    override val versionName: String
        get() = "6.41.3"

    /**
     * Nulls become empty strings, so every key is always present. For example, with no logged-in
     * user, "login_id" maps to "". The version entries repeat the versionCode and versionName
     * literals, so changing one requires the same change to the other.
     */
    override suspend fun getCommonAppAttributesMap(): Map<String, String> = mapOf(
        "installation_id" to (idsRepo.get().installationId ?: ""),
        "app_session_id" to (idsRepo.get().appSessionId ?: ""),
        "booking_id" to (idsRepo.get().bookingId ?: ""),
        "login_id" to (idsRepo.get().loginId ?: ""),
        "mobile" to (customerWrapper.get().customerAuth?.mobile ?: ""),
        "version_code" to "583",
        "version_name" to "6.41.3",
        "build_uuid" to getString(R.string.BUILD_UUID)
    )

    /**
     * Returns the repository's current value, while localStream below emits that value as it
     * changes.
     */
    override val currLocale: Locale
        get() = appLanguageRepo.get().value

    override val localStream: Flow<Locale>
        get() = appLanguageRepo.get().values

    /**
     * Empty both when no activity was ever set and when the referenced activity has already been
     * garbage-collected.
     */
    val rootActivity: Optional<RootActivity>
        get() = if (rootActivityRef == null) Optional.empty() else Optional.ofNullable(rootActivityRef!!.get())

    /**
     * Replaces any earlier reference, so only the latest RootActivity is tracked.
     */
    fun setRootActivityWeakReference(activity: RootActivity) {
        rootActivityRef = WeakReference(activity)
    }

    companion object {

        private val logTag = "ZenreVanLog.CustomerApp.PorterApplication"
        private lateinit var mAppComponent: AppComponent

        /**
         * Lets callers test for the component without the exception that appComponent throws
         * before onCreate.
         */
        val appComponentOpt: Optional<AppComponent>
            get() = if (::mAppComponent.isInitialized) Optional.ofNullable(mAppComponent) else Optional.empty()
    }
}
