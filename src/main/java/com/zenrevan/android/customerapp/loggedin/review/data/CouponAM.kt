/*
 * Holds one coupon as it appears in JSON. Jackson builds it through the annotated constructor and
 * writes it back through the annotated getters, so the same snake_case keys are used both ways.
 * The nullable fields may be null or absent in the payload. The String fields declared non-null
 * make construction fail when given null.
 */
package com.zenrevan.android.customerapp.loggedin.review.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.ActionDetailsApiModel

class CouponAM @JsonCreator constructor(
  @param:JsonProperty("coupon_code")
  @get:JsonProperty("coupon_code")
  val couponCode: String?,
  @param:JsonProperty("title")
  @get:JsonProperty("title")
  val title: String,
  @param:JsonProperty("short_description")
  @get:JsonProperty("short_description")
  val shortDescription: String?,
  @param:JsonProperty("long_description")
  @get:JsonProperty("long_description")
  val longDescription: String?,
  @param:JsonProperty("validity")
  @get:JsonProperty("validity")
  val validity: String,
  @param:JsonProperty("expired")
  @get:JsonProperty("expired")
  val expired: Boolean,
  @param:JsonProperty("discount_amount")
  @get:JsonProperty("discount_amount")
  val discountAmount: String,
  @param:JsonProperty("img_url")
  @get:JsonProperty("img_url")
  val imgUrl: String?,
  @param:JsonProperty("action_details")
  @get:JsonProperty("action_details")
  val actionDetails: ActionDetailsApiModel?,
  @param:JsonProperty("applied")
  @get:JsonProperty("applied")
  val applied: Boolean
) {
  /**
   * Empty; it gives companion extension functions something to attach to.
   */
  companion object
}
