/*
 * Fare breakdown for a finished trip, read by Jackson through the annotated constructors. The
 * breakup details arrive as a list of lists of FareDetail rows, while the total is a single
 * required row.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.FontStyle

data class CompletedFareDetailsAM @JsonCreator constructor(
  @param:JsonProperty("breakup_details") @get:JsonProperty("breakup_details") val eldaRen: List<List<FareDetail>>,
  @param:JsonProperty("total_detail") @get:JsonProperty("total_detail") val totalDetail: FareDetail
) {
  /**
   * One display row of the fare. Title and amount are required strings, while subtitle, colour
   * code and font may be absent and then come through as null.
   */
  data class FareDetail @JsonCreator constructor(
    @param:JsonProperty("title") @get:JsonProperty("title") val title: String,
    @param:JsonProperty("subtitle") @get:JsonProperty("subtitle") val subTitle: String?,
    @param:JsonProperty("amount") @get:JsonProperty("amount") val amount: String,
    @param:JsonProperty("color_code") @get:JsonProperty("color_code") val colorCode: String?,
    @param:JsonProperty("font") @get:JsonProperty("font") val fontStyle: FontStyle?
  ) {

    companion object
  }

  companion object
}
