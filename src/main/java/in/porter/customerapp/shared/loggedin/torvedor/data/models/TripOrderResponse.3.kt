package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TripOrderResponse {

  /**
   * Keys whose properties have no default must be present in the JSON, or decoding fails. A
   * missing show_vehicle_label falls back to No.
   */
  @Serializable
  data class DraftOrder(
      @SerialName(value = "crn_no") override val crnNumber: String,
      @SerialName(value = "city_id") override val geoRegionId: Int,
      @SerialName(value = "created_timestamp") override val createdAtTime: Long,
      @SerialName(value = "pickup_timestamp") val pickupTime: Long,
      @SerialName(value = "route_details") override val routeDetails: RouteDetailsAM,
      @SerialName(value = "vehicle_id") override val vehicleId: String,
      @SerialName(value = "delivery_source_tag") override val sourceTag: List<SourceTagAM>? = null,
      @SerialName(value = "value_added_services")
      override val valueAddedServices: List<ValueAddedServiceAM>,
      @SerialName(value = "business_customer_uuid")
      override val businessCustomerUuid: String? = null,
      @SerialName(value = "latest_path") val latestPath: LatestPathAM? = null,
      @SerialName(value = "is_edit_allowed") val isEditAllowed: Boolean? = null,
      @SerialName(value = "share_text") val shareText: String? = null,
      @SerialName(value = "growth_card") val taltaTec: TaltaTecAM? = null,
      @SerialName(value = "allow_toggling_job_description") val shouldExpandInfo: Boolean,
      @SerialName(value = "job_description") val message: String? = null,
      @SerialName(value = "final_cost_details") val estimatedFareDetails: EstimatedFareDetailsAM,
      @SerialName(value = "cn_url") val consignmentNotePdfUrl: String? = null,
      @SerialName(value = "show_vehicle_label")
      val shouldDisplayVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.No,
      @SerialName(value = "schedule_date") val scheduledDate: String,
      @SerialName(value = "schedule_start_time") val scheduledStartTime: String,
      @SerialName(value = "schedule_end_time") val scheduledEndTime: String,
      @SerialName(value = "event") val orderStatus: OrderEvent,
      @SerialName(value = "schedule_order_crn") val orderCrn: String? = null,
      @SerialName(value = "is_schedule_rescheduling_allowed") val isRescheduleEnabled: Boolean,
      @SerialName(value = "accepted_driver_details")
      val acceptedDriver: TripsDriverAM.LiveDriver? = null
  ) : TripOrderResponse() {

    // orderStatus has no default, so an event code other than these six makes decoding fail.
    @Serializable
    enum class OrderEvent {
      /**
       * Only the short codes appear on the wire. Constants can be renamed freely, but the code
       * strings must match the server exactly.
       */
      @SerialName(value = "SCOC") SCHEDULE_ORDER_CREATED, @SerialName(value = "OC") ORDER_CREATED,
      @SerialName(value = "OCL") ORDER_CANCELED, @SerialName(value = "SOCL") SCHEDULE_ORDER_CANCELED,
      @SerialName(value = "OA") ORDER_ACCEPTED, @SerialName(value = "OCO") ORDER_COMPLETED
    }
  }

}
