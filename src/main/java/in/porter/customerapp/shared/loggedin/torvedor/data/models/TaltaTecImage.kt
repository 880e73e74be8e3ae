/*
 * Models an image as one of two sealed variants, which polymorphic serialization tells apart by
 * their serial names "full" and "inset".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TaltaTecImage {
    @Serializable
    @SerialName("full")
    data class FullImage(
        @SerialName("image_url")
        val url: String,
        @SerialName("aspect_ratio")
        val aspectRatio: Float
    ) : TaltaTecImage()

    /**
     * Same keys as the full variant, plus widthPct, read from the "width" key.
     */
    @Serializable
    @SerialName("inset")
    data class InsetImage(
        @SerialName("image_url")
        val url: String,
        @SerialName("aspect_ratio")
        val aspectRatio: Float,
        @SerialName("width")
        val widthPct: Float
    ) : TaltaTecImage()
}
