/*
 * Holds one agreed-document record from JSON, with its type, URL and created and updated times all
 * kept as plain strings under snake_case keys for both reading and writing.
 */
package com.zenrevan.android.customerapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class AgreedDocsResponse(
  @JsonProperty("doc_type")
  @get:JsonProperty("doc_type")
  val docType: String,
  @JsonProperty("doc_url")
  @get:JsonProperty("doc_url")
  val docUrl: String,
  @JsonProperty("created_at")
  @get:JsonProperty("created_at")
  val createdAt: String,
  @JsonProperty("updated_at")
  @get:JsonProperty("updated_at")
  val updatedAt: String,
) {
  companion object
}
