/*
 * Models a customer's trip order as a closed hierarchy of immutable data classes, split into
 * active and closed branches. Active orders cover unallocated, draft and in-progress trips, and
 * in-progress ones split again into not-started and started, both with a required live driver.
 * Closed orders cover ended and cancelled trips and hold completed fare details instead of an
 * estimate. Each leaf takes the shared fields as constructor overrides and passes branch-level
 * values up to its parent's constructor, so consumers can switch exhaustively over the types and
 * read common fields without casting.
 */
package app.fare3

import app.chat3.ChatInfo
import app.order.vas.ValueAddedService
import app.order5.SourceTag
import app.time.Timestamp
import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.ShouldDisplayVehicleName
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.RatingReason
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.model.BusinessCustomer
import `in`.porter.customerapp.shared.root.entities.Vehicle

/**
 * Being sealed, a when expression over TripOrder can be exhaustive without an else branch, and
 * adding a subtype makes every such expression fail to compile until it handles the new case.
 */
sealed class TripOrder {
    abstract val crn: String
    abstract val pickupTime: Timestamp
    abstract val createdAt: Timestamp
    abstract val routeDetails: RouteDetails
    abstract val vehicle: Vehicle
    abstract val latestPath: LatestPathDM
    abstract val geoRegionId: Int
    abstract val valueAddedServices: List<ValueAddedService>
    abstract val businessCustomer: BusinessCustomer?
    abstract val isEditAllowed: Boolean
    /**
     * Nullable, so null and an empty list are different values; data class equality compares it
     * along with the other constructor properties.
     */
    abstract val sourceTag: List<SourceTag>?

    sealed class ActiveTripOrder(
        open val estimatedFareDetails: EstimatedFareDetailsDM,
        open val shouldExpandInfo: Boolean,
        open val shareText: String?,
        message: String?,
        open val consignmentNotePdfUrl: String?
    ) : TripOrder() {

        // Active order with no driver field. ActiveTripOrder takes message as a plain constructor
        // parameter, not a property, so message is readable only through this class's own
        // property. Goods type id, name and quantity appear only on this type, with quantity held
        // as a string.
        data class UnallocatedTripsOrder(
            override val crn: String,
            override val geoRegionId: Int,
            override val createdAt: Timestamp,
            override val pickupTime: Timestamp,
            override val routeDetails: RouteDetails,
            override val vehicle: Vehicle,
            override val shareText: String?,
            override val valueAddedServices: List<ValueAddedService>,
            override val businessCustomer: BusinessCustomer?,
            val chatInfo: ChatInfo?,
            override val estimatedFareDetails: EstimatedFareDetailsDM,
            override val shouldExpandInfo: Boolean,
            val message: String?,
            val reallocationSource: ReallocationSource?,
            override val consignmentNotePdfUrl: String?,
            val shouldDisplayVehicleName: ShouldDisplayVehicleName,
            val goodsTypeId: Int,
            val goodsTypeName: String,
            val quantityOfGoods: String,
            val businessOrderInfo: BusinessOrderBookingInfo?,
            override val sourceTag : List<SourceTag>?,
            override val latestPath: LatestPathDM,
            override val isEditAllowed: Boolean,
        ) : ActiveTripOrder(estimatedFareDetails, shouldExpandInfo, shareText, message, consignmentNotePdfUrl)

        // Active order whose scheduled date and start and end times are strings, so any parsing or
        // comparison falls to the reader. acceptedDriver is nullable, while in-progress orders
        // require a driver. orderCrn is a separate nullable value beside crn, and orderStatus is
        // an untyped string.
        data class DraftTripsOrder(
            override val crn: String,
            override val geoRegionId: Int,
            override val createdAt: Timestamp,
            override val pickupTime: Timestamp,
            override val routeDetails: RouteDetails,
            override val vehicle: Vehicle,
            override val shareText: String?,
            override val valueAddedServices: List<ValueAddedService>,
            override val businessCustomer: BusinessCustomer?,
            val chatInfo: ChatInfo?,
            override val estimatedFareDetails: EstimatedFareDetailsDM,
            override val shouldExpandInfo: Boolean,
            val message: String?,
            val reallocationSource: ReallocationSource?,
            override val consignmentNotePdfUrl: String?,
            val shouldDisplayVehicleName: ShouldDisplayVehicleName,
            val scheduledDate: String,
            val scheduledStartTime: String,
            val scheduledEndTime: String,
            val orderCrn: String?,
            val orderStatus: String,
            val isRescheduleEnabled: Boolean,
            val isExpressBooking: Boolean,
            override val latestPath: LatestPathDM,
            override val isEditAllowed: Boolean,
            override val sourceTag: List<SourceTag>?,
            val acceptedDriver: TripDriverInfo.LiveDriverInfo?
        ) : ActiveTripOrder(estimatedFareDetails, shouldExpandInfo, shareText, message, consignmentNotePdfUrl)

        // Branch for active orders with a non-null driver. Unlike ActiveTripOrder it declares
        // message and chatInfo as open properties, so both are readable on any in-progress order
        // without narrowing. It also overrides sourceTag, which ActiveTripOrder leaves abstract.
        sealed class InProgressTripOrder(
            override val estimatedFareDetails: EstimatedFareDetailsDM,
            override val shouldExpandInfo: Boolean,
            override val shareText: String?,
            open val message: String?,
            open val chatInfo: ChatInfo?,
            open val driver: TripDriverInfo.LiveDriverInfo,
            open val porterRewardConfig: PorterRewardConfig?,
            override val consignmentNotePdfUrl: String?,
            override val sourceTag: List<SourceTag>?,
        ) : ActiveTripOrder(estimatedFareDetails, shouldExpandInfo, shareText, message, consignmentNotePdfUrl) {
            // Pairs an integer coin count with a deeplink string; in-progress orders hold it as a
            // nullable field.
            data class PorterRewardConfig(
                val coins: Int,
                val deeplink: String
            )

            // Holds trip start and end and pickup and drop arrival as nullable Long values, so
            // each may be null. Waiting data and driverCurrentOrderData are nullable too. Its
            // field names end in TimeStamp and Data, while StartedTripsOrder uses other names for
            // the same kinds of values, so code reading both must use each class's own names.
            data class NotStartedTripsOrder(
                override val crn: String,
                override val geoRegionId: Int,
                override val createdAt: Timestamp,
                override val pickupTime: Timestamp,
                override val routeDetails: RouteDetails,
                override val vehicle: Vehicle,
                override val shareText: String?,
                override val valueAddedServices: List<ValueAddedService>,
                override val businessCustomer: BusinessCustomer?,
                override val chatInfo: ChatInfo?,
                override val estimatedFareDetails: EstimatedFareDetailsDM,
                override val shouldExpandInfo: Boolean,
                override val message: String?,
                override val driver: TripDriverInfo.LiveDriverInfo,
                override val porterRewardConfig: PorterRewardConfig?,
                override val consignmentNotePdfUrl: String?,
                override val latestPath: LatestPathDM,
                override val isEditAllowed: Boolean,
                val tripStartedTimeStamp: Long?,
                val tripEndedTimeStamp: Long?,
                val markArrivedPickupTimeStamp: Long?,
                val markArrivedDropTimeStamp: Long?,
                val midWaypoints: List<MidWaypoint>?,
                val freeWaitingTimeData: Int?,
                val waitingRatePerMinData: Float?,
                val waitingRateDescData: String?,
                val driverCurrentOrderData: DriverCurrentOrderData?,
                override val sourceTag: List<SourceTag>?,
                ) : InProgressTripOrder(
                estimatedFareDetails,
                shouldExpandInfo,
                shareText,
                message,
                chatInfo,
                driver,
                porterRewardConfig,
                consignmentNotePdfUrl,
                sourceTag
            )

            // Same shape as NotStartedTripsOrder apart from the unsuffixed field names and the
            // missing driverCurrentOrderData. Driver, message, chatInfo and the fare estimate come
            // from InProgressTripOrder, so they can be read without telling the two apart.
            data class StartedTripsOrder(
                override val crn: String,
                override val geoRegionId: Int,
                override val createdAt: Timestamp,
                override val pickupTime: Timestamp,
                override val routeDetails: RouteDetails,
                override val vehicle: Vehicle,
                override val shareText: String?,
                override val valueAddedServices: List<ValueAddedService>,
                override val businessCustomer: BusinessCustomer?,
                override val chatInfo: ChatInfo?,
                override val estimatedFareDetails: EstimatedFareDetailsDM,
                override val shouldExpandInfo: Boolean,
                override val message: String?,
                override val driver: TripDriverInfo.LiveDriverInfo,
                override val porterRewardConfig: PorterRewardConfig?,
                override val consignmentNotePdfUrl: String?,
                override val latestPath: LatestPathDM,
                override val isEditAllowed: Boolean,
                val tripStartedTime: Long?,
                val tripEndedTime: Long?,
                val markArrivedPickupTime: Long?,
                val markArrivedDropTime: Long?,
                val midWaypoints: List<MidWaypoint>?,
                val freeWaitingTime: Int?,
                val waitingRatePerMin: Float?,
                val waitingRateDesc: String?,
                override val sourceTag: List<SourceTag>?,

            ) : InProgressTripOrder(
                estimatedFareDetails,
                shouldExpandInfo,
                shareText,
                message,
                chatInfo,
                driver,
                porterRewardConfig,
                consignmentNotePdfUrl,
                sourceTag
            )

            // Entry time is required and exit time nullable, so a record can hold an entry without
            // an exit, and any dwell-time calculation must handle that null.
            data class MidWaypoint(
                val index: Int,
                val entryTimeStamp: Long,
                val exitTimeStamp: Long?
            )
        }
    }

    /**
     * Carries completed fare details, a rebook flag and an optional map image URL. It overrides
     * sourceTag directly from TripOrder, and each subclass overrides it again and passes the same
     * value up.
     */
    sealed class ClosedTripOrder(
        open val completedFareDetails: CompletedFareDetails,
        open val canRebook: Boolean,
        open val mapImageUrl: String?,
        override val sourceTag: List<SourceTag>?,
    ) : TripOrder() {

        /**
         * Requires an EndedDriverInfo and carries payment details, mode, cash payable as a Double
         * and a pay-online flag. Its trip end time is a string, unlike the Long times on
         * in-progress orders. consignmentNotePdfUrl is a plain property here, because
         * ClosedTripOrder does not declare it.
         */
        data class EndedTripsOrder(
            override val crn: String,
            override val geoRegionId: Int,
            override val createdAt: Timestamp,
            override val pickupTime: Timestamp,
            override val routeDetails: RouteDetails,
            override val vehicle: Vehicle,
            override val valueAddedServices: List<ValueAddedService>,
            override val businessCustomer: BusinessCustomer?,
            val chatInfo: ChatInfo?,
            override val canRebook: Boolean,
            override val mapImageUrl: String?,
            val vehicleId: String,
            val driver: TripDriverInfo.EndedDriverInfo,
            override val completedFareDetails: CompletedFareDetails,
            val paymentDetails: PaymentDetails,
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
            val shouldCollectPaymentViaMuneemji: Boolean,
            val consignmentNotePdfUrl: String?,
            override val latestPath: LatestPathDM,
            override val isEditAllowed: Boolean,
            override val sourceTag: List<SourceTag>?,
        ) : ClosedTripOrder(completedFareDetails, canRebook, mapImageUrl, sourceTag)

        /**
         * Unlike the ended type, its driver and cancellationReasonId are nullable.
         * reallocationInfo, when present, identifies the reallocated order.
         */
        data class CancelledTripsOrder(
            override val crn: String,
            override val geoRegionId: Int,
            override val createdAt: Timestamp,
            override val pickupTime: Timestamp,
            override val routeDetails: RouteDetails,
            override val vehicle: Vehicle,
            override val valueAddedServices: List<ValueAddedService>,
            override val businessCustomer: BusinessCustomer?,
            val chatInfo: ChatInfo?,
            override val canRebook: Boolean,
            override val mapImageUrl: String?,
            val driver: TripDriverInfo.CancelledDriverInfo?,
            val cancellationReasonId: Int?,
            val reallocationInfo: ReallocationInfo?,
            override val completedFareDetails: CompletedFareDetails,
            val consignmentNotePdfUrl: String?,
            override val latestPath: LatestPathDM,
            override val isEditAllowed: Boolean,
            override val sourceTag: List<SourceTag>?,
        ) : ClosedTripOrder(completedFareDetails, canRebook, mapImageUrl, sourceTag) {
            // Both fields are non-null, so a reallocation always names the other order's id
            // together with its source, while unallocated and draft orders hold only the source.
            data class ReallocationInfo(val reallocatedOrderId: String, val reallocationSource: ReallocationSource)
        }
    }
}
