package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: kotlinx.serialization picks the subclass from a class discriminator
 * field, which is "type" unless the Json instance sets another name.
 */
@Serializable
sealed class TripOrderResponse {

  @Serializable
  class UnAllocatedOrder(

    @SerialName(value = "crn_number")
    val crnNumber: String,

    @SerialName(value = "geo_region_id")
    val geoRegionId: Int,

    @SerialName(value = "created_at")
    val createdAt: Long,

    @SerialName(value = "pickup_time")
    val pickupTime: Long,

    @SerialName(value = "route_details")
    val routeDetails: RouteDetailsAM,

    @SerialName(value = "vehicle_uuid")
    val vehicleId: String,

    @SerialName(value = "value_added_services")
    val valueAddedServices: List<ValueAddedServiceAM>,

    @SerialName(value = "business_customer_uuid")
    val businessCustomerUuid: String? = null,

    @SerialName(value = "latest_path")
    val latestPath: LatestPathAM? = null,

    @SerialName(value = "is_order_edit_allowed")
    val isEditAllowed: Boolean? = null,

    @SerialName(value = "share_text")
    val shareText: String? = null,

    @SerialName(value = "growth_card")
    val taltaTec: TaltaTecAM? = null,

    @SerialName(value = "should_expand_info")
    val shouldExpandInfo: Boolean,

    @SerialName(value = "message")
    val message: String? = null,

    @SerialName(value = "fare_details")
    val fareDetails: EstimatedFareDetailsAM,

    @SerialName(value = "reallocation_source")
    val reallocationSource: ReallocationSource? = null,

    @SerialName(value = "consignment_note_pdf_url")
    val consignmentNotePdfUrl: String? = null,

    @SerialName(value = "should_display_vehicle_name")
    val shouldDisplayVehicleName: ShouldDisplayVehicleName,

    @SerialName(value = "free_waiting_time")
    val freeWaitingTime: Int,

    @SerialName(value = "goods_type_name")
    val goodsTypeName: String,

    @SerialName(value = "quantity_of_goods")
    val quantityOfGoods: String,

    @SerialName(value = "business_order_booking_info")
    val businessOrderBookingInfo: BusinessOrderBookingInfo? = null,

    @SerialName(value = "order_tags")
    val orderTags: List<SourceTagAM>? = null
  ) : TripOrderResponse()

  /**
   * Selected when the discriminator value is "started". Only crn_number and route_details are
   * required.
   */
  @Serializable
  @SerialName(value = "started")
  class StartedOrder(

    @SerialName(value = "crn_number")
    val crnNumber: String,

    @SerialName(value = "route_details")
    val routeDetails: RouteDetailsAM,

    @SerialName(value = "business_customer_uuid")
    val businessCustomerUuid: String? = null,

    @SerialName(value = "message")
    val message: String? = null,

    @SerialName(value = "consignment_note_pdf_url")
    val consignmentNotePdfUrl: String? = null

  ) : TripOrderResponse()
}
