/*
 * Carries the promotion display type under the type key; Jackson matches enum constants by name,
 * so the JSON value must be card or bottomsheet.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PromotionsDisplay @JsonCreator constructor(
  @param:JsonProperty("type") @get:JsonProperty("type")
  val type: PromoType
) {

  enum class PromoType {
    card,
    bottomsheet
  }

  companion object
}
