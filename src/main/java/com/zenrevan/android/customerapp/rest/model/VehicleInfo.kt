package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * VehicleInfo.
 *
 * @param vehicleId vehicle id.
 * @param drivers locations of drivers for this vehicle.
 * @param eta eta in minutes.
 * @param bookTillXMinutes the duration upto which this vehicle can be booked in advance.
 * @param didUuid DID UUID of the vehicle.
 * @param bookingEnabled flag to check whether the vehicle is bookable.
 * @param bookingMessage message in case if vehicle is not bookable.
 * @param showOnAvailabilityText flag to check if this vehicle details should be used to show availability of fleets.
 */
class VehicleInfo @JsonCreator constructor(

  @get:JsonProperty("vehicle_id")
  @param:JsonProperty("vehicle_id")
  val vehicleId: Int,

  @get:JsonProperty("driver_locs")
  @param:JsonProperty("driver_locs")
  val drivers: List<PorterLocation>,

  @get:JsonProperty("eta_mins")
  @param:JsonProperty("eta_mins")
  val eta: Int?,

  @get:JsonProperty("book_till_x_mins")
  @param:JsonProperty("book_till_x_mins")
  val bookTillXMinutes: Int,

  @get:JsonProperty("dil_uuid")
  @param:JsonProperty("dil_uuid")
  val didUuid: String,

  @get:JsonProperty("booking_enabled")
  @param:JsonProperty("booking_enabled")
  val bookingEnabled: Boolean,

  @get:JsonProperty("booking_disabled_msg")
  @param:JsonProperty("booking_disabled_msg")
  val bookingMessage: String?,

  @get:JsonProperty("show_vehicle_availability_text")
  @param:JsonProperty("show_vehicle_availability_text")
  val showOnAvailabilityText: Boolean,

  @get:JsonProperty("show_vehicle")
  @param:JsonProperty("show_vehicle")
  val showVehicle: Boolean
) {
  /**
   * Empty companion so extension functions can be declared on VehicleInfo.Companion. Only eta and
   * bookingMessage are nullable; a null for drivers or didUuid fails Kotlin's non-null check in
   * the constructor, so the whole object fails to deserialize.
   */
  companion object
}
