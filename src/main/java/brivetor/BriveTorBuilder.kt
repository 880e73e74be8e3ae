/*
 * Builds the router for the BriveTor screen. The view is inflated and a shared interactor is
 * created from it through BriveTorInteractorFactory, which reads the extra geo-region, config and
 * serviceability bindings that BriveTorDependency declares. The interactor is wrapped for the
 * Android layer and passed, with the view and its binding, into a Dagger component that provides
 * the router. No router is assigned back to the shared interactor, unlike the retry alert builder.
 */
package brivetor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutIds
import app.di4.AppComponent
import app.config.repo.AppConfigStore
import app.booking.georegion.LocationMatcher
import app.veldalia.CheckVeldaLiaServiceability
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionCallback
import app.ui.binding2.BriveTorBinding
import app.brivetor.BriveTorListener
import app.brivetor.BriveTorParams
import georegion.ConfigRepository
import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorInteractor
import com.zenrevan.android.customerapp.loggedin.brivetor.BriveTorView
import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor as BriveTorInteractorMP
import rib.ViewBuilder
import rib.InteractorComponent
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import javax.inject.Scope

class BriveTorBuilder(dependency: BriveTorDependency) :
    ViewBuilder<BriveTorView, BriveTorRouter, BriveTorBuilder.BriveTorDependency>(dependency) {

    /**
     * Bindings beyond AppComponent that BriveTorInteractorFactory reads straight from this
     * dependency to build the geo-region and part-load collaborators.
     */
    interface BriveTorDependency : AppComponent {
        fun fetchGeoRegionResponseViaService(): ConfigRepository
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun appConfigBookingRepo(): AppConfigStore
        fun updateGeoRegionRepo(): GeoRegionCallback
        fun canRefreshGeoRegionInfo(): LocationMatcher

        /**
         * This is passed to the shared factory as its final argument.
         */
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
    }

    /**
     * Dagger scope: the router provider marked with it returns one instance per built
     * BriveTorComponent.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    private annotation class BriveTorBuilderAnnotation

    @dagger.Module
    abstract class BriveTorModule {
        companion object {
            /**
             * Because it is scoped, repeated requests within one component get the same router.
             */
            @BriveTorBuilderAnnotation
            @Provides
            @JvmStatic
            fun router(component: BriveTorComponent,
                       binding: BriveTorBinding,
                       interactor: BriveTorInteractor): BriveTorRouter =
                    BriveTorRouter(binding, interactor, component)
        }
    }


    @BriveTorBuilderAnnotation
    @dagger.Component(
            modules = [BriveTorModule::class],
            dependencies = [BriveTorDependency::class]
    )
    interface BriveTorComponent : InteractorComponent<BriveTorInteractor>,
            BriveTorSubcomponent {

        @Component.Builder
        interface Builder {
            /**
             * This is not bound as an instance. It is the component dependency that supplies the
             * AppComponent bindings and the extra BriveTorDependency methods.
             */
            fun parentComponent(dependency: BriveTorDependency): Builder

            @BindsInstance
            fun view(view: BriveTorView): Builder

            @BindsInstance
            fun bindView(binding: BriveTorBinding): Builder

            @BindsInstance
            fun interactor(interactor: BriveTorInteractor): Builder

            fun build(): BriveTorComponent
        }
    }

    interface BriveTorSubcomponent {
        /**
         * Router.
         */
        fun briveTorRouter(): BriveTorRouter
    }

    /**
     * Each call inflates a new view and creates a new interactor, a new component and a new
     * router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: BriveTorParams,
        listener: BriveTorListener): BriveTorRouter {
        // The view comes first because both the interactor factory and BriveTorBinding.bind
        // need this same instance.
        val view: BriveTorView = createView(parentViewGroup)

        // The shared interactor is wrapped for the Android layer
        val interactor: BriveTorInteractorMP = BriveTorInteractorFactory.build(dependency, view,
            params, listener)
        // The wrapper receives only the shared interactor. Unlike the retry alert wrapper, it is
        // not given the activity.
        val interactorCA = BriveTorInteractor(interactor)

        // Dagger's generated builder throws if any of the four setters is skipped before build().
        // The order of the setter calls does not matter.
        return brivetor.BriveTorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(BriveTorBinding.bind(view))
            .interactor(interactorCA)
            .build()
            .briveTorRouter()
    }

    /**
     * attachToRoot is false, so the parent attaches the view later. The cast fails unless the
     * layout's root is an BriveTorView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): BriveTorView = (inflater.inflate(LayoutIds.rib_order_locations, group, false)) as BriveTorView

}
