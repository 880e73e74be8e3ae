/*
 * Builds the add-stop screen: it inflates the view, creates a Dagger component for this one screen
 * from the parent dependency plus the call's params, listener, view and binding, and then links
 * the router and the shared interactor. AddStopDependency lists what the parent graph must expose
 * on top of AppComponent. AddStopModule turns those into the router, a view provider carrying the
 * screen name, and the interactor made by AddStopInteractorFactory2. The component also implements
 * the dependency interfaces of five child builders, so the router can pass this same component to
 * each of them.
 */
package addstop

import zaldero.ZaldeRoBuilder
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import analytics2.AnalyticsTracker as AnalyticsManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.repo.AppConfigStore
import app.resources.BaseViewProvider
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView
import app.customerprofile.TaxDocumentRefresher
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import app.ui.binding2.AddStopBinding2 as AddStopBinding
import app.di4.AppComponent
import app.geo.region.GeoRegionSwitchRepo
import app.booking.georegion.LocationMatcher
import georegion.ConfigRepository
import app.georegion2.GeoRegionCallback
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor
import app.locationdetails.LocationDetailsBuilder
import app.veldalia.CheckVeldaLiaServiceability
import app.places.PlacesRepository
import app.appupdate.RemoteConfigRepository
import app.restrictions2.RestrictionsSwitchRepo
import restrictions2.RestrictionFilter
import app.lorderex.LordeRexBuilder
import app.annotations.ActivityScope as RibScoped
import app.provider.ScreenStackFactory
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import draredex.DrareDexBottomBuilder
import app.vehicleconfig2.VehicleConfigBookingRepo

class AddStopBuilder(dependency: AddStopDependency) :
    rib.ViewBuilder<AddStopView, AddStopRouter, AddStopBuilder.AddStopDependency>(dependency) {
    /**
     * The parent component must supply every accessor here; AddStopInteractorFactory2 also calls
     * members not declared here, such as analyticsManager() and gatewayHttpClientProvider(), which
     * therefore come through AppComponent.
     */
    public interface AddStopDependency : AppComponent {

        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability
        fun fenraZoRepo(): FenraZoRepo
        fun placesService(): PlacesRepository
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun homeOrderRepoMP(): HomeOrderRepo
        fun mutableRefreshFenraZoRepo(): RefreshableBoolean
        fun restrictionUtils(): RestrictionFilter
        fun updateGeoRegionRepo(): GeoRegionCallback
        fun customerProfileRepo(): TaxDocumentRefresher
        fun canRefreshGeoRegionInfo(): LocationMatcher
        fun fetchGeoRegionResponseViaService(): ConfigRepository

        fun remoteConfigRepo(): RemoteConfigRepository

        fun appConfigBookingRepo(): AppConfigStore
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): AddStopView {
        // Inflated with attachToRoot false, so the parent only supplies layout params. The cast
        // throws ClassCastException if the layout's root is not an AddStopView.
        val view = inflater.inflate(com.zenrevan.android.customerapp.R.layout.rib_add_stop, parentViewGroup, false)
        return view as AddStopView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: AddStopParams,
        listener: AddStopListener,
    ): AddStopRouter {
        // createView is inherited from rib.ViewBuilder. The resulting view is bound into the graph
        // and is also turned into the view-binding object below.
        val view = createView(parentViewGroup)
        // A new component is made on every build call, so each RibScoped object below is created
        // once per add-stop screen instance.
        val component: AddStopComponent =
            addstop.AddStopComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .listener(listener)
                .bindView(AddStopBinding.bind(view))
                .build()
        // Both getters return the RibScoped instances, so this is the same router object that the
        // module constructed with this component.
        val router = component.AddStopRouter()
        val interactor = component.interactorMP()
        // AddStopInteractorFactory2 creates the shared interactor without a router, so the link
        // between the two is made only here, after both objects exist.
        interactor.router = router
        return router
    }

    /**
     * Exposes the two objects that build() needs. AddStopComponent inherits this interface, so
     * build() can get them without knowing the module.
     */
    interface AddStopBuildComponent {
        fun interactorMP(): AddStopInteractor

        fun AddStopRouter(): AddStopRouter
    }

    @RibScoped
    @Component(
        dependencies = [AddStopDependency::class],
        modules = [AddStopModule::class],
    )
    /**
     * Extends the children's dependency interfaces so that passing this component to
     * ZaldeRoBuilder, LocationDetailsBuilder, RalvoFenAlertBuilder, LordeRexBuilder and
     * DrareDexBottomBuilder satisfies each of them. Anything those interfaces declare must be
     * providable in this graph.
     */
    interface AddStopComponent :
        rib.InteractorComponent<com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopInteractor>,
        AddStopBuildComponent,
        ZaldeRoBuilder.AddressSelectionDependency,
        LocationDetailsBuilder.LocationDetailsDependency,
        RalvoFenAlertBuilder.ParentDependencies,
        LordeRexBuilder.LordeRexDependency,
        DrareDexBottomBuilder.DrareDexBottomParentComponent {

        @Component.Builder
        interface Builder {
            /**
             * This is not a BindsInstance because the parent is a component dependency, so its
             * accessor methods become providers inside this graph.
             */
            fun parentComponent(dependency: AddStopDependency): AddStopComponent.Builder

            @BindsInstance fun params(params: AddStopParams): AddStopComponent.Builder

            @BindsInstance fun listener(listener: AddStopListener): AddStopComponent.Builder

            @BindsInstance fun view(view: AddStopView): AddStopComponent.Builder

            @BindsInstance fun bindView(binding: AddStopBinding): AddStopComponent.Builder

            /**
             * Dagger's generated builder throws if any of the five setters above was not called
             * first.
             */
            fun build(): AddStopComponent
        }
    }

    @dagger.Module
    abstract class AddStopModule {
        companion object {
            /**
             * Each child builder gets this component as its parent, so all five children draw from
             * the add-stop graph.
             */
            @Provides
            @JvmStatic
            @RibScoped
            fun router(
                component: AddStopComponent,
                binding: AddStopBinding,
                interactor: com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
            ): AddStopRouter =
                AddStopRouter(
                    binding,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider,
                    ZaldeRoBuilder(component),
                    LocationDetailsBuilder(component),
                    RalvoFenAlertBuilder(component),
                    LordeRexBuilder(component),
                    DrareDexBottomBuilder(component),
                )

            /**
             * The provider is tagged with the fixed screen name "add_stop_screen" and the
             * analytics manager; the router passes it to the screen stack factory.
             */
            @Provides
            @JvmStatic
            @RibScoped
            fun viewProvider(
                view: AddStopView,
                analyticsManager: AnalyticsManager,
            ): BaseViewProvider {
                return AddStopViewProvider("add_stop_screen", analyticsManager)
            }

            internal class AddStopViewProvider(screenName: String, analyticsManager: AnalyticsManager) :
                BaseViewProvider(screenName, analyticsManager)

            /**
             * The view is passed in as the factory's presenter. The vehicle config repo is read
             * from the same dependency and passed as a separate argument. RibScoped keeps this to
             * one interactor per component.
             */
            @Provides
            @JvmStatic
            @RibScoped
            fun providesAddStopInteractorMP(
                dependency: AddStopDependency,
                params: AddStopParams,
                listener: AddStopListener,
                view: AddStopView,
            ): AddStopInteractor =
                AddStopInteractorFactory2.build(
                    dependency,
                    view,
                    params,
                    listener,
                    dependency.vehicleConfigBookingRepo(),
                )
        }
    }
}
