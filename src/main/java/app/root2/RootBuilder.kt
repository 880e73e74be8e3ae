/*
 * Assembles the root RIB. build() inflates a RootView, creates the com.zenrevan RootInteractor by
 * hand, and feeds both into a Dagger RootComponent together with the activity, its network info,
 * the app component and the parent component. From that component it takes the router and the
 * shared RootInteractor and links them to the hand-made interactor before returning the router.
 * RootModule supplies the root-scoped objects, among them the exception handler, cache clearing,
 * the referrer store and the shared interactor, which draws many inputs straight from
 * AppComponent. The component also serves as the dependency for the splash, config and WelroVan
 * child builders.
 */
package app.root2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import analytics.appentry.AppEntryPointTracker
import app.analytics.props.MutablePropertyListener
import analytics7.EventRecorder
import analytics.AnalyticsEventPublisher
import app.animation.state.CustomerPropertiesSync
import app.annotations.MethodAnnotation
import app.base.activity.BaseRibActivity
import app.connectioninfo.ConnectionInfoComponents
import app.connectivity.ConnectivityMonitor
import app.customer.repo.CustomerRepository
import app.customer4.AppConfig
import app.di.AppComponent
import app.di.factories3.ConfigBuilder
import app.di.factories4.UnsafeExceptionHandler
import app.display2.PaymentSupplier
import app.environment3.Platform
import app.error2.BooleanStateStore
import app.errorhandling.ErrorHandler
import app.errorhandling.ErrorMessageShower
import app.errorhandling.ExceptionHandlerFactory
import app.featureconfig.FeatureConfigCache
import app.featureconfig.FeatureConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSource
import app.installreferrer.InstallReferrerUseCase
import app.loggedin.usecases.CacheClearUseCase
import app.network.Invokable
import network4.GetNetworkInfoUseCase
import app.permission.PermissionEventSource
import app.prefs4.ReadWriteKeyedPrefs
import app.provider.StackFactory
import app.referrer.ReferrerStore
import app.referrer.ReferrerView
import app.remoteconfig2.BackPressFixFlag
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import app.root.RootAnalytics
import app.root.RootInteractorFactory
import app.root.SuspendStringFetcher
import welrovan.WelroVanBuilder
import app.state.ScreenNameRepo
import splash.SplashBuilder
import app.splash2.SplashStore
import app.ui.binding2.ErrorViewBinding2
import fenrazo.cache.FenraZoCacheStore
import app.device.DeviceIdProvider
import address.mapping.toMP
import com.zenrevan.android.customerapp.rootv2.RootInteractor
import com.zenrevan.android.customerapp.rootv2.RootView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope
import kotlinx.coroutines.CoroutineScope

/**
 * Bindings under this scope are created once per RootComponent, so a second build() call gets new
 * instances rather than shared ones; being private, the annotation is usable only in this file.
 */
@Scope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
private annotation class RootScope

@StabilityInferred(parameters = 0)
class RootBuilder(
    dependency: RootParentComponent,
    private val appComponent: AppComponent,
) : ViewBuilder<RootView, RootRouter, RootBuilder.RootParentComponent>(dependency) {

    /**
     * Inflates root_v2_rib without attaching it, so the parent only provides layout params; a
     * layout root that is not a RootView fails the cast with ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RootView {
        return inflater.inflate(
            LayoutIds.root_v2_rib,
            parentViewGroup,
            false
        ) as RootView
    }

    /**
     * Order matters here: the view must exist before the component because the error-view binding
     * is made from it. The interactor is built outside Dagger so the same instance can be bound
     * into the graph and later given the shared interactor.
     */
    fun build(parentViewGroup: ViewGroup, activity: BaseRibActivity): RootRouter {
        // A fresh connection-info component is made on each call from the activity; only its
        // networkInfo is passed into the root graph.
        val ompannoyingconnectioninfoComponent = ConnectionInfoComponents.factory().create(activity)
        val view = createView(parentViewGroup)
        // Uses the app component's coroutine exception handler, not the root-scoped
        // InteractorCoroutineExceptionHandler that RootModule builds for the shared interactor.
        val interactor = RootInteractor(appComponent.coroutineExceptionHandler())
        // Each builder method must be called before build(); a Dagger-generated builder throws
        // IllegalStateException if a bound instance or a component dependency is left unset.
        val component = DaggerRootComponent
            .builder()
            .appComponent(appComponent)
            .parentComponent(dependency)
            .view(view)
            .bindView(ErrorViewBinding2.bind(view))
            .interactor(interactor)
            .activity(activity)
            .connectionInfo(ompannoyingconnectioninfoComponent.networkInfo)
            .build()
        // Both accessors are root-scoped, so these are the same router and shared interactor that
        // any other binding in this component receives.
        val rootRouter = component.rootRouter()
        val rootInteractor = component.rootInteractorMP()
        // Two-way wiring done by hand: the shared interactor gets the com.zenrevan interactor and
        // the router, and that interactor gets the shared one back. All three are linked before
        // the router is returned.
        rootInteractor.deeplinkWorkflowManager = interactor
        rootInteractor.router = rootRouter
        interactor.interatorMP = rootInteractor

        return rootRouter
    }

    /**
     * The component sees only the provision methods of RootParentComponent and AppComponent, plus
     * the bindings in RootModule and the instances set on its builder.
     */
    @Component(
        dependencies = [
            RootParentComponent::class,
            AppComponent::class,
        ],
        modules = [
            app.root2.RootBuilder.RootModule::class,
        ],
    )
    /**
     * Also implements the Splash, Config and WelroVan dependency interfaces.
     * That lets router() pass this component straight to those builders.
     */
    @RootScope
    interface RootComponent :
        InteractorComponent<RootInteractor>,
        SplashBuilder.SplashDependency,
        ConfigBuilder.ConfigDependency,
        WelroVanBuilder.ParentDependency,
        RootSubcomponent {
        /**
         * Method order inside the builder interface has no effect; appComponent sits after build()
         * but is required like the rest.
         */
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: RootView): Builder

            @BindsInstance
            fun bindView(bindView: ErrorViewBinding2): Builder

            fun interactor(@BindsInstance interactor: RootInteractor): Builder

            fun parentComponent(component: RootParentComponent): Builder
            fun activity(@BindsInstance activity: BaseRibActivity): Builder
            fun connectionInfo(@BindsInstance connectionInfoImpl: GetNetworkInfoUseCase): Builder
            fun build(): RootComponent

            fun appComponent(component: AppComponent): Builder
        }
    }

    /**
     * Objects exposed by the root component.
     */
    interface RootSubcomponent {
        /**
         * The shared RootInteractor, a different type from the com.zenrevan RootInteractor bound
         * in the builder.
         */
        fun rootInteractorMP(): `in`.porter.customerapp.shared.root.RootInteractor
        /**
         * Scoped through RootModule.router, so repeated calls return one instance per component.
         */
        fun rootRouter(): RootRouter
    }

    /**
     * Dependencies for RootComponent.
     */
    interface RootParentComponent {
        /**
         * Read by interactorCoroutineExceptionHandler in RootModule, which passes the returned
         * handler into ExceptionHandlerFactory.
         */
        fun handleError(): ErrorHandler
    }

    @StabilityInferred(parameters = 1)
    @Module
    abstract class RootModule {
        @Module
        companion object RootModuleCompanion {

            /**
             * FenraZoCacheStore and FeatureConfigCache are both given the same ReadWriteKeyedPrefs
             * instance passed in here.
             */
            @Provides
            @RootScope
            @JvmStatic
            @MethodAnnotation
            fun clearCache(
                rootPrefs: ReadWriteKeyedPrefs,
                featureConfigRepo: FeatureConfigStore,
                geoRegionRepo: GeoRegionSource,
                coroutineScope: CoroutineScope,
            ): CacheClearUseCase {
                return CacheClearUseCase(
                    fenraZoCacheSource = FenraZoCacheStore(rootPrefs, geoRegionRepo, featureConfigRepo, coroutineScope),
                    featureConfigCacheRepo = FeatureConfigCache(rootPrefs)
                )
            }

            @Provides
            @RootScope
            @JvmStatic
            @MethodAnnotation
            fun interactorCoroutineExceptionHandler(
                unsafeExceptionHandler: UnsafeExceptionHandler,
                showExceptionMessage: ErrorMessageShower,
                dependency: RootParentComponent
            ): InteractorCoroutineExceptionHandler {

                // Combines the unsafe-exception handler, the message shower and the parent's
                // ErrorHandler into one handler; being root-scoped, the shared interactor and any
                // other consumer in this component receive this same instance.
                return ExceptionHandlerFactory(unsafeExceptionHandler, showExceptionMessage, dependency.handleError()).create()
            }

            @Provides
            @RootScope
            @JvmStatic
            @MethodAnnotation
            fun permissionStreams(
                activity: BaseRibActivity
            ): PermissionEventSource {
                // The activity bound in build() is itself returned as the PermissionEventSource,
                // which compiles only because BaseRibActivity is that type; permission events are
                // therefore read from that activity instance.
                return activity
            }

            @Provides
            @RootScope
            @JvmStatic
            @MethodAnnotation
            fun provideAppEntryPointAnalytics(
                eventPublisher: AnalyticsEventPublisher,
                eventRecorder: EventRecorder,
            ): AppEntryPointTracker {
                // Publisher and recorder both come from the graph; the tracker is root-scoped, so
                // one instance is shared within the component.
                return AppEntryPointTracker(eventPublisher, eventRecorder)
            }

            @Provides
            @RootScope
            @MethodAnnotation
            @JvmStatic
            fun router(
                component: RootComponent,
                binding: ErrorViewBinding2,
                interactor: RootInteractor,
                stackFactory: StackFactory,
                backPressFixRepo: BackPressFixFlag
            ): RootRouter {
                // The three child builders all get this same RootComponent as their dependency,
                // which works because RootComponent extends each builder's dependency interface;
                // the binding passed here is the one made from the view in build().
                return RootRouter(
                    ribBinding = binding,
                    interactor = interactor,
                    component = component,

                    stackFactory = stackFactory,
                    splashBuilder = SplashBuilder(component),
                    configBuilder = ConfigBuilder(component),
                    welroVanBuilder = WelroVanBuilder(component),
                    backPressFixRepo = backPressFixRepo
                )
            }

            @Provides
            @RootScope
            @JvmStatic
            @MethodAnnotation
            fun provideReferrerDeeplinkRepo(
                interactor: RootInteractor
            ): ReferrerView {
                // The referrer store is given the coroutineContext of the com.zenrevan
                // RootInteractor bound in build(), not that of the shared interactor.
                return ReferrerStore(interactor.coroutineContext)
            }

            @Provides
            @JvmStatic
            @MethodAnnotation
            @RootScope
            fun providesSetUserProperties(
                customerRepo: CustomerRepository,
                mutableUserProperties: MutablePropertyListener
            ): CustomerPropertiesSync {
                // Links CustomerRepository to the mutable property listener; the result is scoped
                // and passed into the shared interactor as setUserProperties.
                return CustomerPropertiesSync(customerRepo = customerRepo, updateUserProperties = mutableUserProperties)
            }

            @Provides
            @JvmStatic
            @MethodAnnotation
            @RootScope
            internal fun provideRootInteractorMP(
                coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
                presenter: app.closeicon.CloseIconView,
                // appcomponent
                appComponent: AppComponent,
                appEntryPointLogger: app.action4.SuspendAction,
                networkInfoLogger: Invokable,
                applicationScopedConnectivityProvider: ConnectivityMonitor,
                lastApiConnectivityErrorRepo: BooleanStateStore,
                installReferrerUseCase: InstallReferrerUseCase,
                deviceIdFetcher: DeviceIdProvider,
                splashAnimationInfoRepo: SplashStore,
                getDeviceDisplayInfo: PaymentSupplier,
                getFilePath: SuspendStringFetcher,
                geoRegionRepo: GeoRegionSource,
                screenNameRepo: ScreenNameRepo,
                referrerDeeplinkRepo: ReferrerView,
                setUserProperties: CustomerPropertiesSync
            ): `in`.porter.customerapp.shared.root.RootInteractor {
                // Mixes two sources: parameters resolved from this graph, and values read from
                // appComponent when this runs, such as the language repo, ad id, city and remote
                // config repos. RootAnalytics is created here rather than injected, and auth is
                // null when the customer wrapper holds no customerAuth; both are evaluated once,
                // since the result is root-scoped.
                return RootInteractorFactory().build(
                    coroutineExceptionHandler = coroutineExceptionHandler,
                    appLanguageRepo = appComponent.appLanguageRepo(),
                    presenter = presenter,
                    analytics = RootAnalytics(
                        eventRecorder = appComponent.eventRecorder(),
                        analyticsManager = appComponent.analyticsManagerMP()
                    ),
                    appEntryPointLogger = appEntryPointLogger,
                    networkInfoLogger = networkInfoLogger,
                    mutableInitNudgeRepo = appComponent.mutableInitNudgeRepo(),
                    applicationScopedConnectivityProvider = applicationScopedConnectivityProvider,
                    lastApiConnectivityErrorRepo = lastApiConnectivityErrorRepo,
                    installReferrerUseCase = installReferrerUseCase,
                    getAdId = appComponent.getAdId(),
                    deviceIdFetcher = deviceIdFetcher,
                    splashAnimationInfoRepo = splashAnimationInfoRepo,
                    getDeviceDisplayInfo = getDeviceDisplayInfo,
                    getFilePath = getFilePath,
                    countryRepo = appComponent.countryRepo(),
                    geoRegionRepo = geoRegionRepo,
                    mutableCityRepo = appComponent.mutableCityRepo(),
                    remoteConfigRepo = appComponent.remoteConfigRepo(),
                    buildConfig = AppConfig.buildConfig,
                    auth = appComponent.customerWrapper().customerAuth?.toMP(),
                    platform = Platform.ANDROID,
                    screenNameRepo = screenNameRepo,
                    referrerDeeplinkRepo = referrerDeeplinkRepo,
                    relaunchApp = appComponent.relaunchApp(),
                    cmsDocRepo = appComponent.cmsDocRepo(),
                    setUserProperties = setUserProperties,
                    appSecurityHelper = appComponent.appSecurityHelper()
                )
            }
        }
    }
}
