/*
 * Binds a customer UUID, an account UUID and a comment through Jackson; as a data class, equality
 * and copy work on these three fields.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class BusinessOrderBookingInfo @JsonCreator constructor(
  @JsonProperty("customer_uuid") @get:JsonProperty("customer_uuid") val customerUuid: String,
  @JsonProperty("account_uuid") @get:JsonProperty("account_uuid") val accountUuid: String,
  @JsonProperty("comment") @get:JsonProperty("comment") val comment: String,
) {
  /**
   * Builds the shared-module model of the same name by passing the fields positionally; since all
   * three are Strings, reordering either constructor would silently swap values.
   */
  fun toMP(): `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo {
    return `in`.porter.customerapp.shared.loggedin.booking.review.data.models.BusinessOrderBookingInfo(
      customerUuid,
      accountUuid,
      comment,
    )
  }

  companion object
}
