/*
 * Immutable description of an offers carousel: a header, subtext and a list of cards, each with
 * colour hex strings and a bottom sheet holding a callout, long description, terms and a call to
 * action. Terms and calls to action are sealed classes, so a when over them can cover every
 * variant without an else branch.
 */
package app.offers4

data class OffersCarousel(
    val headerTxt: String,
    val subtext: String,
    val offerCarouselCards: List<OffersCarouselCard>
) {
    /**
     * Prints every field in the same form as the string a data class generates.
     */
    override fun toString(): String {
        return "OffersCarousel(headerTxt=$headerTxt, subtext=$subtext, offerCarouselCards=$offerCarouselCards)"
    }

    data class OffersCarouselCard(
        val label: String,
        val title: String,
        val subtext: String,
        val imageLink: String,
        val colourDetails: OffersCardColourDetails,
        val bottomSheetDetails: OffersBottomSheetDetails
    ) {
        override fun toString(): String {
            return "OffersCarouselCard(label=$label, title=$title, subtext=$subtext, imageLink=$imageLink, colourDetails=$colourDetails, bottomSheetDetails=$bottomSheetDetails)"
        }
    }

    data class OffersCardColourDetails(
        val titleTextHex: String,
        val titleTextBgHex: String,
        val cardBgHex: String
    ) {
        override fun toString(): String {
            return "OffersCardColourDetails(titleTextHex=$titleTextHex, titleTextBgHex=$titleTextBgHex, cardBgHex=$cardBgHex)"
        }
    }

    data class OffersBottomSheetDetails(
        val callOut: String,
        val callOutBgHex: String,
        val longDescription: String,
        val termsAndConditions: Tnc,
        val cta: CarouselCta
    ) {
        override fun toString(): String {
            return "OffersBottomSheetDetails(callOut=$callOut, callOutBgHex=$callOutBgHex, longDescription=$longDescription, termsAndConditions=$termsAndConditions, cta=$cta)"
        }
    }

    sealed class Tnc {
        /**
         * EmptyTnc keeps only a header, while NonEmptyTnc adds the list of terms lines.
         */
        data class EmptyTnc(val header: String) : Tnc()
        data class NonEmptyTnc(val header: String, val tncList: List<String>) : Tnc()
    }

    sealed class CarouselCta {
        /**
         * CopyCta holds just its text, while DeeplinkCta also carries a deeplink string.
         */
        data class CopyCta(val text: String) : CarouselCta()
        data class DeeplinkCta(val text: String, val deeplink: String) : CarouselCta()
    }
}
