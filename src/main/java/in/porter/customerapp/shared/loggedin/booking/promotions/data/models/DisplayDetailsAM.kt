/*
 * Describes how a promotion is shown, as a still image or a Lottie animation, each wrapping one
 * media URL.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DisplayDetailsAM {
    /**
     * The serialized type name picks the subclass: image_only gives Image and lotte gives Lottie,
     * each with its media under its own key.
     */
    @Serializable
    @SerialName("image_only")
    data class Image(@SerialName(value = "image_details") val imageDetails: MediaDetailsAM) :
        DisplayDetailsAM()

    @Serializable
    @SerialName("lotte")
    data class Lottie(@SerialName(value = "lotte_details") val lotteDetails: MediaDetailsAM) :
        DisplayDetailsAM()

}
