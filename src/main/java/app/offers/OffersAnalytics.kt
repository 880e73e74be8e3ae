/*
 * Logs offers-carousel analytics: each method sends an event through the injected tracker with one
 * shared tag and a fixed screen name, adding per-event values such as offer id, card type, or card
 * count and types.
 */
package app.offers

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class OffersAnalytics(private val analyticsManager: AnalyticsTracker) {
    fun offersSectionLoaded() {
        analyticsManager.recordEvent(
            eventName = "capp.hs.offersload",
            params = screenParams,
            tag = tag
        )
    }

    fun logOfferCards(quantity: Int, offerCards: List<String>) {
        val params = mapOf(
            "quantity" to quantity,
            "type" to offerCards
        )
        // Plus merges maps with the right side winning on a duplicate key; no key here repeats
        // screen_name, so all entries survive.
        analyticsManager.recordEvent(
            eventName = "capp_hs_offer_cards_list",
            params = screenParams + params,
            tag = tag
        )
    }

    fun logCardTap(offerId: Int, type: String?) {
        // A null type is kept as a null map value rather than dropped.
        val params = mapOf(
            "type" to type,
            "id" to offerId
        )
        analyticsManager.recordEvent(
            eventName = "capp.hs.offerclick",
            params = screenParams + params,
            tag = tag
        )
    }

    fun logAutoScroll(offerId: Int, type: String?) {
        val params = mapOf(
            "type" to type,
            "id" to offerId
        )
        analyticsManager.recordEvent(
            eventName = "capp.hs.offerautoswipe",
            params = screenParams + params,
            tag = tag
        )
    }

    fun logCardSwipe(offerId: Int, type: String?) {
        val params = mapOf(
            "type" to type,
            "id" to offerId
        )
        analyticsManager.recordEvent(
            eventName = "capp.hs.offerswipe",
            params = screenParams + params,
            tag = tag
        )
    }

    private val screenParams = mapOf("screen_name" to "s_offers_card_screen")

    private companion object {
        // Built once per class, so all instances share this tag.
        val tag = LogTagFactory.createTag(OffersAnalytics::class)
    }
}
