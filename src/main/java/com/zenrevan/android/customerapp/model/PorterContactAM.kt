/*
 * Carries a contact's name and number as read from JSON, with value equality from the data class.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PorterContactAM @JsonCreator constructor(
  @JsonProperty("name")
  val name: String,
  @JsonProperty("number")
  val number: String
) {
  companion object
}
