/*
 * Holds a business account's uuid and brand name, read from snake_case JSON through the annotated
 * constructor and written back under the same keys.
 */
package com.zenrevan.android.customerapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class BusinessAccount @JsonCreator constructor(
  @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String,
  @JsonProperty("brand_name") @get:JsonProperty("brand_name") val brandName: String
) {
  companion object
}
