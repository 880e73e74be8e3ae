package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.RatingReason
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {
    /**
     * Every state declares these, so code holding only the base type can read them without a type
     * check.
     */
    abstract val crnNumber: String
    abstract val geoRegionId: Int
    abstract val createdAtTime: Long
    abstract val routeDetails: RouteDetailsAM
    abstract val vehicleId: String
    abstract val valueAddedServices: List<ValueAddedServiceAM>
    abstract val businessCustomerUuid: String?
    abstract val sourceTag: List<SourceTagAM>?

    fun isBooked(): Boolean {
        return this is BookedOrder
    }

    /**
     * BookingOrder is a separate state from BookedOrder. Unlike it, BookingOrder has no driver,
     * pickup time or payment details.
     */
    fun isBooking(): Boolean {
        return this is BookingOrder
    }

    /**
     * BreachedOrder does not extend StartedOrder, so both are tested. Because StartedOrder is
     * open, any subclass of it also counts here.
     */
    fun isStartedOrBreachedOrder(): Boolean {
        return this is BreachedOrder || this is StartedOrder
    }

    /**
     * Only EndedOrder counts as completed. For OutstationOrder, every check in this class returns
     * false, whatever its outstationTripState says.
     */
    fun isCompleted() = this is EndedOrder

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
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    @Serializable
    data class BookedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        val pickupTime: Long,
        val crnState: String,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String?,
        val isCancellable: Boolean,
        val latestPath: LatestPathAM?,
        val bookedDriver: BookedDriverAM,
        val phoneDetails: PhoneDetailsAM,
        val estimate: EstimationDetailsAM,
        val navigationDetails: NavigationDetailsAM,
        val hasRemarks: Boolean,
        val riderBenefits: RiderBenefitsAM,
        val paymentDetails: PaymentDetailsAM,
        val geoRegionConfig: GeoRegionConfigAM,
        val latestTripTrackingUrl: String?,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    /**
     * This is open, unlike the data-class states, so it can be subclassed. acceptedDriver and
     * paymentDetails are open so a subclass can override them.
     */
    @Serializable
    open class StartedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String?,
        val latestPath: LatestPathAM?,
        val doesManifestFareExist: Boolean,
        val phoneDetails: PhoneDetailsAM,
        val estimate: EstimationDetailsAM,
        open val acceptedDriver: TripsDriverAM?,
        val navigationDetails: NavigationDetailsAM,
        val pickupTime: Long,
        val tripStartTime: Long,
        val showNoShowButton: Boolean,
        val inTransitSupportBySMSNumber : String?,
        val noShowReasons: List<NoShowReason>,
        val currentStopNumber: Int?,
        open val paymentDetails: PaymentDetailsAM,
        val geoRegionConfig: GeoRegionConfigAM,
        val latestTripTrackingUrl: String?,
        val showStackedTripApproveButton: Boolean?,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    @Serializable
    class BreachedOrder(
        override val crnNumber: String,
        override val geoRegionId: Int,
        override val createdAtTime: Long,
        override val routeDetails: RouteDetailsAM,
        override val vehicleId: String,
        override val valueAddedServices: List<ValueAddedServiceAM>,
        override val businessCustomerUuid: String?,
        val latestPath: LatestPathAM?,
        val isEditAllowed: Boolean?,
        val phoneDetails: PhoneDetailsAM,
        val estimate: EstimationDetailsAM,
        val breachRideDetails: BreachRideAM,
        val pickupTime: Long,
        val paymentDetails: PaymentDetailsAM,
        val geoRegionConfig: GeoRegionConfigAM,
        val latestTripTrackingUrl: String?,
        val showStackedTripApproveButton: Boolean?,
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()

    /**
     * Fields with defaults may be absent from the payload. A missing
     * shouldCollectPaymentViaMuneemji decodes as true, and the other defaulted fields decode as
     * null.
     */
    @Serializable
    data class EndedOrder(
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
        val consignmentNotePdfUrl: String? = null,
        override val sourceTag: List<SourceTagAM>? = null
    ) : TripOrderResponse()

    /**
     * This state keeps its own state string and hasBreached flag instead of becoming a
     * BreachedOrder. So isBreached() and isStartedOrBreachedOrder() stay false even when
     * hasBreached is true.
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
        override val sourceTag: List<SourceTagAM>?
    ) : TripOrderResponse()
}
