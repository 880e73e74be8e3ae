/*
 * Data class that binds one goods type entry from JSON, tying a goods id and name to a vehicle id;
 * quantity is kept as text, and equality covers all four fields.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class DefaultGoodsType @JsonCreator constructor(
    @JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val vehicleId: Int,
    @JsonProperty("id") @get:JsonProperty("id") val id: Int,
    @JsonProperty("name") @get:JsonProperty("name") val name: String,
    @JsonProperty("quantity") @get:JsonProperty("quantity") val quantity: String
) {
    companion object
}
