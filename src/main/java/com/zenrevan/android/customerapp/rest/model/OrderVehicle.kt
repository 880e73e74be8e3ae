package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON key vehicle_type fills type; only display_name may be null.
 */
class OrderVehicle @JsonCreator constructor(
    @JsonProperty("id") val id: Int,
    @JsonProperty("vehicle_type") val type: String,
    @JsonProperty("display_name") val displayName: String?
) {
  companion object
}
