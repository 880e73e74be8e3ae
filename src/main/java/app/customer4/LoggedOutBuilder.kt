/*
 * Assembles the logged-out screen from three parts: a full-size FrameLayout, a
 * LoggedOutInteractorMP from LoggedOutInteractorFactory together with the Android
 * LoggedOutInteractor built from it, and a Dagger component that turns them into a
 * LoggedOutRouter. build must create the interactors before the component, because both are bound
 * into it. It can only hand the router to the interactor afterwards, because the router comes out
 * of the component. The component also serves as the dependency for every child builder the router
 * holds.
 */
package app.customer4

import address.mapping.toPlatform
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.appupdate.RemoteConfigRepository
import app.brivozo.BrivoZoBuilder
import app.auth.MutableOAuthDataRepo
import app.auth.OAuthDataRepo
import app.callbacks2.RegisterBuilder
import app.checkexists.di.CheckExistsBuilder
import app.config.repo.AppConfigRepository
import app.country3.CountryUpdater
import app.customer.repo.CustomerRepository
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.language5.GetSupportedLanguages
import app.loggedout.LoggedOutInteractorFactory
import app.loggedout.LoggedOutParams
import app.loggedout.LoginListener
import app.loggedout.checkexists.CheckExistsCallbacks
import app.provider.StackFactory
import app.register.analytics.RegisterListener
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.talvebex.TalveBexBuilder
import app.verifyotp.VerifyOtpRouterBuilder
import app.verifyotp2.VerifyOtpListener
import apierror.ApiErrorAnalytics
import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import network4.DeviceNetworkIPAddressImpl
import nudge6.NudgeWebConfig
import truecaller2.TruecallerProfileRepo
import `in`.porter.customerapp.shared.loggedout.LoggedOutInteractor as LoggedOutInteractorMP

class LoggedOutBuilder(dependency: LoggedOutBuilder.LoggedOutDependency) : ViewBuilder<FrameLayout, LoggedOutRouter, LoggedOutBuilder.LoggedOutDependency>(dependency) {

    /**
     * The root view is created in code with the parent's context and MATCH_PARENT on both axes,
     * without inflating a layout.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The caller's listener and params feed the interactor factory. params.location, converted to
     * the platform type, feeds the component, and a null location stays null.
     */
    fun build(parentViewGroup: ViewGroup, params: LoggedOutParams, listener: LoginListener): LoggedOutRouter {
        val view = createView(parentViewGroup)

        // The factory gets the parent's coroutine exception handler and repositories, plus a
        // DeviceNetworkIPAddressImpl made from the parent's context.
        val interactor = LoggedOutInteractorFactory.build(
            dependency.interactorCoroutineExceptionHandler(),
            listener,
            params,
            dependency.mutableAppLanguageRepo(),
            dependency.getSupportedLanguages(),
            dependency.appConfigRepo(),
            DeviceNetworkIPAddressImpl(dependency.context()),
            dependency.cmsDocRepo(),
            dependency.appStringsRepo()
        )

        // The Android-side interactor is constructed from the LoggedOutInteractorMP instance, and
        // the component receives both, each under its own type.
        val loggedOutInteractor = LoggedOutInteractor(interactor)

        // Dagger's generated builder rejects build() when a required setter such as
        // parentComponent was not called.
        val component = DaggerLoggedOutComponent.builder()
            .parentComponent(dependency)
            .interactor(loggedOutInteractor)
            .interactorMP(interactor)
            .location(params.location?.toPlatform())
            .frameLayout(view)
            .build()

        // router() in the module has no scope, so each call to loggedOutRouter would create a new
        // router; build calls it once and returns that instance.
        val router = component.loggedOutRouter()
        // This closes the cycle: the router needed the interactor at construction, so the
        // interactor can only receive the router afterwards.
        interactor.router = router

        return router
    }

    /**
     * These provision methods, together with those inherited from AppComponent, are what
     * LoggedOutComponent can draw from its parent, because it lists this interface in its
     * component dependencies.
     */
    interface LoggedOutDependency : AppComponent {
        fun customerCacheRepo(): CustomerCacheRepo
        fun tcOAuthDataRepo(): OAuthDataRepo
        fun customerRepo(): CustomerRepository
        fun deviceIdRepo(): DeviceIdRepository
        fun nudgeJsInterface(): NudgeWebConfig
        fun appConfigRepo(): AppConfigRepository
        fun remoteConfigRepo(): RemoteConfigRepository
        fun mutableTcOAuthDataRepo(): MutableOAuthDataRepo
        fun mutableCountryRepo(): CountryUpdater
        fun truecallerProfileRepo(): TruecallerProfileRepo
        fun errorAnalytics(): ApiErrorAnalytics
        fun geoRegionRepo(): GeoRegionSource
        fun getSupportedLanguages(): GetSupportedLanguages
    }

    @Component(
        dependencies = [LoggedOutDependency::class],
        modules = [LoggedOutModule::class]
    )
    /**
     * The component extends each child's dependency interface, so it can itself be passed to the
     * child builders in router(). Dagger must therefore be able to satisfy every method those
     * interfaces declare.
     */
    interface LoggedOutComponent : InteractorComponent<LoggedOutInteractor>,
        CheckExistsBuilder.CheckExistsParentComponent,
        WebViewBuilder.WebViewDependency,
        RegisterBuilder.RegisterDependency,
        VerifyOtpRouterBuilder.VerifyOtpDependencies,
        BrivoZoBuilder.BrivoZoDependency,
        TalveBexBuilder.ParentComponent,
        LoggedOutRouterProvider {
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parent: LoggedOutDependency): Builder

            @BindsInstance
            fun interactor(interactor: LoggedOutInteractor): Builder

            @BindsInstance
            fun interactorMP(interactor: LoggedOutInteractorMP): Builder

            /**
             * The parameter is nullable because params.location may be absent, and the binding
             * then holds null.
             */
            @BindsInstance
            fun location(location: PorterLocation?): Builder

            @BindsInstance
            fun frameLayout(frameLayout: FrameLayout): Builder

            fun build(): LoggedOutComponent
        }
    }

    @Module
    abstract class LoggedOutModule {
        @dagger.Module
        companion object {
            @JvmStatic
            @Provides
            fun router(
                component: LoggedOutComponent,
                interactor: LoggedOutInteractor,
                view: FrameLayout,
                stackFactory: StackFactory
            ): LoggedOutRouter {
                // Every child builder receives this same component as its dependency.
                return LoggedOutRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    stackFactory = stackFactory,
                    checkExistsBuilder = CheckExistsBuilder(component),
                    registerBuilder = RegisterBuilder(component),
                    verifyOtpBuilder = VerifyOtpRouterBuilder(component),
                    brivoZoBuilder = BrivoZoBuilder(component),
                    talveBexBuilder = TalveBexBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            fun presenter(): Presenter = Presenter()

            /**
             * Each listener is created through the bound LoggedOutInteractorMP instance. Callbacks
             * from the check-exists, register and OTP children therefore reach the same interactor
             * that build passed to interactorMP.
             */
            @JvmStatic
            @Provides
            fun checkExistsListener(loggedOutInteractor: LoggedOutInteractorMP): CheckExistsCallbacks {
                return loggedOutInteractor.CheckExistsListenerImpl()
            }

            @JvmStatic
            @Provides
            fun registerListener(loggedOutInteractor: LoggedOutInteractorMP): RegisterListener {
                return loggedOutInteractor.RegisterListenerImpl()
            }

            @JvmStatic
            @Provides
            fun verifyOtpListener(loggedOutInteractor: LoggedOutInteractorMP): VerifyOtpListener {
                return loggedOutInteractor.VerifyOtpListenerImpl()
            }
        }
    }

    interface LoggedOutRouterProvider {
        fun loggedOutRouter(): LoggedOutRouter
    }
}
