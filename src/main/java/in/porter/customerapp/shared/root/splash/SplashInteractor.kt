/*
 * Runs the splash screen's startup. When the screen becomes active it either shows a hard app
 * update prompt or launches sibling coroutines for the animation, screen analytics, notification
 * permission logging and the init run. The init run does these steps in order: fetch location,
 * fetch country and geo region, start the app strings collector, refresh feature configs, wait for
 * the animation and the string sync, store the map config, then hand location and region to the
 * listener. Replayed shared flows pass the "done" signals from the animation and string coroutines
 * to the init run. Failures open the CalnoTor error screen through router, and its retry starts
 * the init run again.
 */
package `in`.porter.customerapp.shared.root.splash

import app.animation2.EventType2
import porter.exceptionmapper.ExceptionMapper
import app.config3.AppConfigState
import app.config3.AppConfigViewModel
import appstrings.repo.AppStringRepo
import app.appupdate.RemoteConfigRepository
import app.appupdate.toAppDisplayDetails
import app.coroutines.ioDispatcher
import landania.ViewModelDispatchers
import app.environment3.isStaging
import app.flux.InteractorCoroutineExceptionHandler
import app.featureconfig.FeatureConfigStore
import app.geo.region2.GeoRegionInfo
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.booking.home.map.entities.MapJsonConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.HardAppUpdateConfig
import `in`.porter.customerapp.shared.repos.stagingclient.entities.FlashInfo
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.launch.events.AppLaunchEventLogger
import com.soywiz.klock.DateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language4.LocaleSettings
import customerapp.base.runSafelyWithLogger
import app.mapconfig.MapJsonConfigHolder
import app.notification4.Action2
import app.splash.notification.NotificationPermissionManager
import app.screens3.Screen2 as Screen
import app.animation.state.AnimationSettings
import app.splash.LocationHandler
import app.splash.SplashAnalytics
import app.splash.SplashParams
import app.splash.SplashUseCases
import app.splash.StagingErrorController
import app.splash3.SplashAnimationView
import app.splash3.SplashVM
import app.splash3.SplashStateMapper
import app.staging.prefs.MutableOmsStagingRepo
import app.flashinfo.FlashInfoSubmitListener
import app.flashinfo.StagingPickerParams
import app.strings.events.AppStringsSyncRecorder

/**
 * router must be assigned before didBecomeActive, because both the update prompt and the init run
 * call it.
 */
@Suppress("TooManyFunctions")
class SplashInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    vmMapper: SplashStateMapper,
    private val presenter: SplashAnimationView,
    private val params: SplashParams,
    private val reducer: AppConfigViewModel,
    private val splashAnimationRepo: AnimationSettings,
    private val notificationPermissionsInfoLogger: Action2,
    private val useCases: SplashUseCases,
    private val listener: LocationHandler,
    private val mapJsonConfigRepo: MapJsonConfigHolder,
    private val featureConfigRepo: FeatureConfigStore,
    private val mutableStagingClientRepo: MutableOmsStagingRepo,
    private val getAPIExceptionData: ExceptionMapper,
    private val notificationPermissionManager: NotificationPermissionManager,
    private val analytics: SplashAnalytics,
    private val instrumentationAnalytics: AppLaunchEventLogger,
    private val hardAppUpdateConfig: HardAppUpdateConfig?,
    internal val appStringsRepo: AppStringRepo,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val buildConfig: BuildConfig,
    internal val appStringsAnalytics: AppStringsSyncRecorder
) : BaseStateVMInteractor<SplashParams, AppConfigState, SplashVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    /**
     * replay = 1 lets a waiter that subscribes after the emission still get true at once. True is
     * emitted on animation END or CANCEL, or when setting up the animation throws.
     */
    private val animationCompletedFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * True is emitted after every refresh attempt, whether it succeeds or fails. Because of this,
     * the init run never waits forever on a string fetch that failed.
     */
    internal val stringFetchCompletedFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * The error screen receives this flow. Retry sets it to true, and both success and failure set
     * it to false.
     */
    private val loadingState = MutableSharedFlow<Boolean>(replay = 1)
    // Numbers the startup runs. Only the latest run hands on, and the splash hands on once: a rerun
    // (the staging picker's submit) supersedes a run still going, and a run started after the hand-on
    // stops there, so Config is attached once.
    private val startups = AtomicInteger()
    // The running app strings collector. A rerun of startup reuses it while it is still active.
    private var appStringsJob: Job? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var router: StagingErrorController
    /**
     * The locale is read once, at construction. A language change made later does not change which
     * strings are refreshed.
     */
    internal val locale: Locale = appLanguageRepo.value

    companion object

    /**
     * The retry sets loading before starting the new run. The new run takes a higher startup
     * number, so any older run still going will not hand on.
     */
    private fun handleApiErrorRetry() {
        loadingState.tryEmit(true)
        launch {
            InitHandler().invoke()
        }
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            AppUpdateHandler().invoke()
        }
    }

    /**
     * The end of the splash is tracked before the base class tears down.
     */
    override fun willResignActive() {
        analytics.trackSplashEnded()
        super.willResignActive()
    }

    /**
     * Screen loaded is tracked synchronously, while splash started is tracked in a child
     * coroutine.
     */
    inner class TrackScreenLoadedHandler {
        operator fun invoke() {
            analytics.trackScreenLoaded()
            launch {
                analytics.trackSplashStarted()
            }
        }
    }

    inner class SplashAnimationHandler {
        suspend operator fun invoke() {
            try {
                // These early returns emit nothing on animationCompletedFlow. The init run checks
                // the same two conditions before it waits, so both checks must stay in step or the
                // init run could wait forever.
                if (!splashAnimationRepo.showAnimation) return
                val animationStatus = params.animationStatus
                if (animationStatus !is SplashAnimation.AnimationReady) return
                analytics.logAnimationFileName(animationStatus.animationFileName, params.usedPromotionPlatform)
                // The animation file is set up on the IO dispatcher.
                withContext(ioDispatcher) {
                    presenter.initSplashAnimation(
                        animationStatus.animationFilePath,
                        animationStatus.animationFileName
                    )
                }
            } catch (exception: Exception) {
                // Release anyone waiting on the animation before propagating the failure
                animationCompletedFlow.tryEmit(true)
                throw exception
            }
        }
    }

    inner class AnimationUpdatesHandler {
        suspend operator fun invoke() {
            // Every event is logged. The collection lasts until the presenter's flow completes or
            // this coroutine is cancelled.
            presenter.onAnimationUpdates().collect { animationEvent ->
                if (animationEvent == EventType2.END || animationEvent == EventType2.CANCEL) {
                    animationCompletedFlow.tryEmit(true)
                }
                analytics.logAnimationEvents(animationEvent)
            }
        }
    }

    inner class NotificationPermissionHandler {
        operator fun invoke() {
            notificationPermissionsInfoLogger.invoke()
        }
    }

    /**
     * This listener is used by both the API error screen and the update prompt. On either one,
     * retry starts only a new init run, not the animation coroutines.
     */
    inner class ApiErrorRetryListener : CalnoTorActions.ApiErrorRetryActions {
        override fun onApiErrorRetry() {
            handleApiErrorRetry()
        }
    }

    // Re-syncs app strings whenever the remote config's last update timestamp changes
    inner class AppStringsRepoHandler {
        suspend operator fun invoke() {
            // Example: in a staging build, staging timestamps 5, 5, 7 trigger two refreshes,
            // because distinctUntilChanged drops the repeated 5.
            val remoteConfig = remoteConfigRepo.remoteConfigStream
            val flow = remoteConfig.map {
                if (buildConfig.buildType.isStaging) {
                    it.stagingUpdateTimeStamp
                } else {
                    it.prodUpdateTimeStamp
                }
            }.distinctUntilChanged()
            // This collect suspends for as long as the config stream is live, which is why
            // runActions starts it in a separate job instead of calling it inline.
            flow.collect { ts ->
                runSafelyWithLogger(
                    {
                        // The strings for the locale captured at construction are fetched and
                        // written when the timestamp is newer than the last sync.
                        appStringsRepo.refresh(locale, DateTime.fromUnix(ts))
                        stringFetchCompletedFlow.tryEmit(true)
                    },
                    {
                        // The failure path still signals completion so that
                        // refreshFeatureConfigsWithAnalytics can go on.
                        stringFetchCompletedFlow.tryEmit(true)
                    },
                    "SplashInteractor",
                    "Failed to attach customer app error"
                )
            }
        }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            runActions()
        }

        /**
         * The init run starts again only when staging is set and a staging client list is already
         * stored. Otherwise the staging picker opens with errorInfo as its query, and its submit
         * stores the chosen list and starts a new run.
         */
        suspend fun updateStagingValue(errorInfo: String) {
            if (params.isStaging && mutableStagingClientRepo.value != null) {
                runActions()
            } else {
                router.attachStagingPicker(
                    StagingPickerParams(
                        stagingPickerQueryParams = errorInfo
                    ),
                    listener = StagingPickerListenerImpl()
                )
            }
        }

        private suspend fun runActions() {
            // Each call takes a new positive number, unless the counter has already been set to
            // Int.MIN_VALUE by a hand-on.
            val startup = startups.incrementAndGet()
            try {
                instrumentationAnalytics.logFetchingLocation()
                val userLocation = useCases.getLocation()
                instrumentationAnalytics.logLocationFetched()
                instrumentationAnalytics.logFetchingCountry()
                val (country, geoRegionInfo) = getCountryAndGeoRegionInfo(userLocation)
                instrumentationAnalytics.logCountryFetched()
                // A collector is started when none exists or the previous one has finished. A
                // rerun therefore reuses a collector that is still active, and there is never a
                // second one while the first is active.
                if (appStringsJob?.isActive != true) {
                    appStringsJob = launch {
                        AppStringsRepoHandler().invoke()
                    }
                }
                instrumentationAnalytics.logRefreshingConfigs()
                refreshFeatureConfigsWithAnalytics(geoRegionInfo, country, userLocation)
                instrumentationAnalytics.logConfigsRefreshed()
                // When the region's app config gives no map config, V1 is used.
                val mapJsonConfig = geoRegionInfo.appConfig.mapJsonConfig ?: MapJsonConfig.V1
                mapJsonConfigRepo.update(mapJsonConfig)
                // Loading is cleared and the error screen is detached before the listener receives
                // the result.
                markSplashLoaded(geoRegionInfo)
                // Example: run 1 takes 1, and a retry takes 2. When run 1 finishes,
                // compareAndSet(1, MIN_VALUE) fails because the counter is 2, so only run 2 hands
                // on and the counter becomes MIN_VALUE. Any later run then gets MIN_VALUE+1, which
                // is negative, so it fails startup > 0.
                if (startup > 0 && startups.compareAndSet(startup, Int.MIN_VALUE)) listener.handle(userLocation, geoRegionInfo)
            } catch (error: Exception) {
                // The error screen is shown and the error recorded, then the exception is rethrown
                // so the launching coroutine fails too.
                handleException(error)
                throw error
            }
        }

        private suspend fun getCountryAndGeoRegionInfo(userLocation: PorterLocation?): Pair<Country, GeoRegionInfo> {
            notificationPermissionManager()
            reducer.updateIsFetchingAppConfigurations(true)
            val country = useCases.getCountry(userLocation)
            val geoRegionInfo = refreshGeoRegion(userLocation)
            return Pair(country, geoRegionInfo)
        }

        private suspend fun refreshGeoRegion(userLocation: PorterLocation?): GeoRegionInfo {
            analytics.trackAPIGeoRegionInfoStartEvent()
            val geoRegionInfo = useCases.refreshGeoRegion(userLocation)
            analytics.trackAPIGeoRegionInfoEndEvent()
            return geoRegionInfo
        }

        private suspend fun refreshFeatureConfigsWithAnalytics(
            geoRegionInfo: GeoRegionInfo,
            country: Country,
            userLocation: PorterLocation?
        ) {
            analytics.logHouseShiftingDeeplinkUrl(
                geoRegionInfo.appConfig.houseShiftingCardConfig?.deeplink
            )
            refreshFeatureConfigs(geoRegionInfo = geoRegionInfo, countryCode = country.countryCode)
            with(instrumentationAnalytics) {
                logWaitingForAnimationCompletion()
                val shouldShowSplashAnimation =
                    splashAnimationRepo.showAnimation && (params.animationStatus is SplashAnimation.AnimationReady)
                if (shouldShowSplashAnimation) {
                    // This suspends until true arrives. With replay, an END emitted earlier is
                    // seen at once.
                    animationCompletedFlow.first { it }
                }
                logAnimationCompleted()
                logWaitingForStringFetchCompletion()
                // The replayed true from any earlier sync satisfies this at once. A rerun waits
                // only if no sync attempt has finished yet.
                stringFetchCompletedFlow.first { it }
                logStringFetchCompleted()
            }
            analytics.recordAppLaunch(userLocation, geoRegionInfo.geoRegion)
        }

        private suspend fun refreshFeatureConfigs(geoRegionInfo: GeoRegionInfo, countryCode: CountryCode) {
            // A missing region gives a null id to the feature config refresh.
            val geoRegionID = geoRegionInfo.geoRegion?.id
            val code = countryCode.isoCode
            analytics.trackAPIFeatureConfigStartEvent()
            featureConfigRepo.refresh(geoRegionID, code)
            analytics.trackAPIFeatureConfigEndEvent()
        }

        private suspend fun markSplashLoaded(geoRegionInfo: GeoRegionInfo) {
            loadingState.tryEmit(false)
            router.detachCalnoTor()
            // First open is tracked in a child coroutine, so markSplashLoaded does not wait for
            // it. A missing region or id is passed through orEmpty.
            launch {
                val geoRegionId = geoRegionInfo.geoRegion?.id?.toString().orEmpty()
                analytics.trackFirstOpen(geoRegionId)
            }
        }

        private suspend fun handleException(exception: Exception) {
            loadingState.tryEmit(false)
            // An aggregate exception passes its list of failures, a single API failure is wrapped
            // in a one-item list, and any other exception passes null.
            val apiErrorInfo = when (exception) {
                is ApiErrorException -> exception.exceptions
                is APIFailureException -> listOf(exception)
                else -> null
            }
            // loadingState is shared with the error screen so that it sees retry start (true) and
            // finish (false).
            router.attachCalnoTor(
                listener = ApiErrorRetryListener(),
                params = CalnoTorParams(
                    sourceScreen = Screen.SPLASH,
                    errorInfo = CalnoTorParams.ErrorInfo.ApiErrorInfo(
                        loadingState,
                        null,
                        apiErrorInfo
                    )
                )
            )
            if (exception is ApiErrorException) {
                // map is used only for its side effect. Each failure is recorded in its own
                // coroutine with the error data taken from its inner exception.
                exception.exceptions.map { apiFailure ->
                    val errorData = getAPIExceptionData(apiFailure.exception)
                    launch {
                        analytics.recordAPIError(
                            exceptionData = errorData,
                            apiExceptionMsg = apiFailure.msg,
                        )
                    }
                }
            } else {
                // This branch also takes a lone APIFailureException. Only the aggregate
                // ApiErrorException is recorded per failure through recordAPIError.
                analytics.recordMiscException(exception)
            }
        }

        /**
         * As an inner class of InitHandler, it starts runActions on the InitHandler that opened
         * the picker.
         */
        inner class StagingPickerListenerImpl : FlashInfoSubmitListener {
            override fun onSubmit(flashInfoList: List<FlashInfo>) {
                // The list is stored before the rerun so that the stored staging client is set
                // when runActions starts.
                mutableStagingClientRepo.value = flashInfoList
                launch {
                    runActions()
                }
            }
        }
    }

    inner class AppUpdateHandler {
        suspend operator fun invoke() {
            // A null config or null update data leads to the normal startup.
            val appUpdateData = hardAppUpdateConfig?.appUpdateData
            if (appUpdateData != null) {
                router.attachCalnoTor(
                    listener = ApiErrorRetryListener(),
                    params = CalnoTorParams(
                        sourceScreen = Screen.SPLASH,
                        errorInfo = CalnoTorParams.ErrorInfo.AppUpdateInfo(
                            appUpdateDisplayDetails = appUpdateData.toAppDisplayDetails()
                        )
                    )
                )
                // Returning here skips the animation, the analytics and the init run completely.
                // The screen stays on the update prompt until its retry starts an init run.
                return
            }
            // The five coroutines run concurrently, and the order of these launches does not order
            // their work. The init run depends on the others only through animationCompletedFlow
            // and stringFetchCompletedFlow.
            launch {
                SplashAnimationHandler().invoke()
            }
            launch {
                TrackScreenLoadedHandler().invoke()
            }
            launch {
                AnimationUpdatesHandler().invoke()
            }
            launch {
                NotificationPermissionHandler().invoke()
            }
            launch {
                InitHandler().invoke()
            }
        }
    }
}
