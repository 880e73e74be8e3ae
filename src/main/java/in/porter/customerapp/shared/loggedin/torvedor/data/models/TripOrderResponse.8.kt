package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {

    @Serializable
    @SerialName("not_started")
    class NotStartedOrder constructor(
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
        val vehicleId: String,
        @SerialName("value_added_services")
        val valueAddedServices: List<ValueAddedServiceAM>,
        @SerialName("business_customer_uuid")
        val businessCustomerUuid: String? = null,
        @SerialName("latest_path")
        val latestPath: LatestPathAM? = null,
        @SerialName("is_order_edit_allowed")
        val isEditAllowed: Boolean? = null,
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
        val porterRewardConfig: PorterRewardConfig? = null,
        /**
         * Contains the consignment pdf.
         */
        @SerialName("consignment_note_pdf_url")
        val consignmentNotePdfUrl: String? = null,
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
    ) : TripOrderResponse()

    // This is used to represent those orders which are already started
    @Serializable
    class StartedOrder constructor(
        val crnNumber: String,
        val geoRegionId: Int,
        val createdAt: Long,
        val pickupTime: Long,
        val routeDetails: RouteDetailsAM,
        val vehicleId: String,
        val valueAddedServices: List<ValueAddedServiceAM>,
        val businessCustomerUuid: String? = null,
        val latestPath: LatestPathAM? = null,
        val isEditAllowed: Boolean? = null,
        val shareText: String? = null,
        /**
         * Contains the order growth card information.
         */
        val taltaTec: TaltaTecAM? = null,

        val porterRewardConfig: PorterRewardConfig? = null,
        val shouldExpandInfo: Boolean,
        val message: String? = null,
        val estimatedFareDetails: EstimatedFareDetailsAM,
        val driver: TripsDriverAM.LiveDriver,
        /**
         * Contains the consignment pdf.
         */
        val consignmentNotePdfUrl: String? = null,
        val tripStartedTime: Long? = null,
        val tripEndedTime: Long? = null,
        /**
         * Timestamp of mark arrived action for source
         */
        val markArrivedPickupTime: Long? = null,
        /**
         * Timestamp of mark arrived action for destination
         */
        val markArrivedDropTime: Long? = null,

        val midWaypoints: List<MidWaypoint>? = null,
        val freeWaitingTime: Int? = null,
        val waitingRatePerMin: Float? = null,
        val waitingRateDesc: String? = null, // description for waiting fare
        val orderTags: List<SourceTagAM>? = null, // list of tags for order
    ) : TripOrderResponse()
}
