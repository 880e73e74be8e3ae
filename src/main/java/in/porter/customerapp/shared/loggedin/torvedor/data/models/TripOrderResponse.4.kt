package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.RatingReason
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripsPaymentMode
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.SourceTagAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass is picked by the class discriminator value in the JSON, so the subclasses' serial
 * names are part of the wire format.
 */
@Serializable
sealed class TripOrderResponse {

  @Serializable
  @SerialName("Draft")
  data class DraftOrder(
    @SerialName("draft_order_id")
    val draftOrderId: String,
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
    @SerialName("order_tags")
    val orderTags: List<String>? = null,
    @SerialName("value_added_services")
    val valueAddedServices: List<ValueAddedServiceAM>,
    @SerialName("business_customer_uuid")
    val businessCustomerUuid: String? = null,
    @SerialName("latest_path")
    val latestPath: LatestPathAM? = null,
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
    val consignmentNotePdfUrl: String? = null,
    @SerialName("should_display_vehicle_name")
    val shouldDisplayVehicleName: ShouldDisplayVehicleName = ShouldDisplayVehicleName.YES,
    @SerialName("scheduled_date")
    val scheduledDate: String,
    @SerialName("schedule_start_time")
    val scheduleStartTime: String,
    @SerialName("schedule_end_time")
    val scheduleEndTime: String,
    @SerialName("order_status")
    val orderStatus: OrderStatus2,
    @SerialName("order_crn")
    val orderCrn: String? = null,
    @SerialName("is_reschedule_enabled")
    val isRescheduleEnabled: Boolean,
    @SerialName("driver")
    val driver: TripsDriverAM.LiveDriver? = null,
  ) : TripOrderResponse() {
    // Each constant's serial name matches its Kotlin name, so keep the annotation when renaming a
    // constant. orderStatus has no default, so a status not listed here makes decoding fail.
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
  }

  @Serializable
  data class EndedOrder(
    val crnNumber: String,
    val geoRegionId: Int,
    val createdAtTime: Long,
    val pickupTime: Long,
    val routeDetails: RouteDetailsAM,
    val vehicleId: String,
    val valueAddedServices: List<ValueAddedServiceAM>,
    val businessCustomerUuid: String? = null,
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
    val sourceTag: List<SourceTagAM>? = null,
  ) : TripOrderResponse()
}
