/*
 * Tracks two moments on an order's vehicle-info screen: when it loads and when Okay is clicked.
 * Each tracker builds the same attribute map from the injected VehicleInfoParams and records a
 * typed event through the inherited recordEvent. It then publishes the same event name and map a
 * second time, to Facebook only, through AnalyticsEventPublisher.
 */
package app.order.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.trip3.toName
import app.vehicleinfo.VehicleInfoParams

class OrderInfoAnalytics(
  eventRecorder: EventRecorder,
  private val analyticsEventsPublisher: AnalyticsEventPublisher,
  private val params: VehicleInfoParams,
) : BaseEventTracker(eventRecorder) {

  /**
   * parent_screen is stored as its toName() string; the other values are passed through unchanged.
   */
  private fun buildParams(): Map<String, Any?> {
    return mapOf(
      "order_id" to params.orderId,
      "vehicle_id" to params.vehicle.id,
      "vehicle_name" to params.vehicle.displayName,
      "order_state" to params.orderStatus,
      "parent_screen" to params.parentScreen.toName()
    )
  }

  fun trackVehicleInfoLoaded() {
    val paramsMap = buildParams()
    val event = ImpressionEvent.LaunchEvent(
      attributes = paramsMap,
      itemLaunched = "vehicle_info_screen",
      eventIdentifiers = OrderInfoEvent.VehicleInfoLoaded
    ).also { event -> recordEvent(event) }

    // Reusing the event's own eventName from OrderInfoEvent keeps the Facebook event name
    // identical to the one recorded internally.
    analyticsEventsPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      paramsMap,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  fun trackOkayClicked() {
    val paramsMap = buildParams()
    val event = UserActionEvent.ClickEvent(
      attributes = paramsMap,
      eventIdentifiers = OrderInfoEvent.OkayClicked
    ).also { event -> recordEvent(event) }

    analyticsEventsPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      paramsMap,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  companion object
}
