/*
 * Companion-only class created by default in WebViewRumEventConsumer.
 */
package rum.webview

internal class WebViewRumEventMapper {
    companion object
}
