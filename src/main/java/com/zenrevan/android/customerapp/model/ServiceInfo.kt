/*
 * Pairs a caption with an image URL for one service entry read from JSON.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ServiceInfo constructor(
  @JsonProperty("caption")
  val caption: String,
  @JsonProperty("image_url")
  val imageUrl: String
)
