/*
 * Holds a title and message text, which Jackson fills from the "title" and "message" JSON keys.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class Message @JsonCreator constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("message") val message: String
) {
  companion object
}
