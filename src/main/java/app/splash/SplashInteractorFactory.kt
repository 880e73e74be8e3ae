/*
 * Assembles a SplashInteractor from the caller's dependencies, passing most of them through under
 * the interactor's parameter names and creating the rest here. Each build call makes new
 * dispatchers, a new state mapper, a new reducer and two new event loggers. The event recorder
 * handed in is shared by both loggers, while every other dependency is supplied by the caller.
 */
package app.splash

import analytics7.EventRecorder
import app.animation.state.AnimationSettings
import app.appupdate.RemoteConfigRepository
import app.config3.AppConfigViewModel
import landania.StateDispatcherFactory
import porter.exceptionmapper.ExceptionMapper
import app.featureconfig.FeatureConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.launch.events.AppLaunchEventLogger
import app.mapconfig.MapJsonConfigHolder
import app.notification4.Action2
import app.splash.notification.NotificationPermissionManager
import app.splash3.SplashAnimationView
import app.splash3.SplashStateMapper
import app.staging.prefs.MutableOmsStagingRepo
import app.strings.events.AppStringsSyncRecorder
import appstrings.repo.AppStringRepo
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.remoteconfig.HardAppUpdateConfig
import `in`.porter.customerapp.shared.root.splash.SplashInteractor

class SplashInteractorFactory {

  /**
   * All parameters are required; only config may be null.
   */
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: SplashAnimationView,
    params: SplashParams,
    splashAnimationRepo: AnimationSettings,
    appLanguageRepo: LocaleSettings,
    notificationPermissionsInfoLogger: Action2,
    splashUseCases: SplashUseCases,
    listener: LocationHandler,
    mapJsonConfigRepo: MapJsonConfigHolder,
    featureConfigRepo: FeatureConfigStore,
    mutableStagingClientRepo: MutableOmsStagingRepo,
    getAPIExceptionData: ExceptionMapper,
    notificationPermissionManager: NotificationPermissionManager,
    analytics: SplashAnalytics,
    config: HardAppUpdateConfig?,
    appStringsRepo: AppStringRepo,
    buildConfig: BuildConfig,
    remoteConfigRepo: RemoteConfigRepository,
    eventRecorder: EventRecorder,
  ): SplashInteractor {

    // The reducer below is given this object's stateDispatcher, so the interactor and its reducer
    // work on the same state dispatcher.
    val appDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
    val stateMapper = SplashStateMapper()

    // Several arguments are renamed here: splashUseCases becomes useCases and config becomes
    // hardAppUpdateConfig. A null config is passed on as is.
    return SplashInteractor(
      dispatchers = appDispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      appLanguageRepo = appLanguageRepo,
      vmMapper = stateMapper,
      presenter = presenter,
      params = params,
      reducer = AppConfigViewModel(dispatcher = appDispatchers.stateDispatcher),
      splashAnimationRepo = splashAnimationRepo,
      notificationPermissionsInfoLogger = notificationPermissionsInfoLogger,
      useCases = splashUseCases,
      listener = listener,
      mapJsonConfigRepo = mapJsonConfigRepo,
      featureConfigRepo = featureConfigRepo,
      mutableStagingClientRepo = mutableStagingClientRepo,
      getAPIExceptionData = getAPIExceptionData,
      notificationPermissionManager = notificationPermissionManager,
      analytics = analytics,
      instrumentationAnalytics = AppLaunchEventLogger(eventRecorder),
      hardAppUpdateConfig = config,
      appStringsRepo = appStringsRepo,
      remoteConfigRepo = remoteConfigRepo,
      buildConfig = buildConfig,
      appStringsAnalytics = AppStringsSyncRecorder(eventRecorder),
    )
  }
}
