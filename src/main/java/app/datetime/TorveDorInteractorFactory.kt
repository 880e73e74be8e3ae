/*
 * Wires the trips interactor. It builds validators, analytics, a localized failure alert, a spot
 * address mapper and a promo gate from the given collaborators. It then passes them, with the
 * remaining arguments, to TorveDorInteractor under the interactor's own parameter names. Nothing
 * is cached, so each build call creates new instances of everything it constructs.
 */
package app.datetime

import analytics.AnalyticsEventPublisher
import app.dispatch9.MayBeRefreshableList
import app.eligibility.ProofOfDeliveryEligibility
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSource
import app.inappreview.SuspendTrigger
import app.orderhistory.NoVehiclesCheck
import app.orderhistory.OrderHistoryApiCheck
import orderhistory.mapper.OrderAddressMapper
import orderhistory.mapper.RouteDetailsMapper
import app.orderhistory.SpotOrderAddressMapper
import app.orders.observability.OrderObservabilityCheck
import app.ordervalidation.HandleRebookingForDifferentGeoRegion
import app.ordervalidation.LocationOutsideServiceArea
import app.ordervalidation.LocationValidator
import app.ordervalidation.OrderAddressValidator
import app.ordervalidation.OrderLocationValidator
import app.ordervalidation.RouteVehiclesEmptyCheck
import app.ordervalidation.TripLocationValidator
import app.ordervalidation.TripRouteValidator
import app.veldalia.CheckVeldaLiaServiceability
import app.presentation.ShowableScreen
import app.promo.PromoItemsUpdater
import rebooking.RebookingValidationFailureAlert
import rebooking.RebookingValidationFailureAlertMapper
import app.searchlocation.factory.TrackingPromoGate
import app.trips2.TripsRepository as OrderHistoryRepository
import app.ui.controls.UiController
import app.appupdate.RemoteConfigRepository
import app.language4.LocaleSettings
import app.vehicleconfig2.VehicleConfigRepo
import landania.StateDispatcherFactory
import `in`.porter.customerapp.shared.loggedin.torvedor.TorveDorInteractor
import `in`.porter.customerapp.shared.loggedin.torvedor.TripsListener
import kotlinx.coroutines.CoroutineDispatcher
import porter.exceptionmapper.ExceptionMapper

/**
 * Builds a TorveDorInteractor, creating its validators, analytics, alert and promo gate from the
 * passed dependencies.
 */
internal class TorveDorInteractorFactory {

    /**
     * The dispatcher default is evaluated on each call that omits it. Every such build therefore
     * asks StateDispatcherFactory for a new state dispatcher.
     */
    fun build(
        dispatcher: CoroutineDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher().interactorDispatcher,
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        listener: TripsListener,
        params: TorveDorParams,
        launchInAppReview: SuspendTrigger,
        orderHistoryRepo: OrderHistoryRepository,
        draftOrdersRepo: MayBeRefreshableList,
        canUseOrderHistoryAPI: OrderHistoryApiCheck,
        analyticsEventPublisher: AnalyticsEventPublisher,
        uiUtility: UiController,
        isLocationOutOfBounds: LocationOutsideServiceArea,
        areVehiclesUnavailable: RouteVehiclesEmptyCheck,
        areVehicleUnAvailableForOrder: NoVehiclesCheck,
        baseInfoAlert: ShowableScreen,
        appLanguageRepo: LocaleSettings,
        geoRegionRepo: GeoRegionSource,
        handleRebookingForDifferentGeoRegion: HandleRebookingForDifferentGeoRegion,
        orderAddressMapper: OrderAddressMapper,
        routeDetailsMapper: RouteDetailsMapper,
        vehicleConfigRepo: VehicleConfigRepo,
        getAPIExceptionData: ExceptionMapper,
        canTrackOrderObservability: OrderObservabilityCheck,
        isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility,
        trackingPromotionsRepo: PromoItemsUpdater,
        remoteConfigRepo: RemoteConfigRepository,
        checkVeldaLiaServiceability: CheckVeldaLiaServiceability
    ): TorveDorInteractor {
        // This one location check is reused by both the route validator and the order validator
        // below. Changing it changes how both rebooking paths judge out-of-bounds locations.
        val locationValidator = LocationValidator(isLocationOutOfBounds)
        val tripLocationValidator =
            TripLocationValidator(locationValidator)
        // Analytics wraps the same publisher instance that was passed in.
        val torveDorAnalytics = TorveDorAnalytics(analyticsEventPublisher = analyticsEventPublisher)
        // Combines the trip location check with the route vehicle emptiness check. The interactor
        // receives it as validateRebooking.
        val tripRouteValidator =
            TripRouteValidator(tripLocationValidator, areVehiclesUnavailable)
        // Order history rebooking uses a separate vehicle check and wraps the shared location
        // check in an order-level validator. The interactor receives it as
        // validateOrderHistoryRebooking.
        val tripOrderValidator = OrderAddressValidator(
            areVehicleUnAvailableForOrder,
            OrderLocationValidator(locationValidator)
        )
        // The alert is shown through baseInfoAlert. Its texts come from a mapper given
        // appLanguageRepo.values, which is read once here at build time.
        val failureAlert = RebookingValidationFailureAlert(
            baseInfoAlert,
            RebookingValidationFailureAlertMapper(appLanguageRepo.values)
        )
        // Needs no dependencies and is passed on as getSpotOrderAddress.
        val spotOrderAddressMapper = SpotOrderAddressMapper()
        // The gate is built from remote config and the app config held in params. The interactor
        // receives it as isFenvaTorEnabled.
        val trackingPromoGate = TrackingPromoGate(remoteConfigRepo, params.appConfigRepo)
        // Named arguments keep this long call bound to the right parameters. Several values are
        // renamed here, such as analytics, validateRebooking and getSpotOrderAddress.
        return TorveDorInteractor(
            dispatcher = dispatcher,
            coroutineExceptionHandler = coroutineExceptionHandler,
            params = params,
            listener = listener,
            canTrackOrderObservability = canTrackOrderObservability,
            launchInAppReview = launchInAppReview,
            orderHistoryRepo = orderHistoryRepo,
            draftOrdersRepo = draftOrdersRepo,
            canUseOrderHistoryAPI = canUseOrderHistoryAPI,
            analytics = torveDorAnalytics,
            uiUtility = uiUtility,
            validateRebooking = tripRouteValidator,
            validateOrderHistoryRebooking = tripOrderValidator,
            rebookingValidationFailureAlert = failureAlert,
            getSpotOrderAddress = spotOrderAddressMapper,
            geoRegionRepo = geoRegionRepo,
            handleRebookingForDifferentGeoRegion = handleRebookingForDifferentGeoRegion,
            orderAddressMapper = orderAddressMapper,
            routeDetailsMapper = routeDetailsMapper,
            vehicleConfigRepo = vehicleConfigRepo,
            getAPIExceptionData = getAPIExceptionData,
            isProofOfDeliveryFeatureEnabled = isProofOfDeliveryFeatureEnabled,
            trackingPromotionsRepo = trackingPromotionsRepo,
            isFenvaTorEnabled = trackingPromoGate,
            checkVeldaLiaServiceability = checkVeldaLiaServiceability
        )
    }
}
