/*
 * Groups the rental packages offered for one vehicle with the coupon, subscription info,
 * extra-charge rows and booking hint that go with them, all bound to JSON keys by Jackson. Package
 * order follows the JSON array order.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.loggedin.review.data.ReviewSubscriptionInfo

data class RentalVehicleData @JsonCreator constructor(
  @JsonProperty("vehicle_id") @get:JsonProperty("vehicle_id") val vehicleId: Int,
  @JsonProperty("rental_packages") @get:JsonProperty("rental_packages") val packages: List<RentalPackage>,
  @JsonProperty("applied_coupon") @get:JsonProperty("applied_coupon") val appliedCoupon: String?,
  @JsonProperty("subscription_info") @get:JsonProperty("subscription_info") val subscriptionInfo: ReviewSubscriptionInfo,
  @JsonProperty("extra_charges") @get:JsonProperty("extra_charges") val rateCardInfoList: List<RateCardInfo>,
  @JsonProperty("book_cta_info_text") @get:JsonProperty("book_cta_info_text") val bookCtaInfoText: String?
) {
  companion object

  /**
   * One extra-charge row: the JSON key field is exposed as title and written back under key.
   */
  data class RateCardInfo @JsonCreator constructor(
    @JsonProperty("key") @get:JsonProperty("key") val title: String,
    @JsonProperty("value") @get:JsonProperty("value") val value: String
  )
}
