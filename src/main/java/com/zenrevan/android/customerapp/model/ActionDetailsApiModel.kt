/*
 * Reads a JSON action and picks its subclass from the "type" property. "deeplink" becomes a
 * DeepLinkActionApiModel carrying a uri, and any other or missing type becomes the empty
 * DefaultActionDetailsApiModel.
 */
package com.zenrevan.android.customerapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@StabilityInferred(parameters = 1)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", defaultImpl = ActionDetailsApiModel.DefaultActionDetailsApiModel::class, visible = true)
@JsonSubTypes(JsonSubTypes.Type(value = ActionDetailsApiModel.DeepLinkActionApiModel::class, name = "deeplink"))
sealed class ActionDetailsApiModel {
  @StabilityInferred(parameters = 1)
  @JsonTypeName("deeplink")
  data class DeepLinkActionApiModel @JsonCreator constructor(
    @JsonProperty("uri")
    @get:JsonProperty("uri")
    val uri: String
  ) : ActionDetailsApiModel() {
    companion object
  }

  @StabilityInferred(parameters = 1)
  class DefaultActionDetailsApiModel : ActionDetailsApiModel()
}
