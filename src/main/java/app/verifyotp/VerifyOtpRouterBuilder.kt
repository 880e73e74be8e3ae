/*
 * Assembles the OTP verification screen. build inflates the view and creates the inner interactor
 * from the factory, using values from the request and from VerifyOtpDependencies. It wraps that
 * interactor in VerifyOtpInteractor, then builds VerifyOtpComponent with the view, the wrapper and
 * the request bound as instances. The router comes out of the component and is handed back to the
 * inner interactor last. The same component also acts as the dependency object for the child
 * ErrorView and CalnoTor builders.
 */
package app.verifyotp

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigRepository
import app.common2.DisplayDensityProvider
import app.customer.repo.CustomerRepository
import calnotor.CalnoTorBuilder
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.ui.errorview.ErrorViewBuilder
import app.verifyotp2.VerifyOtpBuildRequest
import app.verifyotp2.VerifyOtpListener
import app.verifyotp2.VerifyOtpParams
import app.otp.provider.OtpProvider
import app.otp.provider.OtpProviderAdapter
import apierror.ApiErrorAnalytics
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpInteractor
import com.zenrevan.android.customerapp.loggedout.verifyotp.VerifyOtpView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import scope.PerBuilder as ScopeAnnotation

class VerifyOtpRouterBuilder(dependency: VerifyOtpDependencies) : ViewBuilder<VerifyOtpView, VerifyOtpRouter, VerifyOtpRouterBuilder.VerifyOtpDependencies>(
    dependency) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): VerifyOtpView? {
        // attachToRoot is false, so the inflated layout is not added to parentViewGroup here. The
        // cast fails with ClassCastException if the layout root is not a VerifyOtpView.
        return inflater.inflate(LayoutIds.rib_verify_otp, parentViewGroup, false) as VerifyOtpView
    }

    fun build(
        parentViewGroup: ViewGroup,
        request: VerifyOtpBuildRequest
    ): VerifyOtpRouter {
        // createView may return null. In that case the view!! passed as presenter below ends the
        // build with a NullPointerException.
        val view = createView(parentViewGroup)
        // The view must exist before this call because it serves as the presenter. geoRegionId and
        // countryCode are read once here, so the params keep the values present at build time.
        // Dependency getters not declared in VerifyOtpDependencies come from AppComponent, which
        // it extends. The analytics manager, OTP provider and resource provider are wrapped in
        // adapters before being passed on.
        val verifyOtpInteractor =
            app.verifyotp2.VerifyOtpInteractorFactory.build(
                coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                verifyOtpParams = VerifyOtpParams(
                    mobile = request.mobile,
                    signUpData = request.signUpData,
                    geoRegionId = dependency.geoRegionRepo().geoRegionId,
                    countryCode = dependency.countryRepo().country.countryCode,
                    ipAddress = request.ipAddress,
                    consentData = request.consentData
                ),
                presenter = view!!,
                uiUtility = dependency.uiUtilityMP(),
                listener = dependency.verifyOtpListener(),
                httpClientProvider = dependency.gatewayHttpClientProvider(),
                deviceIdRepo = dependency.deviceIdRepo(),
                analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                otpProvider = OtpProviderAdapter(dependency.otpProvider()),
                displayDensityProvider = DisplayDensityProvider(dependency.resourceProvider()),
                installationRepo = dependency.installationRepo(),
                customerCacheRepo = dependency.customerCacheRepo(),
                geoRegionRepo = dependency.geoRegionRepo(),
                appLanguageRepo = dependency.appLanguageRepo(),
                appConfigRepo = dependency.appConfigRepo(),
                customerRepo = dependency.customerRepo(),
                eventRecorder = dependency.eventRecorder(),
                eventPublisher = dependency.analyticsEventPublisher(),
                remoteConfigRepo = dependency.remoteConfigRepo(),
                adjustEventTracker = dependency.adjustEventTracker(),
                errorAnalytics = dependency.errorAnalytics()
            )
        // The same wrapper instance is bound into the component below, so the router receives the
        // wrapper while the factory result stays inside it.
        val interactor = VerifyOtpInteractor(verifyOtpInteractor)
        val verifyOtpComponent = DaggerVerifyOtpComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .request(request)
            .build()

        // Retrieved through VerifyOtpRouterProvider and built by VerifyOtpModule.router from the
        // bound view and interactor.
        val verifyOtpRouter = verifyOtpComponent.verifyOtpRouter()
        // This can only happen once the component exists, because the router needs the interactor
        // first. Until this assignment the inner interactor has no router.
        verifyOtpInteractor.router = verifyOtpRouter
        return verifyOtpRouter
    }

    @dagger.Component(
        dependencies = [VerifyOtpDependencies::class],
        modules = [VerifyOtpModule::class]
    )
    @ScopeAnnotation
    interface VerifyOtpComponent :
        InteractorComponent<VerifyOtpInteractor>, ErrorViewBuilder.ErrorViewComponent,
        VerifyOtpRouterProvider,
        CalnoTorBuilder.CalnoTorDependencies {
        /**
         * All four setters must be called before build; Dagger's build fails with
         * IllegalStateException if one is missing. request, interactor and view are bound as
         * instances, while parentComponent supplies the provisions of VerifyOtpDependencies.
         */
        @dagger.Component.Builder
        interface ComponentFactory {
            @BindsInstance
            fun request(request: VerifyOtpBuildRequest): ComponentFactory

            fun parentComponent(dependencies: VerifyOtpDependencies): ComponentFactory

            @BindsInstance
            fun interactor(interactor: VerifyOtpInteractor): ComponentFactory

            @BindsInstance
            fun view(view: VerifyOtpView): ComponentFactory

            fun build(): VerifyOtpComponent
        }
    }

    @dagger.Module
    abstract class VerifyOtpModule {
       companion object {
           /**
            * The component is passed to ErrorViewBuilder and CalnoTorBuilder as their
            * dependencies, which is why VerifyOtpComponent extends their dependency interfaces.
            */
           @MethodAnnotation
           @JvmStatic
           fun router(
               component: VerifyOtpComponent,
               view: VerifyOtpView,
               interactor: VerifyOtpInteractor,
               screenFactory: ElemWrapperFactory,
               viewProvider: BaseViewProvider
           ): VerifyOtpRouter {
               // Each call creates fresh ErrorViewBuilder and CalnoTorBuilder instances, both
               // backed by this same component.
               return VerifyOtpRouter(
                   view, interactor, component,
                   screenFactory, viewProvider,
                   ErrorViewBuilder(component),
                   CalnoTorBuilder(component)
               )
           }

           @MethodAnnotation
           @JvmStatic
           fun viewProvider(view: VerifyOtpView,
                            analyticsManager: AnalyticsTracker,) : BaseViewProvider {
               // Builds an anonymous BaseViewProvider with the fixed screen name otp_screen and
               // the given analytics tracker.
               return object : BaseViewProvider("otp_screen", analyticsManager) {}
           }
       }
    }

    /**
     * Lists what the parent must offer beyond AppComponent. build reads these directly, and
     * because parentComponent registers this interface as a component dependency, the graph can
     * inject them too.
     */
    interface VerifyOtpDependencies : AppComponent {
        fun otpProvider(): OtpProvider

        fun appConfigRepo(): AppConfigRepository

        fun geoRegionRepo(): GeoRegionSource
        fun customerCacheRepo(): CustomerCacheRepo

        fun deviceIdRepo(): DeviceIdRepository

        fun customerRepo(): CustomerRepository

        fun verifyOtpListener(): VerifyOtpListener

        fun remoteConfigRepo(): RemoteConfigRepository

        fun errorAnalytics(): ApiErrorAnalytics
    }

    interface VerifyOtpRouterProvider {
        /**
         * VerifyOtpComponent extends this interface, which is how build retrieves the router.
         */
        fun verifyOtpRouter(): VerifyOtpRouter
    }
}
