/*
 * Holds a game card's title and description, which Jackson maps from the same-named JSON keys;
 * neither may be null, so absent keys fail construction.
 */
package com.zenrevan.android.customerapp.loggedin.booking.home.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class GameCardConfig @JsonCreator constructor(
  @param:JsonProperty("title") @get:JsonProperty("title")
  val title: String,
  @param:JsonProperty("description") @get:JsonProperty("description")
  val description: String
) {

  companion object
}
