package app.alrotix

import `in`.porter.customerapp.shared.loggedin.torvedor.TorveDorInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.TorveDorListener

import app.datetime.TorveDorInteractorFactory
import app.datetime.TorveDorParams

import app.alrotix.TorveDorDependencies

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

    fun build(
        dependency: TorveDorDependencies,
        params: TorveDorParams,
        listener: TorveDorListener
    ): TorveDorInteractor {
        // A new factory is made on every call, so nothing is shared between two builds.
        val interactorFactory = TorveDorInteractorFactory()
        // The checkers, mappers and rebooking handler are constructed here on each build rather
        // than taken from dependency. InfoAlertBottomSheet gets the activity only through a
        // WeakReference, while InAppReviewLauncher receives it directly. uiUtilityMP() is called
        // twice, once for the interactor and once for the rebooking handler.
        return interactorFactory.build(
            interactorCoroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            listener = listener,
            params = params,
            inAppReviewLauncher = InAppReviewLauncher(dependency.activity()),
            tripsRepo = dependency.orderHistoryRepo(),
            draftOrdersRepo = dependency.draftOrdersRepo(),
            orderHistoryAPICheck = dependency.canUseOrderHistoryAPI(),
            analyticsEventPublisher = dependency.analyticsEventPublisher(),
            uiControllerMP = dependency.uiUtilityMP(),
            locationOutsideServiceArea = LocationOutsideServiceArea(),
            routeVehiclesEmptyCheck = RouteVehiclesEmptyCheck(),
            noVehiclesCheck = NoVehiclesCheck(),
            infoAlertBottomSheet = InfoAlertBottomSheet.newInstance(WeakReference(dependency.activity())),
            appLanguageRepo = dependency.appLanguageRepo(),
            geoRegionRepo = dependency.geoRegionRepo(),
            handleRebookingForDifferentGeoRegion = HandleRebookingForDifferentGeoRegion(
                commonUIMP = dependency.uiUtilityMP(),
                fetchDifferentGeoRegionRepo = dependency.fetchDifferentGeoRegionResponse(),
                serviceAvailabilityChecker = ServiceAvailabilityChecker(
                    serviceableSpotServicesFilter = ServiceableSpotServicesFilter(PickupServiceabilityChecker()),
                    serviceTypeResolver = ServiceTypeResolver(),
                    serviceableServicesCheck = ServiceableServicesCheck()
                )
            ),
            orderAddressMapper = OrderAddressMapper(),
            routeDetailsMapper = RouteDetailsMapper(),
            vehicleConfigRepo = dependency.VehicleConfigRepoMP(),
            exceptionMapper = ExceptionMapper(),
            canTrackOrderObservability = dependency.canTrackOrderObservability(),
            isProofOfDeliveryFeatureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
            fenvaTorRepo = dependency.trackingPromotionsRepo(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            checkVeldaLiaServiceability = dependency.checkVeldaLiaServiceability()
        )
    }
}
