/*
 * Describes one fare quote as Jackson reads and writes it: each constructor argument is bound to
 * the snake_case key named in its annotation, and the getter annotation writes it back under that
 * same key, so the JSON shape round-trips.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class QuotationFare @JsonCreator constructor(
  @JsonProperty("fare") @get:JsonProperty("fare") val fare: Double,
  @JsonProperty("min_paytm_amount") @get:JsonProperty("min_paytm_amount") val minPaytmBalance: Double,
  @JsonProperty("min_paytm_amount_with_credits") @get:JsonProperty("min_paytm_amount_with_credits") val minPaytmBalanceUseCredits: Double,
  @JsonProperty("total_discount") @get:JsonProperty("total_discount") val totalDiscount: Double,
  @JsonProperty("subscription_discount") @get:JsonProperty("subscription_discount") val subscriptionDiscount: Double,
  @JsonProperty("applied_coupon") @get:JsonProperty("applied_coupon") val appliedCoupon: String?,
  @JsonProperty("description") @get:JsonProperty("description") val fareMessage: String?,
  @JsonProperty("applied_discounts") @get:JsonProperty("applied_discounts") val appliedDiscounts: AppliedDiscounts?
) {
  /**
   * An empty companion, so extension functions can be attached to QuotationFare.Companion.
   */
  companion object
}
