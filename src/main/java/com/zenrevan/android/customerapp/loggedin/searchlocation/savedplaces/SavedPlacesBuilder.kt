/*
 * Builds the saved-places screen. It inflates the view, builds the shared interactor from the
 * parent's dependencies with the view as its presenter, wraps that in an Android interactor, and
 * then creates a Dagger component whose module produces the router. The component implements the
 * dependency interfaces of the child screens, so one component instance feeds every child builder
 * the router holds. The shared interactor is built before any router exists, so the router is
 * assigned to it last, once the component has produced it.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import addfavourite.AddOrEditFavouriteBuilder
import zaldero.ZaldeRoBuilder
import androidx.compose.runtime.internal.StabilityInferred
import app.di4.AppComponent
import app.locationdetails.LocationDetailsBuilder
import app.provider.NavigatorFactory
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.SavedPlacesBinding3 as RibSavedPlacesBinding
import app.config.repo.AppConfigStore
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.georegion.LocationMatcher
import app.veldalia.CheckVeldaLiaServiceability
import app.customerprofile.TaxDocumentRefresher
import app.geo.region.GeoRegionSwitchRepo
import app.places.PlacesRepository
import app.appupdate.RemoteConfigRepository
import app.restrictions2.RestrictionsSwitchRepo
import app.georegion2.GeoRegionCallback
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.savedplaces.SavedAddressesListener
import searchlocation2.SearchLocationRequest
import scopes.SavedPlacesScope
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.Analytics
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.DeleteFavouriteInteractor
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import rib.ViewBuilder as BaseBuilder
import rib.InteractorComponent
import homeorder.HomeOrderRepo
import georegion.ConfigRepository
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams

/**
 * Generic arguments fix the view, router and parent dependency types that the base builder works
 * with.
 */
@StabilityInferred(parameters = 0)
class SavedPlacesBuilder(dependency: SavedPlacesDependency) :
    BaseBuilder<SavedPlacesView, SavedPlacesRouter, SavedPlacesBuilder.SavedPlacesDependency>(dependency) {

    /**
     * Inflates without attaching to the parent; the cast requires the root of the rib_saved_places
     * layout to be a SavedPlacesView, otherwise it throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SavedPlacesView {
        return inflater.inflate(LayoutIds.rib_saved_places, parentViewGroup, false) as SavedPlacesView
    }

    /**
     * Order matters here: view first, then the shared interactor that needs it, then the Android
     * wrapper that the component binds, and the router last.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: SavedPlacesParams,
        listener: SavedAddressesListener
    ): SavedPlacesRouter {
        val view = createView(parentViewGroup)
        // The same view object acts as the shared interactor's presenter and is also bound into
        // the component.
        val mpInteractor = SavedPlacesInteractorBuilder.build(
            dependency = dependency,
            presenter = view,
            listener = listener,
            params = params
        )
        val interactor = SavedPlacesInteractor(
            savedPlacesInteractorMP = mpInteractor
        )
        // Each Builder call supplies one graph input; binding and view come from the same inflated
        // view, and the search location type is only used for the analytics screen name.
        val component = DaggerSavedPlacesComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RibSavedPlacesBinding.bind(view))
            .interactor(interactor)
            .searchLocationType(params.searchLocationType)
            .build()
        // Closes the loop: the shared interactor has no router until this assignment runs, right
        // before build returns.
        return component.savedPlacesRouter().also { router ->
            mpInteractor.router = router
        }
    }

    @StabilityInferred(parameters = 1)
    @dagger.Module
    internal abstract class SavedPlacesModule {

        companion object {

            /**
             * Scoped, so one router per component; the component itself is passed to each child
             * builder because it extends their dependency interfaces.
             */
            @SavedPlacesScope
            @Provides
            @JvmStatic
            fun router(
                component: SavedPlacesComponent,
                binding: RibSavedPlacesBinding,
                interactor: SavedPlacesInteractor,
                modalStackFactory: NavigatorFactory,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): SavedPlacesRouter =
                SavedPlacesRouter(
                    binding,
                    interactor,
                    component = component,
                    modalStackFactory,
                    screenStackFactory,
                    viewProvider,
                    deleteFavouriteBuilder = Analytics(component),
                    addOrEditFavouriteBuilder = AddOrEditFavouriteBuilder(component),
                    zaldeRoBuilder = ZaldeRoBuilder(component),
                    locationDetailsBuilder = LocationDetailsBuilder(component),
                )

            /**
             * Picks the screen name handed to BaseViewProvider from the request type, e.g. a
             * PickUp request yields "s_pickup_search_screen"; the anonymous subclass adds no
             * overrides.
             */
            @SavedPlacesScope
            @Provides
            @JvmStatic
            fun viewProvider(
                view: SavedPlacesView,
                analyticsManager: AnalyticsTracker,
                searchLocationType: SearchLocationRequest,
            ): BaseViewProvider =
                object : BaseViewProvider(
                    when (searchLocationType) {
                        is SearchLocationRequest.PickUp -> "s_pickup_search_screen"
                        is SearchLocationRequest.DropOff -> "s_drop_search_screen"
                        is SearchLocationRequest.Waypoint -> "s_waypoint_search_screen"
                        // SavedAddress is matched by value rather than with is, unlike the other
                        // three branches.
                        SearchLocationRequest.SavedAddress -> "s_saved_search_screen"
                    },
                    analyticsManager
                ) {}

            /**
             * Creates the listener as an inner object of the bound interactor, so delete-flow
             * callbacks land in that interactor's back press.
             */
            @SavedPlacesScope
            @Provides
            @JvmStatic
            fun deleteFavouriteListener(interactor: SavedPlacesInteractor): DeleteFavouriteInteractor.DeleteFavouriteListener =
                interactor.DeleteFavouriteListener()
        }
    }

    @SavedPlacesScope
    @Component(
        modules = [SavedPlacesModule::class],
        dependencies = [SavedPlacesDependency::class]
    )
    /**
     * Inheriting the child dependency interfaces is what lets the router module pass this
     * component straight into each child builder.
     */
    interface SavedPlacesComponent : InteractorComponent<SavedPlacesInteractor>, SavedPlacesRouterProvider,
        Analytics.DeleteFavouriteDependency,
        AddOrEditFavouriteBuilder.Dependencies2,
        ZaldeRoBuilder.AddressSelectionDependency,
        LocationDetailsBuilder.LocationDetailsDependency {

        @Component.Builder
        interface Builder {

            /**
             * Not a BindsInstance call: the parent is a component dependency, so its provision
             * methods become available inside this graph.
             */
            fun parentComponent(dependency: SavedPlacesDependency): Builder

            @BindsInstance
            fun view(view: SavedPlacesView): Builder

            @BindsInstance
            fun bindView(binding: RibSavedPlacesBinding): Builder

            @BindsInstance
            fun interactor(interactor: SavedPlacesInteractor): Builder

            @BindsInstance
            fun searchLocationType(searchLocationType: SearchLocationRequest): Builder

            fun build(): SavedPlacesComponent
        }
    }

    /**
     * Lets build() pull the scoped router out of the component.
     */
    interface SavedPlacesRouterProvider {
        fun savedPlacesRouter(): SavedPlacesRouter
    }

    /**
     * Repositories needed beyond AppComponent; SavedPlacesInteractorBuilder reads most of them
     * when building the shared interactor.
     */
    interface SavedPlacesDependency : AppComponent {
        fun updateGeoRegionRepo(): GeoRegionCallback
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun appConfigBookingRepo(): AppConfigStore
        fun homeOrderRepoMP(): HomeOrderRepo
        fun fetchGeoRegionResponseViaService(): ConfigRepository
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
        fun canRefreshGeoRegionInfo(): LocationMatcher
        fun fenraZoRepo(): FenraZoRepo
        fun customerProfileRepo(): TaxDocumentRefresher
        fun remoteConfigRepo(): RemoteConfigRepository
        fun placesServiceMP(): PlacesRepository
    }
}
