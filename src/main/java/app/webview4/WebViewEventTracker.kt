/*
 * Records web view analytics through the base tracker and tags each event with a fixed screen
 * name. It also forwards raw web event bodies to a publisher.
 */
package app.webview4

import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.webview.bridge.PublishWebViewEvent

class WebViewEventTracker(
    eventRecorder: EventRecorder,
    private val publishWebViewEvent: PublishWebViewEvent
) : BaseEventTracker(eventRecorder) {

    companion object

    private val screenParams = mapOf(
        "screen_name" to "s_porter_web_view_screen"
    )

    fun trackBackClicked() {
        recordEvent(UserActionEvent.ClickEvent(attributes = screenParams, eventIdentifiers = WebViewEvent.BackClicked))
    }

    fun trackBackPressed(isOnHome: Boolean) {
        // The type attribute holds isOnHome as the text true or false.
        recordEvent(UserActionEvent.ClickEvent(
            attributes = screenParams + ("type" to isOnHome.toString()),
            eventIdentifiers = WebViewEvent.BackPressed
        ))
    }

    fun trackURL(url: String) {
        // The full URL is stored as the request_params attribute of a launch impression.
        recordEvent(
            ImpressionEvent.LaunchEvent(
                attributes = screenParams + mapOf("request_params" to url),
                itemLaunched = "WEB_VIEW_URL",
                eventIdentifiers = WebViewEvent.URLLoaded
            )
        )
    }

    /**
     * Suspends while the body is passed unchanged to the publisher, and records nothing through
     * the event recorder.
     */
    suspend fun trackWebEvent(eventBody: String) {
        publishWebViewEvent(eventBody)
    }
}
