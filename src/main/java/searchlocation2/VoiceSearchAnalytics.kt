/*
 * Records voice search events for the search location screen through AnalyticsEventPublisher, each
 * tagged with the same screen_name parameter. The four speech-to-text events go to an explicit
 * list of four vendors, while the icon tapped and icon shown events go to AnalyticsVendor.ALL.
 */
package searchlocation2

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class VoiceSearchAnalytics(
    private val analyticsEventsPublisher: AnalyticsEventPublisher,
) {

    /**
     * Shared by every event; the exception event adds to a copy made with plus, so this map itself
     * never changes.
     */
    private val screenParams = mapOf("screen_name" to "s_search_location_screen")

    fun recordSpeechToTextClosedEvent() {
        val analyticsVendors = listOf(AnalyticsVendor.FIREBASE, AnalyticsVendor.FACEBOOK, AnalyticsVendor.AWS, AnalyticsVendor.MOENGAGE)
        analyticsEventsPublisher.recordEvent("speech_to_text_closed", screenParams, vendors = analyticsVendors)
    }

    fun recordSpeechToTextExceptionEvent(e: Throwable) {
        val analyticsVendors = listOf(AnalyticsVendor.FIREBASE, AnalyticsVendor.FACEBOOK, AnalyticsVendor.AWS, AnalyticsVendor.MOENGAGE)
        // new_value carries the Throwable object itself, not its message, so how it gets
        // serialized is left to the publisher.
        analyticsEventsPublisher.recordEvent("speech_to_text_exception", screenParams + mapOf("new_value" to e), vendors = analyticsVendors)
    }

    fun recordSpeechToTextOpenedEvent() {
        val analyticsVendors = listOf(AnalyticsVendor.FIREBASE, AnalyticsVendor.FACEBOOK, AnalyticsVendor.AWS, AnalyticsVendor.MOENGAGE)
        analyticsEventsPublisher.recordEvent("speech_to_text_opened", screenParams, vendors = analyticsVendors)
    }

    fun recordSpeechToTextWithNoOutputEvent() {
        val analyticsVendors = listOf(AnalyticsVendor.FIREBASE, AnalyticsVendor.FACEBOOK, AnalyticsVendor.AWS, AnalyticsVendor.MOENGAGE)
        analyticsEventsPublisher.recordEvent("speech_to_text_with_no_output", screenParams, vendors = analyticsVendors)
    }

    fun recordVoiceSearchIconTappedEvent() {
        val analyticsVendors = listOf(AnalyticsVendor.ALL)
        analyticsEventsPublisher.recordEvent("b_voice_search_icon_tapped", screenParams, vendors = analyticsVendors)
    }

    /**
     * Only records the b_voice_search_icon_shown event; nothing else happens here.
     */
    fun triggerVoiceSearchIconNudge() {
        val analyticsVendors = listOf(AnalyticsVendor.ALL)
        analyticsEventsPublisher.recordEvent("b_voice_search_icon_shown", screenParams, vendors = analyticsVendors)
    }
}
