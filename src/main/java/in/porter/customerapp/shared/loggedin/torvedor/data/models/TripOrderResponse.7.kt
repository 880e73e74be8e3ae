package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Subclasses NotStartedOrder and CompletedOrder are decoded polymorphically, so
 * kotlinx.serialization expects a class discriminator in the JSON to choose between them.
 */
@Serializable
sealed class TripOrderResponse {
  /**
   * Every subclass must override these shared fields, so a field added here must also be added to
   * NotStartedOrder and CompletedOrder.
   */
  abstract val crnNumber: String
  abstract val valueAddedServices: List<ValueAddedServiceAM>
  abstract val geoRegionId: Int
  abstract val createdAtTime: Long
  abstract val routeDetails: RouteDetailsAM
  abstract val vehicleId: String
  abstract val businessCustomerUuid: String?
  abstract val sourceTag: List<SourceTagAM>?

  @Serializable
  sealed class OrderHistoryItem {
    // Headers and orders share one sealed type so that a single list can interleave month headers
    // with order rows.
    @Serializable
    data class Header(val month: String) : OrderHistoryItem()

    @Serializable
    data class Order(val basicOrderDetails: BasicOrderDetails) : OrderHistoryItem() {

      /**
       * Nullable fields with no default, such as superAppLabelText, completedAt and
       * completedOrderStatus, have no fallback. Their keys must be present in the JSON, even with
       * a null value, unless the Json instance relaxes that.
       */
      @Serializable
      data class BasicOrderDetails(
        val crnNumber: String,
        val geoRegionId: Int,
        val status: Int,
        val vehicleId: String,
        val vehicleName: String,
        val orderCategory: Int, // OrderCategory enum
        val iconUrl: String,
        val superAppLabelText: String?,
        val createdAt: Long,
        val completedAt: Long?,
        val canOrderBeRepeated: Boolean,
        val routeDetails: RouteDetailsAM,
        val showCancelledTooltip: Boolean? = null,
        val showCreditTransactionDetails: Boolean? = null,
        val currencySymbol: String,
        val paymentPaidAmountText: String,
        val shouldPaymentTextBeLottie: Boolean? = null,
        val completedOrderStatus: Int?,
        val completedOrderActionData: CompletedOrderActionData? = null,
        val agentTripInfoSetting: AgentTripInfoSetting? = null,
        val taltaTecActionData: TaltaTecActionData? = null,
      )

      @Serializable
      data class CompletedOrderActionData(
        val rateFeedbackText: String,
        val distanceText: String,
        val durationText: String
      )

      @Serializable
      data class TaltaTecActionData(
        val deepLink: String,
        val title: String,
        val description: String? = null,
        val gcRefId: String? = null
      )
    }
  }


  /**
   * This is nested here but extends TripDetailsResponse, not TripOrderResponse, so it is not one
   * of the TripOrderResponse subtypes.
   */
  @Serializable
  data class OrderBottomSheetResponse(
    val screenHeader: String,
    val surgeInfoText: String? = null,
    val actionButtons: List<ActionButton>,
    val selectedOption: String? = null,
  ) : TripDetailsResponse() {

    @Serializable
    data class ActionButton(
      val text: String,
      val isEnabled: Boolean,
      val buttonType: String,
      val meta: JsonObject? = null,
      val actionData: String? = null,
      val payloadList: List<String>? = null
    )
  }

  @Serializable
  data class DrareLixResponse(
    val deepLink: String? = null,
    val displayText: String,
    val ctaText: String? = null,
  )

  @Serializable
  data class DrareLixReasons(val drareLixReasons: List<DrareLixReason>) {
    @Serializable
    data class DrareLixReason(
      val reason: String,
      val comment: String?,
    )
  }

  @Serializable
  data class SendDrareLixResponse(
    val status: Int,
    val title: String? = null,
    val description: String? = null,
  )


  /**
   * pickupTime, shouldExpandInfo, estimatedFareDetails and liveDriver have no defaults and must
   * always be sent. The timestamps and waiting fields fall back to null when their keys are
   * absent.
   */
  @Serializable
  data class NotStartedOrder(
    override val crnNumber: String,
    override val geoRegionId: Int,
    override val createdAtTime: Long,
    val pickupTime: Long,
    override val routeDetails: RouteDetailsAM,
    override val vehicleId: String,
    override val valueAddedServices: List<ValueAddedServiceAM>,
    override val businessCustomerUuid: String? = null,
    val latestPath: LatestPathAM? = null,
    val isEditAllowed: Boolean? = null,
    val shareText: String? = null,
    val taltaTec: TaltaTecAM? = null,
    val shouldExpandInfo: Boolean,
    val message: String? = null,
    val estimatedFareDetails: EstimatedFareDetailsAM,
    val liveDriver: TripsDriverAM.LiveDriver,
    val porterRewardConfig: PorterRewardConfig? = null,
    val consignmentNotePdfUrl: String? = null,
    val tripStartedTimeStamp: Long? = null,
    val tripEndedTimeStamp: Long? = null,
    val markArrivedPickupTimeStamp: Long? = null,
    val markArrivedDropTimeStamp: Long? = null,
    val midWaypoints: List<MidWaypoint>? = null,
    val freeWaitingTimeData: Int? = null,
    val waitingRatePerMinData: Float? = null,
    val waitingRateDescData: String? = null,
    override val sourceTag: List<SourceTagAM>? = null,
  ) : TripOrderResponse()

  @Serializable
  data class MidWaypoint(
    val pickupLat: String,
    val pickupLng: String,
    val pickupAddress: String,
    val pickupHouseNo: String? = null,
    val notes: List<NoteAM>? = null,
    val icon: String? = null
  )

  @Serializable
  sealed class NotStartedOrderAM {

    // DriverImg does not extend NotStartedOrderAM. Each Pair in driverUrlsList is encoded as an
    // object with "first" and "second" keys.
    @Serializable
    data class DriverImg(val driverDefaultImg: String, val driverUrlsList: List<Pair<Int, String>>)
  }

  /**
   * Like OrderBottomSheetResponse, this extends TripDetailsResponse rather than TripOrderResponse.
   */
  @Serializable
  data class CancelTripResponse(val array: List<String>) : TripDetailsResponse()

  /**
   * finishedAt and receiptDetails are nullable but have no default, so their keys are still
   * required in the JSON.
   */
  @Serializable
  data class CompletedOrder(
    override val crnNumber: String,
    override val geoRegionId: Int,
    override val createdAtTime: Long,
    val finishedAt: Long?,
    override val routeDetails: RouteDetailsAM,
    override val vehicleId: String,
    override val valueAddedServices: List<ValueAddedServiceAM>,
    val receiptDetails: ReceiptDetailsAM?,
    val orderCategory: Int, // OrderCategory enum
    val addOnsUsed: List<String>? = null,
    val shouldShowGiftCardDetails: Boolean? = null,
    val isFromBooking: Boolean? = null,
    val allowRideSplitText: String? = null,
    val tipInfoText: String? = null,
    val walletRefundData: WalletRefundData? = null,
    override val businessCustomerUuid: String? = null,
    override val sourceTag: List<SourceTagAM>? = null
  ) : TripOrderResponse() {
    @Serializable
    data class WalletRefundData(
      val walletRefundMessage: String
    )
  }

  @Serializable
  data class PaymentOption(
    val cardKey: String,
    val cardImage: String?,
    val itemSubtitle: String,
    val trailingIconImage: String? = null
  )

  data class ConfirmCompletedExperimentOrder(
    val selectedPaymentOption: PaymentOption?,
    val showSwitch: Boolean,
    val isDefaultPayment: Boolean,
    val paymentMethods: List<PaymentOption>,
    val isRepeatAllowed: Boolean,
    val routeDetails: RouteDetailsAM,
    val optedIn: Boolean,
    val showIndividualRepeatButton: Boolean,
    val bookingRefundOffloadingFeedbackEnum: Int,
    val cashPaymentOrderCatalogueTooltip: String
  )

  @Serializable
  sealed class ActualRouteResponse {
    @Serializable
    data class ActualRoutePoint(
      val latitude: Double,
      val longitude: Double,
      val bearing: Double? = null
    )

    /**
     * startLocation and endLocation have no default, so their keys must be present even when the
     * value is null.
     */
    @Serializable
    data class RoutePolylineResponse(
      val points: List<ActualRoutePoint>,
      val points2: List<ActualRoutePoint>? = null,
      val startLocation: LocationAM?,
      val endLocation: LocationAM?,
      val renderingType: String? = null,
      val tooltipText: String? = null
    )

    @Serializable
    data class TripDistanceResponse(val distanceTravelled: String/* Doubt: Can this be nullable */)

    @Serializable
    data class ActualRouteData(
      val tripDistance: TripDistanceResponse? = null,
      val routeDetail: RoutePolylineResponse? = null
    )

    /**
     * A missing statusFailure key decodes to false, while an explicit null stays null, so callers
     * can see three states.
     */
    @Serializable
    data class UpdatedStandardTollDetailAM(
      val avgTollCost: AvgTollCost? = null,
      val isMediumOrHeavyVehicle: Boolean? = null,
      val statusFailure: Boolean? = false,
    )

    @Serializable
    data class AvgTollCost(
      val rangeLow: AMWithCurrencyAM,
      val rangeHigh: AMWithCurrencyAM,
    )
  }

  /**
   * Every field has a default, so an empty JSON object decodes to an instance with all fields
   * null.
   */
  @Serializable
  data class LiveCancellationData(
    val liveCancelFareDisplayData: LiveCancellationFareDetailsAM? = null,
    val payMethodSelectionDetails: PaymentOptionSelection? = null,
    val orderExecutionStatus: Int? = null,
    val finishedAt: Long? = null,
    val completed: Long? = null,
    val cancelEligible: Boolean? = null,
    val cancelEligibleReason: String? = null,
    val cancelFareReasonText: String? = null,
    val cancelFareDisclaimer: String? = null,
    val cancelFareApplicable: Boolean? = null,
    val shouldCollectPaymentToPocket: Boolean? = null,
    val platformFeeApplicable: Boolean? = null,
    val isEligibleForOfflineCash: Boolean? = null,
    val autocharged: Boolean? = null,
    val autoChargedFailed: Boolean? = null,
    val rideSplitRemark: String? = null,
    val supportedPaymentMethods: List<Int>? = null,
    val finalCharges: AMWithCurrencyAM? = null
  )


  @Serializable
  data class PorterRewardConfig(
    val amount: Long,
    val description: String,
    val earningDescription: String? = null,
    val displayText: String? = null
  )
}
