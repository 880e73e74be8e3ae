/*
 * Assembles an add-stop interactor from the caller's services plus collaborators created here.
 * Each build call creates its own dispatcher, reducer, view-model mapper, analytics wrapper,
 * pickup filter and stops repository, so nothing carries over between calls. One dispatcher
 * reaches both the interactor and the reducer, and one serviceability filter is shared by the
 * pickup handler and the interactor.
 */
package app.addstop

import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.customerapp.shared.loggedin.booking.addstop.AddStopInteractor
import `in`.porter.customerapp.shared.loggedin.booking.addstop.view.AddStopsViewStrings
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import app.addstop2.StopsRepoImpl
import addstop2.AddStopStateStore
import addstop.vm.AddStopVMMapper
import addstop.vm.BriveTorView2
import analytics.AnalyticsTracker
import app.language4.LocaleSettings
import app.georegion2.GeoRegionUpdater
import usecases.GetZalleLix
import app.georegion3.GeoRegionRefresher
import app.ui.controls.UiController
import app.vehicleconfig2.VehicleConfigBookingRepo
import analytics7.EventRecorder
import app.polyline.eta.PolylineEtaProvider
import appstrings.repo.AppStringRepo
import app.precompute.RouteFetcher
import app.veldalia.CheckVeldaLiaServiceability
import landania.StateDispatcherFactory
import app.pickup.usecase.PickupServiceabilityChecker
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupValidationRequest
import searchlocation2.SearchLocationRequest
import app.onboarding.Screen

/**
 * Holds no state; all the work happens in build.
 */
class AddStopFactory {

    /**
     * Returns a new interactor on each call. Most arguments pass straight through, while params
     * also supplies the selected service, the current stops and any edit-order path.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: BriveTorView2,
        analyticsManager: AnalyticsTracker,
        listener: AddStopListener,
        params: AddStopParams,
        appLanguageRepo: LocaleSettings,
        geoRegionInfoRepo: GeoRegionUpdater,
        getZalleLix: GetZalleLix,
        refreshGeoRegionWithResult: GeoRegionRefresher,
        uiUtility: UiController,
        vehicleConfigBookingRepo: VehicleConfigBookingRepo,
        eventRecorder: EventRecorder,
        remoteConfig: RemoteConfig,
        polylineEtaService: PolylineEtaProvider,
        appStringsRepo: AppStringRepo,
        preComputationHandler: RouteFetcher,
        checkVeldaLiaServiceability: CheckVeldaLiaServiceability
    ): AddStopInteractor {

        // This same dispatcher object goes to the interactor, and its stateDispatcher goes to the
        // reducer, so both run on one dispatcher set.
        val stateVMInteractorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()

        // Created once and given to both handlePickupLocation and the interactor, so pickup checks
        // in both go through the same filter instance.
        val pickupServiceabilityChecker = ServiceableSpotServicesFilter(PickupServiceabilityChecker())
        // The request carries params.selectedService, which is nullable, so pickup validation may
        // run without a vehicle category.
        val handlePickupLocation = HandlePickupLocation(
            request = PickupValidationRequest(params.selectedService, SearchLocationRequest.PickUp(true)),
            uiUtility = uiUtility,
            refreshGeoRegionWithResult = refreshGeoRegionWithResult,
            getServiceableSpotServices = pickupServiceabilityChecker
        )

        // The cast throws ClassCastException if the repo returns strings of any other type for
        // this screen.
        val screenViewStrings = appStringsRepo.getScreenViewStrings(Screen.AddStopsScreen) as AddStopsViewStrings
        // The stops repository is seeded with the editor's lastValue as read at build time. It
        // gets a latest path only when editOrderData is present and receives null otherwise.
        return AddStopInteractor(
            dispatchers = stateVMInteractorDispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            reducer = AddStopStateStore(dispatcher = stateVMInteractorDispatcher.stateDispatcher),
            vmMapper = AddStopVMMapper(
                getZalleLix = getZalleLix,
                addStopsStrings = screenViewStrings
            ),
            presenter = presenter,
            appLanguageRepo = appLanguageRepo,
            listener = listener,
            analytics = AddStopAnalytics(
                eventRecorder = eventRecorder,
                analyticsManager = analyticsManager
            ),
            handlePickupLocation = handlePickupLocation,
            geoRegionInfoRepo = geoRegionInfoRepo,
            getServiceableSpotServices = pickupServiceabilityChecker,
            uiUtility = uiUtility,
            vehicleConfigBooking = vehicleConfigBookingRepo,
            orderLocationValidationRepo = StopsRepoImpl(
                initialStops = params.orderLocationRepo.lastValue,
                latestPath = params.editOrderData?.latestPathDM
            ),
            remoteConfig = remoteConfig,
            polylineEtaService = polylineEtaService,
            preComputationHandler = preComputationHandler,
            checkVeldaLiaServiceability = checkVeldaLiaServiceability
        )
    }
}
