/*
 * Describes one rental package offered for a vehicle, mapped to and from JSON by Jackson through
 * the key on each constructor argument and getter. Its time and distance arrive as text, not
 * numbers, while is_enabled and unavailability_text are nullable, so a missing flag stays null
 * rather than false.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class its equals and hashCode compare all eleven constructor fields.
 */
data class RentalPackage @JsonCreator constructor(
  @JsonProperty("package_uuid") @get:JsonProperty("package_uuid") val uuid: String,
  @JsonProperty("fare") @get:JsonProperty("fare") val fare: Double,
  @JsonProperty("total_discount") @get:JsonProperty("total_discount") val totalDiscount: Double,
  @JsonProperty("subscription_discount") @get:JsonProperty("subscription_discount") val subscriptionDiscount: Double,
  @JsonProperty("time") @get:JsonProperty("time") val time: String,
  @JsonProperty("distance") @get:JsonProperty("distance") val distance: String,
  @JsonProperty("min_paytm_amount") @get:JsonProperty("min_paytm_amount") val minPaytmBalance: Double,
  @JsonProperty("min_paytm_amount_with_credits") @get:JsonProperty("min_paytm_amount_with_credits") val minPaytmBalanceUseCredits: Double,
  @JsonProperty("bill_details") @get:JsonProperty("bill_details") val billDetails: BillDetails,
  @JsonProperty("is_enabled") @get:JsonProperty("is_enabled") val isEnabled: Boolean?,
  @JsonProperty("unavailability_text") @get:JsonProperty("unavailability_text") val unavailablityText: String?
) {
  companion object
}
