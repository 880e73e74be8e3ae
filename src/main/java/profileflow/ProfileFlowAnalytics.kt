/*
 * Sends analytics for the profile flow, and every event merges a shared screen_name property with
 * its own fields. API errors go straight to AnalyticsTracker with TAG, while share-and-earn clicks
 * are wrapped in a click event and sent through the inherited recordEvent.
 */
package profileflow

import analytics.event.UserActionEvent
import analytics.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.error4.APIExceptionData
import profile.ProfileEvent

class ProfileFlowAnalytics(
    private val analyticsManager: AnalyticsTracker,
    private val eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

    @Suppress("MemberVisibilityCanBePrivate")
    val commonProperties =
        mapOf("screen_name" to "s_profile_flow")

    fun recordAPIError(exceptionData: APIExceptionData) {
        // The error code travels in a separate map argument to recordEvent, not inside the event
        // properties.
        val requestId = mapOf("request_code" to exceptionData.errorCode)
        val errorProps = mapOf(
            "type" to exceptionData.type,
            "failure_reason" to exceptionData.msg,
            "code" to exceptionData.subtype
        )
        analyticsManager.recordEvent(
            "api_error", commonProperties + errorProps, requestId, TAG
        )
    }

    fun recordShareAndEarnClicked(source: String?) {
        // With map plus, right-hand keys win on collision, and a null source is kept as a null
        // value under source_channel.
        val shareAndEarnClicked =
            commonProperties + mapOf("source_channel" to source)
        recordEvent(
            UserActionEvent.ClickEvent(
                shareAndEarnClicked,
                ProfileEvent.ShareAndEarnClicked
            )
        )
    }

    companion object {
        @JvmField
        val TAG: String = ProfileFlowAnalytics::class.java.simpleName
    }
}
