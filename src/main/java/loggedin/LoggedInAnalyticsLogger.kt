/*
 * Turns logged-in home screen happenings into analytics events along three routes: named events
 * sent straight to AnalyticsTracker, typed Event2 objects passed to the recordEvent inherited from
 * BaseEventTracker, and, for the V2 launch methods, a Facebook-only copy sent through
 * AnalyticsEventPublisher. Every AnalyticsTracker call carries LOG_TAG, and most named events
 * start from defaultParams, which tags them with the home screen name. The class keeps no state
 * beyond its collaborators and these two constants, so its methods may be called in any order.
 */
package loggedin

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.Event2
import analytics.event.ImpressionEvent.LaunchEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import bottomnavigation.MenuAction
import com.zenrevan.android.customerapp.rest.model.Customer
import `in`.porter.customerapp.shared.analytics.realtimeevent.data.model.EventMetadata
import app.tracking5.NavTab

class LoggedInAnalyticsLogger(
  private val analyticsManager: AnalyticsTracker,
  private val eventPublisher : AnalyticsEventPublisher,
  eventRecorder: EventRecorder
): BaseEventTracker(eventRecorder) {

  /**
   * The mobile number string is passed unchanged as the tracker's user id.
   */
  fun setUserId(mobile: String) {
    analyticsManager.setUserId(mobile, LOG_TAG)
  }

  fun setUserAttributes(customer: Customer) {
    analyticsManager.setUserAttributes(customer, LOG_TAG)
  }

  fun trackLocationServiceOff() {
    analyticsManager.recordEventKt("location_service_off", defaultParams, null, LOG_TAG)
  }

  fun trackLocationPermissionOff() {
    analyticsManager.recordEventKt("location_permission_off", defaultParams, null, LOG_TAG)
  }

  fun trackUnhandledLocationException() {
    analyticsManager.recordEventKt("unhandled_location_exception", defaultParams, null, LOG_TAG)
  }

  fun trackRateOrderScreenShownOnHome() {
    analyticsManager.recordEventKt("rate_order_screen_shown_on_home", defaultParams, null, LOG_TAG)
  }

  /**
   * The when has no else branch, so adding a NavTab entry stops compilation until it gets an event
   * name. For example, COINS chosen from a source whose name is X sends b_hs_coins with
   * screen_name s_home_screen and source X.
   */
  fun recordMenuChange(menuType: NavTab, source: MenuAction) {
    val event = when (menuType) {
      NavTab.HOME -> "b_hs_home"
      NavTab.TRIPS -> "b_hs_trips"
      NavTab.PAYMENT -> "b_hs_payment"
      NavTab.PROFILE -> "b_hs_profile"
      NavTab.COINS -> "b_hs_coins"
    }
    val eventParams = mapOf(
      "screen_name" to "s_home_screen",
      "source" to source.name
    )
    analyticsManager.recordEventKt(event, eventParams, null, LOG_TAG)
  }

  fun trackURLAfterAuthentication(url: String) {
    analyticsManager.recordEvent("deep_link_url_after_authentication", defaultParams + mapOf("request_params" to url), null, LOG_TAG)
  }

  fun trackURLBeforeAuthentication(url: String) {
    analyticsManager.recordEvent("deep_link_url_before_authentication", defaultParams + mapOf("request_params" to url), null, LOG_TAG)
  }

  fun trackScreenLoaded() {
    analyticsManager.recordEventKt("logged_in_loaded", defaultParams, null, LOG_TAG)
  }

  fun trackTripsOpenedAutomaticallyViaHome() {
    analyticsManager.recordEventKt("trips_opened_automatically_via_home", defaultParams, null, LOG_TAG)
  }

  fun trackMibeRenOpenedAutomaticallyViaHome() {
    analyticsManager.recordEventKt("live_trip_opened_automatically_via_home", defaultParams, null, LOG_TAG)
  }

  fun logDeviceLanguage(language: String) {
    analyticsManager.recordEventKt("device_language", defaultParams + mapOf("type" to language), null, LOG_TAG)
  }

  fun logConnectedWifiDetails(bssid: String){
    analyticsManager.recordEvent("capp_loggedin_screen_connected_wifi", defaultParams + mapOf("type" to bssid), null, LOG_TAG)
  }

  fun logDownloadedAnimationFileName(fileName: String){
    analyticsManager.recordEventKt("downloaded_splash_animation_file", defaultParams + mapOf("code" to fileName), null, LOG_TAG)
  }

  /**
   * Records the typed LaunchEvent first, then sends only its identifier's eventName,
   * livetripscreen_via_home_opened, to the publisher, limited to the Facebook vendor.
   */
  fun trackMibeRenOpenedAutomaticallyViaHomeV2() {
    val event = LaunchEvent(
      null,
      itemLaunched = "Live Trip Opened Automatically Via Home",
      eventIdentifiers = LoggedInEventIdentifier.MibeRenScreenViaHomeOpenedEventIdentifier
    )

    recordEvent(event)
    eventPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      null,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  fun trackTripsOpenedAutomaticallyViaHomeV2() {
    val event = LaunchEvent(
      null,
      itemLaunched = "Trips Opened Automatically Via Home",
      eventIdentifiers = LoggedInEventIdentifier.OrderDetailsScreenViaHomeOpenedEventIdentifier
    )

    recordEvent(event)
    eventPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      null,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  /**
   * Only the order id is copied out of the metadata; the name Order Allocated goes positionally,
   * beside an identifier whose eventName is order_allocated.
   */
  fun trackOrderAllocatedEvent(eventMetadata: EventMetadata) {
    val eventParams = mapOf(
      "order_id" to eventMetadata.orderId
    )
    recordEvent(Event2.StateEvent(eventParams, "Order Allocated", LoggedInEventIdentifier.OrderAllocatedEventIdentifier))
  }

  fun trackFloatingMessageBubbleClicked(orderId: String) {
    analyticsManager.recordEvent("message_bubble_click", defaultParams + mapOf("trip_id" to orderId), null, LOG_TAG)
  }

  /**
   * Merged with plus, which builds a new map, so this map stays unchanged; for example
   * defaultParams + mapOf("type" to "en") yields screen_name=s_home_screen and type=en.
   */
  private val defaultParams = mapOf(
    "screen_name" to "s_home_screen"
  )
  companion object {
    // Built from the class simple name, giving ExampleLog.CustomerApp.LoggedInAnalyticsLogger, so
    // renaming the class changes the tag.
    private val LOG_TAG = "ExampleLog.CustomerApp.${LoggedInAnalyticsLogger::class.java.simpleName}"
  }
}
