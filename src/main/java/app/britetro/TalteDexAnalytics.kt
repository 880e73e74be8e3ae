/*
 * Sends analytics for the draft trip details screen through three channels: AnalyticsTracker calls
 * tagged with the class log tag, AnalyticsEventPublisher calls sent with AnalyticsVendor.ALL, and
 * the inherited recordEvent for typed click events. Most methods merge the shared commonParams map
 * with per-call values. Callers invoke one method per user action, and no call order is required.
 */
package app.britetro

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.AnalyticsVendor
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.datetime.toOrderStatus
import app.fare3.TripOrder.ActiveTripOrder
import app.fare3.RestrictionState as WaypointInfo

class TalteDexAnalytics(
  private val analyticsManager: AnalyticsTracker,
  private val analyticsEventsPublisher: AnalyticsEventPublisher,
  params: TalteDexParams,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  /**
   * Built once at construction from params, so each event carries the values present at that time.
   * When a later map is added with +, any key it shares with this map takes that later value.
   */
  private val commonParams = mapOf(
    "screen_name" to "s_draft_trip_details",
    "id" to params.liveOrder.liveTripsOrder.vehicle.id,
    "trip_id" to params.liveOrder.liveTripsOrder.crn
  )

  fun logBillDetailsTap() {
    analyticsManager.recordEvent(
      eventName = "b_bill_details_clicked",
      params = commonParams,
      null,
      tag = TAG
    )
  }

  fun logPorterRewardsTap(amount: Int) {
    analyticsEventsPublisher.recordEvent(
      eventName = "b_tls_porter_rewards_tapped",
      properties = commonParams + mapOf("amount" to amount),
      vendors = listOf(AnalyticsVendor.ALL)
    )
  }

  /**
   * Attributes come only from the passed order, not from commonParams. no_of_waypoints is the
   * waypoint list size when waypointInfo is WaypointInfo.Has and 0 otherwise, so three waypoints
   * give 3.
   */
  fun logRescheduleButtonClick(order: ActiveTripOrder) {
    val properties = mutableMapOf(
      "order_id" to order.crn,
      "vehicle_id" to order.vehicle.id,
      "vehicle_name" to order.vehicle.displayName,
      "order_state" to order.toOrderStatus(),
      "vehicle_category" to order.vehicle.serviceType,
      "geo_region_id" to order.geoRegionId,
      "estimated_fare" to order.estimatedFareDetails.billDetails.netFare,
      "no_of_waypoints" to (
          if (order.routeDetails.waypointInfo is WaypointInfo.Has) {
            (
                order.routeDetails
                  .waypointInfo as WaypointInfo.Has
              ).waypoints.size
          } else {
            0
          }
          )
    )
    // The type check smart-casts order so its schedule date and slot times can be read. Other
    // order types send only the base attributes.
    if (order is ActiveTripOrder.DraftTripsOrder) {
      properties += mapOf(
        "order_scheduled_date" to order.scheduledDate,
        "slot_start_time" to order.scheduledStartTime,
        "slot_end_time" to order.scheduledEndTime
      )
    }

    recordEvent(
      UserActionEvent.ClickEvent(
        attributes = properties,
        eventIdentifiers = CyteFenEvent.RescheduleClicked
      )
    )
  }

  fun logSupportClicked(clickId: String) {
    analyticsManager.recordEvent(
      eventName = "b_tls_call_support",
      params = commonParams + mapOf("click_id" to clickId),
      null,
      tag = TAG
    )
  }

  /**
   * + keeps right-hand values, so orderId replaces the crn-based trip_id from commonParams; a crn
   * of A and an orderId of B send trip_id B.
   */
  fun trackCallPartnerClicked(orderId: String) {
    analyticsManager.recordEvent(
      eventName = "b_tls_call_partner",
      params = commonParams + mapOf("trip_id" to orderId),
      null,
      tag = TAG
    )
  }

  /**
   * The trip_id override works the same way as in trackCallPartnerClicked.
   */
  fun trackCancelOrderClicked(orderId: String) {
    analyticsManager.recordEvent(
      eventName = "b_tls_cancel",
      params = commonParams + mapOf("trip_id" to orderId),
      null,
      tag = TAG
    )
  }

  fun trackChatWithDriverClicked(orderId: String) {
    analyticsEventsPublisher.recordEvent(
      eventName = "b_chat_with_driver_clicked",
      properties = commonParams + mapOf("trip_id" to orderId),
      vendors = listOf(AnalyticsVendor.ALL)
    )
  }

  /**
   * The trip_id is overridden with orderId here as well, and type is always sent as
   * sendbird_notification.
   */
  fun trackSendbirdNotificationTap(orderId: String) {
    analyticsManager.recordEvent(
      eventName = "app_notification_clicked",
      params = commonParams + mapOf<String, Any?>(
        "trip_id" to orderId,
        "type" to "sendbird_notification"
      ),
      null,
      tag = TAG
    )
  }
  /**
   * TAG is created once and passed to every AnalyticsTracker call in this class.
   */
  private companion object {
    val TAG = LogTagFactory.createTag(TalteDexAnalytics::class)
  }
}
