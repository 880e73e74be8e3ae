/*
 * Holds a single message text, read from and written back to the JSON key message.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class PaytmResponse @JsonCreator constructor(
    @JsonProperty("message") @get:JsonProperty("message") val message: String
) {
  companion object
}
