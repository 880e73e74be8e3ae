/*
 * Assembles the home error container screen by inflating its view, building a shared-module
 * interactor through HomeErrorContainerFactory, wrapping it in the Android-side interactor and
 * feeding both into a generated Dagger component with the parent dependency. The component's
 * module creates the router and passes it the binding, the wrapper interactor, the component
 * itself and a CalnoTorBuilder for a nested screen. After the component exists, build takes the
 * router from it and hands it back to the shared interactor, so build must finish before that
 * interactor can route.
 */
package app.homeerror

import android.view.LayoutInflater
import android.view.ViewGroup
import app.booking.presenter.BookingPresenterListener
import app.booking.presenter.HomeErrorContainerFactory
import app.booking.presenter.HomeErrorContainerParams
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.location2.LocationServiceMPImpl
import app.places.PlacesRepository
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.HomeErrorContainerBinding
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.homeerrorcontainer.HomeErrorContainerView
import calnotor.CalnoTorBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.Provides

class HomeErrorContainerBuilder(dependency: Dependency) :
    ViewBuilder<HomeErrorContainerView, HomeErrorContainerRouter, HomeErrorContainerBuilder.Dependency>(dependency) {
    /**
     * One graph per screen instance, and extending CalnoTorDependencies lets this same component
     * act as the dependency source for the nested CalnoTor builder.
     */
    interface Component : InteractorComponent<HomeErrorContainerInteractor>, RouterProvider,
        CalnoTorBuilder.CalnoTorDependencies {
        /**
         * Both interactor layers are bound separately: the Android wrapper through interactor and
         * the shared one through interactorMP.
         */
        interface Builder {
            fun interactor(interactor: HomeErrorContainerInteractor): Builder
            fun bindView(viewBinding: HomeErrorContainerBinding): Builder
            fun view(view: HomeErrorContainerView): Builder
            fun parentComponent(parentComponent: Dependency): Builder
            fun interactorMP(interactor: `in`.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor): Builder
            fun build(): Component
        }
    }

    /**
     * Besides AppComponent, the parent must expose the config and places repositories that build
     * passes to the shared factory.
     */
    interface Dependency :
        AppComponent {
        fun appConfigRepo(): AppConfigRepository
        fun placesService(): PlacesRepository
    }

    interface RouterProvider {
        fun homeErrorContainerRouter(): HomeErrorContainerRouter
    }

    /**
     * Inflates with attachToRoot false so the view is not added to the parent here, and the cast
     * throws if the layout root is not a HomeErrorContainerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): HomeErrorContainerView? {
        return inflater.inflate(LayoutIds.home_error_container, parentViewGroup, false) as HomeErrorContainerView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: HomeErrorContainerParams,
        listener: BookingPresenterListener
    ): HomeErrorContainerRouter {
        // The result is nullable and is asserted non-null with view!! when the component is bound.
        val view = createView(parentViewGroup)
        val mpBuilder = HomeErrorContainerFactory()
        // Arguments are positional and must follow the factory's parameter order, and location and
        // analytics are adapted through LocationServiceMPImpl and AnalyticsAdapter.
        val interactor = mpBuilder.build(
            dependency.interactorCoroutineExceptionHandler(),
            AnalyticsAdapter(dependency.analyticsManager()),
            dependency.eventRecorder(),
            listener,
            params,
            dependency.connectivityProvider(),
            dependency.appConfigRepo(),
            dependency.appLanguageRepo(),
            dependency.uiUtilityMP(),
            dependency.placesService(),
            LocationServiceMPImpl(dependency.resolvingLocationService()),
            dependency.appStringsRepo()
        )
        // Inside run, this is the wrapper around the shared interactor, so interactor(this) and
        // interactorMP(interactor) bind the two layers to the same underlying instance.
        val component = HomeErrorContainerInteractor(interactor).run {
            DaggerHomeErrorContainerComponent
                .builder()
                .parentComponent(dependency)
                .view(view!!)
                .bindView(HomeErrorContainerBinding.bind(view))
                .interactor(this)
                .interactorMP(interactor)
                .build()
        }
        val router = component.homeErrorContainerRouter()
        // The router only exists once the graph is built, so the shared interactor has no router
        // until this assignment runs.
        interactor.router = router
        return router
    }

    @dagger.Module
    internal abstract class Module {

        @dagger.Module
        companion object {
            /**
             * Providers are JvmStatic on the companion so Dagger can call them without a module
             * instance.
             */
            @JvmStatic
            @Provides
            fun router(
                component: Component,
                binding: HomeErrorContainerBinding,
                interactor: HomeErrorContainerInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): HomeErrorContainerRouter {
                // Component extends CalnoTorDependencies, so it serves directly as the
                // dependency source for the nested error screen.
                return HomeErrorContainerRouter(
                    binding,
                    interactor,
                    component,
                    screenFactory,
                    viewProvider,
                    CalnoTorBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            fun viewProvider(
                view: HomeErrorContainerView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                return HomeErrorContainerViewProvider("s_home_error_container", analyticsManager)
            }
        }
    }
}
