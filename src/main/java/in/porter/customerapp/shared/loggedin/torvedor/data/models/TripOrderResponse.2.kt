package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: each JSON object carries a class discriminator (named "type" unless the
 * Json instance sets another) whose value selects the subclass.
 */
@Serializable
sealed class TripOrderResponse {
    /**
     * The discriminator value "cancelled" selects this class. Keys whose property has a default
     * may be absent; all other keys are required.
     */
    @Serializable
    @SerialName("cancelled")
    data class CancelledOrder(
        @SerialName("crn_number")
        val crnNumber: String,
        @SerialName("geo_region_id")
        val geoRegionId: Int,
        @SerialName("created_at")
        val createdAt: Long,
        @SerialName("pickup_time")
        val pickupTime: Long,
        @SerialName("route_details")
        val routeDetails: RouteDetailsAM,
        @SerialName("vehicle_uuid")
        val vehicleUuid: String,
        @SerialName("value_added_services")
        val valueAddedServices: List<ValueAddedServiceAM>,
        @SerialName("business_customer_uuid")
        val businessCustomerUuid: String? = null,
        @SerialName("latest_path")
        val latestPath: LatestPathAM? = null,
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
        val consignmentNotePdfUrl: String? = null,
        @SerialName("order_tags")
        val orderTags: List<SourceTagAM>? = null,
    ) : TripOrderResponse() {
        // Optional on the parent: a missing "reallocation_info" key decodes to null.
        @Serializable
        data class ReallocationInfo(
            @SerialName("reallocated_order_id")
            val reallocatedOrderId: String,
            @SerialName("reallocation_source")
            val reallocationSource: ReallocationSource
        )
    }


    @Serializable
    data class DraftOrder(
        val crnNumber: String,
        val geoRegionId: Int,
        val createdAt: Long,
        val pickupTime: Long,
        val routeDetails: RouteDetailsAM,
        val vehicleUuid: String,
        val orderTags: List<SourceTagAM>?,
        val valueAddedServices: List<ValueAddedServiceAM>,
        val businessCustomerUuid: String?,
        val latestPath: LatestPathAM?,
        val isOrderEditAllowed: Boolean?,
        val cancellationReasonId: String?,
        val taltaTec: TaltaTecAM?,
        val isRebookingAllowed: Boolean,
        val businessCustomerUuid2: String?,
        val fareDetails: EstimatedFareDetailsAM,
        val consignmentNotePdfUrl: String?,
        val shouldDisplayVehicleName: ShouldDisplayVehicleName,
        val bookingId: String,
        val vehicleType: String,
        val pickupAddress: String,
        val status: OrderEvent,
        val orderNote: String?,
        val isDriverAssigned: Boolean,
        val driver: TripsDriverAM.LiveDriver?,
    ) : TripOrderResponse() {
        /**
         * Encoded by constant name, so renaming a constant changes the value sent and accepted.
         */
        enum class OrderEvent {
            SCHEDULE_ORDER_CREATED,

            ORDER_CREATED,

            ORDER_CANCELED,

            SCHEDULE_ORDER_CANCELED,

            ORDER_ACCEPTED,

            ORDER_COMPLETED
        }

    }
}
