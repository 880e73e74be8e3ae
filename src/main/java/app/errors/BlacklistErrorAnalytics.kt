/*
 * Sends analytics for the blacklisted-customer error screen in two forms: named events go through
 * the AnalyticsTracker, and typed click and launch events go through the recordEvent inherited
 * from BaseEventTracker. recordScreenEvent is the single route for named events and adds the
 * screen_name default to each one, while the typed events build their own attribute maps.
 */
package app.errors

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.analytics11.AppEvent
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder

/**
 * Stateless apart from the fixed default map, so one instance can record any number of events in
 * any order.
 */
class BlacklistErrorAnalytics(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder) {

    private val defaultParams = mapOf("screen_name" to "s_acme_error")

    /**
     * Kotlin map addition lets the right side win on duplicate keys, so a caller's map can
     * override screen_name; a null params adds only the defaults.
     */
    private fun recordScreenEvent(
        eventName: String,
        params: Map<String, Any?>? = null,
    ) {
        analyticsManager.recordEvent(
            eventName = eventName,
            params = defaultParams + (params ?: mapOf()),
            extraParams = null,
            tag = tag
        )
    }

    fun trackCallSupportClick(clickId: String) {
        // The caller map already holds defaultParams, so screen_name is merged twice with the same
        // value and the event still carries "s_acme_error".
        recordScreenEvent(
            "b_hs_blacklist_call_support",
            defaultParams + mapOf("click_id" to clickId)
        )
    }

    fun trackContactSupportClick(clickId: String) {
        recordScreenEvent(
            "b_hs_blacklist_payment_contact_support",
            defaultParams + mapOf("click_id" to clickId)
        )
    }

    fun trackPayClick() {
        recordScreenEvent("b_hs_blacklist_payment_pay_now")
    }

    fun recordContactSupportButtonClickV2(clickId: String, reason: String) {
        // Uses the inherited typed recordEvent, not recordScreenEvent, so the AnalyticsTracker and
        // the tag are not involved here.
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = defaultParams + mapOf(
                    "click_id" to clickId,
                    "error_type" to "customer_blacklisted",
                    "blacklisting_reason" to reason
                ),
                eventIdentifiers = AppEvent.HelpAndSupportClicked
            )
        )
    }

    /**
     * defaultParams is not added here, so this event carries no s_acme_error screen_name; the
     * screen is brarerix_chat instead.
     */
    fun recordPayContactSupportLoadedV2(clickId: String, reason: String) {
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = mapOf(
                    "click_id" to clickId,
                    "error_type" to "customer_blacklisted",
                    "blacklisting_reason" to reason
                ),
                itemLaunched = "brarerix_chat",
                eventIdentifiers = AppEvent.BrarerixChat
            )
        )
    }

    /**
     * Only due_amount is attached, as a Double; no screen_name is added.
     */
    fun recordPayDueButtonClick(dueAmount: Double) {
        recordEvent(
            UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "due_amount" to dueAmount
                ),
                eventIdentifiers = AppEvent.PayDueButtonClicked
            )
        )
    }

    companion object {
        /**
         * One tag is shared by every instance and is passed with each named event.
         */
        private val tag = LogTagFactory.createTag(BlacklistErrorAnalytics::class)
    }
}
