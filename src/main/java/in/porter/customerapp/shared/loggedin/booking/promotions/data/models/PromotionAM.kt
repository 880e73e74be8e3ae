/*
 * Describes one promotion as it is decoded from and encoded to serialized data with
 * kotlinx.serialization, mapping snake_case keys onto Kotlin properties. The content layout and
 * the card style are sealed hierarchies, so the subclass is picked by a class discriminator value
 * that matches a subclass's SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only actionDetails may be absent and then becomes null; a missing id, is_seen, display_details
 * or card_display_details makes decoding fail.
 */
@Serializable
data class PromotionAM(
    val id: String,
    @SerialName("is_seen")
    val isSeen: Boolean,
    @SerialName("display_details")
    val displayDetails: DisplayDetailsAM,
    @SerialName("action_details")
    val actionDetails: ActionDetails? = null,
    @SerialName("card_display_details")
    val cardDisplayDetails: CardDisplayDetailsAM
) {
    /**
     * A discriminator of "text_only" decodes to TextOnlyAM; an unknown value fails decoding.
     */
    @Serializable
    sealed class DisplayDetailsAM {
        /**
         * promo_title is optional in every variant and defaults to null.
         */
        @Serializable
        @SerialName("image_only")
        data class ImageOnlyAM(
            @SerialName("promo_title")
            val promoTitle: String? = null,
            @SerialName("image_details")
            val imageDetails: ImageDetailsAM
        ) : DisplayDetailsAM()

        @Serializable
        @SerialName("image_with_text")
        data class ImageWithTextAM(
            @SerialName("promo_title")
            val promoTitle: String? = null,
            @SerialName("text_details")
            val textDetails: TextDetailsAM,
            @SerialName("image_details")
            val imageDetails: ImageDetailsAM
        ) : DisplayDetailsAM()

        @Serializable
        @SerialName("text_only")
        data class TextOnlyAM(
            @SerialName("promo_title")
            val promoTitle: String? = null,
            @SerialName("text_details")
            val textDetails: TextDetailsAM
        ) : DisplayDetailsAM()
    }

    @Serializable
    data class TextDetailsAM(
        val title: String,
        val description: String
    )

    @Serializable
    data class ImageDetailsAM(
        val url: String,
        @SerialName("aspect_ratio")
        val aspectRatio: Float
    )

    /**
     * Both card variants require delay; icon_card additionally needs icon_link.
     */
    @Serializable
    sealed class CardDisplayDetailsAM {
        @SerialName("default_card")
        @Serializable
        data class DefaultCardAM(
            val delay: Int
        ) : CardDisplayDetailsAM()

        @SerialName("icon_card")
        @Serializable
        data class IconCardAM(
            val delay: Int,
            @SerialName("icon_link")
            val iconUrl: String
        ) : CardDisplayDetailsAM()
    }
}
