/*
 * Builds the splash screen scope: it inflates SplashView, builds the multiplatform splash
 * interactor through SplashInteractorBuilder with a location component, and wraps that interactor
 * for the Android side. It then feeds the view, binding and both interactors into a Dagger
 * component that yields the SplashRouter. build runs these steps in a fixed order and ends by
 * handing the router back to the interactor. SplashDependency lists what the parent scope must
 * provide beyond AppComponent. SplashModule supplies the view provider and the router, whose child
 * builders take the same build component as their dependency.
 */
package splash

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import app.geolocation.GeoLocationHeaderData
import app.logging6.LoggerFactory
import app.country.CountryLookup
import app.location.di.LocationComponentFactories
import app.provider.ScreenStackFactory
import app.splash.LocationHandler
import app.splash.SplashParams
import app.splash.notification.ConditionCheck
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.customer.repo.CustomerRepository
import app.geo.region.GeoRegionSource
import kotlinx.serialization.json.Json
import app.country3.CountryUpdater
import app.availability2.BooleanFlowUpdater
import app.staging.prefs.MutableOmsStagingRepo
import app.appupdate.RemoteConfigRepository
import app.animation.state.AnimationSettings
import app.ui.binding2.SplashBinding
import calnotor.CalnoTorBuilder
import root.stagingpicker.StagingPickerBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.config.ConfigProvider
import com.zenrevan.android.customerapp.root.splash.SplashInteractor
import com.zenrevan.android.customerapp.root.splash.SplashView
import app.geo.polygon.Polygon
import app.geo.polygon.PolygonFactory
import dagger.Provides
import `in`.porter.customerapp.shared.root.splash.SplashInteractor as SplashInteractorMP

class SplashBuilder(dependency: SplashBuilder.SplashDependency) : ViewBuilder<SplashView, SplashRouter, SplashBuilder.SplashDependency>(dependency) {
    private val logger = LoggerFactory.create(SplashBuilder::class.java)

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params only; the cast
     * requires the layout root to be a SplashView, otherwise it throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SplashView {
        return (inflater.inflate(LayoutIds.splash_rib, parentViewGroup, false) as SplashView).also {
            logger.debug("View size is: " + it.height + ", " + it.width)
        }
    }

    fun build(
        parentViewGroup: ViewGroup,
        splashParams: SplashParams,
        listener: LocationHandler
    ): SplashRouter {
        // createView goes through inflateView, so the view exists before the interactor, which
        // takes it as its presenter.
        val view: SplashView = createView(parentViewGroup)
        // The location component passed last carries the geolocation API key, header data built
        // from the app package name and certificate key, and a Polygon backed by CountryLookup;
        // SplashInteractorBuilder takes the country and geolocation use cases from it.
        val interactor: SplashInteractorMP = SplashInteractorBuilder.build(
            view,
            params = splashParams,
            listener,
            dependency,
            LocationComponentFactories.factory().create(
                dependency.activity(),
                dependency.activityResultStream(),
                dependency.resolvingPermissionCheckerMP(),
                dependency.basicHttpClientProvider(),
                dependency.json(),
                ConfigProvider.geoLocationApiKey,
                GeoLocationHeaderData(
                    packageName = dependency.context().packageName,
                    sha1CertificateKey = ConfigProvider.sha1Key
                ),
                Polygon(
                    countryLookup = CountryLookup(dependency.context()),
                    polygonFactory = PolygonFactory()
                )
            )
        )
        // Wraps the multiplatform interactor in the Android SplashInteractor; both forms are bound
        // into the component below, and the router receives the wrapper.
        val builtInteractor = SplashInteractor(interactor)
        val component = DaggerSplashComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(SplashBinding.bind(view))
            .interactor(builtInteractor)
            .interactorMP(interactor)
            .build()
        val router = component.splashRouter()
        // The router comes out of the component, which needs the interactor first, so the
        // interactor cannot receive it at construction and gets it here; without this assignment
        // the interactor has no router for attaching children.
        interactor.router = router
        return router
    }

    /**
     * Extends AppComponent with the repositories, updaters and checks that
     * SplashInteractorBuilder.build reads; its other accessors, such as appLanguageRepo, come from
     * AppComponent.
     */
    interface SplashDependency : AppComponent {
        fun json(): Json
        fun mutableNotificationPermissionStream(): BooleanFlowUpdater
        fun mutableCountryRepo(): CountryUpdater
        fun geoRegionRepo(): GeoRegionSource
        fun mutableStagingClientRepo(): MutableOmsStagingRepo
        fun customerRepo(): CustomerRepository
        fun customerCacheRepo(): CustomerCacheRepo
        fun deviceIdRepo(): DeviceIdRepository
        fun splashAnimationRepo(): AnimationSettings
        fun remoteConfigRepo(): RemoteConfigRepository
        fun canAskNotificationPermission(): ConditionCheck
    }

    /**
     * The providers sit in the companion object and are marked JvmStatic so Dagger can call them
     * as static methods.
     */
    internal abstract class SplashModule {
        companion object SplashModuleProvider {

            internal class SplashViewProvider(
                viewName: String,
                analyticsManager: AnalyticsTracker
            ) : BaseViewProvider(viewName, analyticsManager)

            @Provides
            @JvmStatic
            fun viewProvider(view: SplashView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                /**
                 * Every splash view is reported to analytics under the fixed name
                 * s_app_launch_screen.
                 */
                return SplashViewProvider("s_app_launch_screen", analyticsManager)
            }

            /**
             * Builds the router with the staging picker and CalnoTor child builders, which it
             * attaches on demand.
             */
            @Provides
            @JvmStatic
            fun router(
                component: SplashBuildComponent,
                binding: SplashBinding,
                interactor: SplashInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): SplashRouter =
                SplashRouter(
                    binding,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider,
                    StagingPickerBuilder(component),
                    CalnoTorBuilder(component)
                )

        }
    }

    /**
     * Exposes the router created for the splash scope.
     */
    interface SplashComponent {
        fun splashRouter(): SplashRouter

    }

    /**
     * Extending the child dependency interfaces lets this one component be passed to
     * StagingPickerBuilder and CalnoTorBuilder as their dependency.
     */
    interface SplashBuildComponent : SplashComponent, InteractorComponent<SplashInteractor>, StagingPickerBuilder.Dependency, CalnoTorBuilder.CalnoTorDependencies {
        /**
         * Each setter binds one instance into the graph; both interactor forms are bound so
         * providers can request either one.
         */
        interface SplashBuildComponentBuilder {
            fun parentComponent(parentComponent: SplashDependency): SplashBuildComponentBuilder
            fun view(view: SplashView): SplashBuildComponentBuilder
            fun bindView(viewBinding: SplashBinding): SplashBuildComponentBuilder
            fun interactor(interactor: SplashInteractor): SplashBuildComponentBuilder
            fun interactorMP(interactor: SplashInteractorMP): SplashBuildComponentBuilder
            fun build(): SplashBuildComponent
        }
    }
}
