/*
 * Holds an address as a title and subtitle from JSON and joins them, comma separated, into one
 * display string.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PorterAddress @JsonCreator constructor(
  @JsonProperty("title")
  val primaryText: String,
  @JsonProperty("subtitle")
  val secondaryText: String
) {

  // This is the complete address
  val displayAddress get() = "$primaryText, $secondaryText"

  companion object
}
