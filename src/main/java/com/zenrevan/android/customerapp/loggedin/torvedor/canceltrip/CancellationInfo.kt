/*
 * Jackson reads the cancellation options for a trip into this object: the reasons offered and
 * whether cancelling carries a charge, and how much.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CancellationInfo @JsonCreator constructor(
  @param:JsonProperty("reasons") @get:JsonProperty("reasons") val reasons: List<CancellationReason>,
  @param:JsonProperty("is_chargeable") @get:JsonProperty("is_chargeable") val chargeable: Boolean,
  @param:JsonProperty("chargeable_amount") @get:JsonProperty("chargeable_amount") val chargeableAmount: Int
) {
  companion object
}
