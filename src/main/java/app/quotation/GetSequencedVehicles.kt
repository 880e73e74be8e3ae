package app.quotation

import app.analytics3.AnalyticsRecorder
import app.booking.usecase.ScheduleBookingFlowEnabledUseCase
import app.booking4.ScheduleBookingState
import app.booking4.VehicleDetail
import app.booking4.VehicleListState
import app.logger2.logger
import app.navigation.VehicleCategory
import app.vehicleconfig2.VehicleConfigBookingRepo
import app.vehicleselection5.PelteRexState
import app.velbenix.GetFtuxVehicleAnimationConfig
import app.velbenix.ShouldShowNewVehicleAnimation2
import app.veldalia.CheckVeldaLiaServiceability
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.remoteconfig.RemoteConfig
import quotation.QuotationService2
import quotation.repo.CampaignRepo
import routelocations.RouteLocations

/**
 * Loads the vehicles of the vehicle selection screen: quotes every vehicle of the request, marks
 * those the route restricts, those with scheduled booking and the FTUX new vehicle, and orders them
 * as the sequencing service says (in its sections when categorised sequencing is on).
 */
class GetSequencedVehicles(
    private val quotationsService: QuotationService2,
    private val porterAlvotiaEventManager: AnalyticsRecorder,
    private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    val scheduleBookingRepo: CampaignRepo,
    private val getRestrictedVehicleIds: SequencedVehiclesFetcher,
    private val vehicleSequencingUseCase: VehicleSequencingUseCase,
    private val remoteConfig: RemoteConfig,
    private val isScheduleBookingFlowEnabled: ScheduleBookingFlowEnabledUseCase,
    private val getNewVehicleAnimationConfig: GetFtuxVehicleAnimationConfig,
    private val isPriceDropEnabled: PriceDropEnabled,
    private val isNewVehicleAnimationEnabled: ShouldShowNewVehicleAnimation2,
    private val checkVeldaLiaServiceability: CheckVeldaLiaServiceability,
    private val vehicleSequencingMapper: VehicleSequencingMapper,
    private val canShowNetFareWithoutGST: PriceDropVisibility,
) {
    suspend operator fun invoke(
        state: PelteRexState,
        selectedService: VehicleCategory?,
        request: QuotationsRequest,
    ): VehicleListState {
        porterAlvotiaEventManager.recordQuotationEventOnVehicleSelection(request)
        val response = quotationsService.fetchQuotation(request)
        val vehicles = vehicleConfigBookingRepo.lastValue.onDemandVehicles.associateBy { it.id }
        val vehicleInfos = response.vehicleInfoList.associateBy { it.vehicleId }
        // Only quoted vehicles that the config knows and the backend lets the screen show.
        val quoted = response.quotations.mapNotNull { quotation ->
            val vehicle = vehicles[quotation.vehicleId] ?: return@mapNotNull null
            val vehicleInfo = vehicleInfos[quotation.vehicleId] ?: return@mapNotNull null
            Triple(quotation, vehicleInfo, vehicle).takeIf { vehicleInfo.showVehicle }
        }
        val order = request.order
        val routeLocations = RouteLocations.OnDemandRouteLocations(
            pickUpLocation = PorterLocation(order.fromAddressLat, order.fromAddressLng),
            dropLocation = PorterLocation(order.toAddressLat, order.toAddressLng),
            waypointLocations = order.waypointsAttributes,
        )
        val restrictedVehicleIds = getRestrictedVehicleIds(quoted.map { it.first.vehicleId }, routeLocations)
        val selectedVehicleId = state.vehicleDetail?.id ?: request.selectedVehicleId
        val sequencing = vehicleSequencingUseCase(
            quoted.map { (quotation, vehicleInfo, _) -> vehicleInfo to quotation },
            selectedService,
            restrictedVehicleIds,
            selectedVehicleId,
        )
        val recommendedIds = sequencing.sequencingData.recommended
        val selectedId = sequencing.additionalInfo.selectedVehicleId ?: selectedVehicleId ?: response.initSelectedVehicleId
        val ftuxVehicleIds =
            if (isNewVehicleAnimationEnabled()) getNewVehicleAnimationConfig()?.vehicleIds.orEmpty() else emptyList()
        val details = quoted.mapIndexed { index, (quotation, vehicleInfo, vehicle) ->
            val fare = quotation.fare
            VehicleDetail(
                id = vehicle.id,
                index = index,
                vehicleName = vehicle.displayName,
                icon = vehicle.icons,
                eta = vehicleInfo.eta,
                size = vehicle.size,
                capacity = vehicle.capacity,
                messages = vehicle.messages,
                valueAddedService = emptyList(),
                fare = fare?.fare,
                fareWithoutGST = null,
                discountFare = fare?.fareBeforeDiscount?.takeIf { fare.totalDiscount > 0.0 },
                porterGoldDiscount = fare?.subscriptionDiscount,
                appliedCoupon = fare?.appliedCoupon,
                isNew = vehicle.isNew,
                isGoodsTypeRequired = vehicle.isGoodsTypeRequired,
                isSelected = vehicle.id == selectedId,
                isRestricted = vehicle.id in restrictedVehicleIds,
                isBookingEnabled = vehicleInfo.bookingEnabled,
                isRecommended = vehicle.id in recommendedIds,
                quotation = quotation,
                vehicleInfo = vehicleInfo,
                vehicle = vehicle,
                initSelectedVehicleId = response.initSelectedVehicleId,
                bookingDisableTitle = vehicleInfo.bookingDisableTitle,
                bookingDisableMsg = vehicleInfo.bookingDisableMessage,
                tripDurationInMins = quotation.tripDurationInMins,
                isFtuxNewVehicle = vehicle.id in ftuxVehicleIds,
                parentVehicleVariantName = vehicle.variantInfo?.parentVariantName,
                vehicleVariantId = vehicle.variantInfo?.childVariantVehicleIds.orEmpty(),
                parentVehicleId = vehicle.variantInfo?.parentVehicleId,
            )
        }
        val withScheduleBooking = withScheduledBooking(details, order.geoRegionId)
        if (remoteConfig.showCategorisedVehicleSequencing && sequencing.sequencingData.sections.isNotEmpty()) {
            return vehicleSequencingMapper(withScheduleBooking, sequencing)
        }
        // Recommended first, then the others, each in the service's order; vehicles that the
        // service did not name keep their quoted order at the end.
        val sequence = recommendedIds + sequencing.sequencingData.others
        val sorted = withScheduleBooking.sortedBy { detail ->
            sequence.indexOf(detail.id).takeIf { it >= 0 } ?: (sequence.size + detail.index)
        }
        return VehicleListState.VehiclesWithoutCategory(sorted)
    }

    /**
     * Puts each vehicle's scheduled booking campaign on it when the flow is on; a failed load leaves
     * every vehicle without one.
     */
    private suspend fun withScheduledBooking(details: List<VehicleDetail>, regionId: Int): List<VehicleDetail> {
        if (!isScheduleBookingFlowEnabled() || details.isEmpty()) return details
        val campaigns = try {
            getScheduledBookingEnabledVehicleDetails(this, ArrayList(details), regionId)
        } catch (e: Exception) {
            logger().debug { e.stackTraceToString() }
            emptyList()
        }.associateBy { it.vehicleId }
        return details.map { detail ->
            campaigns[detail.id]?.let { detail.copy(scheduledBookingData = it) } ?: detail
        }
    }
}
