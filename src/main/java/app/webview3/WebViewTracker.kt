/*
 * Sends web view analytics events, each tagged with a shared screen_name parameter and this
 * class's log tag, and forwards web event messages to the event publisher.
 */
package app.webview3

import analytics.LogTagFactory
import analytics2.AnalyticsTracker
import app.webview.bridge.PublishWebViewEvent

class WebViewTracker(
    private val analyticsManager: AnalyticsTracker, private val publishWebViewEvent: PublishWebViewEvent
) {

    private val commonParams = mapOf("screen_name" to "s_web_activity_screen")

    fun trackBackClicked() {
        analyticsManager.recordEventKt(
            "b_webview_back", commonParams, null, TAG
        )
    }

    fun trackBackPressed(isClicked: Boolean) {
        // In a map plus, keys from the right side win. Here "type" is added as the string "true"
        // or "false".
        val eventParams = commonParams + mapOf("type" to isClicked.toString())

        analyticsManager.recordEvent(
            "capp_webview_hw_back_pressed",
            eventParams,
            null,
            TAG
        )
    }

    fun trackURL(url: String) {
        // The full URL is stored, unchanged, as a parameter value.
        val eventParams: Map<String, String> = commonParams + mapOf("request_params" to url)

        analyticsManager.recordEvent(
            "request_params_webview_url",
            eventParams,
            null,
            TAG
        )
    }

    /**
     * Suspends until the publisher returns, and returns whatever it returns.
     */
    suspend fun trackWebEvent(eventMessage: String) =
        publishWebViewEvent(eventMessage)

    companion object {
        private val TAG = LogTagFactory.createTag(WebViewTracker::class)
    }
}
