/*
 * Wires the root screen's interactor. build takes the shared collaborators from its caller and
 * creates the pieces that belong to this interactor: the dispatchers from StateDispatcherFactory,
 * a RootViewModel, RootParams and a RootVMMapper. It then hands everything to RootInteractor by
 * named arguments. The factory holds no fields, so one instance can build any number of
 * interactors, and each call makes a new view model, params and mapper.
 */
package app.root

import app.installreferrer.InstallReferrerUseCase
import app.action4.SuspendAction
import app.animation.state.CustomerPropertiesSync
import app.appupdate.RemoteConfigRepository
import app.closeicon.CloseIconView
import app.closeicon.RootVMMapper
import app.connectivity.ConnectivityMonitor
import app.country3.CountryRepo
import app.device.DeviceIdProvider
import app.display2.PaymentSupplier
import app.environment3.Platform
import app.error2.BooleanStateStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSource
import app.language4.LocaleSettings
import app.network.Invokable
import app.prefs.nudge.MutableInitNudgeRepo
import app.referrer.ReferrerView
import app.root3.RootViewModel
import app.splash2.SplashStore
import app.state.MutableCityRepo
import app.state.ScreenNameRepo
import cms.CmsDocRepository
import ids.GetAdId
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.root.RootInteractor
import landania.ViewModelDispatchers
import landania.StateDispatcherFactory
import util.callback.VoidAction
import app.security.AppSecurityHelper

/**
 * Stateless, so calls to build do not affect one another.
 */
class RootInteractorFactory {
    /**
     * No argument is checked or changed here. Because RootInteractor is called with named
     * arguments, reordering this parameter list does not change which value lands where.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        appLanguageRepo: LocaleSettings,
        presenter: CloseIconView,
        analytics: RootAnalytics,
        appEntryPointLogger: SuspendAction,
        networkInfoLogger: Invokable,
        mutableInitNudgeRepo: MutableInitNudgeRepo,
        applicationScopedConnectivityProvider: ConnectivityMonitor,
        lastApiConnectivityErrorRepo: BooleanStateStore,
        installReferrerUseCase: InstallReferrerUseCase,
        getAdId: GetAdId,
        deviceIdFetcher: DeviceIdProvider,
        splashAnimationInfoRepo: SplashStore,
        getDeviceDisplayInfo: PaymentSupplier,
        getFilePath: SuspendStringFetcher,
        countryRepo: CountryRepo,
        geoRegionRepo: GeoRegionSource,
        mutableCityRepo: MutableCityRepo,
        remoteConfigRepo: RemoteConfigRepository,
        buildConfig: BuildConfig,
        auth: CustomerAuth?,
        platform: Platform,
        screenNameRepo: ScreenNameRepo,
        referrerDeeplinkRepo: ReferrerView,
        relaunchApp: VoidAction,
        cmsDocRepo: CmsDocRepository,
        setUserProperties: CustomerPropertiesSync,
        appSecurityHelper: AppSecurityHelper
    ): RootInteractor {
        // The interactor receives these dispatchers, and the view model receives their
        // stateDispatcher, so both work through this one dispatcher instance.
        val dispatcher: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // The view model goes in as the interactor's reducer. It is built on the same state
        // dispatcher as the interactor, so state changes and the interactor share one dispatcher.
        val viewModel = RootViewModel(dispatcher.stateDispatcher)
        // platform reaches RootInteractor only inside these params, not as a separate argument.
        val params = RootParams(platform)
        // A new mapper for each build. It is given to the interactor as vmMapper.
        val viewMapper = RootVMMapper()
        // Every other argument is passed through unchanged. auth goes in as customerAuth and
        // may be null.
        return RootInteractor(
            dispatchers = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            vmMapper = viewMapper,
            appLanguageRepo = appLanguageRepo,
            reducer = viewModel,
            presenter = presenter,
            analytics = analytics,
            appEntryPointLogger = appEntryPointLogger,
            networkInfoLogger = networkInfoLogger,
            mutableInitNudgeRepo = mutableInitNudgeRepo,
            applicationScopedConnectivityProvider = applicationScopedConnectivityProvider,
            lastApiConnectivityErrorRepo = lastApiConnectivityErrorRepo,
            installReferrerUseCase = installReferrerUseCase,
            getAdId = getAdId,
            deviceIdFetcher = deviceIdFetcher,
            splashAnimationInfoRepo = splashAnimationInfoRepo,
            getDeviceDisplayInfo = getDeviceDisplayInfo,
            getFilePath = getFilePath,
            countryRepo = countryRepo,
            geoRegionRepo = geoRegionRepo,
            mutableCityRepo = mutableCityRepo,
            remoteConfigRepo = remoteConfigRepo,
            buildConfig = buildConfig,
            customerAuth = auth,
            screenNameRepo = screenNameRepo,
            referrerDeeplinkRepo = referrerDeeplinkRepo,
            relaunchApp = relaunchApp,
            cmsDocRepo = cmsDocRepo,
            setUserProperties = setUserProperties,
            appSecurityHelper = appSecurityHelper
        )
    }
}
