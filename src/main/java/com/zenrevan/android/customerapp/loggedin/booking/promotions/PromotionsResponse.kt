/*
 * Holds the promotions list, read from and written to the JSON key "promos".
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PromotionsResponse @JsonCreator constructor(
  @JsonProperty("promos") @get:JsonProperty("promos") val promotions: List<PromotionApiModel>
) {
  companion object
}
