/*
 * Runs the root screen's startup. When it becomes active it launches many independent coroutines,
 * each driven by a small inner class with an invoke operator, which forward connectivity, remote
 * config, screen name, geo region and API error streams to the reducer, analytics and
 * repositories. The shared state flag `isMaintenanceAttached` links the handlers: the maintenance
 * handler sets it, the splash and config attachment steps skip their work while it is true, and
 * clearing the remote flag while it is true relaunches the app. Navigation runs as a chain: the
 * splash is attached with a `GeoConfigListener`, which later attaches the config screen with a
 * `DeepLinkHandler`. `router` must be assigned before activation.
 */
package `in`.porter.customerapp.shared.root

import androidx.compose.runtime.internal.StabilityInferred
import app.action4.SuspendAction
import app.animation.state.CustomerPropertiesSync
import app.appupdate.RemoteConfigRepository
import app.closeicon.CloseIconView
import app.closeicon.RootVM
import app.closeicon.RootVMMapper
import app.config4.DeepLinkHandler as BaseDeeplinkHandler
import app.config4.ConfigParams
import app.connectivity.ConnectivityMonitor
import app.coroutines.DispatcherProvider
import app.country3.CountryRepo
import app.device.DeviceIdProvider
import app.display2.PaymentSupplier
import app.environment3.isStaging
import app.error2.BooleanStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSource
import app.geo.region2.GeoRegionInfo
import app.installreferrer.InstallReferrerUseCase
import app.language4.LocaleSettings
import app.logger2.logger
import app.maintenance.WelroVanParams
import app.network.Invokable
import app.prefs.nudge.MutableInitNudgeRepo
import app.referrer.ReferrerView
import app.referrer2.ReferrerState
import app.root.DeeplinkHandler
import app.root.RootAnalytics
import app.root.RootParams
import app.root.RootViewAttacher
import app.root.SuspendStringFetcher
import app.root3.RootState
import app.root3.RootViewModel
import app.security.AppSecurityHelper
import app.splash.LocationHandler
import app.splash.SplashParams
import app.splash2.SplashStore
import app.state.MutableCityRepo
import app.state.ScreenNameRepo
import app.ui.res.recordException
import app.ui.res.runSafely
import cms.CmsDocRepository
import customerapp.base.runSafelyWithLogger
import ids.GetAdId
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.MaintenanceConfig
import `in`.porter.customerapp.shared.root.splash.SplashAnimation
import `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.kmputils.security.rootdetection.RootDetectionException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import util.callback.VoidAction

/**
 * Only some dependencies go to the base interactor: dispatchers, exception handler, reducer,
 * mapper, the language values stream, presenter and params. The inner handlers below use the rest.
 */
@StabilityInferred(parameters = 0)
class RootInteractor(
  dispatchers: ViewModelDispatchers,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: RootParams,
  vmMapper: RootVMMapper,
  appLanguageRepo: LocaleSettings,
  val reducer: RootViewModel,
  private val presenter: CloseIconView,
  val analytics: RootAnalytics,
  private val appEntryPointLogger: SuspendAction,
  private val networkInfoLogger: Invokable,
  val mutableInitNudgeRepo: MutableInitNudgeRepo,
  private val applicationScopedConnectivityProvider: ConnectivityMonitor,
  private val lastApiConnectivityErrorRepo: BooleanStateStore,
  private val installReferrerUseCase: InstallReferrerUseCase,
  private val getAdId: GetAdId,
  private val deviceIdFetcher: DeviceIdProvider,
  internal val splashAnimationInfoRepo: SplashStore,
  private val getDeviceDisplayInfo: PaymentSupplier,
  private val getFilePath: SuspendStringFetcher,
  private val countryRepo: CountryRepo,
  private val geoRegionRepo: GeoRegionSource,
  val mutableCityRepo: MutableCityRepo,
  private val remoteConfigRepo: RemoteConfigRepository,
  private val buildConfig: BuildConfig,
  private val customerAuth: CustomerAuth?,
  private val screenNameRepo: ScreenNameRepo,
  private val referrerDeeplinkRepo: ReferrerView,
  private val relaunchApp: VoidAction,
  private val cmsDocRepo: CmsDocRepository,
  private val setUserProperties: CustomerPropertiesSync,
  private val appSecurityHelper: AppSecurityHelper,
) : BaseStateVMInteractor<
    RootParams,
    RootState,
    RootVM,
    >(
  dispatchers,
  coroutineExceptionHandler,
  reducer,
  vmMapper,
  appLanguageRepo.values,
  presenter,
  params,
) {

  // Read by the splash, maintenance and config handlers, so it must be set before
  // `didBecomeActive`; otherwise those coroutines throw `UninitializedPropertyAccessException`.
  lateinit var router: RootViewAttacher

  lateinit var deeplinkWorkflowManager: DeeplinkHandler

  // The error flag is the inverse of connectivity: `isConnected = false` sets `showError` to true,
  // and a later `true` clears it.
  suspend fun handleConnectivity(isConnected: Boolean) {
    reducer.updateShowError(!isConnected)
  }

  // Refreshes CMS docs for India, for an unknown country, or for any country when the
  // international remote flag is on.
  suspend fun maybeRefreshCMSDocs() {
    val country = runSafely {
      countryRepo.awaitCountry()
    }
    // An unknown country still refreshes the docs
    val shouldCallCMSApi = (country == null
      || country == Country.IndiaCountry
      || remoteConfigRepo.remoteConfig.canCallCMSApiForInternational)
    if (!shouldCallCMSApi) return
    // A refresh failure is rethrown unchanged, so the caller sees it exactly as if it were
    // uncaught.
    runCatching { cmsDocRepo.refresh() }.onFailure { throw it }
  }

  // Each task runs in its own coroutine because several collectors suspend for as long as the
  // scope lives, and one would block every later step if run inline. Launch order does not fix the
  // order in which the tasks run.
  override fun didBecomeActive() {
    super.didBecomeActive()
    launchSafeBackground {
      applicationScopedConnectivityProvider.register()
    }
    launch {
      setUserProperties()
    }
    // CMS refresh and splash setup run on the IO dispatcher; the other tasks use the scope's
    // default dispatcher.
    launch(DispatcherProvider.ioDispatcher) {
      maybeRefreshCMSDocs()
    }
    launch {
      ScreenLoadedTracker()()
    }
    launch {
      ScreenNameCollector()()
    }
    launch {
      analytics.trackAppLaunchInitEvent(params.platform)
    }
    launch {
      getAdId.init()
    }
    launch {
      ConnectivityStreamCollector().invoke()
    }
    launch {
      appEntryPointLogger()
    }
    launch {
      networkInfoLogger()
    }
    launch {
      RemoteConfigStreamCollector()()
    }
    launch {
      DisplayResolutionTracker()()
    }
    launch {
      GeoRegionCollector()()
    }
    launch {
      ConnectivityErrorCollector()()
    }
    launch {
      CloseIconCollector()()
    }
    launch {
      deviceIdFetcher.getDeviceId()
    }
    launch(DispatcherProvider.ioDispatcher) {
      SplashHandler()()
    }
    // Runs inline rather than in a coroutine, and only for a signed-in customer: a null
    // `customerAuth` skips it.
    customerAuth?.let {
      analytics.setUserId(customer = it)
    }
    launch {
      InstallReferrerHandler().invoke()
    }
    launch {
      WelroVanHandler()()
    }
    launch {
      ReferrerDeeplinkHandler()()
    }
    launch {
      RootDetectionHandler().invoke()
    }
  }

  // Reacts to each distinct remote config emission. With maintenance enabled, the blocker is
  // attached once. If the flag turns off while the blocker is attached, the app relaunches to
  // leave it. Example: emissions true, true, false give attach, no-op, relaunch.
  private inner class WelroVanHandler {

    suspend operator fun invoke() {
      collectSafeBackground(remoteConfigRepo.remoteConfigInMemoryStream.distinctUntilChanged()) { config ->
        val maintenanceConfig = config.welroVanConfig
        val canShowMaintenanceScreen = maintenanceConfig.canShowScheduledMaintenanceScreen
        logger().info(message = {
          "Is customer is offline mode $maintenanceConfig"
        })
        if (canShowMaintenanceScreen) {
          handleScheduledMaintenance(maintenanceConfig)
        } else {
          // A false flag with no blocker attached does nothing, so normal configs cause no
          // relaunch.
          if (currState.isMaintenanceAttached) {
            relaunchApp()
          }
        }
      }
    }

    private suspend fun handleScheduledMaintenance(maintenanceConfig: MaintenanceConfig) {
      // Guards against attaching a second blocker when a later config still has the flag on.
      if (currState.isMaintenanceAttached) return
      router.attachScheduleMaintenanceBlocker(WelroVanParams(maintenanceConfig))
      // Setting this flag after attaching makes the splash and config steps skip attaching over
      // the maintenance screen.
      reducer.updateIsAttachedMaintenance(true)
    }
  }

  private inner class ReferrerDeeplinkHandler {
    suspend operator fun invoke() {
      // The flag is read once at activation, so turning it on later does not start collection
      // until the next activation.
      if (remoteConfigRepo.remoteConfig.canEnableDeferredDeeplink) {
        collectSafeForeground(referrerDeeplinkRepo.values) { referrer ->
          handleReferrerDeeplink(referrer)
        }
      }
    }

    /**
     * The `when` covers every state. `NoReferrer` records a null deeplink, `ReferrerError` records
     * the error, and `ReferrerAlreadyProcessed` and `Uninitialized` are only logged.
     */
    private fun handleReferrerDeeplink(referrer: ReferrerState) {
      when (referrer) {
        is ReferrerState.Deeplink -> {
          val url = referrer.url
          analytics.recordReferrerDeeplink(url)
          logger().debug(message = { url })
        }

        ReferrerState.NoReferrer -> {
          analytics.recordReferrerDeeplink(null)
          logger().debug(message = { "No Deferred Deeplink found" })
        }

        ReferrerState.ReferrerAlreadyProcessed -> {
          logger().debug(message = { "Referrer already processed" })
        }

        is ReferrerState.ReferrerError -> {
          val error = referrer.error
          analytics.recordReferrerDeeplinkError(error)
          logger().error(error, message = { "Error while fetching Deferred Deeplink" })
        }

        ReferrerState.Uninitialized -> {
          logger().debug(message = { "Initializing Deferred Deeplink Client" })
        }
      }
    }
  }

  private inner class InstallReferrerHandler {
    suspend operator fun invoke() {
      // Unlike the CMS check, the country lookup is not wrapped, so a failure here stops the
      // install referrer call.
      val country = countryRepo.awaitCountry()
      installReferrerUseCase(country)
    }
  }

  private inner class RootDetectionHandler {
    /**
     * The check runs synchronously and only when the remote flag allows it. Only rooted results
     * are sent to analytics. Any exception is wrapped in `RootDetectionException`, logged and
     * recorded instead of propagating.
     */
    operator fun invoke() {
      if (!remoteConfigRepo.remoteConfig.canCheckIsDeviceRooted) return
      try {
        val status = appSecurityHelper.isRooted()
        if (status.isRooted) {
          analytics.recordRootedDevice(status)
        }
      } catch (e: Exception) {
        val exception = RootDetectionException("Root detection failed", e)
        logger().error(exception, message = { "Root detection failed" }, tag = "RootInteractor")
        recordException(exception)
      }
    }
  }

  private inner class RemoteConfigStreamCollector {
    suspend operator fun invoke() {
      // The nudge repo is updated only when the nudge SDK flag itself changes, not on every remote
      // config emission.
      remoteConfigRepo.remoteConfigStream
        .map { it.porterNudgeConfig.canUseIxtelinSDK }
        .distinctUntilChanged()
        .collect { canInit ->
          mutableInitNudgeRepo.update(canInit)
        }
    }
  }

  private inner class DisplayResolutionTracker {
    /**
     * One-shot report. The physical device resolution and the app's display area are recorded
     * separately, and font scale is sent as its enum name.
     */
    operator fun invoke() {
      val deviceDisplayInfo = getDeviceDisplayInfo()
      analytics.recordDeviceResolution(
        deviceDisplayInfo.deviceResolution.widthPixels,
        deviceDisplayInfo.deviceResolution.heightPixels
      )
      analytics.recordAppDisplayResolution(
        deviceDisplayInfo.appDisplayResolution.widthPixels,
        deviceDisplayInfo.appDisplayResolution.heightPixels
      )
      analytics.recordDeviceFontSize(deviceDisplayInfo.fontScale.name)
      analytics.recordDeviceDisplaySizeFactor(deviceDisplayInfo.displaySizeFactor)
    }
  }

  private inner class ScreenLoadedTracker {
    operator fun invoke() {
      // The screen-loaded event carries the custom DNS flag as its success value.
      val isCustomDnsStatusEnabled = remoteConfigRepo.remoteConfig.canEnableCustomDns
      analytics.trackScreenLoaded(isSuccess = isCustomDnsStatusEnabled)
    }
  }

  private inner class ScreenNameCollector {

    /**
     * Null names are dropped and consecutive repeats collapse, so emissions A, A, null, A, B
     * record A then B. The `filterNotNull` runs first, so the A after null counts as a repeat.
     */
    suspend operator fun invoke() {
      screenNameRepo.values
        .filterNotNull()
        .distinctUntilChanged()
        .collect { screenName ->
          analytics.recordScreenName(screenName)
        }
    }
  }

  private inner class ConnectivityStreamCollector {
    suspend operator fun invoke() {
      // `distinctUntilChanged` means only changes in connectivity reach the reducer, not repeated
      // reports of the same state.
      applicationScopedConnectivityProvider.isConnectedStream
        .distinctUntilChanged()
        .collect { isConnected ->
          handleConnectivity(isConnected)
        }
    }
  }

  private inner class DeepLinkHandler : BaseDeeplinkHandler {
    /**
     * Each deep link gets its own coroutine in the interactor's scope. The routine receives the
     * interactor and that coroutine's scope.
     */
    override fun handleDeepLink(uri: String, params: Map<String, String>) {
      launch {
        DeepLinkHandleRoutine(this@RootInteractor, uri, params)(this)
      }
    }
  }

  private inner class GeoRegionCollector {
    suspend operator fun invoke() {
      // Region values are mapped, and consecutive equal results are dropped before the city
      // collector sees them.
      CityNameMapFlow(geoRegionRepo.values)
        .distinctUntilChanged()
        .collect(CityUpdateCollector(this@RootInteractor))
    }
  }

  private inner class ConnectivityErrorCollector {
    suspend operator fun invoke() {
      // The error store's values pass through a filter and then an inversion before reaching the
      // connectivity collector, which receives this interactor.
      InvertedBooleanMapFlow(ApiErrorConnectivityFilterFlow(lastApiConnectivityErrorRepo.values))
        .collect(ConnectivityHandleCollector(this@RootInteractor))
    }
  }

  internal inner class SplashHandler {

    /**
     * If fetching or mapping the splash details throws, the handler falls back to an idle splash
     * with no promotion platform.
     */
    suspend operator fun invoke() {
      val splashParams = runSafelyWithLogger(
        doSomething = { maybeGetSplashParams(splashAnimationInfoRepo.fetchSplashAnimationDetails()) },
        handler = {
          SplashParams(
            isStaging = buildConfig.buildType.isStaging,
            animationStatus = SplashAnimation.Idle,
            usedPromotionPlatform = null
          )
        },
        tag = "SplashHandler",
        message = "Error occurred while fetching splash animation details",
      )
      // The splash is skipped while the maintenance blocker is shown, and so is the config screen
      // that the splash would lead to.
      if (currState.isMaintenanceAttached.not()) {
        router.attachSplash(
          splashParams,
          GeoConfigListener()
        )
      }
    }

    /**
     * Missing details mean there is no animation to play, so the splash stays idle.
     */
    internal suspend fun maybeGetSplashParams(details: SplashAnimationDetails?): SplashParams =
      if (details != null) {
        getSplashParams(
          fileName = details.fileName,
          isUsedPromotionPlatform = details.isUsedPromotionPlatform
        )
      } else {
        SplashParams(
          isStaging = buildConfig.buildType.isStaging,
          animationStatus = SplashAnimation.Idle,
          usedPromotionPlatform = null
        )
      }

    /**
     * Picks the animation path and wraps it in ready params. Example: `fileName = "promo.json"`
     * resolves through `getFilePath("animations/", "promo.json")`, while the bundled name maps
     * straight to `raw/generic_splash.json`.
     */
    private suspend fun getSplashParams(
      fileName: String,
      isUsedPromotionPlatform: Boolean
    ): SplashParams {
      try {
        val splashAnimationPath = with(fileName) {
          // The default animation is bundled with the app resources
          if (fileName == "default_splash_animation_in_res") {
            "raw/generic_splash.json"
          } else {
            // Inside `with(fileName)`, `this` is the file name, so this passes the same string as
            // `fileName`.
            getFilePath(
              "animations/",
              this
            )
          }
        }
        return SplashParams(
          isStaging = buildConfig.buildType.isStaging,
          animationStatus = SplashAnimation.AnimationReady(
            animationFilePath = splashAnimationPath,
            animationFileName = fileName
          ),
          usedPromotionPlatform = isUsedPromotionPlatform
        )
      } catch (exception: Exception) {
        logger().error(message = {
          "Error occurred while fetching splash params: $exception"
        })
        recordException(exception)
        // Unlike the outer fallback, this one keeps the promotion flag, so analytics still see
        // which platform the chosen animation came from.
        return SplashParams(
          isStaging = buildConfig.buildType.isStaging,
          animationStatus = SplashAnimation.Idle,
          usedPromotionPlatform = isUsedPromotionPlatform
        )
      }
    }
  }

  private inner class GeoConfigListener : LocationHandler {
    /**
     * Called back from the splash with a location that may be null and the resolved region. It
     * attaches the config screen, which gets a fresh `DeepLinkHandler` for incoming links.
     */
    override fun handle(
      location: PorterLocation?,
      geoRegionInfo: GeoRegionInfo
    ) {
      // Maintenance may attach while the splash is still running, so the state is checked again
      // here.
      if (currState.isMaintenanceAttached) return
      router.attachConfig(
        ConfigParams(
          location = location,
          geoRegionInfo = geoRegionInfo
        ),
        DeepLinkHandler()
      )
    }
  }

  private inner class CloseIconCollector {
    suspend operator fun invoke() {
      // Each close tap hides the error banner whatever the connectivity. The connectivity stream
      // drops repeats, so the banner is shown again by that stream only after the connection
      // returns and then drops again.
      presenter.didTapCloseIcon()
        .collect {
          reducer.updateShowError(false)
        }
    }
  }
}
