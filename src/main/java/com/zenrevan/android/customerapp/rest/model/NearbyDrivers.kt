/*
 * Wraps the nearby driver locations listed under nearby_drivers, using the same key when
 * serialized.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.PorterLocation

class NearbyDrivers @JsonCreator constructor(
    @JsonProperty("nearby_drivers") @get:JsonProperty("nearby_drivers") val nearbyDrivers: List<PorterLocation>
) {
  companion object {
  }
}
