/*
 * Creates the location details bottom screen. build inflates the view, has InteractorBuilder make
 * the shared interactor with that view as presenter, and wraps it in the platform interactor. It
 * then hands the dependency, view, binding and interactor to a component builder whose component
 * returns the router. The Module companion makes the router and a view provider from those bound
 * values, and Dependency lists the repos needed beyond AppComponent.
 */
package app.locationdetails2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.geo.region.GeoRegionSwitchRepo
import app.config.repo.AppConfigStore
import app.di4.AppComponent
import homeorder.HomeOrderRepo
import app.locationdetails3.LocationDetailsBottomCallbacks
import app.locationdetails3.LocationDetailsBottomParams
import app.ui.binding2.LocationDetailsBottomBinding
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor
import com.zenrevan.android.customerapp.loggedin.locationdetails.bottom.LocationDetailsBottomView
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * Builder for [LocationDetailsBottomRouter]
 */
class LocationDetailsBottomBuilder(
    dependency: Dependency
) : ViewBuilder<LocationDetailsBottomView, LocationDetailsBottomRouter, LocationDetailsBottomBuilder.Dependency>(dependency) {

    /**
     * Inflates without attaching to the parent; the cast throws ClassCastException if the layout
     * root is not a LocationDetailsBottomView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LocationDetailsBottomView {
        return inflater.inflate(LayoutIds.rib_location_details_bottom, parentViewGroup, false) as LocationDetailsBottomView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: LocationDetailsBottomParams,
        listener: LocationDetailsBottomCallbacks
    ): LocationDetailsBottomRouter {
        val view = createView(parentViewGroup)
        // The !! throws a NullPointerException if createView returned null, before any interactor
        // is built.
        val sharedInteractor = InteractorBuilder.build(dependency, view!!, params, listener)
        val interactor = LocationDetailsBottomInteractor(sharedInteractor)
        // The binding is made from the same inflated view that is set on the component and passed
        // to the interactor as presenter.
        return LocationDetailsBottomComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(LocationDetailsBottomBinding.bind(view))
            .interactor(interactor)
            .build()
            .locationDetailsBottomRouter()
    }

    interface RouterProvider {
        fun locationDetailsBottomRouter(): LocationDetailsBottomRouter
    }

    interface BuilderComponent : InteractorComponent<LocationDetailsBottomInteractor>, RouterProvider {

        /**
         * Every setter returns the Builder so the calls chain, and build turns the four supplied
         * values into a BuilderComponent.
         */
        interface Builder {
            fun parentComponent(component: Dependency): Builder

            fun view(view: LocationDetailsBottomView): Builder

            fun bindView(binding: LocationDetailsBottomBinding): Builder

            fun interactor(interactor: LocationDetailsBottomInteractor): Builder

            fun build(): BuilderComponent
        }
    }

    abstract class Module {

        companion object {

            @MethodAnnotation
            @JvmStatic
            fun router(
                component: BuilderComponent,
                binding: LocationDetailsBottomBinding,
                interactor: LocationDetailsBottomInteractor
            ): LocationDetailsBottomRouter {
                return LocationDetailsBottomRouter(binding, interactor, component)
            }

            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: LocationDetailsBottomView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // Yields an anonymous BaseViewProvider tagged with the fixed screen name
                // location_details_screen and the analytics tracker.
                return object : BaseViewProvider("location_details_screen", analyticsManager) {}
            }
        }
    }

    /**
     * InteractorBuilder calls analyticsManager(), activity() and validateMobile(), which are not
     * declared here, so they must come from AppComponent.
     */
    interface Dependency : AppComponent {
        fun appConfigBookingRepo(): AppConfigStore

        fun geoRegionBookingRepo(): GeoRegionSwitchRepo

        fun homeOrderRepoMP(): HomeOrderRepo
    }
}
