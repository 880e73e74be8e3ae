package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Wire keys differ from property names in places, for example "description" fills fareMessage.
 * Only coupon, description and applied discounts may be null.
 */
class QuotationFare @JsonCreator constructor(
  @get:JsonProperty("fare") val fare: Double,
  @get:JsonProperty("min_paytm_amount") val minPaytmBalance: Double,
  @get:JsonProperty("min_paytm_amount_with_credits") val minPaytmBalanceUseCredits: Double,
  @get:JsonProperty("total_discount") val totalDiscount: Double,
  @get:JsonProperty("subscription_discount") val subscriptionDiscount: Double,
  @get:JsonProperty("applied_coupon") val appliedCoupon: String?,
  @get:JsonProperty("description") val fareMessage: String?,
  @get:JsonProperty("applied_discounts") val appliedDiscounts: AppliedDiscounts?
) {
  /**
   * Empty companion so extension functions can be declared on QuotationFare.Companion.
   */
  companion object
}
