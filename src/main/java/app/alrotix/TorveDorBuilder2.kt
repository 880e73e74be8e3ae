/*
 * Builds a TorveDorInteractor by handing one TorveDorInteractorFactory every collaborator it
 * needs, mixing values fetched from the TorveDorDependencies with helpers constructed on the spot.
 * Dependencies, params and the listener go in and the finished interactor comes out. The object
 * holds no fields, so nothing is kept between calls. The deepest nested assembly is the rebooking
 * handler, which gets a serviceability checker wired from a spot-services filter, a service
 * resolver and a selected-service availability check.
 */
package app.alrotix

import `in`.porter.customerapp.shared.loggedin.torvedor.TorveDorInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.TripsListener

import app.datetime.TorveDorInteractorFactory
import app.datetime.TorveDorParams

import app.alrotix.TorveDorBuilder.TorveDorDependencies

import app.inappreview.InAppReviewLauncher
import app.orderhistory.NoVehiclesCheck
import app.ordervalidation.LocationOutsideServiceArea
import app.ordervalidation.RouteVehiclesEmptyCheck
import app.ordervalidation.ServiceableServicesCheck
import app.ordervalidation.ServiceTypeResolver
import app.ordervalidation.HandleRebookingForDifferentGeoRegion
import app.ordervalidation.ServiceAvailabilityChecker
import app.infoalert.InfoAlertBottomSheet
import orderhistory.mapper.OrderAddressMapper
import orderhistory.mapper.RouteDetailsMapper
import porter.exceptionmapper.ExceptionMapper
import app.pickup.usecase.ServiceableSpotServicesFilter
import app.pickup.usecase.PickupServiceabilityChecker

import java.lang.ref.WeakReference

/**
 * Assembles a TorveDorInteractor from the given dependencies, listener and params.
 */
object TorveDorBuilder2 {

    /**
     * Each call constructs a fresh factory and fresh checker, mapper and launcher instances, so
     * two interactors built here share none of those objects; anything they do share comes from
     * what the dependency accessors return.
     */
    fun build(
        dependency: TorveDorDependencies,
        params: TorveDorParams,
        listener: TripsListener
    ): TorveDorInteractor {
        val interactorFactory = TorveDorInteractorFactory()
        // The activity goes to the review launcher directly but to the info alert only through a
        // WeakReference, so the alert's hold on it does not by itself keep the activity alive.
        // uiUtilityMP() is called twice, once for the interactor and once for the rebooking
        // handler, and whether both get the same object depends on that accessor.
        return interactorFactory.build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            launchInAppReview = InAppReviewLauncher(dependency.activity()),
            orderHistoryRepo = dependency.orderHistoryRepo(),
            draftOrdersRepo = dependency.draftOrdersRepo(),
            canUseOrderHistoryAPI = dependency.canUseOrderHistoryAPI(),
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            uiUtility = dependency.uiUtilityMP(),
            isLocationOutOfBounds = LocationOutsideServiceArea(),
            areVehiclesUnavailable = RouteVehiclesEmptyCheck(),
            areVehicleUnAvailableForOrder = NoVehiclesCheck(),
            baseInfoAlert = InfoAlertBottomSheet.newInstance(WeakReference(dependency.activity())),
            appLanguageRepo = dependency.appLanguageRepo(),
            geoRegionRepo = dependency.geoRegionRepo(),
            handleRebookingForDifferentGeoRegion = HandleRebookingForDifferentGeoRegion(
                uiUtility = dependency.uiUtilityMP(),
                fetchDifferentGeoRegionResponse = dependency.fetchDifferentGeoRegionResponse(),
                validateLocationServiceability = ServiceAvailabilityChecker(
                    getServiceableSpotServices = ServiceableSpotServicesFilter(PickupServiceabilityChecker()),
                    getSelectedService = ServiceTypeResolver(),
                    checkSelectedServiceAvailability = ServiceableServicesCheck()
                )
            ),
            orderAddressMapper = OrderAddressMapper(),
            routeDetailsMapper = RouteDetailsMapper(),
            vehicleConfigRepo = dependency.VehicleConfigRepoMP(),
            getAPIExceptionData = ExceptionMapper(),
            canTrackOrderObservability = dependency.canTrackOrderObservability(),
            isProofOfDeliveryFeatureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
            trackingPromotionsRepo = dependency.trackingPromotionsRepo(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            checkVeldaLiaServiceability = dependency.checkVeldaLiaServiceability()
        )
    }
}
