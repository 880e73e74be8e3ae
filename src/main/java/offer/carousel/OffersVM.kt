/*
 * Holds what the offers carousel displays: an optional header, the list of offer cards and whether
 * the page indicator shows.
 */
package offer.carousel

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * The mapper gives a null header and an empty card list together when the state has no carousel
 * data.
 */
data class OffersVM(
        val offersHeaderVM: OffersHeaderVM?,
        val offerCards: List<OfferCardVM>,
        val pageIndicatorVisible: Boolean
) {
    data class OffersHeaderVM(
            val headerTxt: String,
            val subtext: String
    )

    data class OfferCardVM(
            val label: String,
            val title: String,
            val subtext: String,
            val imageLink: String,
            val colourDetails: OfferColourDetails,
            // No offer source marks a card as earned yet, so every card counts as unearned.
            val isEarned: Boolean = false
    ) {
        /**
         * These arrive as Color values the mapper builds from the source's three colour fields.
         */
        data class OfferColourDetails(
                val titleTextHex: Color,
                val titleTextBgHex: Color,
                val cardBgHex: Color
        )
    }
}
