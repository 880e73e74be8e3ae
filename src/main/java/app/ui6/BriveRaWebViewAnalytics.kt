/*
 * Sends screen analytics for a utility web view and forwards named web events to a bridge
 * publisher. Both recorded events carry the same screen_name parameter from eventParams, and
 * trackURL adds the URL under request_params. trackWebEvent suspends, so it must be called from a
 * coroutine.
 */
package app.ui6

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import app.webview.bridge.PublishWebViewEvent

class BriveRaWebViewAnalytics(
    private val analytics: AnalyticsTracker,
    private val publishWebViewEvent: PublishWebViewEvent
) {

    private val eventParams = mapOf("screen_name" to "s_customer_utility_web_activity_screen")

    fun trackBackPressed() {
        analytics.recordEvent(
            eventName = "capp_s_customer_utility_web_activity_screen_hw_back_pressed",
            params = eventParams,
            extraParams = null,
            TAG
        )
    }

    fun trackURL(url: String) {
        // plus builds a new map, so the shared eventParams stays unchanged between calls.
        val urlParams = mapOf("request_params" to url)
        analytics.recordEvent(
            eventName = "request_params_customer_utility_webview_url",
            params = eventParams.plus(urlParams),
            extraParams = null,
            TAG
        )
    }

    suspend fun trackWebEvent(name: String){
        publishWebViewEvent(name)
    }

    companion object {
        private val TAG = LogTagFactory.createTag(BriveRaWebViewAnalytics::class)
    }

}
