/*
 * Defines the serializable response models for trip orders. A sealed base class holds the fields
 * that every order state shares, such as the CRN, region, route, vehicle, pickup time, services
 * and tags, and each subclass adds the fields for one state. Decoding a TripOrderResponse with
 * kotlinx.serialization picks the subclass from the polymorphic class discriminator. That
 * discriminator is the subclass's @SerialName where one is given, and its fully qualified class
 * name otherwise. The predicate methods on the base class then branch on which subclass was
 * decoded. The history, bottom-sheet, route, cancellation and reward classes are only nested here
 * as a namespace and are decoded by their own serializers.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import `in`.porter.customerapp.shared.entities.ReallocationSource
import kotlinx.serialization.SerialName
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.RatingReason
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo

/**
 * Sealed, so the polymorphic serializer knows every subclass at compile time. The base class does
 * not encode its abstract properties itself; each one is read through the subclass's overriding
 * constructor property. That property's key can differ by subclass: crnNumber is 'crn_number' in
 * NotStartedOrder and CancelledOrder, 'crn_no' in DraftOrder, and plain 'crnNumber' elsewhere.
 */
@Serializable
sealed class TripOrderResponse {
  /**
   * The order reference, present in every state. DraftOrder reads it from 'crn_no' and also keeps
   * a separate optional orderCrn.
   */
  abstract val crnNumber: String
  /**
   * No subclass gives this list a default, so decoding any order needs the key present, though the
   * list may be empty.
   */
  abstract val valueAddedServices: List<ValueAddedServiceAM>
  /**
   * StartedOrder and UnAllocatedOrder hash this region id by adding the raw value, because an Int
   * hashes to itself.
   */
  abstract val geoRegionId: Int
  /**
   * Several subclasses also carry a separately keyed createdAt ('created_at'). Both are required
   * where declared, and neither is derived from the other, so the two values can differ.
   */
  abstract val createdAtTime: Long
  /**
   * Required in every subclass. No subclass supplies a default route.
   */
  abstract val routeDetails: RouteDetailsAM
  /**
   * NotStartedOrder maps 'vehicle_uuid' straight onto this property. DraftOrder, UnAllocatedOrder
   * and CancelledOrder instead decode 'vehicle_uuid' into a separate vehicleUuid and read this
   * property from another key.
   */
  abstract val vehicleId: String
  /**
   * Nullable. Most subclasses default it to null so the key may be left out. BookingOrder,
   * BookedOrder, BreachedOrder and OutstationOrder declare no default, so under default Json
   * settings they expect the key, possibly with a null value.
   */
  abstract val businessCustomerUuid: String?
  abstract val sourceTag: List<SourceTagAM>?

  @Serializable
  sealed class OrderHistoryItem {
    // A history entry holding only a month label. Because it shares the sealed parent with Order,
    // a mixed list decodes each element by its discriminator.
    @Serializable
    data class Header(val month: String) : OrderHistoryItem()

    // Wraps the per-order summary in one property so the sealed hierarchy can tell it apart from a
    // Header.
    @Serializable
    data class Order(val basicOrderDetails: BasicOrderDetails) : OrderHistoryItem() {

      /**
       * Properties without defaults are required when decoding, and that includes nullable ones
       * such as superAppLabelText, completedAt and completedOrderStatus. Only the nullable
       * properties with a null default may be left out. Amounts arrive as preformatted text
       * (currencySymbol, paymentPaidAmountText), not as numbers.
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

      /**
       * All three texts are required, so this block must carry the rating, distance and duration
       * text together or fail to decode.
       */
      @Serializable
      data class CompletedOrderActionData(
        val rateFeedbackText: String,
        val distanceText: String,
        val durationText: String
      )

      /**
       * deepLink and title are required. description and gcRefId fall back to null when their keys
       * are absent.
       */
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
   * Extends TripDetailsResponse, not TripOrderResponse, so it is not one of the order states even
   * though it is nested here. actionButtons is required, while surgeInfoText and selectedOption
   * may be left out.
   */
  @Serializable
  data class OrderBottomSheetResponse(
    val screenHeader: String,
    val surgeInfoText: String? = null,
    val actionButtons: List<ActionButton>,
    val selectedOption: String? = null,
  ) : TripDetailsResponse() {

    /**
     * meta keeps an arbitrary JSON object undecoded, so readers must pull its keys out themselves.
     * buttonType is free text rather than an enum, so unfamiliar values still decode.
     */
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

  /**
   * Only displayText is required. deepLink and ctaText default to null.
   */
  @Serializable
  data class DrareLixResponse(
    val deepLink: String? = null,
    val displayText: String,
    val ctaText: String? = null,
  )

  /**
   * Wraps the reason list under the key drareLixReasons. An empty list decodes normally.
   */
  @Serializable
  data class DrareLixReasons(val drareLixReasons: List<DrareLixReason>) {
    /**
     * comment is nullable but has no default, so under default Json settings its key must be
     * present, even if only as null.
     */
    @Serializable
    data class DrareLixReason(
      val reason: String,
      val comment: String?,
    )
  }

  /**
   * status is a raw Int with no mapping in this file. title and description are optional.
   */
  @Serializable
  data class SendDrareLixResponse(
    val status: Int,
    val title: String? = null,
    val description: String? = null,
  )


    @Serializable
    @SerialName("not_started")
    class NotStartedOrder constructor(
        @SerialName("crn_number")
        override val crnNumber: String,
        @SerialName("geo_region_id")
        override val geoRegionId: Int,
        @SerialName("created_at")
        val createdAt: Long,
        @SerialName("pickup_time")
        override val pickupTime: Long,
        @SerialName("route_details")
        override val routeDetails: RouteDetailsAM,
        @SerialName("vehicle_uuid")
        override val vehicleId: String,
        @SerialName("value_added_services")
        override val valueAddedServices: List<ValueAddedServiceAM>,
        @SerialName("business_customer_uuid")
        override val businessCustomerUuid: String? = null,
        @SerialName("latest_path")
        override val latestPath: LatestPathAM? = null,
        @SerialName("is_order_edit_allowed")
        override val isEditAllowed: Boolean? = null,
        @SerialName("share_text")
        val shareText: String? = null,
        @SerialName("growth_card")
        val taltaTec: TaltaTecAM? = null,
        @SerialName("should_expand_info")
        val shouldExpandInfo: Boolean,
        @SerialName("message")
        val message: String? = null,
        @SerialName("fare_details")
        val estimatedFareDetails: EstimatedFareDetailsAM,
        @SerialName("driver")
        val driver: TripsDriverAM.LiveDriver,
        @SerialName("porter_reward_config")
        val porterRewardConfig: `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig? = null,
        /**
         * Contains the consignment pdf.
         */
        @SerialName("consignment_note_pdf_url")
        override val consignmentNotePdfUrl: String? = null,
        @SerialName("trip_started_time")
        val tripStartedTime: Long? = null,
        @SerialName("trip_ended_time_epoch")
        val tripEndedTime: Long? = null,
        @SerialName("mark_arrived_pickup_time")
        val markArrivedPickupTime: Long? = null,
        @SerialName("mark_arrived_drop_time")
        val markArrivedDropTime: Long? = null,
        @SerialName("waypoints")
        val midWaypoints: List<MidWaypoint>? = null,
        @SerialName("free_waiting_time")
        val freeWaitingTime: Int? = null,
        @SerialName("waiting_rate_per_min")
        val waitingRatePerMin: Float? = null,
        @SerialName("waiting_time_desc")
        val waitingRateDesc: String? = null,
        @SerialName("order_tags")
        val orderTags: List<SourceTagAM>? = null,
        override val createdAtTime: Long,
        val liveDriver: TripsDriverAM.LiveDriver,
        val tripStartedTimeStamp: Long? = null,
        val tripEndedTimeStamp: Long? = null,
        val markArrivedPickupTimeStamp: Long? = null,
        val markArrivedDropTimeStamp: Long? = null,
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
    val icon: String? = null,
    @SerialName("index")
        val index: Int,
    @SerialName("entry_ts")
        val entryTimeStamp: Long,
    @SerialName("exit_ts")
        val exitTimeStamp: Long? = null
  )

  /**
   * Sealed class with no subclass in this file. It only namespaces DriverImg, which does not
   * extend it.
   */
  @Serializable
  sealed class NotStartedOrderAM {

    // Each Pair goes through the standard pair serializer as an object with first and second keys,
    // so the list is encoded as such objects rather than as arrays.
    @Serializable
    data class DriverImg(val driverDefaultImg: String, val driverUrlsList: List<Pair<Int, String>>)
  }

  /**
   * Extends TripDetailsResponse and carries a plain string list under the key array.
   */
  @Serializable
  data class CancelTripResponse(val array: List<String>) : TripDetailsResponse()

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
    override val pickupTime: Long, override val latestPath: LatestPathAM? = null, override val isEditAllowed: Boolean? = null, override val consignmentNotePdfUrl: String? = null,
    override val sourceTag: List<SourceTagAM>? = null
  ) : TripOrderResponse() {
    /**
     * Holds a single required message. The wrapper itself is optional on CompletedOrder and
     * defaults to null.
     */
    @Serializable
    data class WalletRefundData(
      val walletRefundMessage: String
    )
  }

  /**
   * cardKey and itemSubtitle are required. cardImage is nullable without a default, and
   * trailingIconImage may be absent.
   */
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

  /**
   * Sealed class with no subclass here. It groups the route, distance and toll payloads below,
   * none of which extends it.
   */
  @Serializable
  sealed class ActualRouteResponse {
    /**
     * bearing defaults to null, so points without it still decode.
     */
    @Serializable
    data class ActualRoutePoint(
      val latitude: Double,
      val longitude: Double,
      val bearing: Double? = null
    )

    /**
     * points is required and points2 is an optional second point list. startLocation and
     * endLocation are nullable without defaults. renderingType and tooltipText are free text that
     * default to null.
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

    /**
     * The distance arrives as preformatted text rather than a number, so no unit handling happens
     * in this model.
     */
    @Serializable
    data class TripDistanceResponse(val distanceTravelled: String/* Doubt: Can this be nullable */)

    /**
     * Both parts default to null, so a response can carry distance only, route only, both, or
     * neither.
     */
    @Serializable
    data class ActualRouteData(
      val tripDistance: TripDistanceResponse? = null,
      val routeDetail: RoutePolylineResponse? = null
    )

    /**
     * statusFailure becomes false when its key is absent but null when the key is sent as null, so
     * readers can see three distinct values.
     */
    @Serializable
    data class UpdatedStandardTollDetailAM(
      val avgTollCost: AvgTollCost? = null,
      val isMediumOrHeavyVehicle: Boolean? = null,
      val statusFailure: Boolean? = false,
    )

    /**
     * Both bounds are required. Nothing here enforces that rangeLow is no greater than rangeHigh.
     */
    @Serializable
    data class AvgTollCost(
      val rangeLow: AMWithCurrencyAM,
      val rangeHigh: AMWithCurrencyAM,
    )
  }

  /**
   * Every field defaults to null, so even an empty JSON object decodes. orderExecutionStatus and
   * supportedPaymentMethods are raw Ints with no mapping in this file.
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


  /**
   * This nested type is TripOrderResponse.PorterRewardConfig. StartedOrder and NotStartedOrder
   * name a package-level PorterRewardConfig by its fully qualified name, which resolves to a
   * different type. amount and description are required here.
   */
  @Serializable
  data class PorterRewardConfig(
    val amount: Long,
    val description: String,
    val earningDescription: String? = null,
    val displayText: String? = null
  )

    /**
     * A type check on the decoded subclass, true only for BookedOrder.
     */
    fun isBooked(): Boolean {
        return this is BookedOrder
    }

    /**
     * True only for BookingOrder. A BookedOrder returns false here.
     */
    fun isBooking(): Boolean {
        return this is BookingOrder
    }

    /**
     * True for BreachedOrder or StartedOrder. OutstationOrder returns false even when its
     * hasBreached flag is set, because only the type is checked.
     */
    fun isStartedOrBreachedOrder(): Boolean {
        return this is BreachedOrder || this is StartedOrder
    }

    /**
     * True only for EndedOrder, so CompletedOrder and CancelledOrder both return false.
     */
    fun isCompleted() = this is EndedOrder

    /**
     * Narrower than isStartedOrBreachedOrder, because a StartedOrder returns false here.
     */
    fun isBreached(): Boolean {
        return this is BreachedOrder
    }

    @Serializable
    data class BookingOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String?,
        val bookingStatus: String,
        val geoRegionConfig: GeoRegionConfigAM,
        val estimate: EstimationDetailsAM,
        val tollChargesPolicyDetail: TollChargesPolicyDetailAM?,
        override val pickupTime: Long, override val latestPath: LatestPathAM? = null, override val isEditAllowed: Boolean? = null, override val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    /**
     * Its discriminator is the qualified class name. latestPath, latestTripTrackingUrl and
     * sourceTag are nullable without defaults, and only isEditAllowed and consignmentNotePdfUrl
     * may be left out. crnState is free text rather than an enum.
     */
    @Serializable
    data class BookedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val pickupTime: Long,
        val crnState: String,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String?,
        val isCancellable: Boolean,
        override val latestPath: LatestPathAM?,
        val bookedDriver: BookedDriverAM,
        val phoneDetails: PhoneDetailsAM,
        val estimate: EstimationDetailsAM,
        val navigationDetails: NavigationDetailsAM,
        val hasRemarks: Boolean,
        val riderBenefits: RiderBenefitsAM,
        val paymentDetails: PaymentDetailsAM,
        val geoRegionConfig: GeoRegionConfigAM,
        val latestTripTrackingUrl: String?,
        override val isEditAllowed: Boolean? = null, override val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    /**
     * Decoded for the discriminator 'started'. It is a plain class, not a data class, so it has no
     * copy or componentN functions and defines equals, hashCode and toString by hand below.
     * driver, liveDriver and acceptedDriver are three separate properties, each read from its own
     * key, and acceptedDriver is nullable but required.
     */
    @Serializable
    @SerialName("started")
    class StartedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val pickupTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String? = null,
        override val latestPath: LatestPathAM? = null,
        override val isEditAllowed: Boolean? = null,
        val shareText: String? = null,
        val taltaTec: TaltaTecAM? = null,
        val porterRewardConfig: `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig? = null,
        val shouldExpandInfo: Boolean,
        val message: String? = null,
        val estimatedFareDetails: EstimatedFareDetailsAM,
        val liveDriver: TripsDriverAM.LiveDriver,
        override val consignmentNotePdfUrl: String? = null,
        val tripStartedTime: Long? = null,
        val tripEndedTime: Long? = null,
        val markArrivedPickupTime: Long? = null,
        val markArrivedDropTime: Long? = null,
        val midWaypoints: List<MidWaypoint>? = null,
        val freeWaitingTime: Int? = null,
        val waitingRatePerMin: Float? = null,
        val waitingRateDesc: String? = null,
        override val sourceTag: List<SourceTagAM>? = null,
        val createdAt: Long,
        val driver: TripsDriverAM.LiveDriver,
        // description for waiting fare
        val orderTags: List<SourceTagAM>? = null,
        val doesManifestFareExist: Boolean,
        val phoneDetails: PhoneDetailsAM,
        val estimate: EstimationDetailsAM,
        open val acceptedDriver: TripsDriverAM?,
        val navigationDetails: NavigationDetailsAM,
        val tripStartTime: Long,
        val showNoShowButton: Boolean,
        val inTransitSupportBySMSNumber : String?,
        val noShowReasons: List<NoShowReason>,
        val currentStopNumber: Int?,
        open val paymentDetails: PaymentDetailsAM,
        val geoRegionConfig: GeoRegionConfigAM,
        val latestTripTrackingUrl: String?,
        val showStackedTripApproveButton: Boolean?,
    ) : TripOrderResponse() {

        // Compares every constructor property in declaration order and returns false at the first
        // mismatch, so instances are equal only when all properties match. When adding a property,
        // extend this list and hashCode together.
        override fun equals(other: Any?): Boolean {
            // The same reference is equal without any field checks.
            if (this === other) {
                return true
            }
            // StartedOrder is final, so this check admits only exact StartedOrder instances and
            // smart-casts other for the field reads below.
            if (other !is StartedOrder) {
                return false
            }
            if (crnNumber != other.crnNumber) return false
            if (geoRegionId != other.geoRegionId) return false
            if (createdAtTime != other.createdAtTime) return false
            if (pickupTime != other.pickupTime) return false
            if (routeDetails != other.routeDetails) return false
            if (vehicleId != other.vehicleId) return false
            // List equality goes element by element and depends on order, so the same services
            // listed in another order make the instances unequal.
            if (valueAddedServices != other.valueAddedServices) return false
            if (businessCustomerUuid != other.businessCustomerUuid) return false
            if (latestPath != other.latestPath) return false
            if (isEditAllowed != other.isEditAllowed) return false
            if (shareText != other.shareText) return false
            if (taltaTec != other.taltaTec) return false
            if (porterRewardConfig != other.porterRewardConfig) return false
            if (shouldExpandInfo != other.shouldExpandInfo) return false
            if (message != other.message) return false
            if (estimatedFareDetails != other.estimatedFareDetails) return false
            // liveDriver and driver (compared further down) are separate properties, and both must
            // match.
            if (liveDriver != other.liveDriver) return false
            if (consignmentNotePdfUrl != other.consignmentNotePdfUrl) return false
            if (tripStartedTime != other.tripStartedTime) return false
            if (tripEndedTime != other.tripEndedTime) return false
            if (markArrivedPickupTime != other.markArrivedPickupTime) return false
            if (markArrivedDropTime != other.markArrivedDropTime) return false
            // Waypoint lists are compared element by element in order. A null list equals only
            // another null list, not an empty one.
            if (midWaypoints != other.midWaypoints) return false
            if (freeWaitingTime != other.freeWaitingTime) return false
            // Boxed comparison, so NaN equals NaN and 0.0 differs from -0.0
            if ((waitingRatePerMin as Any?) != other.waitingRatePerMin) return false
            if (waitingRateDesc != other.waitingRateDesc) return false
            if (sourceTag != other.sourceTag) return false
            if (createdAt != other.createdAt) return false
            if (driver != other.driver) return false
            if (orderTags != other.orderTags) return false
            if (doesManifestFareExist != other.doesManifestFareExist) return false
            if (phoneDetails != other.phoneDetails) return false
            if (estimate != other.estimate) return false
            // Nullable driver comparison, where two nulls count as equal.
            if (acceptedDriver != other.acceptedDriver) return false
            if (navigationDetails != other.navigationDetails) return false
            if (tripStartTime != other.tripStartTime) return false
            if (showNoShowButton != other.showNoShowButton) return false
            if (inTransitSupportBySMSNumber != other.inTransitSupportBySMSNumber) return false
            // Order-sensitive list comparison, like the other lists above.
            if (noShowReasons != other.noShowReasons) return false
            if (currentStopNumber != other.currentStopNumber) return false
            if (paymentDetails != other.paymentDetails) return false
            if (geoRegionConfig != other.geoRegionConfig) return false
            if (latestTripTrackingUrl != other.latestTripTrackingUrl) return false
            if (showStackedTripApproveButton != other.showStackedTripApproveButton) return false
            // Reached only when every property has matched.
            return true
        }

        // Folds each property into an accumulator as result = 31 * result + h, over the same
        // properties and in the same order that equals compares, so equal instances hash alike.
        // Nullable properties add 0 when null. Int overflow wraps around, which changes the value
        // but never throws.
        override fun hashCode(): Int {
            // Seeds the accumulator with the CRN's string hash.
            var result = crnNumber.hashCode()
            // The Int is added directly because it hashes to itself. For example, a CRN hash of 7
            // and geoRegionId 3 give 31 * 7 + 3 = 220.
            result = 31 * result + geoRegionId
            // A Long's hash mixes its high and low 32 bits, so a createdAtTime of 1 contributes 1,
            // and the running value becomes 31 * 220 + 1 = 6821.
            result = 31 * result + createdAtTime.hashCode()
            result = 31 * result + pickupTime.hashCode()
            result = 31 * result + routeDetails.hashCode()
            result = 31 * result + vehicleId.hashCode()
            result = 31 * result + valueAddedServices.hashCode()
            result = 31 * result + (businessCustomerUuid?.hashCode() ?: 0)
            result = 31 * result + (latestPath?.hashCode() ?: 0)
            result = 31 * result + (isEditAllowed?.hashCode() ?: 0)
            result = 31 * result + (shareText?.hashCode() ?: 0)
            result = 31 * result + (taltaTec?.hashCode() ?: 0)
            result = 31 * result + (porterRewardConfig?.hashCode() ?: 0)
            // A Boolean hashes to 1231 for true and 1237 for false.
            result = 31 * result + shouldExpandInfo.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + estimatedFareDetails.hashCode()
            result = 31 * result + liveDriver.hashCode()
            result = 31 * result + (consignmentNotePdfUrl?.hashCode() ?: 0)
            result = 31 * result + (tripStartedTime?.hashCode() ?: 0)
            result = 31 * result + (tripEndedTime?.hashCode() ?: 0)
            result = 31 * result + (markArrivedPickupTime?.hashCode() ?: 0)
            result = 31 * result + (markArrivedDropTime?.hashCode() ?: 0)
            result = 31 * result + (midWaypoints?.hashCode() ?: 0)
            result = 31 * result + (freeWaitingTime?.hashCode() ?: 0)
            // A Float's hash comes from its bit pattern, which agrees with the boxed comparison in
            // equals: NaN values hash alike, while 0.0 and -0.0 hash differently.
            result = 31 * result + (waitingRatePerMin?.hashCode() ?: 0)
            result = 31 * result + (waitingRateDesc?.hashCode() ?: 0)
            result = 31 * result + (sourceTag?.hashCode() ?: 0)
            result = 31 * result + createdAt.hashCode()
            result = 31 * result + driver.hashCode()
            result = 31 * result + (orderTags?.hashCode() ?: 0)
            result = 31 * result + doesManifestFareExist.hashCode()
            result = 31 * result + phoneDetails.hashCode()
            result = 31 * result + estimate.hashCode()
            // A null acceptedDriver contributes 0, matching equals, which treats two nulls as
            // equal.
            result = 31 * result + (acceptedDriver?.hashCode() ?: 0)
            result = 31 * result + navigationDetails.hashCode()
            result = 31 * result + tripStartTime.hashCode()
            result = 31 * result + showNoShowButton.hashCode()
            result = 31 * result + (inTransitSupportBySMSNumber?.hashCode() ?: 0)
            result = 31 * result + noShowReasons.hashCode()
            result = 31 * result + (currentStopNumber?.hashCode() ?: 0)
            result = 31 * result + paymentDetails.hashCode()
            result = 31 * result + geoRegionConfig.hashCode()
            result = 31 * result + (latestTripTrackingUrl?.hashCode() ?: 0)
            result = 31 * result + (showStackedTripApproveButton?.hashCode() ?: 0)
            return result
        }

        // Prints the properties only up to sourceTag. createdAt, driver, orderTags and everything
        // declared after them are left out, so two instances that print the same can still be
        // unequal.
        override fun toString(): String {
            return "StartedOrder(crnNumber=$crnNumber, geoRegionId=$geoRegionId, createdAtTime=$createdAtTime, pickupTime=$pickupTime, routeDetails=$routeDetails, vehicleId=$vehicleId, valueAddedServices=$valueAddedServices, businessCustomerUuid=$businessCustomerUuid, latestPath=$latestPath, isEditAllowed=$isEditAllowed, shareText=$shareText, taltaTec=$taltaTec, porterRewardConfig=$porterRewardConfig, shouldExpandInfo=$shouldExpandInfo, message=$message, estimatedFareDetails=$estimatedFareDetails, liveDriver=$liveDriver, consignmentNotePdfUrl=$consignmentNotePdfUrl, tripStartedTime=$tripStartedTime, tripEndedTime=$tripEndedTime, markArrivedPickupTime=$markArrivedPickupTime, markArrivedDropTime=$markArrivedDropTime, midWaypoints=$midWaypoints, freeWaitingTime=$freeWaitingTime, waitingRatePerMin=$waitingRatePerMin, waitingRateDesc=$waitingRateDesc, sourceTag=$sourceTag)"
        }
    }

    /**
     * Its discriminator is the qualified class name. It is a plain class, so equality is by
     * reference and two decodes of the same JSON are not equal. businessCustomerUuid, latestPath,
     * isEditAllowed, latestTripTrackingUrl, showStackedTripApproveButton and sourceTag are
     * nullable without defaults.
     */
    @Serializable
    class BreachedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String?,
        override val latestPath: LatestPathAM?,
        override val isEditAllowed: Boolean?,
        val phoneDetails: PhoneDetailsAM,
        val estimate: EstimationDetailsAM,
        val breachRideDetails: BreachRideAM,
        override val pickupTime: Long,
        val paymentDetails: PaymentDetailsAM,
        val geoRegionConfig: GeoRegionConfigAM,
        val latestTripTrackingUrl: String?,
        val showStackedTripApproveButton: Boolean?,
        override val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    /**
     * Decoded for 'ended', and the only type that isCompleted() accepts. cashPayable is a Double,
     * so amounts can carry floating-point rounding. tripEndTime is text, while the other times
     * here are Longs. shouldCollectPaymentViaMuneemji defaults to true when its key is absent.
     */
    @Serializable
    @SerialName("ended")
    data class EndedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val pickupTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String? = null,
        override val latestPath: LatestPathAM? = null,
        override val isEditAllowed: Boolean? = null,
        val isRebookingAllowed: Boolean,
        val completedFareDetails: CompletedFareDetailsAM,
        val paymentDetails: PaymentDetailsAM,
        val endedDriver: TripsDriverAM.EndedDriver,
        val mapImageUrl: String? = null,
        val toAddressTitle: String,
        val cashPayable: Double,
        val payOnline: Boolean,
        val ratingReasons: List<RatingReason>,
        val lowRatingThreshold: Int,
        val canShareViaWhatsApp: Boolean,
        val isFareUpdated: Boolean,
        val breachMessage: String,
        val paymentMode: TripsPaymentMode,
        val tripEndTime: String,
        val shouldCollectPaymentViaMuneemji: Boolean = true,
        override val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>? = null
    ) : TripOrderResponse()

    /**
     * Its discriminator is the qualified class name, and as a plain class it compares by
     * reference. outstationTripState is free text. hasBreached is only a stored flag, because the
     * base predicates check types alone. phoneDetails and closeTripDetails are nullable but
     * required.
     */
    @Serializable
    class OutstationOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        val outpassStartTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        val currentPath: CurrentPathAM,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        val outstationTripState: String,
        val hasBreached: Boolean,
        override val businessCustomerUuid: String?,
        val isCancellable: Boolean,
        val geoRegionConfig: GeoRegionConfigAM,
        val phoneDetails: PhoneDetailsAM?,
        val closeTripDetails: CloseTripDetails?,
        override val pickupTime: Long, override val latestPath: LatestPathAM? = null, override val isEditAllowed: Boolean? = null, override val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()


  /**
   * Decoded for the discriminator 'Draft', which is matched case-sensitively, unlike the
   * lower-case values of the other states. Overridden base properties use their own keys (crn_no,
   * created_timestamp, vehicle_id, delivery_source_tag, is_edit_allowed) beside separate
   * createdAt, vehicleUuid, isOrderEditAllowed and orderTags properties. fare_details and
   * final_cost_details fill two separate fare properties. businessCustomerUuid2 is read from its
   * Kotlin name. shouldDisplayVehicleName defaults to Yes().
   */
  @Serializable
  @SerialName("Draft")
  data class DraftOrder(
    @SerialName("draft_order_id")
    val draftOrderId: String,
    @SerialName("geo_region_id")
    override val geoRegionId: Int,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("pickup_time")
    override val pickupTime: Long,
    @SerialName("route_details")
    override val routeDetails: RouteDetailsAM,
    @SerialName("vehicle_uuid")
    val vehicleUuid: String,
    @SerialName("order_tags")
    val orderTags: List<String>? = null,
    @SerialName("value_added_services")
    override val valueAddedServices: List<ValueAddedServiceAM>,
    @SerialName("business_customer_uuid")
    override val businessCustomerUuid: String? = null,
    @SerialName("latest_path")
    override val latestPath: LatestPathAM? = null,
    @SerialName("is_order_edit_allowed")
    val isOrderEditAllowed: Boolean? = null,
    @SerialName("share_text")
    val shareText: String? = null,
    @SerialName("growth_card")
    val taltaTec: TaltaTecAM? = null,
    @SerialName("should_expand_info")
    val shouldExpandInfo: Boolean,
    @SerialName("message")
    val message: String? = null,
    @SerialName("fare_details")
    val fareDetails: EstimatedFareDetailsAM,
    @SerialName("consignment_note_pdf_url")
    override val consignmentNotePdfUrl: String? = null,
    @SerialName("should_display_vehicle_name")
    val shouldDisplayVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.Yes(),
    @SerialName("scheduled_date")
    val scheduledDate: String,
    @SerialName("order_status")
    val orderStatus: OrderStatus2,
    @SerialName("order_crn")
    val orderCrn: String? = null,
    @SerialName("is_reschedule_enabled")
    val isRescheduleEnabled: Boolean,
    @SerialName("driver")
    val driver: TripsDriverAM.LiveDriver? = null,
    @SerialName(value = "crn_no") override val crnNumber: String,
    @SerialName(value = "created_timestamp") override val createdAtTime: Long,
    @SerialName(value = "vehicle_id") override val vehicleId: String,
    @SerialName(value = "delivery_source_tag") override val sourceTag: List<SourceTagAM>? = null,
    @SerialName(value = "is_edit_allowed") override val isEditAllowed: Boolean? = null,
    @SerialName(value = "final_cost_details") val estimatedFareDetails: EstimatedFareDetailsAM,
    @SerialName(value = "schedule_start_time") val scheduledStartTime: String,
    @SerialName(value = "schedule_end_time") val scheduledEndTime: String,
    @SerialName(value = "accepted_driver_details")
      val acceptedDriver: TripsDriverAM.LiveDriver? = null,
    val cancellationReasonId: String?,
    val isRebookingAllowed: Boolean,
    val businessCustomerUuid2: String?,
    val bookingId: String,
    val vehicleType: String,
    val pickupAddress: String,
    val status: OrderEvent,
    val orderNote: String?,
    val isDriverAssigned: Boolean,
  ) : TripOrderResponse() {
    // Each constant carries an explicit @SerialName equal to its name, so renaming a constant in
    // Kotlin keeps the wire string unchanged. A string matching no entry fails to decode the whole
    // order.
    enum class OrderStatus2 {
      @SerialName("SCHEDULE_ORDER_CREATED")
      SCHEDULE_ORDER_CREATED,

      @SerialName("ORDER_CREATED")
      ORDER_CREATED,

      @SerialName("ORDER_CANCELED")
      ORDER_CANCELED,

      @SerialName("SCHEDULE_ORDER_CANCELED")
      SCHEDULE_ORDER_CANCELED,

      @SerialName("ORDER_ACCEPTED")
      ORDER_ACCEPTED,

      @SerialName("ORDER_COMPLETED")
      ORDER_COMPLETED
    }

        // Has the same constants as OrderStatus2 but without @SerialName, so here the wire strings
        // are the constant names themselves, and renaming a constant changes what decodes.
        enum class OrderEvent {
            SCHEDULE_ORDER_CREATED,

            ORDER_CREATED,

            ORDER_CANCELED,

            SCHEDULE_ORDER_CANCELED,

            ORDER_ACCEPTED,

            ORDER_COMPLETED
        }
  }
  /**
   * Declared after the nested types but part of the same contract. Every subclass overrides it and
   * none gives it a default, so the pickup time is a required key when decoding any order.
   */
  abstract val pickupTime: Long
  /**
   * Nullable. Most subclasses default it to null, but BookedOrder and BreachedOrder declare it
   * without a default and so expect the key.
   */
  abstract val latestPath: LatestPathAM?
  abstract val isEditAllowed: Boolean?
  abstract val consignmentNotePdfUrl: String?

  @Serializable
  @SerialName("unallocated")
  data class UnAllocatedOrder(
    override val crnNumber: String,
    override val geoRegionId: Int,
    override val createdAtTime: Long,
    override val pickupTime: Long,
    override val routeDetails: RouteDetailsAM,
    override val vehicleId: String,
    override val valueAddedServices: List<ValueAddedServiceAM>,
    override val businessCustomerUuid: String? = null,
    override val latestPath: LatestPathAM? = null,
    override val isEditAllowed: Boolean? = null,
    val shareText: String? = null,
    val taltaTec: TaltaTecAM? = null,
    val shouldExpandInfo: Boolean,
    val message: String? = null,
    val estimatedFareDetails: EstimatedFareDetailsAM,
    val reallocationSource: ReallocationSource? = null,
    override val consignmentNotePdfUrl: String? = null,
    val shouldDisplayVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.No,
    val goodsTypeId: Int = 0,
    val goodsTypeName: String = "",
    val quantityOfGoods: String = "",
    val businessOrderInfo: BusinessOrderBookingInfo? = null,
    override val sourceTag: List<SourceTagAM>? = null,
    @SerialName(value = "created_at")
    val createdAt: Long,
    @SerialName(value = "fare_details")
    val fareDetails: EstimatedFareDetailsAM,
    @SerialName(value = "free_waiting_time")
    val freeWaitingTime: Int,
    @SerialName(value = "business_order_booking_info")
    val businessOrderBookingInfo: BusinessOrderBookingInfo? = null,
    @SerialName(value = "order_tags")
    val orderTags: List<SourceTagAM>? = null,
    @SerialName("vehicle_uuid") val vehicleUuid: String,
    @SerialName("is_order_edit_allowed") val isOrderEditAllowed: Boolean? = null,
    @SerialName("show_vehicle_name") val showVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.No,
    @SerialName("business_types_id") val businessTypesId: Int = 0,
    @SerialName("business_type_description") val businessTypeDescription: String = "",
  ) : TripOrderResponse() {

    // Replaces the generated data class equals for UnAllocatedOrder, which decodes for the
    // discriminator 'unallocated'. Property pairs such as createdAt and createdAtTime, fareDetails
    // and estimatedFareDetails, businessOrderInfo and businessOrderBookingInfo, and
    // shouldDisplayVehicleName and showVehicleName are separate values read from different keys,
    // and each one is compared.
    override fun equals(other: Any?): Boolean {
      // The same reference short-circuits to true.
      if (this === other) return true
      // UnAllocatedOrder is a final data class, so this check admits only exact instances and
      // smart-casts other.
      if (other !is UnAllocatedOrder) return false

      if (crnNumber != other.crnNumber) return false
      if (geoRegionId != other.geoRegionId) return false
      if (createdAtTime != other.createdAtTime) return false
      if (pickupTime != other.pickupTime) return false
      if (routeDetails != other.routeDetails) return false
      if (vehicleId != other.vehicleId) return false
      if (valueAddedServices != other.valueAddedServices) return false
      if (businessCustomerUuid != other.businessCustomerUuid) return false
      if (latestPath != other.latestPath) return false
      if (isEditAllowed != other.isEditAllowed) return false
      if (shareText != other.shareText) return false
      if (taltaTec != other.taltaTec) return false
      if (shouldExpandInfo != other.shouldExpandInfo) return false
      if (message != other.message) return false
      if (estimatedFareDetails != other.estimatedFareDetails) return false
      if (reallocationSource != other.reallocationSource) return false
      if (consignmentNotePdfUrl != other.consignmentNotePdfUrl) return false
      // Compared with its own equals. Both this and showVehicleName default to No when their keys
      // are absent.
      if (shouldDisplayVehicleName != other.shouldDisplayVehicleName) return false
      if (goodsTypeId != other.goodsTypeId) return false
      if (goodsTypeName != other.goodsTypeName) return false
      if (quantityOfGoods != other.quantityOfGoods) return false
      if (businessOrderInfo != other.businessOrderInfo) return false
      if (sourceTag != other.sourceTag) return false
      if (createdAt != other.createdAt) return false
      if (fareDetails != other.fareDetails) return false
      // freeWaitingTime is a required Int with no default, so it is always present to compare.
      if (freeWaitingTime != other.freeWaitingTime) return false
      if (businessOrderBookingInfo != other.businessOrderBookingInfo) return false
      if (orderTags != other.orderTags) return false
      if (vehicleUuid != other.vehicleUuid) return false
      if (isOrderEditAllowed != other.isOrderEditAllowed) return false
      if (showVehicleName != other.showVehicleName) return false
      if (businessTypesId != other.businessTypesId) return false
      if (businessTypeDescription != other.businessTypeDescription) return false

      // Reached only after every property has matched.
      return true
    }

    // Uses the same 31-multiplier fold as StartedOrder.hashCode, over the properties that equals
    // compares and in the same order, so equal instances hash alike. Nullable properties add 0
    // when null.
    override fun hashCode(): Int {
      var result = crnNumber.hashCode()
      result = 31 * result + geoRegionId
      result = 31 * result + createdAtTime.hashCode()
      result = 31 * result + pickupTime.hashCode()
      result = 31 * result + routeDetails.hashCode()
      result = 31 * result + vehicleId.hashCode()
      result = 31 * result + valueAddedServices.hashCode()
      result = 31 * result + (businessCustomerUuid?.hashCode() ?: 0)
      result = 31 * result + (latestPath?.hashCode() ?: 0)
      result = 31 * result + (isEditAllowed?.hashCode() ?: 0)
      result = 31 * result + (shareText?.hashCode() ?: 0)
      result = 31 * result + (taltaTec?.hashCode() ?: 0)
      result = 31 * result + shouldExpandInfo.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + estimatedFareDetails.hashCode()
      result = 31 * result + (reallocationSource?.hashCode() ?: 0)
      result = 31 * result + (consignmentNotePdfUrl?.hashCode() ?: 0)
      result = 31 * result + shouldDisplayVehicleName.hashCode()
      // goodsTypeId.hashCode() equals the Int itself, so this gives the same result as adding it
      // directly, the way freeWaitingTime and businessTypesId are added below.
      result = 31 * result + goodsTypeId.hashCode()
      result = 31 * result + goodsTypeName.hashCode()
      result = 31 * result + quantityOfGoods.hashCode()
      result = 31 * result + (businessOrderInfo?.hashCode() ?: 0)
      result = 31 * result + (sourceTag?.hashCode() ?: 0)
      result = 31 * result + createdAt.hashCode()
      result = 31 * result + fareDetails.hashCode()
      // The required Int is added as its own hash.
      result = 31 * result + freeWaitingTime
      result = 31 * result + (businessOrderBookingInfo?.hashCode() ?: 0)
      result = 31 * result + (orderTags?.hashCode() ?: 0)
      result = 31 * result + vehicleUuid.hashCode()
      result = 31 * result + (isOrderEditAllowed?.hashCode() ?: 0)
      result = 31 * result + showVehicleName.hashCode()
      result = 31 * result + businessTypesId
      result = 31 * result + businessTypeDescription.hashCode()
      return result
    }

    // Stops at sourceTag, so createdAt, fareDetails, freeWaitingTime and the properties after them
    // are not printed, and instances that print the same can still be unequal.
    override fun toString(): String {
      return "UnAllocatedOrder(crnNumber=$crnNumber, geoRegionId=$geoRegionId, createdAtTime=$createdAtTime, pickupTime=$pickupTime, routeDetails=$routeDetails, vehicleId=$vehicleId, valueAddedServices=$valueAddedServices, businessCustomerUuid=$businessCustomerUuid, latestPath=$latestPath, isEditAllowed=$isEditAllowed, shareText=$shareText, taltaTec=$taltaTec, shouldExpandInfo=$shouldExpandInfo, message=$message, estimatedFareDetails=$estimatedFareDetails, reallocationSource=$reallocationSource, consignmentNotePdfUrl=$consignmentNotePdfUrl, shouldDisplayVehicleName=$shouldDisplayVehicleName, goodsTypeId=$goodsTypeId, goodsTypeName=$goodsTypeName, quantityOfGoods=$quantityOfGoods, businessOrderInfo=$businessOrderInfo, sourceTag=$sourceTag)"
    }
  }

    /**
     * Decoded for 'cancelled'. 'fare_details' fills fareDetails, while completedFareDetails is a
     * separate required property under its Kotlin-name key. Likewise driver and cancelledDriver,
     * and vehicleUuid and vehicleId, are separate pairs. isRebookingAllowed is required, and
     * cancellationReasonId is an Int here, whereas DraftOrder holds it as a String.
     */
    @Serializable
    @SerialName("cancelled")
    data class CancelledOrder(
        @SerialName("crn_number")
        override val crnNumber: String,
        @SerialName("geo_region_id")
        override val geoRegionId: Int,
        @SerialName("created_at")
        val createdAt: Long,
        @SerialName("pickup_time")
        override val pickupTime: Long,
        @SerialName("route_details")
        override val routeDetails: RouteDetailsAM,
        @SerialName("vehicle_uuid")
        val vehicleUuid: String,
        @SerialName("value_added_services")
        override val valueAddedServices: List<ValueAddedServiceAM>,
        @SerialName("business_customer_uuid")
        override val businessCustomerUuid: String? = null,
        @SerialName("latest_path")
        override val latestPath: LatestPathAM? = null,
        @SerialName("is_order_edit_allowed")
        val isOrderEditAllowed: Boolean? = null,
        @SerialName("is_rebooking_allowed")
        val isRebookingAllowed: Boolean,
        @SerialName("fare_details")
        val fareDetails: CompletedFareDetailsAM,
        val driver: TripsDriverAM.CancelledDriver? = null,
        @SerialName("cancellation_reason_id")
        val cancellationReasonId: Int? = null,
        @SerialName("reallocation_info")
        val reallocationInfo: ReallocationInfo? = null,
        @SerialName("map_image_url")
        val mapImageUrl: String? = null,
        @SerialName("consignment_note_pdf_url")
        override val consignmentNotePdfUrl: String? = null,
        @SerialName("order_tags")
        val orderTags: List<SourceTagAM>? = null,
        override val createdAtTime: Long,
        override val vehicleId: String,
        override val isEditAllowed: Boolean? = null,
        val completedFareDetails: CompletedFareDetailsAM,
        val cancelledDriver: TripsDriverAM.CancelledDriver? = null,
        override val sourceTag: List<SourceTagAM>? = null,
    ) : TripOrderResponse() {
        // Both keys are required, so a 'reallocation_info' object missing either one makes the
        // whole CancelledOrder fail to decode.
        @Serializable
        data class ReallocationInfo(
            @SerialName("reallocated_order_id")
            val reallocatedOrderId: String,
            @SerialName("reallocation_source")
            val reallocationSource: ReallocationSource
        )
    }
}
