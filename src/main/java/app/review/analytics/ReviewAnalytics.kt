/*
 * Records order-review-screen analytics: page loads, the source screen, clicks, fare changes and
 * consent toggles. Plain events go to AnalyticsTracker with baseParams merged in, while click and
 * impression events built from TalvaDorEvent or ProductScreenEvent go through BaseEventTracker's
 * recordEvent. The fare-review impression goes to the Adjust tracker instead. The
 * ReviewStateHolder is read at construction for the order type and again in trackFareChangeEvent
 * for live booking fields, and the customer profile supplies the UUID. Two methods return a
 * deferred Completable, so they record only when subscribed.
 */
package app.review.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.adjust.AdjustEventTracker
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics2.AnalyticsTracker
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.customerprofile.TaxDocumentRefresher
import app.events.booking.ProductScreenEvent
import app.logger2.logger
import app.navigation.VehicleCategory
import app.order.vas.ValueAddedService
import app.order.vas.maybeGetLabourVas
import app.talvador.analytics.TalvaDorEvent
import app.review.di2.FlowType
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.loggedin.review.name
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import io.reactivex.Completable

class ReviewAnalytics(
  private val analyticsManager: AnalyticsTracker,
  private val orderRepo: ReviewStateHolder,
  private val eventPublisher: AnalyticsEventPublisher,
  private val customerProfileRepo: TaxDocumentRefresher,
  private val adjustEventTracker: AdjustEventTracker,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
  /**
   * Read once from orderRepo.value when the object is built; if the booking later switches between
   * on-demand and rental, order_type keeps the first value.
   */
  private val baseParams = mapOf(
    "screen_name" to "s_order_review_screen",
    "order_type" to when (orderRepo.value) {
      is ReviewBooking.OnDemandBooking -> {
        "ON_DEMAND".lowercase()
      }

      is ReviewBooking.RentalBooking -> {
        "RENTAL".lowercase()
      }
    }
  )

  /**
   * The when is an exhaustive expression over the three FlowType values, so adding a flow type
   * fails compilation here until it gets a name.
   */
  private fun screenNameOf(flowType: FlowType): String {
    return when (flowType) {
      FlowType.BookingFlow -> "booking_screen"
      FlowType.RebookingFlow -> "rebooking_screen"
      FlowType.RentalFlow -> "rental_screen"
    }
  }

  /**
   * Shared by the TalvaDor click trackers, which send only the vehicle id and no baseParams.
   */
  private fun vehicleIdParams(id: Int): Map<String, Any?> {
    return mapOf("vehicle_id" to id)
  }

  fun logReviewDetailLoaded(vehicleCategory: VehicleCategory?) {
    // A null category is sent as a null type value rather than being omitted.
    val params = baseParams + mapOf("type" to vehicleCategory?.name)
    analyticsManager.recordEventKt(
      "capp.s_order_review_screen.review_detail_screen_loaded",
      params,
      null,
      LOG_TAG
    )
  }

  fun recordReviewOrderScreenSource(reviewRequestSource: FlowType) {
    // For example, FlowType.RebookingFlow sends old_value "rebooking_screen".
    val params = baseParams + mapOf(
      "old_value" to screenNameOf(reviewRequestSource)
    )
    // The debug log repeats the resolved screen name under its own tag, separate from LOG_TAG.
    logger().debug(
      message = { "ReviewOrderScreenSource: -> ${screenNameOf(reviewRequestSource)}" },
      tag = "ReviewAnalytics"
    )
    analyticsManager.recordEventKt(
      "review_order_screen_source",
      params,
      null,
      LOG_TAG
    )
  }

  fun recordReviewOrderScreenSourceV2(reviewRequestSource: FlowType) {
    val params = mapOf(
      "source" to screenNameOf(reviewRequestSource)
    )
    // Built as a launch event named review_screen; the same params are then forwarded to the
    // Facebook vendor under the event's own name.
    val event = ImpressionEvent.LaunchEvent(params, "review_screen", ProductScreenEvent.OrderReviewScreenEvent)
    recordEvent(event)
    eventPublisher.recordEvent(
      event.eventIdentifiers.eventName,
      params,
      null,
      listOf(AnalyticsVendor.FACEBOOK)
    )
  }

  fun recordVehicleIdMissingEvent() {
    // Sent with baseParams alone; no vehicle id is attached.
    analyticsManager.recordEventKt("b_review_vehicle_missing", baseParams, null, LOG_TAG)
  }

  fun trackApplyCouponClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.ApplyCouponClicked)
    recordEvent(event)
  }

  fun trackBackClicked() {
    analyticsManager.recordEventKt("b_review_order_back", baseParams, null, LOG_TAG)
  }

  fun trackBillDetailsClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.BillDetailsClicked)
    recordEvent(event)
  }

  fun trackBookClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.BookClicked)
    recordEvent(event)
  }

  fun trackFareChangeEvent(fare: String) {
    // type is "helper_service" only for an on-demand booking where maybeGetLabourVas returns
    // LabourVasIncluded; any other labour result and every rental booking give null.
    val type = when (val order = orderRepo.value) {
      is ReviewBooking.OnDemandBooking -> {
        when (order.selectedValueAddedServices.toList().maybeGetLabourVas()) {
          ValueAddedService.LabourVas.LabourVasIncluded -> {
            "helper_service"
          }

          else -> {
            null
          }
        }
      }

      is ReviewBooking.RentalBooking -> {
        null
      }
    }

    // Each field reads orderRepo.value again at call time; active_coupons is true when
    // appliedCoupon() returns non-null.
    val params = baseParams + mapOf(
      "id" to orderRepo.value.vehicleId,
      "geo_region" to orderRepo.value.geoRegionId,
      "amount" to fare,
      "type" to type,
      "active_coupons" to (orderRepo.value.appliedCoupon() != null)
    )

    // Unlike the other plain events in this class, this one goes through recordMoEngageEventKt.
    analyticsManager.recordMoEngageEventKt("review_fare_change", params, null, LOG_TAG)
  }

  fun trackGoodsTypeClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.GoodsTypeClicked)
    recordEvent(event)
  }

  fun trackGoodsTypeClicked() {
    analyticsManager.recordEventKt("cc_review_goods_type_clicked", baseParams, null, LOG_TAG)
  }

  fun trackGoodsTypeMissingClicked() {
    analyticsManager.recordEventKt("b_review_goods_type_missing", baseParams, null, LOG_TAG)
  }

  fun trackHideBillDetailsTapEvent() {
    analyticsManager.recordEventKt("b_hide_bill_details_review_clicked", baseParams, null, LOG_TAG)
  }

  fun trackHideDetailsClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.HideDetailsClicked)
    recordEvent(event)
  }

  fun trackInitPaymentMode(paymentMode: PaymentMode?) {
    // A null payment mode is sent as a null value.
    val params = baseParams + mapOf(
      "payment_mode" to paymentMode?.name()
    )
    analyticsManager.recordEventKt(
      "cc_review_payment_mode_default",
      params,
      null,
      LOG_TAG
    )
  }

  fun trackPaymentModeClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.PaymentModeClicked)
    recordEvent(event)
  }

  fun trackPaymentModeClicked() {
    analyticsManager.recordEventKt("cc_review_payment_mode_clicked", baseParams, null, LOG_TAG)
  }

  fun trackPickupContactClick(id: Int) {
    val event = UserActionEvent.ClickEvent(vehicleIdParams(id), TalvaDorEvent.PickupContactClicked)
    recordEvent(event)
  }

  fun trackReviewBookClicked(vehicleId: Int) {
    // Sends the vehicle id under "id", whereas the TalvaDor book click uses "vehicle_id".
    val params = baseParams + mapOf("id" to vehicleId)
    analyticsManager.recordEventKt(
      "b_review_book_clicked",
      params,
      null,
      LOG_TAG
    )
  }

  fun trackSelectedVehicleDetail(vehicleId: String, geoRegionId: String, fare: String) {
    // A null UUID is sent as an empty string; vehicle and fare arrive already as strings and no
    // baseParams are added.
    val customerUUID = customerProfileRepo.lastValue.uuid
    val params = mapOf(
      "customer_uuid" to (customerUUID ?: ""),
      "geo_region_id" to geoRegionId,
      "vehicle_id" to vehicleId,
      "fare" to fare
    )
    val fireBaseEvent = ImpressionEvent.ViewShownEvent(params, TalvaDorEvent.FareReviewScreen)
    adjustEventTracker.track(fireBaseEvent)
  }

  fun trackSenderClicked() {
    analyticsManager.recordEventKt("cc_review_sender_clicked", baseParams, null, LOG_TAG)
  }

  fun trackSenderMissingClicked() {
    analyticsManager.recordEventKt("b_review_sender_missing", baseParams, null, LOG_TAG)
  }

  fun trackShowBillDetailsTapEvent() {
    analyticsManager.recordEventKt("b_bill_details_review_clicked", baseParams, null, LOG_TAG)
  }

  fun trackBookingReviewScreenShown(screenRefId: String, rideRefId: String) {
    val params = baseParams + mapOf("screen_ref_id" to screenRefId, "ride_ref_id" to rideRefId)
    analyticsManager.recordEventKt("booking_review_screen_shown", params, null, LOG_TAG)
  }

  /** The analytics user follows the ride reference of the fares on screen. */
  fun setAnalyticsUser(rideRefId: String) {
    analyticsManager.setUserId(rideRefId, LOG_TAG)
  }

  fun trackReviewVisited(geoRegionId: Int, bookingFlowId: String) {
    val params = baseParams + mapOf("geo_region" to geoRegionId, "booking_flow_id" to bookingFlowId)
    analyticsManager.recordEventKt("review_visited", params, null, LOG_TAG)
  }

  /**
   * Completable.fromAction defers the work: nothing is recorded until subscription, and each
   * subscription records the event again.
   */
  fun trackReviewShowServices(geoRegionId: Int, bookingFlowId: String): Completable = Completable.fromAction {
    val params = baseParams + mapOf("geo_region" to geoRegionId, "booking_flow_id" to bookingFlowId)
    analyticsManager.recordEventKt("review_show_services", params, null, LOG_TAG)
  }

  /**
   * Same deferred behaviour as trackReviewShowServices.
   */
  fun trackReviewShowPackages(geoRegionId: Int, bookingFlowId: String): Completable = Completable.fromAction {
    val params = baseParams + mapOf("geo_region" to geoRegionId, "booking_flow_id" to bookingFlowId)
    analyticsManager.recordEventKt("review_show_packages", params, null, LOG_TAG)
  }

  fun onVehicleInfoChanged(geoRegionId: Int, vehicleInfo: List<VehicleInfo>) {
    // Ids are joined with commas, so vehicles 3 and 7 give "3,7"; an empty list gives an empty
    // string.
    val params = baseParams + mapOf(
      "geo_region" to geoRegionId,
      "vehicle_ids" to vehicleInfo.joinToString(",") { it.vehicleId.toString() }
    )
    analyticsManager.recordEventKt("review_vehicle_info_changed", params, null, LOG_TAG)
  }

  fun trackWhatsAppConsentChanged(isGranted: Boolean) {
    val params = baseParams + mapOf("is_granted" to isGranted)
    analyticsManager.recordEventKt(
      "b_review_whatsapp_consent",
      params,
      null,
      LOG_TAG
    )
  }

  companion object {
    /**
     * Public, unlike BookingAnalytics' private tag, so other code can reach it as
     * ReviewAnalytics.LOG_TAG.
     */
    val LOG_TAG = "AcmeLog.CustomerApp." + ReviewAnalytics::class.java.simpleName
  }
}
