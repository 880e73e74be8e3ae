/*
 * Builds the config screen and its dependency graph from a parent ConfigDependency. `build` makes
 * a full-size FrameLayout and a ConfigInteractor, then assembles the component from the parent,
 * that interactor, the view, the location and the region's app and vehicle configs. It then builds
 * a second interactor with ConfigInteractorFactory and links it to the first interactor and to the
 * router. The order is fixed by data flow: the factory needs the component's appConfigRepo, and
 * the second interactor gets the router only after the component has produced it. ConfigModule
 * supplies the presenter, an app config repository bound to the interactor's coroutine context,
 * and the router with its logged-out and logged-in child builders.
 */
package app.di.factories3

import analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.work.WorkManager
import app.animation.state.AnimationSettings
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.auth.MutableOAuthDataRepo
import app.auth.OAuthDataRepo
import app.availability2.BooleanFlowUpdater
import app.config.repo.AppConfigRepoFactory
import app.config.repo.AppConfigRepository
import app.config4.ConfigInteractorFactory
import config.DaggerConfigComponent
import app.config4.ConfigParams
import app.config4.DeepLinkHandler
import app.country3.CountryUpdater
import app.customer.repo.CustomerRepository
import app.customer2.ValuesUpdater
import app.customer4.LoggedOutBuilder
import app.di4.AppComponent
import app.di4.LocationComponent
import app.files.FileStorage
import app.fcm.FcmRegistrationApi
import app.fcm.Mappable
import app.geo.region.GeoRegionSource
import app.moengage4.MoEngageManager
import app.nudge4.NudgeManager
import nudge6.NudgeWebConfig
import app.provider.StackFactory
import app.root.SuspendStringFetcher
import app.splash.notification.ConditionCheck
import app.splash2.SplashStore
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.state.MutableCityRepo
import app.util3.HttpClientProvider
import app.values.MutableValues
import app.values.ValuesSource
import app.language5.GetSupportedLanguages
import ids.GetAdId
import network2.RawResponseFetcher
import apierror.ApiErrorAnalytics
import appinstanceid.AppInstanceIdRepo
import moengage2.MoEngageSdkGate
import truecaller2.TruecallerProfileRepo
import com.zenrevan.android.customerapp.loggedin.LoggedInBuilder
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.model.toPlatform
import com.zenrevan.android.customerapp.root.config.ConfigInteractor
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import java.io.File
import rib.ViewBuilder
import rib.Presenter
import rib.InteractorComponent
import app.chat.notification.SendbirdNotificationRepo

class ConfigBuilder(dependency: ConfigDependency) :
    ViewBuilder<FrameLayout, ConfigRouter, ConfigBuilder.ConfigDependency>(dependency) {

    /**
     * The inflater is ignored; the view is created in code and set to MATCH_PARENT on both axes so
     * it fills the parent group.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Returns the router, which is already wired to both interactors, so callers only need to
     * attach it.
     */
    fun build(viewGroup: ViewGroup, configParams: ConfigParams, listener: DeepLinkHandler): ConfigRouter {
        val view = createView(viewGroup)
        // The interactor is created first because the component builder takes it, and
        // provideAppConfigRepo reads its coroutineContext.
        val interactor = ConfigInteractor(coroutineExceptionHandler = dependency.coroutineExceptionHandler())
        // This changes application-wide state. It installs the interactor handler on the
        // application, which is a different handler from the one the ConfigInteractor got on the
        // line above.
        dependency.porterApplication().setCoroutineExceptionHandler(dependency.interactorCoroutineExceptionHandler())
        // The location may be null, and the builder accepts it as nullable. The vehicle config is
        // converted with toPlatform into the VehicleConfig type the builder expects.
        val component = DaggerConfigComponent.builder()
            .parentComponent(dependency)
            .interactor(interactor)
            .frameLayout(view)
            .location(configParams.location)
            .appConfig(configParams.geoRegionInfo.appConfig)
            .vehicleConfig(configParams.geoRegionInfo.vehicleConfig.toPlatform())
            .build()
        // The factory gets the same appConfig instance given to the component, and its
        // appConfigRepo comes from the component built just above. This call therefore cannot move
        // before the component build.
        val interactorMp = ConfigInteractorFactory().build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = configParams,
            analyticsManager = dependency.analyticsManagerMP(),
            mutableIdsRepo = dependency.mutableIdsRepo(),
            mutableAppLanguageRepo = dependency.mutableAppLanguageRepo(),
            appIntegrityManager = dependency.appIntegrityManager(),
            appConfig = configParams.geoRegionInfo.appConfig,
            rootPrefs = dependency.rootPrefs(),
            eventRecorder = dependency.eventRecorder(),
            workFlowRepo = dependency.workflowRepo(),
            eventPublisher = dependency.analyticsEventPublisher(),
            appConfigRepo = component.appConfigRepo(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            canLogRealtimeEvents = dependency.canLogRealtimeEvents(),
            porterAlvotiaEventManager = dependency.proterAlvotiaEventManager()
        )
        // Links the platform interactor to the interactor built by the factory. Until this
        // assignment, the ConfigInteractor has no reference to it.
        interactor.interactorMP = interactorMp
        // The router is read from the component, so it is built with the same view and
        // ConfigInteractor given to the builder.
        val router = component.configRouter()
        // The factory interactor gets its router only here, after construction. Anything it does
        // before this assignment runs without a router.
        interactorMp.router = router
        return router
    }

    /**
     * Lets the component expose its router, which `build` reads through configRouter().
     */
    interface ConfigRouterProvider {
        fun configRouter(): ConfigRouter
    }

    /**
     * The component also implements the logged-out and logged-in dependency interfaces. Because of
     * that, `router` can pass this same component to both child builders.
     */
    interface ConfigComponent : InteractorComponent<ConfigInteractor>, LoggedOutBuilder.LoggedOutDependency,
        LoggedInBuilder.LoggedInParentComponent, ConfigRouterProvider {

        /**
         * Each setter returns the builder so the calls can be chained, and `build` must be called
         * last to get the component.
         */
        interface ConfigComponentBuilder {

            fun frameLayout(frameView: FrameLayout): ConfigComponentBuilder

            fun interactor(interactor: ConfigInteractor): ConfigComponentBuilder

            /**
             * The location is nullable because the config params may carry no location.
             */
            fun location(location: PorterLocation?): ConfigComponentBuilder

            fun appConfig(appConfig: AppConfig): ConfigComponentBuilder

            fun vehicleConfig(vehicleConfig: VehicleConfig): ConfigComponentBuilder

            fun parentComponent(parentComponent: ConfigDependency): ConfigComponentBuilder

            fun build(): ConfigComponent
        }
    }

    @Suppress("unused", "UtilityClassWithPublicConstructor")
    abstract class ConfigModule {

        companion object {

            @JvmStatic
            @MethodAnnotation
            fun presenter(): Presenter {
                // Each call returns a new Presenter with no state shared between instances.
                return Presenter()
            }

            @JvmStatic
            @MethodAnnotation
            fun provideAppConfigRepo(
                interactor: ConfigInteractor,
                deviceIdRepo: DeviceIdRepository,
                httpClientProvider: HttpClientProvider,
                appConfig: AppConfig
            ): AppConfigRepository {
                // The repository is given the interactor's coroutineContext, so its coroutines run
                // in the same context as the ConfigInteractor.
                return AppConfigRepoFactory.build(
                    coroutineContext = interactor.coroutineContext,
                    deviceIdRepo = deviceIdRepo,
                    httpClientProvider = httpClientProvider,
                    appConfig = appConfig
                )
            }

            @MethodAnnotation
            @JvmStatic
            fun router(
                view: FrameLayout,
                component: ConfigComponent,
                interactor: ConfigInteractor,
                stackFactory: StackFactory
            ): ConfigRouter {
                // The same component goes to the router and to both child builders. Each child
                // subtree therefore resolves its dependencies from this config graph.
                return ConfigRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    stackFactory = stackFactory,
                    loggedOutBuilder = LoggedOutBuilder(component),
                    loggedInBuilder = LoggedInBuilder(component)
                )
            }
        }
    }

    /**
     * The parent graph must provide these objects. `build` also calls members not declared here,
     * such as coroutineExceptionHandler and porterApplication, which must come from AppComponent
     * or LocationComponent for the code to compile.
     */
    interface ConfigDependency : AppComponent, LocationComponent {
        fun canAskNotificationPermission(): ConditionCheck
        fun moEngageManager(): MoEngageManager
        fun canUseMoEngage(): MoEngageSdkGate
        fun truecallerProfileRepo(): TruecallerProfileRepo
        fun mutableNotificationPermissionStream(): BooleanFlowUpdater
        fun inAppDeepLinkStream(): ValuesSource
        fun mutableSendbirdNotificationRepo(): SendbirdNotificationRepo
        fun fcmRegistrationIdUploadService(): FcmRegistrationApi
        fun fcmRegistrationIdUploadMapper(): Mappable
        fun mutableFCMTokenStream(): ValuesUpdater
        fun tcOAuthDataRepo(): OAuthDataRepo
        fun mutableTcOAuthDataRepo(): MutableOAuthDataRepo
        fun downloadFileService(): RawResponseFetcher
        fun geoRegionRepo(): GeoRegionSource
        fun getAdId(): GetAdId
        fun mutableCityRepo(): MutableCityRepo
        fun appInstanceIdRepo(): AppInstanceIdRepo
        fun mutableCountryRepo(): CountryUpdater
        fun mutableInAppDeepLinkStream(): MutableValues
        fun remoteConfigRepo(): RemoteConfigRepository
        fun customerRepo(): CustomerRepository
        fun customerCacheRepo(): CustomerCacheRepo
        fun storageHelper(): FileStorage<File>
        fun errorAnalytics(): ApiErrorAnalytics
        fun deviceIdRepo(): DeviceIdRepository
        fun analyticsManagerMP(): AnalyticsTracker
        fun workManager(): WorkManager
        fun getSupportedLanguages(): GetSupportedLanguages
        fun porterNudgeManager(): NudgeManager
        fun splashAnimationRepo(): AnimationSettings
        fun splashAnimationInfoRepo(): SplashStore
        fun nudgeJsInterface(): NudgeWebConfig
        fun getFilePath(): SuspendStringFetcher
    }
}
