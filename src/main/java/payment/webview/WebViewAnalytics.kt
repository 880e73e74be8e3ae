/*
 * Sends analytics for the web view screen. Every method except trackWebEvent calls
 * analyticsManager.recordEvent with an event name, screenMetadata plus call-specific keys, null
 * and TAG. Six of them name the event as the screen prefix plus a suffix, while trackURL uses
 * ACTION_REQUEST_PARAMS. trackWebEvent instead sends a click event to the Adjust tracker.
 * screenMetadata and TAG are fixed, so the class keeps no changing state.
 */
package payment.webview

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.adjust.AdjustEventTracker
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import `in`.porter.customerapp.shared.root.webview.entities.WebEventInfo

class WebViewAnalytics(
  private val analyticsManager: AnalyticsTracker,
  private val adjustEventTracker: AdjustEventTracker,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
  /**
   * Base properties for every recordEvent call. plus builds a new map each time, so this map is
   * never changed, and a key from the call's map would win on a clash.
   */
  private val screenMetadata = mapOf(
    "screen_name" to "s_new_initiative_web_activity_screen"
  )

  fun trackCheckPaymentAvailability(
    state: Boolean,
    webViewType: String
  ) {
    analyticsManager.recordEvent(
      "capp_s_new_initiative_web_activity_screen_" + "check_payment_availability",
      screenMetadata.plus(
        mapOf<String, Any?>(
          "state" to state,
          "source" to webViewType
        )
      ),
      null,
      TAG
    )
  }

  /**
   * Attributes pass through unchanged. WebEventData gets only the name, so the event keeps its
   * default AnalyticsFlow.BOOKING product flow.
   */
  fun trackWebEvent(webEventInfo: WebEventInfo) {
    adjustEventTracker.track(
      UserActionEvent.ClickEvent(
        attributes = webEventInfo.attributes,
        eventIdentifiers = WebEventData(
          eventName = webEventInfo.eventName
        )
      )
    )
  }

  fun trackURL(url: String) {
    analyticsManager.recordEvent(
      ACTION_REQUEST_PARAMS,
      screenMetadata.plus(mapOf<String, Any?>("request_params" to url)),
      null,
      TAG
    )
  }

  fun trackInvalidUrl(
    url: String,
    source: String
  ) {
    analyticsManager.recordEvent(
      "capp_s_new_initiative_web_activity_screen_" + "invalid_url",
      screenMetadata.plus(
        mapOf<String, Any?>(
          "uri" to url,
          "source" to source
        )
      ),
      null,
      TAG
    )
  }

  /**
   * Example: (true, "o1", "web") records screen_name, id "o1", state true and source "web".
   */
  fun trackPaymentAvailability(
    state: Boolean,
    paymentOrderId: String,
    webViewType: String
  ) {
    analyticsManager.recordEvent(
      "capp_s_new_initiative_web_activity_screen_" + "payment_availability_status",
      screenMetadata.plus(
        mapOf<String, Any?>(
          "id" to paymentOrderId,
          "state" to state,
          "source" to webViewType
        )
      ),
      null,
      TAG
    )
  }

  fun trackPaymentFailure(
    paymentOrderId: String,
    webViewType: String
  ) {
    analyticsManager.recordEvent(
      "capp_s_new_initiative_web_activity_screen_" + "payment_unsuccessful",
      screenMetadata.plus(
        mapOf<String, Any?>(
          "id" to paymentOrderId,
          "source" to webViewType
        )
      ),
      null,
      TAG
    )
  }

  fun trackBackPressed() {
    analyticsManager.recordEvent(
      "capp_s_new_initiative_web_activity_screen_" + "hw_back_pressed",
      screenMetadata,
      null,
      TAG
    )
  }

  /**
   * The status token is stored under the key metadata.
   */
  fun trackPaymentSuccessful(
    paymentOrderId: String,
    webViewType: String,
    statusToken: String
  ) {
    analyticsManager.recordEvent(
      "capp_s_new_initiative_web_activity_screen_" + "payment_successful",
      screenMetadata.plus(
        mapOf<String, Any?>(
          "id" to paymentOrderId,
          "source" to webViewType,
          "metadata" to statusToken
        )
      ),
      null,
      TAG
    )
  }

  companion object {
    private const val ACTION_REQUEST_PARAMS = "request_params_new_initiative_webview_url"

    /**
     * One tag made from this class type, shared by every recordEvent call here.
     */
    private val TAG = LogTagFactory.createTag(WebViewAnalytics::class)
  }
}
