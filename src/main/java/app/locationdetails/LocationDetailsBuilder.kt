/*
 * Assembles the location-details screen: the layout is inflated, a shared interactor is built from
 * the parent dependency, params and listener, and then wrapped in a LocationDetailsInteractor. A
 * Dagger component is built from the parent dependency, the view, its binding and that interactor.
 * The router is taken from this component and handed back to the shared interactor. The component
 * also implements the dependency interfaces of six child builders. The module creates each of
 * these builders with the component itself, so every child draws its bindings from this screen's
 * graph and, through it, from the parent's.
 */
package app.locationdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.appupdate.RemoteConfigRepository
import georegion.ConfigRepository as FetchGeoRegionResponseViaService
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.config.repo.AppConfigStore
import contacts.di.ContactsBuilder
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.geo.region.GeoRegionSwitchRepo
import app.booking.georegion.LocationMatcher as CanRefreshGeoRegionInfo
import app.georegion2.GeoRegionCallback as UpdateGeoRegionRepo
import homeorder.HomeOrderRepo
import app.locationdetails2.LocationDetailsBottomBuilder
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.veldalia.CheckVeldaLiaServiceability
import app.places.PlacesRepository
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import app.lorderex.LordeRexBuilder
import app.ui.binding2.LocationDetailsBinding
import draredex.DrareDexBottomBuilder
import app.vehicleconfig2.VehicleConfigBookingRepo
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder as ServiceUnavailableAlertBuilder
import searchlocation.SearchLocationBuilder
import rib.InteractorComponent
import rib.ViewBuilder
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class LocationDetailsBuilder(dependency: LocationDetailsDependency) :
    ViewBuilder<LocationDetailsView, LocationDetailsRouter, LocationDetailsBuilder.LocationDetailsDependency>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): LocationDetailsView {
        // The view is not attached to the parent here; the cast assumes the layout's root is a
        // LocationDetailsView and throws a ClassCastException otherwise.
        return inflater.inflate(
            LayoutIds.rib_location_details,
            parentViewGroup,
            false
        ) as LocationDetailsView
    }

    /** Builds a new routing tree for the LocationDetails workflow. */
    fun build(
        parentViewGroup: ViewGroup,
        params: LocationDetailsParams,
        listener: LocationDetailsListener
    ): LocationDetailsRouter {
        val view = createView(parentViewGroup)
        // The factory receives the raw dependency, while the component below receives the wrapping
        // LocationDetailsInteractor.
        return LocationDetailsInteractorFactory.build(dependency, view, params, listener).let { sharedInteractor ->
            val interactor = LocationDetailsInteractor(sharedInteractor)
            DaggerLocationDetailsComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(LocationDetailsBinding.bind(view))
                .interactor(interactor)
                .build()
                .run {
                    locationDetailsRouter().also {
                        // The router exists only once the component is built, so this
                        // back-reference is set last, before the router is returned.
                        sharedInteractor.router = it
                    }
                }
        }
    }

    /**
     * Lets build obtain the router from the component.
     */
    interface LocationDetailsRouterProvider {
        fun locationDetailsRouter(): LocationDetailsRouter
    }

    @Component(
        modules =
        [
            LocationDetailsModule::class,
        ],
        dependencies = [LocationDetailsDependency::class]
    )
    /**
     * Each extra supertype is a child builder's dependency interface, which is what allows the
     * module to pass this component directly to those builders.
     */
    interface LocationDetailsComponent :
        InteractorComponent<LocationDetailsInteractor>,
        LocationDetailsRouterProvider,
        LocationDetailsBottomBuilder.Dependency,
        SearchLocationBuilder.SearchLocationDependency,
        ContactsBuilder.ContactsDependencies,
        ServiceUnavailableAlertBuilder.ParentDependencies,
        LordeRexBuilder.LordeRexDependency,
        DrareDexBottomBuilder.DrareDexBottomParentComponent{
        /**
         * Dagger's generated build() throws IllegalStateException if any of the four setters has
         * not been called.
         */
        @Component.Builder
        interface LocationDetailsComponentBuilder {
            @BindsInstance
            fun view(view: @JvmSuppressWildcards LocationDetailsView): LocationDetailsComponentBuilder

            @BindsInstance
            fun interactor(interactor: LocationDetailsInteractor): LocationDetailsComponentBuilder

            @BindsInstance
            fun bindView(binding: LocationDetailsBinding): LocationDetailsComponentBuilder

            /**
             * Not a bound instance: as the declared component dependency, its provision methods,
             * including those inherited from AppComponent, become available bindings.
             */
            fun parentComponent(component: LocationDetailsDependency): LocationDetailsComponentBuilder

            fun build(): LocationDetailsComponent
        }
    }

    /**
     * Dependencies needed to be satisfied by the parent of the LocationDetails workflow, outside its
     * scope.
     */
    interface LocationDetailsDependency : AppComponent {
        fun appConfigBookingRepo(): AppConfigStore

        fun fenraZoRepo(): FenraZoRepo

        fun canRefreshGeoRegionInfo(): CanRefreshGeoRegionInfo

        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability

        fun customerProfileRepo(): TaxDocumentRefresher

        fun fetchGeoRegionResponseViaService(): FetchGeoRegionResponseViaService

        fun geoRegionBookingRepo(): GeoRegionSwitchRepo

        fun homeOrderRepoMP(): HomeOrderRepo

        fun mutableRefreshFenraZoRepo(): RefreshableBoolean

        fun placesService(): PlacesRepository

        fun remoteConfigRepo(): RemoteConfigRepository

        fun restrictionsBookingRepo(): RestrictionsSwitchRepo

        fun updateGeoRegionRepo(): UpdateGeoRegionRepo

        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
    }

    /**
     * Provides the router and the [BaseViewProvider] of the LocationDetails workflow.
     */
    @Module
    abstract class LocationDetailsModule {
        companion object{
            /**
             * Static provider methods in the companion let Dagger call them without creating the
             * abstract module.
             */
            @JvmStatic
            @Provides
            fun router(
                component: LocationDetailsComponent,
                binding: LocationDetailsBinding,
                interactor: LocationDetailsInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
            ): LocationDetailsRouter {
                // Every child builder is given the same component, so all of them share this
                // screen's bindings.
                return LocationDetailsRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider,
                    locationDetailsBottomBuilder = LocationDetailsBottomBuilder(component),
                    searchLocationBuilderV2 = SearchLocationBuilder(component),
                    contactsBuilder = ContactsBuilder(component),
                    ralvoFenAlertBuilder = ServiceUnavailableAlertBuilder(component),
                    lordeRexBuilder = LordeRexBuilder(component),
                    drareDexBottomBuilder = DrareDexBottomBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            fun viewProvider(
                view: LocationDetailsView,
                analyticsManager: AnalyticsTracker
            ) :BaseViewProvider{
                // The analytics view name is fixed to "location_details_screen".
                return LocationDetailsScreenViewProvider("location_details_screen",analyticsManager)
            }
        }
    }

}
