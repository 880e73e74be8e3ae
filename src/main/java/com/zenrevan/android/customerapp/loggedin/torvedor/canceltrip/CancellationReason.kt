/*
 * This is one selectable cancellation reason, read from JSON as an integer id and a display name.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.canceltrip

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CancellationReason @JsonCreator constructor(
  @param:JsonProperty("id") @get:JsonProperty("id") val id: Int,
  @param:JsonProperty("name") @get:JsonProperty("name") val name: String
) {
  companion object
}
