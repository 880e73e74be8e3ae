/*
 * Describes the offers payload for kotlinx.serialization: a header, subtext and a list of carousel
 * cards, each with display text, an image link, colour settings and a detail bottom sheet. The
 * nested types only hold data, and decoding goes from the response down through each card to its
 * bottom sheet. @SerialName maps the payload's snake_case keys onto the Kotlin properties.
 */
package `in`.porter.customerapp.shared.loggedin.booking.offers.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffersResponse(
    val header: String,
    val subtext: String,
    @SerialName("offer_carousel_cards") val offerCarouselCards: List<OffersCarouselCardDetails>
) {

    @Serializable
    data class OffersCarouselCardDetails(
        val label: String,
        val title: String,
        val subtext: String,
        @SerialName("image_link") val imageLink: String,
        @SerialName("card_style_details") val colourDetails: OffersCardColourDetails,
        @SerialName("bottom_sheet") val offerDetailsBottomSheet: OfferDetailsBottomSheet
    ) {

        /**
         * Colours are kept as raw hex strings; nothing here parses or checks them.
         */
        @Serializable
        data class OffersCardColourDetails(
            @SerialName("title_text_hex") val titleTextHex: String,
            @SerialName("title_text_bg_hex") val titleTextBgHex: String,
            @SerialName("card_bg_hex") val cardBgHex: String
        )

        @Serializable
        data class OfferDetailsBottomSheet(
            @SerialName("call_out") val callOut: String,
            @SerialName("call_out_bg_hex") val callOutBgHex: String,
            @SerialName("long_description") val longDescription: String,
            @SerialName("terms_and_conditions") val termsAndConditions: TermsAndConditions,
            val cta: Cta,
        ) {

            /**
             * As a sealed serializable class, the decoder picks the subtype by the serial name
             * recorded in the payload, "non_empty_tnc" or "empty_tnc".
             */
            @Serializable
            sealed class TermsAndConditions {

                @Serializable
                @SerialName("non_empty_tnc")
                data class NonEmptyTnc(
                    val header: String,
                    @SerialName("tnc_list") val tncList: List<String>
                ) : TermsAndConditions()

                @Serializable
                @SerialName("empty_tnc")
                data class EmptyTnc(
                    val header: String,
                ) : TermsAndConditions()
            }

            /**
             * The subtype is chosen by its serial name, "deeplink" or "copy"; only the deeplink
             * subtype carries a target.
             */
            @Serializable
            sealed class Cta {

                @Serializable
                @SerialName("deeplink")
                data class DeeplinkCta(
                    val text: String,
                    val deeplink: String,
                ) : Cta()

                @Serializable
                @SerialName("copy")
                data class CopyCta(
                    val text: String,
                ) : Cta()
            }
        }
    }
}
