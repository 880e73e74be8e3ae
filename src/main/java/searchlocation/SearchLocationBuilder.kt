/*
 * Assembles one search-location screen: it inflates the view, builds the shared search interactor,
 * wraps it in the Android interactor and builds a Dagger component that yields the router. The
 * caller supplies the parent dependency, the screen params and a listener, and gets back a router
 * whose screen stack hosts the child screens. The component also serves as the parent dependency
 * of each of the four child builders that the router receives. Analytics naming is picked per
 * location type when the component provides the view provider.
 */
package searchlocation

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.georegion.LocationMatcher
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.geo.region.GeoRegionSwitchRepo
import homeorder.HomeOrderRepo
import app.veldalia.CheckVeldaLiaServiceability
import app.places.PlacesRepository
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import app.searchlocation.SearchLocationListener
import app.searchlocation.model.SearchLocationParams
import app.ui.binding2.SearchLocationV2Binding
import app.vehicleconfig2.VehicleConfigBookingRepo
import addfavourite.AddOrEditFavouriteBuilder
import app.lorderex.LordeRexBuilder
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationInteractorV2
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import georegion.ConfigRepository
import searchlocation2.SearchLocationRequest

class SearchLocationBuilder(
    dependency: SearchLocationDependency
) : ViewBuilder<SearchLocationViewV2, SearchLocationRouter,
    SearchLocationBuilder.SearchLocationDependency>(dependency) {

    /**
     * Inflates the layout with attachToRoot false, so the returned view is not yet in
     * rootContainer; attaching it is left to whoever handles the router.
     */
    override fun inflateView(inflater: LayoutInflater, rootContainer: ViewGroup?): SearchLocationViewV2 {
        // The cast throws ClassCastException if the root of this layout is not a
        // SearchLocationViewV2.
        return inflater.inflate(LayoutIds.rib_search_location, rootContainer, false) as SearchLocationViewV2
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: SearchLocationParams,
        listener: SearchLocationListener
    ): SearchLocationRouter {

        // The view is created first because the interactor builder, the binding and the component
        // all need this same instance.
        val view = createView(parentViewGroup)
        // This interactor comes from the shared module and holds the search logic; the view is
        // passed in as its presenter.
        val interactor = SearchLocationInteractorBuilder.build(
            dependency,
            view,
            params,
            listener
        )

        // The Android-side interactor wraps the shared one. This wrapper, not the shared
        // interactor, is bound into the component and handed to the router.
        val interactor2 = SearchLocationInteractorV2(interactor)

        // Each @BindsInstance call puts one runtime object into the graph. parentComponent
        // supplies everything else, such as activity, ScreenStackFactory and analytics, through
        // SearchLocationDependency.
        val component = searchlocation.SearchLocationComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(SearchLocationV2Binding.bind(view))
            .interactor(interactor2)
            .params(params)
            .build()
        val router = component.searchLocationRouter()

        // The router can only exist after the component, and the component needs the interactor,
        // so the back-reference is set last. Code in the shared interactor that reads router
        // before this assignment runs would not see it.
        interactor.router = router
        return router
    }

    @Component(
        dependencies = [SearchLocationDependency::class],
        modules = [SearchLocationProviders::class]
    )
    /**
     * Extending the child dependency interfaces lets this one component be passed straight to
     * SavedPlacesBuilder, AddOrEditFavouriteBuilder, RalvoFenAlertBuilder and LordeRexBuilder in
     * the router provider.
     */
    interface SearchLocationComponent :
        InteractorComponent<SearchLocationInteractorV2>,
        SearchLocationRouterProvider,
        SavedPlacesBuilder.SavedPlacesDependency,
        AddOrEditFavouriteBuilder.Dependencies2,
        RalvoFenAlertBuilder.ParentDependencies,
        LordeRexBuilder.LordeRexDependency {
        @Component.Builder
        interface Builder {

            @BindsInstance
            fun bindView(view: SearchLocationV2Binding): Builder

            @BindsInstance
            fun view(view: SearchLocationViewV2): Builder

            @BindsInstance
            fun interactor(interactor: SearchLocationInteractorV2): Builder

            @BindsInstance
            fun params(params: SearchLocationParams): Builder

            /**
             * Unlike the other setters this is a component dependency, not a bound instance;
             * Dagger's generated builder requires it before build().
             */
            fun parentComponent(component: SearchLocationDependency): Builder

            fun build(): SearchLocationComponent
        }
    }

    /**
     * Everything the screen and its interactor factory take from the parent graph beyond
     * AppComponent; the interactor builder reads these methods directly rather than through
     * injection.
     */
    interface SearchLocationDependency : AppComponent {
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun fetchGeoRegionResponseViaService(): ConfigRepository
        fun canRefreshGeoRegionInfo(): LocationMatcher
        fun homeOrderRepoMP(): HomeOrderRepo
        fun placesServiceMP(): PlacesRepository
        fun customerProfileRepo(): TaxDocumentRefresher
        fun updateGeoRegionRepo(): app.georegion2.GeoRegionCallback
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun appConfigBookingRepo(): app.config.repo.AppConfigStore
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean
        fun remoteConfig(): app.appupdate.RemoteConfigRepository
        fun fenraZoRepo(): FenraZoRepo
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
    }

    interface SearchLocationRouterProvider {
        fun searchLocationRouter(): SearchLocationRouter
    }

    @Module
    abstract class SearchLocationProviders {
        @Module
        companion object Factory {
            @Provides
            @JvmStatic

            fun router(
                component: SearchLocationComponent,
                binding: SearchLocationV2Binding,
                interactor: SearchLocationInteractorV2,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): SearchLocationRouter {
                // The four child builders are created here with the component as their parent, so
                // they share this screen's graph and the router only has to call build on them.
                return SearchLocationRouter(
                    binding,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider,
                    SavedPlacesBuilder(component),
                    AddOrEditFavouriteBuilder(component),
                    RalvoFenAlertBuilder(component),
                    LordeRexBuilder(component)
                )
            }

            @Provides
            @JvmStatic
            fun viewProvider(
                view: SearchLocationViewV2,
                analyticsManager: AnalyticsTracker,
                params: SearchLocationParams
            ): BaseViewProvider {
                // The exhaustive when has no else branch, so it compiles only while the four
                // subtypes below cover every SearchLocationRequest. For example, a PickUp request
                // produces "s_pickup_search_screen" as the viewName passed to BaseViewProvider
                // with the analytics tracker.
                val screenId = when (params.locationType) {
                    is SearchLocationRequest.DropOff -> "s_drop_search_screen"
                    is SearchLocationRequest.Waypoint -> "s_waypoint_search_screen"
                    is SearchLocationRequest.PickUp -> "s_pickup_search_screen"
                    is SearchLocationRequest.SavedAddress -> "s_saved_address_screen"

                }
                // An anonymous subclass is enough because only viewName and the analytics tracker
                // vary between location types.
                return object : BaseViewProvider(
                    viewName = screenId,
                    analyticsManager = analyticsManager
                ) {}
            }
        }
    }
}
