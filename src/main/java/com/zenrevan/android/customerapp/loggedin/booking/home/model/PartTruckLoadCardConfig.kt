/*
 * Holds a part truck load card's title, subtitle and deep link URI, which Jackson reads and writes
 * under the title, sub_title and deep_link_uri keys; none may be null.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PartTruckLoadCardConfig @JsonCreator constructor(
  @param:JsonProperty("title") @get:JsonProperty("title")
  val title: String,
  @param:JsonProperty("sub_title") @get:JsonProperty("sub_title")
  val subtitle: String,
  @param:JsonProperty("deep_link_uri") @get:JsonProperty("deep_link_uri")
  val deepLinkUri: String
) {

  companion object
}
