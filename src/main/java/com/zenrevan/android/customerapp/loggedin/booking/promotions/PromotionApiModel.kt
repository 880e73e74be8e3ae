/*
 * Jackson-mapped shape of one promotion: an id, required display details and optional action
 * details. The display details are polymorphic. The JSON "type" string picks which of three sealed
 * subclasses is built, carrying text, an image, or both, from the shared image and text detail
 * classes.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.model.ActionDetailsApiModel

data class PromotionApiModel @JsonCreator constructor(
  @JsonProperty("id") @get:JsonProperty("id") val id: String,
  @JsonProperty("display_details") @get:JsonProperty("display_details") val displayDetails: DisplayDetailsApiModel,
  @JsonProperty("action_details") @get:JsonProperty("action_details") val actionDetails: ActionDetailsApiModel?
) {
  companion object

  /**
   * Jackson reads "type" first and matches it to a name below, so "image_only" yields
   * ImageOnlyApiModel. With visible = true, the type property also stays in the data handed to the
   * chosen subclass.
   */
  @JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true
  )
  @JsonSubTypes(
    JsonSubTypes.Type(value = DisplayDetailsApiModel.TextOnlyApiModel::class, name = "text_only"),
    JsonSubTypes.Type(value = DisplayDetailsApiModel.ImageOnlyApiModel::class, name = "image_only"),
    JsonSubTypes.Type(value = DisplayDetailsApiModel.ImageWithTextApiModel::class, name = "image_with_text")
  )
  sealed class DisplayDetailsApiModel {

    companion object

    @JsonTypeName("text_only")
    data class TextOnlyApiModel @JsonCreator constructor(
      @JsonProperty("text_details") @get:JsonProperty("text_details") val textDetails: TextDetailsApiModel
    ) : DisplayDetailsApiModel()

    @JsonTypeName("image_only")
    data class ImageOnlyApiModel @JsonCreator constructor(
      @JsonProperty("image_details") @get:JsonProperty("image_details") val imageDetails: ImageDetailsApiModel
    ) : DisplayDetailsApiModel()

    data class ImageWithTextApiModel @JsonCreator constructor(
      @JsonProperty("text_details") @get:JsonProperty("text_details") val textDetails: TextDetailsApiModel,
      @JsonProperty("image_details") @get:JsonProperty("image_details") val imageDetails: ImageDetailsApiModel
    ) : DisplayDetailsApiModel()
  }

  /**
   * The image-only and image-with-text variants both use this class; aspect_ratio is read as a
   * JSON number into a Float.
   */
  data class ImageDetailsApiModel @JsonCreator constructor(
    @JsonProperty("url") @get:JsonProperty("url") val url: String,
    @JsonProperty("aspect_ratio") @get:JsonProperty("aspect_ratio") val aspectRatio: Float
  ) {
    companion object
  }

  /**
   * The text-only and image-with-text variants both use this class; title and description are
   * non-null, so a null for either fails construction.
   */
  data class TextDetailsApiModel @JsonCreator constructor(
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("description") @get:JsonProperty("description") val description: String
  ) {
    companion object
  }
}
