/*
 * Pairs a customer UUID with an account UUID; RentalOrderRequest embeds it as the nullable
 * business_order_info, and it compares by value.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BusinessOrderInfo @JsonCreator constructor(
  @JsonProperty("customer_uuid") @get:JsonProperty("customer_uuid") val customerUuid: String,
  @JsonProperty("account_uuid") @get:JsonProperty("account_uuid") val accountUuid: String,
) {
  companion object
}
