package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

/**
 * This class holds response parameters
 * of REST call for nearby vehicles
 */
class VehicleInfoResponse @JsonCreator constructor(
  @get:JsonProperty("nearby_vehicle_drivers")
  @param:JsonProperty("nearby_vehicle_drivers")
  val vehicleInfoList: List<VehicleInfo>
)
