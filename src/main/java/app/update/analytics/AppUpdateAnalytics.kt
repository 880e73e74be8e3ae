/*
 * Records in-app update milestones as analytics events. Each public method builds an AnalyticEvent
 * with a fixed snake_case name and sends it through analytics.recordEvent, tagged with this
 * class's simple name. Only the hard-update failure call attaches a property. The hard and soft
 * update flows have separate called, prompt-shown and cancelled or rejected events.
 */
package app.update.analytics

import app.analytics18.AnalyticEvent
import app.analytics18.Analytics

public class AppUpdateAnalytics(
    private val analytics: Analytics,
) {

    public fun recordHardAppUpdateCalled() {
        val event = AnalyticEvent(
            eventName = HARD_APP_UPDATE_CALLED,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public fun recordHardAppUpdateCancelled() {
        val event = AnalyticEvent(
            eventName = HARD_APP_UPDATE_CANCELLED,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    /**
     * resultCode is stored as text under reason, so 3 is recorded as "3" and a null code as the
     * string "null".
     */
    public fun recordHardAppUpdateOtherFailure(resultCode: Int?) {
        val event = AnalyticEvent(
            eventName = HARD_APP_UPDATE_OTHER_FAILURE,
            eventProperties = mapOf(
                REASON to resultCode.toString(),
            ),
        )
        // sourceClass is the same for every event here, so all of this class's events can be
        // grouped by it.
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public fun recordHardAppUpdatePromptShown() {
        val event = AnalyticEvent(
            eventName = HARD_APP_UPDATE_PROMPT_SHOWN,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public fun recordInstallSoftAppUpdateRequested() {
        val event = AnalyticEvent(
            eventName = INSTALL_SOFT_APP_UPDATE_REQUEST,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public fun recordSoftAppUpdateCalled() {
        val event = AnalyticEvent(
            eventName = SOFT_APP_UPDATE_CALLED,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public fun recordSoftAppUpdatePromptShown() {
        val event = AnalyticEvent(
            eventName = SOFT_APP_UPDATE_PROMPT_SHOWN,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public fun recordSoftAppUpdateRejected() {
        val event = AnalyticEvent(
            eventName = SOFT_APP_UPDATE_REJECTED,
        )
        analytics.recordEvent(
            event = event,
            sourceClass = className,
        )
    }

    public companion object {
        /**
         * simpleName is nullable, so toString turns a missing name into "null" rather than
         * failing; for this class it yields "AppUpdateAnalytics".
         */
        private val className = AppUpdateAnalytics::class.simpleName.toString()

        /**
         * These strings are the event names sent to analytics, so changing one renames the event
         * in recorded data.
         */
        private const val HARD_APP_UPDATE_CALLED = "hard_app_update_called"
        private const val HARD_APP_UPDATE_CANCELLED = "hard_app_update_cancelled"
        private const val HARD_APP_UPDATE_OTHER_FAILURE = "hard_app_update_other_failure"
        private const val HARD_APP_UPDATE_PROMPT_SHOWN = "hard_app_update_prompt_shown"
        private const val INSTALL_SOFT_APP_UPDATE_REQUEST = "install_soft_app_update_request"
        private const val SOFT_APP_UPDATE_CALLED = "soft_app_update_called"
        private const val SOFT_APP_UPDATE_PROMPT_SHOWN = "soft_app_update_prompt_shown"
        private const val SOFT_APP_UPDATE_REJECTED = "soft_app_update_rejected"
        private const val REASON = "reason"
    }
}
