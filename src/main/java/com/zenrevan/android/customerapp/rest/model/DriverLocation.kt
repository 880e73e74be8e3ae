/*
 * A driver's position paired with a vehicle id, read and written with the snake_case JSON keys
 * location and vehicle_id.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterLocation

data class DriverLocation @JsonCreator constructor(
    @JsonProperty("location") @get:JsonProperty("location") val location: PorterLocation,
    @JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val vehicleId: Int
) {
    companion object
}
