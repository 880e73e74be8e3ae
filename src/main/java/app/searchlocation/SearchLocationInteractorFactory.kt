/*
 * Builds a ready-to-use SearchLocationInteractorV2 by creating its helpers from the given
 * repositories and services and wiring them into its constructor. Every call to build makes a
 * fresh set of objects, and the factory itself keeps no state. Several instances are shared on
 * purpose. One dispatcher pair serves both the view model and place validation. One analytics
 * helper is used by place search, validation and the interactor. One serviceability filter is used
 * by the pickup handler and the interactor. One remote config value is read once and handed to the
 * mapper, validator, recommendations and interactor.
 */
package app.searchlocation

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.analytics.shorttrip.ShortTripWarningLogger
import app.animation.state.ShortTripWarningUseCase
import app.appupdate.RemoteConfigRepository
import app.config.repo.AppConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionUpdater
import app.georegion3.GeoRegionRefresher
import app.language4.LocaleSettings
import app.location.geocode.AddressExtractor
import app.location.geocode.GetCurrentLocationImpl
import app.location.geocode.GetReverseGeocodedPlaceResultImpl
import app.location.geocode.ShowNewSearchLocationCheck
import app.location.geocode.ValidateAndGetPorterPlaceImpl
import app.location.geocode.GooglePlacesSearch
import app.localization2.LocaleStringProvider
import app.veldalia.CheckVeldaLiaServiceability
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupServiceabilityChecker
import app.pickup.usecase.PickupValidationRequest
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.places.PlacesRepository
import app.restrictions2.RestrictionsSwitchRepo
import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationStateMapper
import app.search.placesearch.SearchStateMapper
import app.searchlocation.model.SearchLocationParams
import app.speech.ConvertSpeechToText
import app.ui.controls.UiController
import app.location4.LocationProvider
import latlong.OneTimeLatLongFetcher
import homeorder.HomeOrderRepo
import drop.warning.ServiceabilityCheck
import app.permission2.PermissionChecker
import places.recommendation2.GetRecommendedPlaces
import recommendation.RecommendedPlacesApi
import restrictions2.RestrictionFilter
import search.location.SearchLocationViewModel
import landania.StateDispatcherFactory
import geocoding.GeoCodingService
import `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2

class SearchLocationInteractorFactory {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: SearchInputSource,
        appLanguageRepo: LocaleSettings,
        searchLocationRequest: SearchLocationParams,
        analyticsManager: AnalyticsTracker,
        listener: SearchLocationListener,
        placesService: PlacesRepository,
        geoCodingService: GeoCodingService,
        uiUtility: UiController,
        locationService: LocationProvider,
        convertSpeechToText: ConvertSpeechToText,
        homeOrderRepo: HomeOrderRepo,
        permissionChecker: PermissionChecker,
        refreshGeoRegionWithResult: GeoRegionRefresher,
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        restrictionsBookingRepo: RestrictionsSwitchRepo,
        appConfigBookingRepo: AppConfigStore,
        geoRegionInfoRepo: GeoRegionUpdater,
        eventRecorder: EventRecorder,
        eventPublisher: AnalyticsEventPublisher,
        oneTimeLatLongFetcher: OneTimeLatLongFetcher,
        shortTripWarning: ServiceabilityCheck,
        remoteConfigRepo: RemoteConfigRepository,
        checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
        recommendedPlacesService: RecommendedPlacesApi
    ): SearchLocationInteractorV2 {
        // A single call gives both dispatchers. Its stateDispatcher drives
        // SearchLocationViewModel, its interactorDispatcher is given to place validation, and the
        // whole pair goes to the interactor, so all three work on the same threading setup.
        val stateContainingDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // One instance is passed to both the analytics helper and the state mapper, so both read
        // the new-search-location decision from the same check.
        val showNewSearchLocation = ShowNewSearchLocationCheck(remoteConfigRepo, appConfigBookingRepo)

        val analyticsHelper = SearchLocationAnalytics(
            eventPublisher = eventPublisher,
            analyticsManager = analyticsManager,
            searchParams = searchLocationRequest,
            eventRecorder = eventRecorder,
            canShowNewSearchLocation = showNewSearchLocation
        )
        // This same filter instance is given to HandlePickupLocation and to the interactor, so
        // pickup handling and the interactor filter services with one checker.
        val filterServices = ServiceableSpotServicesFilter(PickupServiceabilityChecker())
        // The pickup validation request is fixed at build time from the selected service and
        // location type in the params; later changes to those values are not reflected here.
        val pickupLocationFactory = HandlePickupLocation(
            request = PickupValidationRequest(searchLocationRequest.selectedService, searchLocationRequest.locationType),
            uiUtility = uiUtility,
            refreshGeoRegionWithResult = refreshGeoRegionWithResult,
            getServiceableSpotServices = filterServices
        )

        // The logger carries fixed labels for screen, location type and flow. vehicleCategory is
        // null when no service is selected. When geoRegion is null, the safe call yields null and
        // toString turns it into the text "null", not a null value.
        val analytics = ShortTripWarningLogger(
            eventRecorder = eventRecorder,
            screenName = "s_search_location_v2_screen",
            vehicleCategory = searchLocationRequest.selectedService?.name,
            geoRegionId = searchLocationRequest.geoRegion?.id.toString(),
            locationType = "drop_off",
            flow = "vanilla"
        )
        val shortTripWarningUseCase = ShortTripWarningUseCase(
            appConfigRepo = appConfigBookingRepo,
            shortTripWarning = shortTripWarning,
            analytics = analytics
        )
        // The config is read from the repository once, here, and this same value is passed to the
        // mapper, validator, recommended places and interactor.
        val remoteConfig = remoteConfigRepo.remoteConfig
        val userPlacesVM = SearchLocationViewModel(
            coroutineDispatcher = stateContainingDispatcher.stateDispatcher,
            request = searchLocationRequest
        )
        val stateMapper = SearchLocationStateMapper(
            getReverseGeocodedPlaceTitle = AddressExtractor(),
            searchLocationVMMapperV2 = SearchStateMapper(),
            canShowNewSearchLocation = showNewSearchLocation,
            remoteConfig = remoteConfig
        )
        val searchDispatcher = stateContainingDispatcher.interactorDispatcher
        // Place search gets the shared analytics helper, so its events go through the same
        // SearchLocationAnalytics the interactor uses.
        val searchPlace = GooglePlacesSearch(
            placesService = placesService,
            analytics = analyticsHelper,
            appConfigBookingRepo = appConfigBookingRepo
        )
        // The string provider is created from the language value current at build time.
        val getCurrentLocation = GetCurrentLocationImpl(
            locationService = locationService,
            stringProvider = LocaleStringProvider(appLanguageRepo.value),
        )

        // remoteConfig is passed by position after named arguments, which Kotlin accepts only
        // while it sits in the sixth parameter slot; reordering the parameters would break this
        // call.
        val validateAndGetPorterPlace = ValidateAndGetPorterPlaceImpl(
            geoCodingService = geoCodingService,
            analytics = analyticsHelper,
            request = searchLocationRequest,
            checkVeldaLiaServiceability = checkVeldaLiaServiceability,
            dispatcher = searchDispatcher,
            remoteConfig
        )
        val restrictionFilter = RestrictionFilter(restrictionsBookingRepo = restrictionsBookingRepo)
        val getReverseGeocodedPlaceResult = GetReverseGeocodedPlaceResultImpl(
            placesService
        )

        val getRecommendedPlaces = GetRecommendedPlaces(
            recommendedPlacesService = recommendedPlacesService,
            remoteConfig = remoteConfig
        )
        // The interactor receives the view model as reducer and the mapper as vmMapper, along with
        // every helper built above and the caller's own repositories and services.
        return SearchLocationInteractorV2(
            dispatchers = stateContainingDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = searchLocationRequest,
            reducer = userPlacesVM,
            vmMapper = stateMapper,
            appLanguageRepo = appLanguageRepo,
            presenter = presenter,
            analytics = analyticsHelper,
            listener = listener,
            getGooglePlacesResult = searchPlace,
            getReverseGeocodedPlaceResult = getReverseGeocodedPlaceResult,
            uiUtility = uiUtility,
            getCurrentLocation = getCurrentLocation,
            validateAndGetPorterPlace = validateAndGetPorterPlace,
            convertSpeechToText = convertSpeechToText,
            homeOrderRepo = homeOrderRepo,
            permissionChecker = permissionChecker,
            getServiceableSpotServices = filterServices,
            geoRegionBookingRepo = geoRegionBookingRepo,
            restrictionUtils = restrictionFilter,
            restrictionsBookingRepo = restrictionsBookingRepo,
            appConfigBookingRepo = appConfigBookingRepo,
            geoRegionInfoRepo = geoRegionInfoRepo,
            handlePickupLocation = pickupLocationFactory,
            oneTimeLatLongFetcher = oneTimeLatLongFetcher,
            shortTripWarningUseCase = shortTripWarningUseCase,
            getRecommendedPlaces = getRecommendedPlaces,
            remoteConfig = remoteConfig
        )
    }
}
