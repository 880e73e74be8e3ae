/*
 * Driver details mapped to snake_case JSON keys such as driver_name, used both by the constructor
 * when reading and by the getters when writing; only name is non-null.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class Driver @JsonCreator constructor(
    @JsonProperty("driver_name") @get:JsonProperty("driver_name") val name: String,
    @JsonProperty("vehicle_number") @get:JsonProperty("vehicle_number") val vehicleNumber: String?,
    @JsonProperty("driver_mobile") @get:JsonProperty("driver_mobile") val mobile: String?,
    @JsonProperty("location") @get:JsonProperty("location") val location: DriverLocation?
) {
    companion object
}
