/*
 * Sends booking-outcome analytics from the order review screen to several sinks: the
 * AnalyticsTracker for named events, BaseEventTracker's recordEvent plus the event publisher for
 * typed checkout events, and the Adjust tracker for the trip-placed event. Most methods merge a
 * per-instance baseParams map with call-specific fields before recording; baseParams is fixed from
 * the review request type at construction. No method depends on another having been called first.
 */
package app.review.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.adjust.AdjustEventTracker
import analytics.event.Event2
import analytics.event.UserActionEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.checkout.analytics.CheckoutEvent
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import org.json.JSONObject

class BookingAnalytics(
  private val analyticsManager: AnalyticsTracker,
  reviewRequest: ReviewRequest,
  private val eventPublisher: AnalyticsEventPublisher,
  private val adjustEventTracker: AdjustEventTracker,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
  /**
   * Built once per instance; the when covers both ReviewRequest subtypes, so order_type is always
   * "on_demand" or "rental".
   */
  private val baseParams = mapOf(
    "screen_name" to "s_order_review_screen",
    "order_type" to when (reviewRequest) {
      is ReviewRequest.OnDemandReviewRequest -> {
        "ON_DEMAND".lowercase()
      }

      is ReviewRequest.RentalReviewRequest -> {
        "RENTAL".lowercase()
      }
    }
  )

  fun trackBookingAttempt(order: BookingSummary) {
    // Map plus map keeps the baseParams entries and adds the call's keys; on a key clash the
    // right-hand value wins.
    val params = baseParams + mapOf(
      "vehicle_id" to order.vehicle.id,
      "payment_mode" to order.paymentMode.toString()
    )
    analyticsManager.recordEventKt("booking_attempt", params, null, LOG_TAG)
  }

  fun trackBookingFailed(error: Throwable) {
    val params = baseParams + mapOf(
      "failure_reason" to "api_failure: ${error.message}"
    )
    analyticsManager.recordEventKt(
      "booking_failure",
      params,
      null,
      LOG_TAG
    )
  }

  fun trackBookingSuccess(
    orderId: String,
    id: Int,
    quantity: Int?,
    dn: Boolean,
    vasCodRequested: Boolean
  ) {
    // Serialized below to a JSON string such as {"vas_cod_requested":true}, so it travels as a
    // single parameter.
    val metadata = JSONObject(mapOf("vas_cod_requested" to vasCodRequested))

    // quantity may be null and is then passed through as a null value.
    val params = baseParams + mapOf(
      "order_id" to orderId,
      "metadata" to metadata.toString(),
      "state" to if (dn) "dn_true" else "dn_false",
      "id" to id,
      "quantity" to quantity
    )
    analyticsManager.recordEventKt(
      "booking_success",
      params,
      null,
      LOG_TAG
    )
    // The same params map feeds both events, so they carry identical fields.
    analyticsManager.recordEventKt(
      "purchase_trip_placed",
      params,
      null,
      LOG_TAG
    )
  }

  fun trackBookingSuccessV2(
    orderId: String,
    vehicleId: Int,
    vehicleName: String
  ) {
    // No baseParams here; the map goes to recordEvent and also, under the event's own name, to the
    // Facebook vendor only.
    val params = mapOf(
      "vehicle_id" to vehicleId,
      "vehicle_name" to vehicleName,
      "order_id" to orderId
    )
    val event = Event2.StateEvent(params, "booking_success", CheckoutEvent.OrderReviewBookNowClicked)
    recordEvent(event)
    eventPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      params,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  fun trackTripPlaced(customerUUID: String, orderId: String, order: BookingSummary) {
    // All values become strings; a missing goods type gives "null" for the id but an empty string
    // for the name.
    val geoRegionId = "${order.geoRegionId}"
    val vehicleId = "${order.vehicle.id}"
    val fare = "${order.fare.fare}"
    val params = mapOf(
      "customer_uuid" to customerUUID,
      "order_id" to orderId,
      "geo_region_id" to geoRegionId,
      "vehicle_id" to vehicleId,
      "fare" to fare,
      "goods_type_id" to "${order.goodsInfo?.goodsType?.id}",
      "goods_type_name" to (order.goodsInfo?.goodsType?.name ?: "")
    )
    val purchaseTripEvent = UserActionEvent.ClickEvent(params, CheckoutEvent.TripPlaced)
    adjustEventTracker.track(purchaseTripEvent)
  }

  fun trackTwoWheelerBookingSuccess(orderId: String) {
    val params = baseParams + mapOf("order_id" to orderId)
    analyticsManager.recordEventKt("booking_success_2w", params, null, LOG_TAG)
  }

  private companion object {
    private val LOG_TAG = "AcmeLog.CustomerApp." + ReviewAnalytics::class.java.simpleName
  }
}
