/*
 * Turns a JSON event sent from a web page into an analytics click event and reports it twice: once
 * through the inherited event recorder and once through the analytics publisher, limited to a
 * single listed vendor.
 */
package app.webview.bridge

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.coroutines.DispatcherProvider
import app.json.JsonHolder
import `in`.porter.customerapp.shared.root.webview.entities.WebEventInfo
import kotlinx.coroutines.withContext

class PublishWebViewEvent(
    private val analyticsEventPublisher: AnalyticsEventPublisher,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
    suspend operator fun invoke(eventJson: String) {
        // Decoding runs on the IO dispatcher; malformed JSON throws here, so the event is neither
        // recorded nor published.
        val webEventInfo = withContext(DispatcherProvider.ioDispatcher) {
            JsonHolder.json.decodeFromString(WebEventInfo.serializer(), eventJson)
        }
        val webViewEvent = UserActionEvent.ClickEvent(
            attributes = webEventInfo.attributes,
            eventIdentifiers = WebViewEvent(
                eventName = webEventInfo.eventName
            )
        )
        recordEvent(
            event = webViewEvent
        )
        // Metrics reach only the publisher; the recorded click event carries just the name and
        // attributes.
        analyticsEventPublisher.recordEvent(webViewEvent.eventIdentifiers.eventName, webViewEvent.attributes, webEventInfo.metrics, listOf(AnalyticsVendor.FACEBOOK))
    }
}
