/*
 * Holds the on-demand and rental vehicle lists and converts them to and from the shared
 * VehicleConfigResponse.VehicleConfig model by mapping each Vehicle with its own toMP or
 * toPlatform.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.model.toMP
import com.zenrevan.android.customerapp.model.toPlatform
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse

class VehicleConfig @JsonCreator constructor(
  @get:JsonProperty("on_demand") val onDemandVehicles: List<Vehicle>,
  @get:JsonProperty("rentals") val rentalVehicles: List<Vehicle>
) {
  companion object
}

/**
 * Keeps both lists in order and size; an empty list maps to an empty list.
 */
internal fun VehicleConfig.toMP() : VehicleConfigResponse.VehicleConfig{
  return VehicleConfigResponse.VehicleConfig(
    onDemandVehicles = onDemandVehicles.map { it.toMP() },
    rentalVehicles = rentalVehicles.map { it.toMP() }
  )
}

/**
 * Mirrors toMP, converting each shared element back with toPlatform in the same order.
 */
internal fun VehicleConfigResponse.VehicleConfig.toPlatform() : VehicleConfig{
  return VehicleConfig(
    onDemandVehicles  = onDemandVehicles.map { it.toPlatform() },
     rentalVehicles = rentalVehicles.map { it.toPlatform() }
  )
}
