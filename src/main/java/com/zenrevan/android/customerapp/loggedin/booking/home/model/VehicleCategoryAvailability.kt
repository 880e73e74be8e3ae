/*
 * Wraps one flag read by Jackson from is_two_wheeler_available; unlike the other models it is not
 * a data class, so equality is by identity.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class VehicleCategoryAvailability @JsonCreator constructor(
  @param:JsonProperty("is_two_wheeler_available") @get:JsonProperty("is_two_wheeler_available")
  val isTwoWheelerAvailable: Boolean
) {

  companion object
}
