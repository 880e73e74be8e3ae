/*
 * Models one trip-order response from the API as a sealed hierarchy that Jackson builds from JSON.
 * The "type" property chooses one of five subclasses: unallocated, not started, started, cancelled
 * or ended. Each subclass repeats the eleven shared fields and passes them to the base
 * constructor, then adds its own fields. Code that holds a TripOrderResponse can read the shared
 * fields directly and use a `when` on the subclass to reach the fields for each state.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.model.ValueAddedService2
import com.zenrevan.android.customerapp.model.TaltaTecAM
import com.zenrevan.android.customerapp.rest.model.RatingReason

/**
 * Jackson reads the "type" property of the incoming object to choose the subclass, and writes it
 * back when serializing. Because visible is true, the property is not removed from the JSON before
 * the chosen subclass reads it. A type value that matches no registered name fails deserialization
 * unless the mapper is configured otherwise.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  include = JsonTypeInfo.As.PROPERTY,
  visible = true,
  property = "type"
)
@JsonSubTypes(
  JsonSubTypes.Type(name = "unallocated", value = TripOrderResponse.UnAllocatedOrder::class),
  JsonSubTypes.Type(name = "not_started", value = TripOrderResponse.NotStartedOrder::class),
  JsonSubTypes.Type(name = "started", value = TripOrderResponse.StartedOrder::class),
  JsonSubTypes.Type(name = "cancelled", value = TripOrderResponse.CancelledOrder::class),
  JsonSubTypes.Type(name = "ended", value = TripOrderResponse.EndedOrder::class)
)
sealed class TripOrderResponse @JsonCreator constructor(
  @get:JsonProperty("crn_number") @JsonProperty("crn_number") open val crnNumber: String,
  @get:JsonProperty("geo_region_id") @JsonProperty("geo_region_id") open val geoRegionId: Int,
  @get:JsonProperty("created_at") @JsonProperty("created_at") open val createdAtTime: Long,
  @get:JsonProperty("pickup_time") @JsonProperty("pickup_time") open val pickupTime: Long,
  @get:JsonProperty("route_details") @JsonProperty("route_details") open val routeDetails: RouteDetailsApiModel,
  @get:JsonProperty("vehicle_uuid") @JsonProperty("vehicle_uuid") open val vehicleId: String,
  @get:JsonProperty("share_text") @JsonProperty("share_text") open val shareText: String?,
  @get:JsonProperty("growth_card") @JsonProperty("growth_card") open val taltaTec: TaltaTecAM?,
  @get:JsonProperty("should_expand_info") @JsonProperty("should_expand_info") open val shouldExpandInfo: Boolean,
  @get:JsonProperty("value_added_services") @JsonProperty("value_added_services") open val valueAddedServices: List<ValueAddedService2>,
  @get:JsonProperty("business_customer_uuid") @JsonProperty("business_customer_uuid") open val businessCustomerUuid: String?
) {

  // State before a driver is assigned. It has an optional message and the estimated fare, but no
  // driver field. As a data class, its equality, hashCode, copy and toString cover only these
  // constructor parameters, not the base class's own backing fields.
  @JsonTypeName("unallocated")
  data class UnAllocatedOrder @JsonCreator constructor(
    @JsonProperty("crn_number") override val crnNumber: String,
    @JsonProperty("geo_region_id") override val geoRegionId: Int,
    @JsonProperty("created_at") override val createdAtTime: Long,
    @JsonProperty("pickup_time") override val pickupTime: Long,
    @JsonProperty("route_details") override val routeDetails: RouteDetailsApiModel,
    @JsonProperty("vehicle_uuid") override val vehicleId: String,
    @JsonProperty("share_text") override val shareText: String?,
    @JsonProperty("growth_card") override val taltaTec: TaltaTecAM?,
    @JsonProperty("should_expand_info") override val shouldExpandInfo: Boolean,
    @JsonProperty("value_added_services") override val valueAddedServices: List<ValueAddedService2>,
    @JsonProperty("business_customer_uuid") override val businessCustomerUuid: String?,
    @get:JsonProperty("message") @JsonProperty("message") val message: String?,
    @get:JsonProperty("fare_details") @JsonProperty("fare_details") val estimatedFareDetails: EstimatedFareDetailsAM
  ) : TripOrderResponse(
    crnNumber = crnNumber,
    geoRegionId = geoRegionId,
    createdAtTime = createdAtTime,
    pickupTime = pickupTime,
    routeDetails = routeDetails,
    vehicleId = vehicleId,
    shareText = shareText,
    taltaTec = taltaTec,
    shouldExpandInfo = shouldExpandInfo,
    valueAddedServices = valueAddedServices,
    businessCustomerUuid = businessCustomerUuid
  ) {
    /**
     * Empty companion, which gives companion extension functions something to attach to, such as
     * UnAllocatedOrder.Companion.
     */
    companion object
  }

  // Same shape as StartedOrder: a message, the estimated fare and a non-null LiveDriver. Only the
  // "type" value tells the two apart, so code that must treat them differently has to check the
  // class, not the fields.
  @JsonTypeName("not_started")
  data class NotStartedOrder @JsonCreator constructor(
    @JsonProperty("crn_number") override val crnNumber: String,
    @JsonProperty("geo_region_id") override val geoRegionId: Int,
    @JsonProperty("created_at") override val createdAtTime: Long,
    @JsonProperty("pickup_time") override val pickupTime: Long,
    @JsonProperty("route_details") override val routeDetails: RouteDetailsApiModel,
    @JsonProperty("vehicle_uuid") override val vehicleId: String,
    @JsonProperty("share_text") override val shareText: String?,
    @JsonProperty("growth_card") override val taltaTec: TaltaTecAM?,
    @JsonProperty("should_expand_info") override val shouldExpandInfo: Boolean,
    @JsonProperty("value_added_services") override val valueAddedServices: List<ValueAddedService2>,
    @JsonProperty("business_customer_uuid") override val businessCustomerUuid: String?,
    @get:JsonProperty("message") @JsonProperty("message") val message: String?,
    @get:JsonProperty("fare_details") @JsonProperty("fare_details") val estimatedFareDetails: EstimatedFareDetailsAM,
    @get:JsonProperty("driver") @JsonProperty("driver") val liveDriver: TripsDriverAM.LiveDriver
  ) : TripOrderResponse(
    crnNumber = crnNumber,
    geoRegionId = geoRegionId,
    createdAtTime = createdAtTime,
    pickupTime = pickupTime,
    routeDetails = routeDetails,
    vehicleId = vehicleId,
    shareText = shareText,
    taltaTec = taltaTec,
    shouldExpandInfo = shouldExpandInfo,
    valueAddedServices = valueAddedServices,
    businessCustomerUuid = businessCustomerUuid
  ) {
    // Empty companion kept as an extension target, like the others in this hierarchy.
    companion object
  }

  // Trip in progress. It still carries the estimated fare, not the completed fare, and the
  // "driver" object must be present and is read as a LiveDriver.
  @JsonTypeName("started")
  data class StartedOrder @JsonCreator constructor(
    @JsonProperty("crn_number") override val crnNumber: String,
    @JsonProperty("geo_region_id") override val geoRegionId: Int,
    @JsonProperty("created_at") override val createdAtTime: Long,
    @JsonProperty("pickup_time") override val pickupTime: Long,
    @JsonProperty("route_details") override val routeDetails: RouteDetailsApiModel,
    @JsonProperty("vehicle_uuid") override val vehicleId: String,
    @JsonProperty("share_text") override val shareText: String?,
    @JsonProperty("growth_card") override val taltaTec: TaltaTecAM?,
    @JsonProperty("should_expand_info") override val shouldExpandInfo: Boolean,
    @JsonProperty("value_added_services") override val valueAddedServices: List<ValueAddedService2>,
    @JsonProperty("business_customer_uuid") override val businessCustomerUuid: String?,
    @get:JsonProperty("message") @JsonProperty("message") val message: String?,
    @get:JsonProperty("fare_details") @JsonProperty("fare_details") val estimatedFareDetails: EstimatedFareDetailsAM,
    @get:JsonProperty("driver") @JsonProperty("driver") val liveDriver: TripsDriverAM.LiveDriver
  ) : TripOrderResponse(
    crnNumber = crnNumber,
    geoRegionId = geoRegionId,
    createdAtTime = createdAtTime,
    pickupTime = pickupTime,
    routeDetails = routeDetails,
    vehicleId = vehicleId,
    shareText = shareText,
    taltaTec = taltaTec,
    shouldExpandInfo = shouldExpandInfo,
    valueAddedServices = valueAddedServices,
    businessCustomerUuid = businessCustomerUuid
  ) {
    // Empty companion kept as an extension target.
    companion object
  }

  // Cancelled trip. It switches to CompletedFareDetailsAM under the same "fare_details" key and
  // has no message. Its driver is nullable, so {"type":"cancelled","driver":null, ...} still
  // builds a CancelledOrder with cancelledDriver = null, while the same null under "ended" fails.
  @JsonTypeName("cancelled")
  data class CancelledOrder @JsonCreator constructor(
    @JsonProperty("crn_number") override val crnNumber: String,
    @JsonProperty("geo_region_id") override val geoRegionId: Int,
    @JsonProperty("created_at") override val createdAtTime: Long,
    @JsonProperty("pickup_time") override val pickupTime: Long,
    @JsonProperty("route_details") override val routeDetails: RouteDetailsApiModel,
    @JsonProperty("vehicle_uuid") override val vehicleId: String,
    @JsonProperty("share_text") override val shareText: String?,
    @JsonProperty("growth_card") override val taltaTec: TaltaTecAM?,
    @JsonProperty("should_expand_info") override val shouldExpandInfo: Boolean,
    @JsonProperty("value_added_services") override val valueAddedServices: List<ValueAddedService2>,
    @JsonProperty("business_customer_uuid") override val businessCustomerUuid: String?,
    @get:JsonProperty("fare_details") @JsonProperty("fare_details") val completedFareDetails: CompletedFareDetailsAM,
    @get:JsonProperty("driver") @JsonProperty("driver") val cancelledDriver: TripsDriverAM.CancelledDriver?
  ) : TripOrderResponse(
    crnNumber = crnNumber,
    geoRegionId = geoRegionId,
    createdAtTime = createdAtTime,
    pickupTime = pickupTime,
    routeDetails = routeDetails,
    vehicleId = vehicleId,
    shareText = shareText,
    taltaTec = taltaTec,
    shouldExpandInfo = shouldExpandInfo,
    valueAddedServices = valueAddedServices,
    businessCustomerUuid = businessCustomerUuid
  ) {
    // Empty companion kept as an extension target.
    companion object
  }

  // Finished trip, with the most fields: completed fare, a required EndedDriver, and an optional
  // map image URL. It also carries a required destination title, the cash amount as a Double, an
  // online-payment flag, the rating reasons list and an Int threshold. The same "fare_details" and
  // "driver" keys hold different types here than in the unallocated, not-started and started
  // states, so the shape each key must have depends on "type".
  @JsonTypeName("ended")
  data class EndedOrder @JsonCreator constructor(
    @JsonProperty("crn_number") override val crnNumber: String,
    @JsonProperty("geo_region_id") override val geoRegionId: Int,
    @JsonProperty("created_at") override val createdAtTime: Long,
    @JsonProperty("pickup_time") override val pickupTime: Long,
    @JsonProperty("route_details") override val routeDetails: RouteDetailsApiModel,
    @JsonProperty("vehicle_uuid") override val vehicleId: String,
    @JsonProperty("share_text") override val shareText: String?,
    @JsonProperty("growth_card") override val taltaTec: TaltaTecAM?,
    @JsonProperty("should_expand_info") override val shouldExpandInfo: Boolean,
    @JsonProperty("value_added_services") override val valueAddedServices: List<ValueAddedService2>,
    @JsonProperty("business_customer_uuid") override val businessCustomerUuid: String?,
    @get:JsonProperty("fare_details") @JsonProperty("fare_details") val completedFareDetails: CompletedFareDetailsAM,
    @get:JsonProperty("driver") @JsonProperty("driver") val endedDriver: TripsDriverAM.EndedDriver,
    @get:JsonProperty("map_image_url") @JsonProperty("map_image_url") val mapImageUrl: String?,
    @get:JsonProperty("to_address_title") @JsonProperty("to_address_title") val toAddressTitle: String,
    @get:JsonProperty("cash_payable") @JsonProperty("cash_payable") val cashPayable: Double,
    @get:JsonProperty("pay_online") @JsonProperty("pay_online") val payOnline: Boolean,
    @get:JsonProperty("rating_reasons") @JsonProperty("rating_reasons") val ratingReasons: List<RatingReason>,
    @get:JsonProperty("low_rating_threshold") @JsonProperty("low_rating_threshold") val lowRatingThreshold: Int
  ) : TripOrderResponse(
    crnNumber = crnNumber,
    geoRegionId = geoRegionId,
    createdAtTime = createdAtTime,
    pickupTime = pickupTime,
    routeDetails = routeDetails,
    vehicleId = vehicleId,
    shareText = shareText,
    taltaTec = taltaTec,
    shouldExpandInfo = shouldExpandInfo,
    valueAddedServices = valueAddedServices,
    businessCustomerUuid = businessCustomerUuid
  ) {
    // Empty companion kept as an extension target.
    companion object
  }

  // Empty companion on the sealed base, so extensions can be written as
  // TripOrderResponse.Companion members.
  companion object
}
