/*
 * Records promotions screen events in two ways. Four methods call the AnalyticsTracker directly,
 * merging the shared screen_name map into their params and passing the class tag.
 * trackPromotionItemClicked instead uses the recordEvent inherited from BaseEventTracker with a
 * click event.
 */
package app.promotions

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.promotion.AnalyticsEvent
import app.promotions.model.PromoItemInfo

class PromotionsAnalytics(
    eventRecorder: EventRecorder,
    private val analyticsManager: AnalyticsTracker,
) : BaseEventTracker(
    eventRecorder = eventRecorder,
) {

    /**
     * Merged into each direct tracker call, so those events all carry the same screen name.
     */
    private val screenParams = mapOf("screen_name" to "s_promotions_screen")

    fun logPromoItemTap(info: PromoItemInfo, uri: String?) {
        // The tap position goes in the value map, apart from the id and uri params; uri may be
        // null.
        val valueParam = mapOf("request_code" to info.position)
        val requestParams = mapOf("id" to info.uuid, "uri" to uri)
        // Map plus keeps the right-hand value on a duplicate key; here the keys differ, so the
        // result holds screen_name, id and uri.
        val finalParams = screenParams + requestParams
        analyticsManager.recordEvent(
            eventName = "promotions_click", finalParams, valueParam, TAG,
        )
    }

    fun logPromotionsHidden() {
        analyticsManager.recordEvent(
            eventName = "promotions_hidden", screenParams, null, TAG,
        )
    }

    fun logPromotionsImpression(promotionUUIDS: String) {
        val requestParams = mapOf("request_params" to promotionUUIDS)
        val finalParams = screenParams + requestParams
        analyticsManager.recordEvent(
            eventName = "promotions_impression", finalParams, null, TAG,
        )
    }

    /**
     * Sends no screen_name; the name and position go as ClickEvent attributes, and promoName may
     * be null.
     */
    fun trackPromotionItemClicked(position: Int, promoName: String?) {
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = mapOf("text" to promoName, "card_position" to position),
                eventIdentifiers = AnalyticsEvent.PromotionItemClicked),
        )
    }

    fun trackPromotionsUrl(list: List<String>) {
        // The whole list goes as one param value in a single event, not one event per URL.
        val requestParams = mapOf("request_params" to list)
        val finalParams = screenParams + requestParams
        analyticsManager.recordEvent(
            eventName = "request_params_promotions_url_list", finalParams, null, TAG,
        )
    }

    private companion object {
        private val TAG = LogTagFactory.createTag(PromotionsAnalytics::class)
    }
}
