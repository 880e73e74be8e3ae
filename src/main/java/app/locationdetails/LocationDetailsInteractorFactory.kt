/*
 * Builds a LocationDetailsInteractor by handing LocationDetailsBuilder two kinds of argument:
 * values taken straight from the dependency, and helper objects assembled here around them.
 * Search-location requests come from the dependency's repos plus a request-params builder fed by
 * the params' selected service and restrictions. Geo-region refreshes go through a
 * GeoRegionRefresherMP that wraps a GeoRegionProvider. The object keeps no state, so each build
 * call creates fresh helper instances.
 */
package app.locationdetails

import analytics2.AnalyticsAdapter
import app.editorder.vm.LocationPicker
import app.location.details.LocationDetailsBuilder
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.precompute.PreComputationHandlerImpl
import app.searchlocation.request.SearchLocationRequestParamsBuilder
import searchlocation2.SearchLocationStateBuilder
import restrictions2.RestrictionFilter
import ui.density.DensityConverterImpl
import `in`.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor
import georegion3.GeoRegionProvider
import georegion3.GeoRegionRefresherMP

internal object LocationDetailsInteractorFactory {
    /**
     * dependency.restrictionsBookingRepo() is called twice: one result goes straight to the
     * interactor and the other is wrapped in a RestrictionFilter for search requests.
     * appConfigBookingRepo is likewise fetched for both the search builder and the interactor. The
     * raw analytics manager is wrapped in an AnalyticsAdapter before use.
     */
    fun build(
        dependency: app.locationdetails.LocationDetailsBuilder.LocationDetailsDependency,
        presenter: LocationPicker,
        params: LocationDetailsParams,
        listener: LocationDetailsListener,
    ): LocationDetailsInteractor = LocationDetailsBuilder().build(
        coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
        presenter = presenter,
        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
        analyticsEventPublisher = dependency.analyticsEventPublisher(),
        listener = listener,
        params = params,
        appLanguageRepo = dependency.appLanguageRepo(),
        restrictionsBookingRepo = dependency.restrictionsBookingRepo(),
        searchLocationRequestBuilder = SearchLocationStateBuilder(
            restrictionUtils = RestrictionFilter(dependency.restrictionsBookingRepo()),
            fenraZoRepo = dependency.fenraZoRepo(),
            appConfigBookingRepo = dependency.appConfigBookingRepo(),
            searchLocationRequestParamsBuilder = SearchLocationRequestParamsBuilder(
                serviceInfo = params.selectedService,
                restrictions = params.restrictions,
            )
        ),
        dimenUtils = DensityConverterImpl(),
        placesService = dependency.placesService(),
        uiUtility = dependency.uiUtilityMP(),
        refreshGeoRegionWithResult = GeoRegionRefresherMP(
            GeoRegionProvider(
                canRefreshGeoRegionInfo = dependency.canRefreshGeoRegionInfo(),
                fetchGeoRegionResponseViaService = dependency.fetchGeoRegionResponseViaService()
            )
        ),
        appConfigBookingRepo = dependency.appConfigBookingRepo(),
        eventRecorder = dependency.eventRecorder(),
        checkVeldaLiaServiceability = dependency.checkVeldaLiaServiceability(),
        preComputationHandler = PreComputationHandlerImpl(
            customerPropertiesRepo = dependency.mutableCustomerPropertiesRepo(),
            geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
            httpClientProvider = dependency.gatewayHttpClientProvider(),
            preComputationRepo = dependency.preComputationRepo()
        ),
        homeOrderRepo = dependency.homeOrderRepoMP()
    )
}
