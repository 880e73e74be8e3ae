/*
 * Assembles a LocationDetailsInteractor and all its collaborators from injected services. One
 * state dispatcher is created: its stateDispatcher goes to the store, while the interactor gets
 * the whole dispatcher. The same useCases, filter, uiUtility and geo-region refresher instances
 * are handed to several consumers, so those consumers share any state these objects hold. The
 * drop-off location type is taken from params.canChangeLocationType and, together with the
 * selected service, forms the pickup validation request.
 */
package app.location.details

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.booking.options.LocationTarget
import app.booking.options.toSearchLocationType
import app.editorder.vm.LocationPicker
import app.editorder.vm.PlaceStateMapper
import app.flux.InteractorCoroutineExceptionHandler
import app.georegion3.GeoRegionRefresher
import app.location7.LocationTypeResult
import app.location8.LocationDetailsStore
import app.config.repo.AppConfigStore
import app.language4.LocaleSettings
import app.veldalia.CheckVeldaLiaServiceability
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupServiceabilityChecker
import app.pickup.usecase.PickupValidationRequest
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.places.PlacesRepository
import app.precompute.RouteFetcher
import restrictions2.RestrictionFilter
import app.restrictions2.RestrictionsSwitchRepo
import app.ui.controls.UiController
import searchlocation2.SearchLocationStateBuilder
import ui.density.DensityConverter
import map2.MapHeightCalculator
import map2.ShouldUseMinMapHeight
import landania.StateDispatcherFactory
import homeorder.HomeOrderRepo
import `in`.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor

/**
 * Holds no state; each build call makes a fresh dispatcher, store, analytics and use cases.
 */
class LocationDetailsBuilder {

    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: LocationPicker,
        analyticsManager: AnalyticsTracker,
        analyticsEventPublisher: AnalyticsEventPublisher,
        listener: LocationDetailsListener,
        params: LocationDetailsParams,
        appLanguageRepo: LocaleSettings,
        restrictionsBookingRepo: RestrictionsSwitchRepo,
        searchLocationRequestBuilder: SearchLocationStateBuilder,
        dimenUtils: DensityConverter,
        placesService: PlacesRepository,
        uiUtility: UiController,
        refreshGeoRegionWithResult: GeoRegionRefresher,
        appConfigBookingRepo: AppConfigStore,
        eventRecorder: EventRecorder,
        checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
        preComputationHandler: RouteFetcher,
        homeOrderRepo: HomeOrderRepo
    ): LocationDetailsInteractor {
        // Created on every build, so interactors from separate calls never share a dispatcher.
        val dispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // This one instance is given both to the store and to the interactor.
        val useCases = LocationDetailsUseCases(
            placesService = placesService,
            params = params,
            refreshGeoRegionWithResult = refreshGeoRegionWithResult,
            appConfigBookingRepo = appConfigBookingRepo,
            checkVeldaLiaServiceability = checkVeldaLiaServiceability
        )
        // Wraps dimenUtils for MapHeightCalculator, which also receives dimenUtils directly.
        val showMinMapHeight = ShouldUseMinMapHeight(dimenUtils)
        val serviceabilityChecker =
            PickupServiceabilityChecker()
        // The filter serves as the interactor's filterSpotServicesInPosition and as the
        // getServiceableSpotServices of HandlePickupLocation, so both check spots through the same
        // checker.
        val filter = ServiceableSpotServicesFilter(serviceabilityChecker)
        val selectedService = params.selectedService
        // Allowed supplies dropOffLocationType and NotAllowed supplies requestedLocationType. There
        // is no else branch, so a new LocationTypeResult subtype must be handled here.
        val dropOffLocationType: LocationTarget = when (val canChangeLocationType = params.canChangeLocationType) {
            is LocationTypeResult.Allowed -> canChangeLocationType.dropOffLocationType
            is LocationTypeResult.NotAllowed -> canChangeLocationType.requestedLocationType
        }
        // Validates pickups against the selected service and the drop-off type converted to a
        // search location type.
        val handlePickupLocation = HandlePickupLocation(
            request = PickupValidationRequest(selectedService, dropOffLocationType.toSearchLocationType()),
            uiUtility = uiUtility,
            refreshGeoRegionWithResult = refreshGeoRegionWithResult,
            getServiceableSpotServices = filter
        )
        // params reaches the interactor, store, analytics and use cases, so all of them read the
        // same values; restrictionsBookingRepo is used only by the mapper's RestrictionFilter, and
        // preComputationHandler is passed on as routeService.
        return LocationDetailsInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            store = LocationDetailsStore(
                dispatcher = dispatcher.stateDispatcher,
                useCases = useCases,
                params = params
            ),
            mapper = PlaceStateMapper(
                restrictionUtils = RestrictionFilter(
                    restrictionsBookingRepo = restrictionsBookingRepo
                )
            ),
            presenter = presenter,
            appLanguageRepo = appLanguageRepo,
            analytics = LocationDetailsAnalytics(
                analyticsManager = analyticsManager,
                analyticsEventPublisher = analyticsEventPublisher,
                params = params,
                eventRecorder = eventRecorder
            ),
            listener = listener,
            useCases = useCases,
            mapHeightCalculator = MapHeightCalculator(
                shouldUseMinMapHeight = showMinMapHeight,
                dimenUtils = dimenUtils
            ),
            searchLocationRequestBuilder = searchLocationRequestBuilder,
            uiUtility = uiUtility,
            filterSpotServicesInPosition = filter,
            handlePickupLocation = handlePickupLocation,
            appConfigBookingRepo = appConfigBookingRepo,
            routeService = preComputationHandler,
            homeOrderRepo = homeOrderRepo,
        )
    }
}
