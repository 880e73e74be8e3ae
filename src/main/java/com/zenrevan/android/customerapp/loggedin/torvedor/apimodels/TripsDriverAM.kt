/*
 * Jackson maps a trip's driver JSON to one of three immutable subtypes, picked by the object's
 * "type" value: "live", "ended" or "cancelled". Every subtype carries a name and an optional
 * vehicle number. Only the live driver adds a contact number, and only the ended driver adds a
 * rating.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonSubTypes(
  JsonSubTypes.Type(value = TripsDriverAM.LiveDriver::class, name = "live"),
  JsonSubTypes.Type(value = TripsDriverAM.EndedDriver::class, name = "ended"),
  JsonSubTypes.Type(value = TripsDriverAM.CancelledDriver::class, name = "cancelled")
)
/**
 * The "type" string is the lookup key into the names listed above. For example,
 * {"type":"ended","name":"A","rating":4.5} becomes an EndedDriver with a null vehicleNumber.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
sealed class TripsDriverAM(
  @param:JsonProperty("name") @get:JsonProperty("name") open val name: String,
  @param:JsonProperty("vehicle_number") @get:JsonProperty("vehicle_number") open val vehicleNumber: String?
) {
  @JsonTypeName("live")
  data class LiveDriver @JsonCreator constructor(
    @param:JsonProperty("name") override val name: String,
    @param:JsonProperty("vehicle_number") override val vehicleNumber: String?,
    @param:JsonProperty("contact_number") @get:JsonProperty("contact_number") val contactNumber: String
  ) : TripsDriverAM(name, vehicleNumber) {
    /**
     * This companion is empty and only gives extension members a receiver.
     */
    companion object
  }

  @JsonTypeName("ended")
  data class EndedDriver @JsonCreator constructor(
    @param:JsonProperty("name") override val name: String,
    @param:JsonProperty("vehicle_number") override val vehicleNumber: String?,
    @param:JsonProperty("rating") @get:JsonProperty("rating") val rating: Float?
  ) : TripsDriverAM(name, vehicleNumber) {
    companion object
  }

  @JsonTypeName("cancelled")
  data class CancelledDriver @JsonCreator constructor(
    @param:JsonProperty("name") override val name: String,
    @param:JsonProperty("vehicle_number") override val vehicleNumber: String?
  ) : TripsDriverAM(name, vehicleNumber)

  companion object
}
