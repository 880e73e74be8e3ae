package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.trackdriver

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.model.DriverLocation

/**
 * Model class for representing the response which contains the driver location.
 */
class TrackDriverResponse @JsonCreator constructor(
  @JsonProperty("location") @get:JsonProperty("location") val location: DriverLocation
) {
  /**
   * The companion is empty, but it lets extension functions be declared on
   * TrackDriverResponse.Companion.
   */
  companion object
}
