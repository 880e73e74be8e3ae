/*
 * Starts the root screen's work when the interactor becomes active: it binds the reducer's view
 * state to the presenter and launches independent coroutines and Rx subscriptions for analytics,
 * logging, connectivity errors, remote-config and city syncing, splash opening and intent
 * workflows. Control runs from didBecomeActive to init on the computation scheduler, then to the
 * router's splash, whose OpenConfigHandler opens config with a DeepLinkHandler that runs deep-link
 * workflows. The connectivity stream, the last API error stream and close-icon taps all drive the
 * one error view through the reducer. Rx subscriptions are tied to this interactor's lifecycle
 * through AutoDispose.
 */
package com.zenrevan.android.customerapp.root

import activation.ActivationState
import advertising.AdIdProvider
import android.content.Intent
import android.net.Uri
import apierrors.LastApiConnectivityErrorRepo
import appconfig.AppConfig
import app.logger2.logger
import app.state.MutableCityRepo
import app.booking.options.City
import com.zenrevan.android.customerapp.PorterApplication
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.model.CustomerAuth
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.LifecycleScopeProvider
import config.ConfigState
import configrepo.RemoteConfigRepo
import connectivity.ConnectivityProvider
import app.country3.CountryRepo
import crashreporting.SentryManager
import deeplink.DeepLinkListener
import devicetracking.DeviceTrackingFetcher
import displayinfo.DeviceDisplayInfoProvider
import entrylogging.AppEntryPointLogger
import georegion.GeoRegionRepo
import host.HostActivity
import installreferrer.InstallReferrerManager
import intentstream.MutableIntentStream
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.root.splash.SplashAnimations
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.language4.LocaleSettings as AppLanguageRepo
import lifecycle.Lifecycle
import locationmapping.LocationMapper
import logfactory.LogFactory
import networklogging.NetworkInfoLogger
import app.prefs.nudge.MutableInitNudgeRepo
import app.geo.region2.GeoRegionInfo
import rootscreen.Analytics
import rootscreen.Reducer
import rootscreen.RootListener
import rootscreen.ViewState
import rxutils.ReadOnlyRelay
import com.jakewharton.rxrelay2.PublishRelay
import rxutils.asReadOnlyBehaviorRelay
import rxutils.flatMapCompletableStream
import rxutils.wrappedScheduleDirect
import splash.OpenConfigListener
import splash.SplashParams
import splashinfo.SplashAnimationInfoRepo
import steps.Actionable
import storage.StorageHelper
import stringres.ErrorStrings
import strings.StringProvider
import workflowrepo.MutableWorkflowRepo
import workflows.Workflow
import workflows.WorkflowFactory
import workflows.WorkflowStateMapper

class RootInteractor(coroutineExceptionHandler: CoroutineExceptionHandler) :
    BaseViewInteractor<RootInteractor.Presenter, RootRouter>(coroutineExceptionHandler), RootListener {

    /**
     * Contract with the view: it receives the view-state relay with a lifecycle scope and exposes
     * close-icon taps as a relay.
     */
    interface Presenter {
        fun setVMStream(vmStream: ReadOnlyRelay<ViewState>, scopeProvider: LifecycleScopeProvider<Lifecycle>)
        fun didTapCloseIcon(): PublishRelay<Any>
    }

    lateinit var appEntryPointLogger: AppEntryPointLogger
    lateinit var networkInfoLogger: NetworkInfoLogger
    lateinit var deviceTrackingFetcher: DeviceTrackingFetcher
    lateinit var connectivityProvider: ConnectivityProvider
    lateinit var lastApiConnectivityErrorRepo: LastApiConnectivityErrorRepo
    lateinit var getAdId: AdIdProvider
    lateinit var reducer: Reducer
    lateinit var analytics: Analytics
    lateinit var presenter: Presenter
    lateinit var countryRepo: CountryRepo
    lateinit var appLanguageRepo: AppLanguageRepo
    lateinit var mutableInitNudgeRepo: MutableInitNudgeRepo
    lateinit var splashAnimationInfoRepo: SplashAnimationInfoRepo
    lateinit var storageHelper: StorageHelper<File>
    lateinit var mutableActivityIntentStream: MutableIntentStream
    lateinit var remoteConfigRepo: RemoteConfigRepo
    lateinit var mutableWorkflowRepo: MutableWorkflowRepo
    /**
     * Nullable and a plain JVM field; when it is null, neither the analytics nor the Sentry user
     * id is set.
     */
    @JvmField
    var customerAuth: CustomerAuth? = null
    lateinit var getDeviceDisplayInfo: DeviceDisplayInfoProvider
    lateinit var mutableCityRepo: MutableCityRepo
    lateinit var geoRegionRepo: GeoRegionRepo
    lateinit var application: PorterApplication
    lateinit var activity: HostActivity
    lateinit var workflowFactory: WorkflowFactory
    lateinit var installReferrerManager: InstallReferrerManager
    lateinit var sentryManager: SentryManager

    /**
     * Resolves with the first config step the router emits; firstOrError makes the result fail if
     * that stream completes without emitting.
     */
    override fun awaitsConfig(): Actionable<Actionable.Step, ConfigState> {
        return Actionable.from(
            router.configStepStream
                .firstOrError()
                .map { Actionable.Item.toActionableItem(it) }
        )
    }

    override fun didBecomeActive(state: ActivationState?) {
        super.didBecomeActive(state)
        // The provider is registered before init is scheduled, so connectivity is already being
        // watched when observeConnectivity starts collecting.
        connectivityProvider.register()
        // init runs off the calling thread on the computation scheduler, so none of its setup
        // blocks activation.
        Schedulers.computation().wrappedScheduleDirect {
            init()
        }
    }

    override fun willResignActive() {
        // Mirrors the register in didBecomeActive and runs before the base class resigns.
        connectivityProvider.unregister()
        super.willResignActive()
    }

    private fun init() {
        // Passing this as the scope provider ends the view's subscription to the state relay with
        // this interactor's lifecycle.
        presenter.setVMStream(reducer.vmStream.asReadOnlyBehaviorRelay(), this)
        launch {
            analytics.trackScreenLoaded()
        }
        launch {
            getAdId.init()
        }
        launch {
            observeConnectivity()
        }
        launch {
            appEntryPointLogger.invoke()
        }
        launch {
            networkInfoLogger.invoke()
        }
        launch {
            val logger = NudgeInitHandler()
            logger.invoke()
        }
        launch {
            val logger = DeviceDisplayLogger()
            logger.invoke()
        }
        launch {
            val cityUpdateHandler = CityUpdateHandle()
            cityUpdateHandler.invoke()
        }
        // An API connectivity error shows the network error view
        lastApiConnectivityErrorRepo.stream
            .filter { it }
            .map { !it }
            .to(AutoDispose.autoDisposable(this))
            .subscribe {
                // Only true values pass the filter and are negated, so this always receives false
                // and only ever shows the error; hiding comes from connectivity or a close tap.
                updateErrorView(it)
            }
        // A close tap hides the error view whatever the current connectivity is; a later
        // disconnect or API error shows it again.
        presenter.didTapCloseIcon()
            .to(AutoDispose.autoDisposable(this))
            .subscribe {
                reducer.hideErrorView()
            }

        launch {
            // Awaiting subscribes to the device id Single; the id itself is discarded here.
            deviceTrackingFetcher.deviceId.await()
        }
        // Splash params read storage, so they are built on the IO dispatcher, and the router call
        // switches back to Main.
        launch(Dispatchers.IO) {
            val splashParams = getSplashParams()
            withContext(Dispatchers.Main) {
                router.openSplash(splashParams, OpenConfigHandler())
            }
        }

        // The launch intent is emitted first, then each new intent; every intent is pushed to the
        // shared intent stream before its workflow is resolved.
        Observable.merge(Single.just(activity.intent).toObservable(), activity.intentEvents)
            .doOnNext { mutableActivityIntentStream.update(it) }
            .flatMapCompletableStream {
                resolveIntentWorkflow(it)
            }
            .to(AutoDispose.autoDisposable(this))
            .subscribe()
        setAnalyticsUserId()
        setSentryUserId()
        analytics.trackAppLaunchInitEvent()
        checkInstallReferrer()
    }

    inner class OpenConfigHandler : OpenConfigListener {

        /**
         * A null location is passed on as null; otherwise it is mapped to the platform location
         * type.
         */
        override fun handle(location: PorterLocation?, geoRegionInfo: GeoRegionInfo) {
            router.openConfig(
                location = location?.let { LocationMapper.toPlatform(it) },
                geoRegionInfo = geoRegionInfo,
                deepLinkListener = DeepLinkHandler()

            )
        }
    }

    inner class DeepLinkHandler : DeepLinkListener {
        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            // Links for which the factory returns no workflow are ignored; a failing workflow only
            // logs, since runWorkflow completes on error.
            workflowFactory.getDeepLinkWorkflow(Uri.parse(uri), params)?.let {
                runWorkflow(it)
                    .to(AutoDispose.autoDisposable(this@RootInteractor))
                    .subscribe()
            }
        }
    }

    /**
     * Builds the splash from the stored animation file under the "animations/" folder. If fetching
     * the name or path throws, for example when no file name is stored, it logs the message and
     * falls back to SplashAnimations.Default. The staging flag is the same in both cases.
     */
    private suspend fun getSplashParams(): SplashParams {
        try {
            val fileName = splashAnimationInfoRepo.fetchFileName()
            val folderName = "animations/"
            val absolutePath = storageHelper.getFilePath(folderName, fileName)
            val animationFile = SplashAnimations.AnimationFile(absolutePath, fileName)
            return SplashParams(isStaging = AppConfig.buildConfig.isStaging, animationFile)
        } catch (e: Exception) {
            logger().error { "Getting error file accessing animation file : ${e.message}" }
        }
        return SplashParams(isStaging = AppConfig.buildConfig.isStaging, SplashAnimations.Default)
    }

    private fun updateErrorView(isConnected: Boolean) {
        // true hides the error view; false shows the network error text in the current app
        // language.
        if (isConnected) {
            reducer.hideErrorView()
        } else {
            reducer.showErrorView(getStringProvider().getString(ErrorStrings.porterNetworkError))
        }
    }

    private fun setSentryUserId() {
        // customerAuth is a mutable field, so the !! below re-reads it after this check rather
        // than using a smart cast.
        if (customerAuth != null)
            sentryManager.setUserId(customerAuth!!.mobile)
    }

    private fun checkInstallReferrer() {
        // The referrer check waits until a country is available and then passes its ISO value.
        launch {
            val countryIso = countryRepo.awaitCountry()
            installReferrerManager.checkInstallReferrer(countryIso)
        }
    }

    /**
     * A new provider is built on each call so that strings follow the language value at that
     * moment.
     */
    private fun getStringProvider() = StringProvider(appLanguageRepo.value)

    private fun setAnalyticsUserId() {
        customerAuth?.let {
            analytics.setUserId(it)
        }
    }

    /**
     * Collects for as long as the connectivity flow runs, so its coroutine stays alive; each
     * emission shows or hides the error view.
     */
    private suspend fun observeConnectivity() {
        connectivityProvider.isConnectedStream()
            .collect {
                updateErrorView(it)
            }
    }

    /**
     * Intents the factory maps to no workflow give an already-completed Completable, so the intent
     * stream goes on.
     */
    private fun resolveIntentWorkflow(intent: Intent) =
        workflowFactory.getWorkFlow(intent)?.let { workflow ->
            runWorkflow(workflow)
        } ?: Completable.complete()

    /**
     * The workflow's mapped state is stored in the repo before the workflow runs. Errors are
     * logged and then turned into completion, so one failing workflow does not end the intent
     * subscription in init.
     */
    private fun runWorkflow(workflow: Workflow): Completable {
        mutableWorkflowRepo.updateWorkFlow(WorkflowStateMapper().invoke(workflow))
        return workflow.createSingle(this)
            .doOnSuccess { log.debug("Workflow executed success") }
            .doOnError {
                log.exception("Workflow failed!", it)
            }
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Mirrors one remote-config flag into the nudge repo; distinctUntilChanged updates the repo
     * only when the flag changes, not on every config emission.
     */
    inner class NudgeInitHandler {
        suspend fun invoke() {
            remoteConfigRepo.remoteConfigStream
                .map { it.porterNudgeConfig.canUseIxtelinSDK }
                .distinctUntilChanged()
                .collect {
                    mutableInitNudgeRepo.update(it)
                }
        }
    }

    inner class DeviceDisplayLogger {
        /**
         * Reads display info once and records the device and app resolutions in pixels, the font
         * scale name and the display size factor.
         */
        operator fun invoke() {
            val displayInfo = getDeviceDisplayInfo.invoke()
            analytics.recordDeviceResolution(
                displayInfo.deviceResolution.widthPixels,
                displayInfo.deviceResolution.heightPixels
            )
            analytics.recordAppDisplayResolution(
                displayInfo.appDisplayResolution.widthPixels,
                displayInfo.appDisplayResolution.heightPixels
            )
            analytics.recordDeviceFontSize(displayInfo.fontScale.name)
            analytics.recordDeviceDisplaySizeFactor(displayInfo.displaySizeFactor)
        }
    }

    /**
     * Keeps the city repo in step with the geo region's name. A null region gives a City built
     * from a null name, and repeated names are skipped.
     */
    inner class CityUpdateHandle {
        suspend fun invoke() {
            geoRegionRepo.getValues()
                .map { it?.name }
                .distinctUntilChanged()
                .collect {
                    mutableCityRepo.updateCity(City(it))
                }
        }
    }

    companion object {
        /**
         * Shared logger used by runWorkflow to report workflow success and failure.
         */
        val log = LogFactory.create(RootInteractor::class.java)
        private val TAG = "AppLog.CustomerApp." + RootInteractor::class.java.simpleName
    }
}
