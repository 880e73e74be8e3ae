/*
 * Records promotion-card analytics through two channels. The logCard methods send a named event to
 * the AnalyticsTracker, together with the fixed screen-name property and this class's log tag. The
 * track methods build typed ImpressionEvent or UserActionEvent objects keyed by a PromotionEvent
 * and pass them to recordEvent, which is inherited from BaseEventTracker. Each method makes a
 * single recording call and the class declares no mutable state, so callers may invoke them in any
 * order.
 */
package app.cards

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import app.promotions6.PromotionEvent

class VelviFenAnalytics(
    eventRecorder: EventRecorder,
    private val analyticsManager: AnalyticsTracker,
) : BaseEventTracker(eventRecorder) {

    companion object {
        private const val BASE_CARD_SCREEN = "s_promotions_card_screen"

        private val TAG: String = LogTagFactory.createTag(VelviFenAnalytics::class)
    }

    fun logCardLoaded() {
        // Shares SCREEN_PROPERTIES with the swipe and tap logs, so all three card events report
        // the same screen_name.
        analyticsManager.recordEvent("promotions_card_loaded", SCREEN_PROPERTIES, null, TAG)
    }

    fun logCardSwipe() {
        analyticsManager.recordEvent("promotions_card_swipe", SCREEN_PROPERTIES, null, TAG)
    }

    fun logCardTap() {
        analyticsManager.recordEvent("promotions_card_click", SCREEN_PROPERTIES, null, TAG)
    }

    fun trackPromotionAutoSwiped(currentIndex: Int) {
        recordEvent(
            UserActionEvent.SwipeEvent(
                mapOf(
                    "swipe_type" to "auto",
                    "campaign_count" to (currentIndex + 1),
                ),
                PromotionEvent.PromotionSwipe,
            ),
        )
    }

    fun trackPromotionClicked(
        cardPosition: Int,
        cardType: String,
    ) {
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "card_text" to cardType,
                    "card_position" to cardPosition,
                ),
                PromotionEvent.PromotionClicked,
            ),
        )
    }

    fun trackPromotionLoaded(
        cardPosition: Int,
        cardType: String,
    ) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = mapOf(
                    "card_text" to cardType,
                    "card_position" to cardPosition,
                ),
                eventIdentifiers = PromotionEvent.PromotionsLoaded,
                itemLaunched = "Promotion"),
        )
    }

    fun trackPromotionManualSwiped(currentIndex: Int) {
        recordEvent(
            UserActionEvent.SwipeEvent(
                mapOf(
                    "swipe_type" to "manual",
                    "campaign_count" to (currentIndex + 1),
                ),
                PromotionEvent.PromotionSwipe,
            ),
        )
    }

    fun trackViewAllClicked() {
        // Passes null instead of an attribute map, so the click carries no properties beyond its
        // identifier.
        recordEvent(UserActionEvent.ClickEvent(null, PromotionEvent.ViewAllClicked))
    }

    private val SCREEN_PROPERTIES = mapOf(
        "screen_name" to BASE_CARD_SCREEN,
    )
}
