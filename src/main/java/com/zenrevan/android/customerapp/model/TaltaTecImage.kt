/*
 * Models the image attached to a campaign message as a sealed Jackson type whose "type" property
 * picks a full image or an inset image. Both kinds carry image_url and aspect_ratio, and the inset
 * kind adds a width value.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonSubTypes(
    JsonSubTypes.Type(name = "full", value = TaltaTecImage.FullImage::class),
    JsonSubTypes.Type(name = "inset", value = TaltaTecImage.InsetImage::class)
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    visible = true
)
sealed class TaltaTecImage(
    @JsonProperty("image_url") @get:JsonProperty("image_url") open val url: String,
    @JsonProperty("aspect_ratio") @get:JsonProperty("aspect_ratio") open val aspectRatio: Float
) {
    /** [url] : URL of the image, [aspectRatio]  : Aspect ratio of the image*/
    @JsonTypeName("full")
    data class FullImage @JsonCreator constructor(
        @JsonProperty("image_url") @get:JsonProperty("image_url") override val url: String,
        @JsonProperty("aspect_ratio") @get:JsonProperty("aspect_ratio") override val aspectRatio: Float
    ) : TaltaTecImage(url, aspectRatio)

    /**
     * Used by text_with_image messages. widthPct is read from the JSON "width" property and, like
     * aspectRatio, is taken as given with no range check.
     */
    @JsonTypeName("inset")
    data class InsetImage @JsonCreator constructor(
        @JsonProperty("image_url") @get:JsonProperty("image_url") override val url: String,
        @JsonProperty("aspect_ratio") @get:JsonProperty("aspect_ratio") override val aspectRatio: Float,
        @JsonProperty("width") @get:JsonProperty("width") val widthPct: Float
    ) : TaltaTecImage(url, aspectRatio) {

        /**
         * Empty, so other files can declare extension functions callable as InsetImage.name().
         */
        companion object
    }

    /**
     * Empty, so other files can declare extension functions callable as TaltaTecImage.name().
     */
    companion object
}
