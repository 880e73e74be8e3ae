/*
 * Wires up a BriveTorInteractor for the order-locations flow from injected repositories and
 * callbacks. Each build call creates new helpers: a state dispatcher whose stateDispatcher backs
 * BriveTorStore, the mapper, a BriveTorAnalytics built from the same params, and a pickup handler.
 * The one params object feeds the interactor, the analytics base properties and the pickup
 * validation request, so all three see the same selected service. The factory holds no fields, so
 * separate build calls share nothing it creates.
 */
package app.brivetor

import analytics.AnalyticsEventPublisher
import analytics7.EventRecorder
import androidx.compose.runtime.internal.StabilityInferred
import app.appupdate.ThrottleMechanismProvider
import app.config.repo.AppConfigStore
import app.flux.InteractorCoroutineExceptionHandler
import app.georegion2.GeoRegionUpdater
import app.georegion3.GeoRegionRefresher
import app.geo.region.GeoRegionSwitchRepo
import app.language4.LocaleSettings
import app.locations.LocationSelectionListener
import app.locations.BriveTorMapper
import app.veldalia.CheckVeldaLiaServiceability
import app.pickup.usecase.HandlePickupLocation
import app.pickup.usecase.PickupServiceabilityChecker
import app.pickup.usecase.PickupValidationRequest
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor
import order.location.BriveTorStore
import searchlocation2.SearchLocationRequest
import landania.StateDispatcherFactory

@StabilityInferred(parameters = 1)
internal class BriveTorFactory {
    /**
     * Most arguments go straight to the interactor. analyticsEventPublisher and eventRecorder are
     * used only to build BriveTorAnalytics, and uiUtility and refreshGeoRegionWithResult only to
     * build HandlePickupLocation.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: LocationSelectionListener,
        params: BriveTorParams,
        listener: BriveTorListener,
        analyticsEventPublisher: AnalyticsEventPublisher,
        appLanguageRepo: LocaleSettings,
        geoRegionInfoRepo: GeoRegionUpdater,
        refreshGeoRegionWithResult: GeoRegionRefresher,
        appConfigBookingRepo: AppConfigStore,
        geoRegionBookingRepo: GeoRegionSwitchRepo,
        uiUtility: UiController,
        eventRecorder: EventRecorder,
        getExponentialThrottleConfig: ThrottleMechanismProvider,
        checkVeldaLiaServiceability: CheckVeldaLiaServiceability
    ): BriveTorInteractor {
        // A fresh dispatcher is made per build, and its stateDispatcher backs the
        // BriveTorStore.
        val interactorDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher()
        // One checker and one filter are made per build. The same servicesFilter instance is given
        // both to HandlePickupLocation and to the interactor, so both apply the same filtering.
        val pickupServiceabilityChecker = PickupServiceabilityChecker()
        val servicesFilter = ServiceableSpotServicesFilter(pickupServiceabilityChecker)
        // Pickup validation is set up with isServiceValidationRequired set to true and the
        // selected service taken from params.
        return BriveTorInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = BriveTorStore(interactorDispatcher.stateDispatcher),
            vmMapper = BriveTorMapper(),
            appLanguageRepo = appLanguageRepo,
            params = params,
            presenter = presenter,
            listener = listener,
            analytics = BriveTorAnalytics(
                analyticsEventPublisher,
                params,
                eventRecorder
            ),
            handlePickupLocation = HandlePickupLocation(
                request = PickupValidationRequest(
                    selectedService = params.selectedService,
                    locationType = SearchLocationRequest.PickUp(isServiceValidationRequired = true),
                ),
                uiUtility = uiUtility,
                refreshGeoRegionWithResult = refreshGeoRegionWithResult,
                getServiceableSpotServices = servicesFilter,
            ),
            geoRegionBookingRepo = geoRegionBookingRepo,
            appConfigBookingRepo = appConfigBookingRepo,
            geoRegionInfoRepo = geoRegionInfoRepo,
            getServiceableSpotServices = servicesFilter,
            getExponentialThrottleConfig = getExponentialThrottleConfig,
            checkVeldaLiaServiceability = checkVeldaLiaServiceability,
        )
    }
}
