/*
 * Immutable snapshot of carousel content, visible card index and indicator flag.
 */
package offers.carousel

import app.offers4.OffersCarousel

data class OffersState(
    val offersCarousel: OffersCarousel?,
    val visibleCardIndex: Int,
    val pageIndicatorVisible: Boolean,
)
