/*
 * Assembles the confirm-location screen: it inflates the view, creates the interactor, and builds
 * a Dagger component from the parent dependency plus per-call instances, then returns the router
 * that component provides. The module's router provider also creates child builders for request
 * contact, search location, RalvoFen and retry. Each child builder gets the component itself as
 * its parent dependency, which is why the component extends those children's dependency
 * interfaces. The interactor is made outside Dagger and bound as an instance, so the router and
 * the search listener share one object.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import rib.InteractorComponent
import rib.ViewBuilder
import analytics.AnalyticsEventPublisher
import analytics2.AnalyticsTracker
import analytics7.EventRecorder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.analytics.ConfirmLocationAnalytics as ConfirmationAnalytics
import app.booking.confirm.ConfirmLocationParams
import app.booking.georegion.LocationMatcher
import app.bookingflow.StateHolderView
import app.config.repo.AppConfigStore
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionCallback
import app.veldalia.CheckVeldaLiaServiceability
import app.places.PlacesRepository
import app.appupdate.RemoteConfigRepository
import app.provider.ScreenStackFactory
import app.requestcontact.RequestContactBuilder
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import app.ui.binding2.ConfirmLocationBinding
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.ralvofen.RalvoFenBuilder
import appflows.AppFlowEndedHandler
import appflows.AppFlowStartedHandler
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor
import com.zenrevan.android.customerapp.model.PorterLocation
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import homeorder.HomeOrderRepo
import georegion.ConfigRepository
import georegion3.GeoRegionChecker
import georegion3.GeoRegionProvider
import restrictions2.RestrictionFilter
import retry2.RetryBuilder

class ConfirmationBuilder(dependency: ConfirmationBuilder.ConfirmationDependency) :
    ViewBuilder<ConfirmationView, ConfirmationRouter, ConfirmationBuilder.ConfirmationDependency>(dependency) {

    /**
     * Each call makes a new view, interactor and component, so routers from separate calls share
     * no per-screen state; only objects from the parent dependency can be common to them.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: ConfirmLocationParams,
        listener: ConfirmationInteractor.Listener
    ): ConfirmationRouter {
        // The view comes first because both the view binding and the component builder need it.
        val view: ConfirmationView = createView(parentViewGroup)
        // Only the coroutine exception handler is passed here; the object is then handed to the
        // component as a bound instance rather than constructed by Dagger.
        val interactor = ConfirmationInteractor(
            coroutineExceptionHandler = dependency.coroutineExceptionHandler()
        )
        // Dagger generates this builder from the @Component annotation; leaving any non-nullable
        // @BindsInstance value or the parent component unset makes build() throw
        // IllegalStateException.
        val component: ConfirmationComponent = DaggerConfirmationComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(ConfirmLocationBinding.bind(view))
            .confirmLocationRequest(params)
            .restrictions(params.restrictions)
            .listener(listener)
            .interactor(interactor)
            .build()
        return component.confirmationRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ConfirmationView {
        // Passing false returns the inflated root without adding it to parentViewGroup; the cast
        // throws ClassCastException if the layout's root is not a ConfirmationView.
        return inflater.inflate(LayoutIds.rib_confirmation, parentViewGroup, false) as ConfirmationView
    }

    @Component(
        modules = [
            ConfirmationModule::class
        ],
        dependencies = [
            ConfirmationDependency::class
        ]
    )
    /**
     * Extending the children's dependency interfaces lets this component be passed directly to
     * RequestContactBuilder, SearchLocationBuilder, RalvoFenBuilder and RetryBuilder in router().
     */
    interface ConfirmationComponent :
        InteractorComponent<ConfirmationInteractor>, SearchLocationBuilder.SearchLocationDependency,
        RequestContactBuilder.RequestContactParentComponent,
        RalvoFenBuilder.ParentComponent, ConfirmationRouterProvider, RetryBuilder.RetryDependency {

        @Component.Builder
        interface ConfirmationComponentBuilder {
            fun parentComponent(parent: ConfirmationDependency): ConfirmationComponentBuilder

            @BindsInstance
            fun view(view: ConfirmationView): ConfirmationComponentBuilder

            @BindsInstance
            fun bindView(bindView: ConfirmLocationBinding): ConfirmationComponentBuilder

            @BindsInstance
            fun confirmLocationRequest(request: ConfirmLocationParams): ConfirmationComponentBuilder

            @BindsInstance
            fun restrictions(restrictions: List<@JvmSuppressWildcards Any>): ConfirmationComponentBuilder

            @BindsInstance
            fun listener(listener: ConfirmationInteractor.Listener): ConfirmationComponentBuilder

            @BindsInstance
            fun interactor(interactor: ConfirmationInteractor): ConfirmationComponentBuilder

            fun build(): ConfirmationComponent
        }
    }

    @Module
    abstract class ConfirmationModule {

        @Module
        companion object {

            @JvmStatic
            @Provides
            fun searchLocationListener(interactor: ConfirmationInteractor):
                    SearchLocationInteractor.Listener {
                // The inner-class listener is tied to the bound interactor, so callbacks from the
                // search-location child reach the same interactor the router uses.
                return interactor.SearchLocationListenerImpl()
            }

            @JvmStatic
            @Provides
            fun router(
                component: ConfirmationComponent,
                binding: ConfirmLocationBinding,
                interactor: ConfirmationInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): ConfirmationRouter {
                // Every child builder receives this component as its parent; each getRouter/build
                // happens later inside the router, not here.
                return ConfirmationRouter(
                    binding,
                    interactor,
                    component,
                    screenStackFactory,
                    viewProvider,
                    RequestContactBuilder(component),
                    SearchLocationBuilder(component),
                    RalvoFenBuilder(component),
                    RetryBuilder(component)
                )
            }

            @JvmStatic
            @Provides
            fun confirmationAnalytics(
                analyticsEventsPublisher: AnalyticsEventPublisher,
                eventRecorder: EventRecorder
            ): ConfirmationAnalytics {
                return ConfirmationAnalytics(analyticsEventsPublisher, eventRecorder)
            }

            @JvmStatic
            @Provides
            fun viewProvider(
                view: ConfirmationView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // The fixed screen name is what the base provider receives together with the
                // tracker.
                return ConfirmationViewProviderImpl("s_booking_confirmation_screen", analyticsManager)
            }

            @JvmStatic
            @Provides
            fun refreshGeoRegionWithResult(
                canRefreshGeoRegionInfo: LocationMatcher,
                fetchGeoRegionResponseViaService: ConfigRepository
            ): GeoRegionChecker {
                // Binds the GeoRegionChecker interface to a GeoRegionProvider built from the two
                // objects the parent dependency exposes, so consumers depend only on the
                // interface.
                return GeoRegionProvider(
                    canRefreshGeoRegionInfo = canRefreshGeoRegionInfo,
                    fetchGeoRegionResponseViaService = fetchGeoRegionResponseViaService
                )
            }
        }
    }

    /**
     * Contract the parent must implement; every method here is a provision that objects in this
     * component's graph, or in its child components, can inject.
     */
    interface ConfirmationDependency :

        AppComponent {

        /**
         * Nullable, so injected consumers must handle the absence of a location.
         */
        fun location(): PorterLocation?
        fun markAppFlowStarted(): AppFlowStartedHandler
        fun markAppFlowEnded(): AppFlowEndedHandler

        fun canRefreshGeoRegionInfo(): LocationMatcher

        fun fetchGeoRegionResponseViaService(): ConfigRepository

        fun featureConfigBookingRepo(): CompositeFeatureConfigRepo

        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo

        fun appConfigBookingRepo(): AppConfigStore

        fun updateGeoRegionRepo(): GeoRegionCallback

        fun geoRegionBookingRepo(): GeoRegionSwitchRepo

        fun restrictionsBookingRepo(): RestrictionsSwitchRepo

        fun mutableRefreshFenraZoRepo(): RefreshableBoolean

        fun fenraZoRepo(): FenraZoRepo

        fun restrictionUtils(): RestrictionFilter

        fun placesServiceMP(): PlacesRepository

        fun checkVeldaLiaServiceability(): CheckVeldaLiaServiceability

        fun customerProfileRepo(): TaxDocumentRefresher

        fun homeOrderRepoMP(): HomeOrderRepo

        fun homeOrderRepo(): StateHolderView

        fun remoteConfigRepo(): RemoteConfigRepository

    }

    /**
     * Provision method that build() calls to obtain the Dagger-created router after all instances
     * are bound.
     */
    interface ConfirmationRouterProvider {
        fun confirmationRouter(): ConfirmationRouter
    }
}
