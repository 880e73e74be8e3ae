/*
 * Describes the campaign messages received as JSON, which Jackson reads and writes as one sealed
 * type. The "type" property picks one of four data classes: predefined, text_only, text_with_image
 * or image_only. Each carries the shared campaign_id and optional action_details and adds its own
 * fields. Because the hierarchy is sealed, code handling a TaltaTecAM can match all four cases
 * exhaustively with when.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonSubTypes(
    JsonSubTypes.Type(name = "predefined", value = TaltaTecAM.PredefinedAM::class),
    JsonSubTypes.Type(name = "text_only", value = TaltaTecAM.TextOnlyAM::class),
    JsonSubTypes.Type(name = "text_with_image", value = TaltaTecAM.TextWithImageAM::class),
    JsonSubTypes.Type(name = "image_only", value = TaltaTecAM.ImageOnlyAM::class)
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true
)
sealed class TaltaTecAM(
    @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") open val id: Int,
    @JsonProperty("action_details") @get:JsonProperty("action_details") open val actionDetails: ActionDetailsApiModel?
) {

    @JsonTypeName("text_only")
    data class TextOnlyAM @JsonCreator constructor(
        @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") override val id: Int,
        @JsonProperty("action_details") @get:JsonProperty("action_details") override val actionDetails: ActionDetailsApiModel?,
        @JsonProperty("text") @get:JsonProperty("text") val text: String,
        @JsonProperty("text_color") @get:JsonProperty("text_color") val textColor: String,
        @JsonProperty("background_gradient") @get:JsonProperty("background_gradient") val backgroundGradient: List<String>
    ) : TaltaTecAM(id, actionDetails) {

        companion object
    }

    /**
     * The image must have type "full". Because the property is declared as FullImage, an "inset"
     * image here is not a matching subtype and deserialization fails. text_with_image accepts only
     * the inset kind.
     */
    @JsonTypeName("image_only")
    data class ImageOnlyAM @JsonCreator constructor(
        @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") override val id: Int,
        @JsonProperty("action_details") @get:JsonProperty("action_details") override val actionDetails: ActionDetailsApiModel?,
        @JsonProperty("image") @get:JsonProperty("image") val taltaTecImage: TaltaTecImage.FullImage
    ) : TaltaTecAM(id, actionDetails) {

        companion object
    }

    @JsonTypeName("text_with_image")
    data class TextWithImageAM @JsonCreator constructor(
        @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") override val id: Int,
        @JsonProperty("action_details") @get:JsonProperty("action_details") override val actionDetails: ActionDetailsApiModel?,
        @JsonProperty("text") @get:JsonProperty("text") val text: String,
        @JsonProperty("text_color") @get:JsonProperty("text_color") val textColor: String,
        @JsonProperty("image") @get:JsonProperty("image") val taltaTecImage: TaltaTecImage.InsetImage,
        @JsonProperty("background_gradient") @get:JsonProperty("background_gradient") val backgroundGradient: List<String>
    ) : TaltaTecAM(id, actionDetails) {

        companion object
    }

    @JsonTypeName("predefined")
    data class PredefinedAM @JsonCreator constructor(
        @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") override val id: Int,
        @JsonProperty("action_details") @get:JsonProperty("action_details") override val actionDetails: ActionDetailsApiModel?,
        @JsonProperty("definition") @get:JsonProperty("definition") val definition: Definition,
        @JsonProperty("text") @get:JsonProperty("text") val text: String
    ) : TaltaTecAM(id, actionDetails) {
        enum class Definition {
            @JsonProperty("gold")
            Gold
        }

        companion object
    }

    /**
     * The empty companion objects let other files declare extension functions callable as
     * TaltaTecAM.name().
     */
    companion object
}
