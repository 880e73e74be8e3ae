package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {

    // An order that has no vehicle allocated yet; serialized under the "unallocated" type name.
    @Serializable
    @SerialName("unallocated")
    data class UnAllocatedOrder(
        @SerialName("crn_number") val crnNumber: String,
        @SerialName("geo_region_id") val geoRegionId: Int,
        @SerialName("created_at") val createdAt: Long,
        @SerialName("pickup_time") val pickupTime: Long,
        @SerialName("route_details") val routeDetails: RouteDetailsAM,
        @SerialName("vehicle_uuid") val vehicleUuid: String,
        @SerialName("value_added_services") val valueAddedServices: List<String>,
        @SerialName("business_customer_uuid") val businessCustomerUuid: String? = null,
        @SerialName("latest_path") val latestPath: LatestPathAM? = null,
        @SerialName("is_order_edit_allowed") val isOrderEditAllowed: Boolean? = null,
        @SerialName("share_text") val shareText: String? = null,
        @SerialName("growth_card") val taltaTec: TaltaTecAM? = null,
        @SerialName("should_expand_info") val shouldExpandInfo: Boolean,
        @SerialName("message") val message: String? = null,
        @SerialName("fare_details") val fareDetails: EstimatedFareDetailsAM,
        @SerialName("reallocation_source") val reallocationSource: ReallocationSource? = null,
        @SerialName("consignment_note_pdf_url") val consignmentNotePdfUrl: String? = null,
        @SerialName("show_vehicle_name") val showVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.NO,
        @SerialName("business_types_id") val businessTypesId: Int = 0,
        @SerialName("business_type_description") val businessTypeDescription: String = "",
        @SerialName("quantity_of_goods") val quantityOfGoods: String = "",
        @SerialName("business_order_info") val businessOrderInfo: BusinessOrderBookingInfo? = null,
        @SerialName("order_tags") val orderTags: List<String>? = null
    ) : TripOrderResponse()
}
