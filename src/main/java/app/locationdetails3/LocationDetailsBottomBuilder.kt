/*
 * Assembles a LocationDetailsBottomInteractor by creating its collaborators from the given
 * dependencies and passing them in by name. One dispatcher set from StateDispatcherFactory is
 * shared: its stateDispatcher drives LocationDetailsViewModel, which acts as the reducer, and the
 * whole set goes to the interactor. Objects are created in dependency order, with the
 * min-map-height check made before MapHeightCalculator and the short trip warning logger made
 * before ShortTripWarningUseCase.
 */
package app.locationdetails3

import analytics.AnalyticsTracker
import address3.AddressEntryView
import address3.LocationPickerMapper
import analytics7.EventRecorder
import app.analytics.shorttrip.ShortTripWarningLogger
import app.animation.state.ShortTripWarningUseCase
import app.config.repo.AppConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSwitchRepo
import homeorder.HomeOrderRepo
import app.language4.LocaleSettings
import app.location6.LocationDetailsViewModel
import app.phone.ValidateMobile
import app.precompute.RouteFetcher
import app.ui.controls.UiController
import drop.warning.ServiceabilityCheck
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor
import map2.MapHeightCalculator
import map2.ShouldUseMinMapHeight
import landania.StateDispatcherFactory
import ui.density.DensityConverter

class LocationDetailsBottomBuilder {
    /**
     * Each call creates fresh instances of every collaborator, so two interactors built here share
     * only the dependencies passed in.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: AddressEntryView,
        analyticsManager: AnalyticsTracker,
        listener: LocationDetailsBottomCallbacks,
        params: LocationDetailsBottomParams,
        appLanguageRepo: LocaleSettings,
        dimenUtils: DensityConverter,
        validateMobile: ValidateMobile,
        uiUtility: UiController,
        eventRecorder: EventRecorder,
        homeOrderRepo: HomeOrderRepo,
        shortTripWarning: ServiceabilityCheck,
        appConfigBookingRepo: AppConfigStore,
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        preComputationHandler: RouteFetcher,
    ): LocationDetailsBottomInteractor {
        val viewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()

        val shouldUseMinMapHeightCheck = ShouldUseMinMapHeight(dimenUtils = dimenUtils)

        // The logger gets fixed screen and event values plus the current geoRegionId as a string.
        // That string is read once, here, so a later region switch does not change what this
        // logger reports.
        val shortTripWarningLogger =
            ShortTripWarningLogger(
                eventRecorder,
                "location_details_screen",
                null,
                geoRegionBookingRepo.geoRegionId.toString(),
                "drop_off",
                "whatsapp",
            )

        // appConfigBookingRepo and shortTripWarning are passed straight through, and the use case
        // receives the logger above as its analytics.
        val shortTripWarningUseCase =
            ShortTripWarningUseCase(
                appConfigRepo = appConfigBookingRepo,
                shortTripWarning = shortTripWarning,
                analytics = shortTripWarningLogger,
            )

        // The view model uses the shared stateDispatcher and the same params as the interactor, so
        // both work from one set of screen parameters.
        val locationDetailsViewModel =
            LocationDetailsViewModel(
                dispatcher = viewModelDispatchers.stateDispatcher,
                params = params,
            )

        val locationPickerMapper = LocationPickerMapper()

        // The analytics object is built from params.locationType, which sets the source of its CAM
        // events for the lifetime of this interactor.
        val locationDetailsAnalytics =
            LocationDetailsAnalytics(
                analyticsManager = analyticsManager,
                eventRecorder = eventRecorder,
                locationType = params.locationType,
            )

        // The calculator reaches the interactor as getBottomSheetPeekHeight and uses the
        // min-map-height check built above.
        val mapHeightCalculator =
            MapHeightCalculator(
                shouldUseMinMapHeight = shouldUseMinMapHeightCheck,
                dimenUtils = dimenUtils,
            )

        return LocationDetailsBottomInteractor(
            dispatchers = viewModelDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = locationDetailsViewModel,
            vmMapper = locationPickerMapper,
            presenter = presenter,
            appLanguageRepo = appLanguageRepo,
            listener = listener,
            analytics = locationDetailsAnalytics,
            getBottomSheetPeekHeight = mapHeightCalculator,
            validateMobile = validateMobile,
            uiUtility = uiUtility,
            homeOrderRepo = homeOrderRepo,
            shortTripWarningUseCase = shortTripWarningUseCase,
            preComputationHandler = preComputationHandler,
        )
    }
}
