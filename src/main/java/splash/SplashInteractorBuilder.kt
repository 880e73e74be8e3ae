/*
 * Builds the multiplatform splash interactor from the splash dependency and a location component,
 * and keeps no state of its own. SplashInteractorFactory receives the view as its presenter. It
 * also receives use cases for location, country resolution, geo-region and app-config fetching,
 * analytics, notification-permission handling and remote config, each built from accessors on
 * SplashDependency. SplashBuilder.build calls this once per splash scope and afterwards sets the
 * router on the returned interactor.
 */
package splash

import `in`.porter.customerapp.shared.root.splash.SplashInteractor
import com.zenrevan.android.customerapp.root.splash.SplashView
import app.appconfig.usecases.AppConfigClientFactory
import app.splash.FetchGeoRegionInfoData
import app.splash.LocationHandler
import app.splash.MaybeRefreshGeoRegionInfo
import app.splash.SplashAnalytics
import app.splash.SplashInteractorFactory
import app.splash.SplashParams
import app.splash.SplashUseCases
import app.splash.appconfig.FetchAppConfigViaService
import app.splash.notification.NotificationPermissionManager
import app.notification4.NotificationAnalytics
import analytics2.AnalyticsAdapter
import notification2.NotificationPermissionLogger
import notificationpermission2.IsNotificationPermissionShown
import notificationpermission2.MarkNotificationPermissionShown
import notification.permission.NotificationPermissionStore
import app.location2.LocationServiceMPImpl
import app.location.di.LocationComponent
import app.customer.repo.CustomerGetter
import porter.exceptionmapper.ExceptionMapper
import app.customer4.AppConfig
import splash.SplashBuilder.SplashDependency

/**
 * A stateless object, so build can run repeatedly; each call constructs new helper objects instead
 * of reusing earlier ones.
 */
object SplashInteractorBuilder {
    /**
     * Uses resolveCountryComponent only for requestGetCountryFromLocation and
     * requestGetLocationFromGeoLocation; every other input comes from dependency or is constructed
     * here.
     */
    fun build(view: SplashView,
              params: SplashParams,
              listener: LocationHandler,
              dependency: SplashDependency,
              resolveCountryComponent: LocationComponent): SplashInteractor {
        // The geo-region repo is requested twice, once for FetchGeoRegionInfoData and once for
        // MaybeRefreshGeoRegionInfo. FetchAppConfigViaService calls the app-config service over
        // the gateway HTTP client together with the device id repo. NotificationAnalytics is built
        // twice, so the permission logger and the permission manager hold separate instances. The
        // read step and the mark-shown step each get their own NotificationPermissionStore over
        // loggedInPrefs. hardAppUpdateConfig is read from remote config once, when build runs, and
        // the repo itself is also passed for later reads.
        return SplashInteractorFactory().build(
            presenter = view,
            params = params,
            splashAnimationRepo = dependency.splashAnimationRepo(),
            appLanguageRepo = dependency.appLanguageRepo(),
            splashUseCases = SplashUseCases(
                locationService = LocationServiceMPImpl(dependency.resolvingLocationService()),
                countryRepo = dependency.countryRepo(),
                getCountryFromLocation = resolveCountryComponent.requestGetCountryFromLocation(),
                mutableCountryRepo = dependency.mutableCountryRepo(),
                getLocationFromGeoLocation = resolveCountryComponent.requestGetLocationFromGeoLocation(),
                remoteConfigRepo = dependency.remoteConfigRepo(),
                fetchGeoRegionInfoData = FetchGeoRegionInfoData(
                    geoRegionRepo = dependency.geoRegionRepo(),
                    customerCacheRepo = dependency.customerCacheRepo(),
                    customerUseCase = CustomerGetter(dependency.customerRepo()),
                    maybeRefreshGeoRegionInfo = MaybeRefreshGeoRegionInfo(
                        geoRegionRepo = dependency.geoRegionRepo()
                    ),
                    fetchAppConfigViaService = FetchAppConfigViaService(
                        appConfigService = AppConfigClientFactory.build(dependency.gatewayHttpClientProvider()),
                        deviceIdRepo = dependency.deviceIdRepo()
                    )
                )
            ),
            listener = listener,
            mapJsonConfigRepo = dependency.mapJsonConfigRepo(),
            featureConfigRepo = dependency.featureConfigRepo(),
            mutableStagingClientRepo = dependency.mutableStagingClientRepo(),
            getAPIExceptionData = ExceptionMapper(),
            analytics = SplashAnalytics(
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                remoteConfigRepo = dependency.remoteConfigRepo(),
                installationRepo = dependency.installationRepo(),
                deviceIdRepo = dependency.deviceIdRepo(),
                adjustEventTracker = dependency.adjustEventTracker(),
                eventRecorder = dependency.eventRecorder(),
            ),
            notificationPermissionsInfoLogger = NotificationPermissionLogger(
                context = dependency.context(),
                analytics = NotificationAnalytics(
                    analyticsEventPublisher = dependency.analyticsEventPublisher(),
                    analytics = AnalyticsAdapter(dependency.analyticsManager()),
                    eventRecorder = dependency.eventRecorder()
                )
            ),
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            notificationPermissionManager = NotificationPermissionManager(
                canAskNotificationPermission = dependency.canAskNotificationPermission(),
                isNotificationShown = IsNotificationPermissionShown(NotificationPermissionStore(dependency.loggedInPrefs())),
                updateIsNotificationShown = MarkNotificationPermissionShown(NotificationPermissionStore(dependency.loggedInPrefs())),
                resolvingPermissionChecker = dependency.resolvingPermissionCheckerMP(),
                analytics = NotificationAnalytics(
                    analyticsEventPublisher = dependency.analyticsEventPublisher(),
                    analytics = AnalyticsAdapter(dependency.analyticsManager()),
                    eventRecorder = dependency.eventRecorder()
                ),
                mutableNotificationPermissionStream = dependency.mutableNotificationPermissionStream()
            ),
            config = dependency.remoteConfigRepo().remoteConfig.hardAppUpdateConfig,
            appStringsRepo = dependency.appStringsRepo(),
            buildConfig = AppConfig.buildConfig,
            remoteConfigRepo = dependency.remoteConfigRepo(),
            eventRecorder = dependency.eventRecorder()
        )
    }
}
