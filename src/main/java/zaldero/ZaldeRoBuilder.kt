/*
 * Builds the address selection flow's screen and its object graph. build creates a full-screen
 * FrameLayout and assembles the shared interactor from helpers made out of the parent dependency
 * and the params. It then wraps that interactor in ZaldeRoInteractor, builds the component from
 * the dependency, view and wrapper, and takes the router the component provides. ZaldeRoFactory
 * creates that router, handing the same component to the search-location and location-details
 * child builders. The router is assigned back to the shared interactor last, after the component
 * exists.
 */
package zaldero

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.addressselection.ZaldeRoFactory as AddressSelectionFlowInteractorBuilder
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.annotations.MethodAnnotation
import app.appupdate.RemoteConfigRepository
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.georegion.LocationMatcher
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionCallback
import app.georegion2.GeoRegionInfoRepoImpl
import app.location.geocode.ShowNewSearchLocationCheck
import app.veldalia.CheckVeldaLiaServiceability
import app.places.PlacesRepository
import app.provider.StackFactory
import app.restrictions2.RestrictionsSwitchRepo
import com.zenrevan.android.customerapp.loggedin.zaldero.ZaldeRoInteractor
import app.locationdetails.LocationDetailsBuilder
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.searchlocation.request.SearchLocationRequestParamsBuilder
import georegion.ConfigRepository
import homeorder.HomeOrderRepo
import rib.ViewBuilder
import rib.Presenter
import rib.InteractorComponent
import restrictions2.RestrictionFilter
import searchlocation.SearchLocationBuilder
import searchlocation2.SearchLocationStateBuilder

/**
 * Address selection flow builder.
 *
 */
class ZaldeRoBuilder(
    dependency: AddressSelectionDependency
) : ViewBuilder<FrameLayout, ZaldeRoRouter, ZaldeRoBuilder.AddressSelectionDependency>(dependency) {

    // Dependencies required by the address selection flow.
    interface AddressSelectionDependency : AppComponent {
        fun appConfigBookingRepo(): AppConfigStore
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun fenraZoRepo(): FenraZoRepo
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun fetchGeoRegionResponseViaService(): ConfigRepository
        fun updateGeoRegionRepo(): GeoRegionCallback
        fun homeOrderRepoMP(): HomeOrderRepo
        fun placesServiceMP(): PlacesRepository
        fun canRefreshGeoRegionInfo(): LocationMatcher
        fun customerProfileRepo(): TaxDocumentRefresher
        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
        fun remoteConfigRepo(): RemoteConfigRepository
    }

    /**
     * Builds the container directly from the parent's context instead of inflating a layout,
     * sizing it MATCH_PARENT in both directions so the flow fills the parent's area.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context)
            .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    /**
     * The component serves as the dependency for both child builders created in router(), so it
     * must satisfy their dependency interfaces as well as provide the router.
     */
    interface AddressSelectionComponent :
        InteractorComponent<ZaldeRoInteractor>,
        AddressSelectionRouterProvider,
        SearchLocationBuilder.SearchLocationDependency,
        LocationDetailsBuilder.LocationDetailsDependency {

        /**
         * Each setter returns the builder for chaining; build() in the outer class supplies the
         * parent, the view and the interactor before calling build() here.
         */
        interface ComponentBuilder {
            fun parentComponent(parentComponent: AddressSelectionDependency): ComponentBuilder
            fun view(view: FrameLayout): ComponentBuilder
            fun interactor(interactor: ZaldeRoInteractor): ComponentBuilder
            fun build(): AddressSelectionComponent
        }
    }

    /**
     * Provides the address selection flow's router.
     */
    interface AddressSelectionRouterProvider {
        fun zaldeRoRouter(): ZaldeRoRouter
    }

    /**
     * router() passes one component to SearchLocationBuilder and LocationDetailsBuilder, so both
     * child screens draw their dependencies from this flow's component; presenter() returns a new
     * Presenter on every call.
     */
    abstract class ZaldeRoFactory {

        companion object {

            @MethodAnnotation
            @JvmStatic
            fun presenter(): Presenter {
                return Presenter()
            }

            @MethodAnnotation
            @JvmStatic
            fun router(
                component: AddressSelectionComponent,
                view: FrameLayout,
                interactor: ZaldeRoInteractor,
                stackFactory: StackFactory,
            ): ZaldeRoRouter {
                return ZaldeRoRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    stackFactory = stackFactory,
                    searchLocationBuilderV2 = SearchLocationBuilder(
                        dependency = component
                    ),
                    locationDetailsBuilder = LocationDetailsBuilder(
                        dependency = component
                    )
                )
            }
        }
    }

    /**
     * The order of steps matters: the shared interactor is built before the component exists, and
     * its router field is set only at the end, so it has no router while it is being constructed.
     */
    @Suppress("ReturnCount")
    fun build(
        // Parent view inside which current view should be inflated.
        parentViewGroup: ViewGroup,
        params: ZaldeRoParams,
        listener: DeepLinkListener

    ): ZaldeRoRouter {
        val view: FrameLayout = createView(parentViewGroup)
        val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler()

        // The request params read params.restrictionsBookingRepo.lastValue once, here, so they
        // carry the restriction value current when build runs.
        val searchLocationStateBuilder = SearchLocationStateBuilder(
            RestrictionFilter(restrictionsBookingRepo = dependency.restrictionsBookingRepo()),
            dependency.fenraZoRepo(),
            dependency.appConfigBookingRepo(),
            SearchLocationRequestParamsBuilder(params.selectedService, params.restrictionsBookingRepo.lastValue)
        )
        // Uses the dependency's general coroutineExceptionHandler, while the interactor gets
        // interactorCoroutineExceptionHandler from above.
        val geoRegionInfoRepo = GeoRegionInfoRepoImpl(
            dependency.coroutineExceptionHandler(),
            dependency.updateGeoRegionRepo()
        )

        // Reads both remote config and the booking app config; the same appConfigBookingRepo
        // instance also goes to the state builder above.
        val showNewSearchScreenCheckForGeoregionEnabled = ShowNewSearchLocationCheck(dependency.remoteConfigRepo(), dependency.appConfigBookingRepo())

        // Shared interactor; the router is attached to it, the platform wrapper goes into the component.
        val sharedInteractor = AddressSelectionFlowInteractorBuilder().build(
            interactorCoroutineExceptionHandler,
            params,
            listener,
            searchLocationStateBuilder,
            geoRegionInfoRepo,
            showNewSearchScreenCheckForGeoregionEnabled
        )
        // Only this wrapper goes into the component; sharedInteractor is reached afterwards only
        // through the router assignment below.
        val interactor = ZaldeRoInteractor(sharedInteractor)

        // The component is built from the parent dependency, the view and the wrapper interactor;
        // the router it provides is stored on sharedInteractor before being returned, so the
        // shared interactor can reach its router once build returns.
        return ZaldeRoComponent.builder().parentComponent(dependency).view(view).interactor(interactor).build().run {
            val router: ZaldeRoRouter = zaldeRoRouter()
            sharedInteractor.router = router
            router
        }
    }

}
