/*
 * Jackson maps the "discounts" list and the "total_discount" amount into this class through its
 * constructor.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class AppliedDiscounts @JsonCreator constructor(
  @get:JsonProperty("discounts")
  @param:JsonProperty("discounts")
  val discountBreakup: List<DiscountBreakup>,
  @get:JsonProperty("total_discount")
  @param:JsonProperty("total_discount")
  val totalDiscount: Double
) {
  companion object
}
