/*
 * Holds two independent flags, which Jackson maps from the enable_for_2w and enable_for_non_2w
 * keys; as non-null Booleans they cannot be null.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class RouteEtaConfig @JsonCreator constructor(
  @param:JsonProperty("enable_for_2w") @get:JsonProperty("enable_for_2w")
  val enableForTwoWheeler: Boolean,
  @param:JsonProperty("enable_for_non_2w") @get:JsonProperty("enable_for_non_2w")
  val enableForNonTwoWheeler: Boolean
) {

  companion object
}
