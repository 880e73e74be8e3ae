/*
 * Holds a refer-and-earn card's title and subtitle, which Jackson maps from the title and
 * sub_title keys; neither may be null.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ReferAndEarnCardConfig @JsonCreator constructor(
  @param:JsonProperty("title") @get:JsonProperty("title")
  val title: String,
  @param:JsonProperty("sub_title") @get:JsonProperty("sub_title")
  val subtitle: String
) {

  companion object
}
