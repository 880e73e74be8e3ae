/*
 * Holds a vehicle's id, type and optional display name, using snake_case JSON keys.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The keys are set on both the constructor parameters and the getters, so reading and serializing
 * use the same names.
 */
class OrderVehicle @JsonCreator constructor(
    @param:JsonProperty("id") @get:JsonProperty("id") val id: Int,
    @param:JsonProperty("vehicle_type") @get:JsonProperty("vehicle_type") val type: String,
    @param:JsonProperty("display_name") @get:JsonProperty("display_name") val displayName: String?
) {
  companion object
}
