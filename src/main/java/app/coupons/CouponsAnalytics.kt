/*
 * Sends analytics events for the coupon screen. Most methods send them through the injected
 * tracker with a shared screen_name parameter and the class TAG. trackApplyClicked instead records
 * a click event through the base tracker's event recorder.
 */
package app.coupons

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events4.BaseAnalyticsEvent.ApplyClicked
import coupons2.Coupon

class CouponsAnalytics(
  private val analyticsManager: AnalyticsTracker,
  eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {

  /**
   * This map goes first in every sum, so a key of the same name in eventParams would override it.
   */
  private val screenParams = mapOf("screen_name" to "s_discount_coupon_screen")

  fun trackCouponsRender(coupons: List<Coupon>) {
    // Counts only coupons whose code is neither null nor blank. For example, codes "A", "" and
    // null give active_coupons = 1.
    val activeCoupons = coupons.filter { !it.couponCode.isNullOrBlank() }
    val eventParams = mapOf("active_coupons" to activeCoupons.size)
    analyticsManager.recordEvent("cc_coupons_render", screenParams + eventParams, null, TAG)
  }

  fun trackApplyCouponManualClicked() {
    analyticsManager.recordEvent("cc_coupon_apply_manual_clicked", screenParams, null, TAG)
  }

  fun trackApplyCouponClicked(couponCode: String) {
    val eventParams = mapOf("code" to couponCode)
    analyticsManager.recordEvent("cc_coupon_apply_clicked", screenParams + eventParams, null, TAG)
  }

  fun trackNotApplicableCouponClicked(couponCode: String) {
    val eventParams = mapOf("code" to couponCode)
    analyticsManager.recordEvent("cc_not_applicable_coupon_clicked", screenParams + eventParams, null, TAG)
  }

  fun trackCouponInputClicked() {
    analyticsManager.recordEvent("cc_coupon_input_clicked", screenParams, null, TAG)
  }

  fun trackCouponItemClicked(actionUrl: String) {
    val eventParams = mapOf("url" to actionUrl)
    analyticsManager.recordEvent("cc_coupon_item_clicked", screenParams + eventParams, null, TAG)
  }

  fun trackApplyClicked(vehicleId: Int, couponCode: String) {
    val eventParams = mapOf("vehicle_id" to vehicleId, "coupon_code" to couponCode)
    // Goes through BaseEventTracker.recordEvent, so this event carries no screen_name and no TAG.
    recordEvent(UserActionEvent.ClickEvent(eventParams, ApplyClicked))
  }

  companion object {
    /**
     * One tag for the whole class, passed as the last argument of each tracker call.
     */
    private val TAG = LogTagFactory.createTag(CouponsAnalytics::class)
  }

}
