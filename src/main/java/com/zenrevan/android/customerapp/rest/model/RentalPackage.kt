package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * time and distance stay as the strings sent, unparsed. A null isEnabled means the flag was absent
 * or null on the wire.
 */
data class RentalPackage @JsonCreator constructor(
  @get:JsonProperty("package_uuid") val uuid: String,
  @get:JsonProperty("fare") val fare: Double,
  @get:JsonProperty("total_discount") val totalDiscount: Double,
  @get:JsonProperty("subscription_discount") val subscriptionDiscount: Double,
  @get:JsonProperty("time") val time: String,
  @get:JsonProperty("distance") val distance: String,
  @get:JsonProperty("min_paytm_amount") val minPaytmBalance: Double,
  @get:JsonProperty("min_paytm_amount_with_credits") val minPaytmBalanceUseCredits: Double,
  @get:JsonProperty("bill_details") val billDetails: BillDetails,
  @get:JsonProperty("is_enabled") val isEnabled: Boolean?,
  @get:JsonProperty("unavailability_text") val unavailablityText: String?
) {
  /**
   * Empty companion, a hook for extension functions on RentalPackage.Companion.
   */
  companion object
}
