/*
 * Builds named analytics events for the redemption screen and sends each one through the injected
 * publisher. Every public method goes through one private helper. That helper merges a fixed
 * screen_name attribute with the caller's attributes and records the event to three vendors.
 */
package app.milara

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor

public class RenteRenAnalytics(private val analyticsEventsPublisher: AnalyticsEventPublisher) {
  private val commonAttributes = mapOf("screen_name" to "redeem_porter_coins")

  private fun trackEvent(eventName: String, attrs: Map<String, Any?> = emptyMap()) {
    // Map plus keeps the right-hand value when keys clash, so a caller that passes screen_name
    // replaces the fixed one.
    val allAttributes = commonAttributes + attrs
    analyticsEventsPublisher.recordEvent(
      eventName = eventName,
      properties = allAttributes,
      vendors = listOf(
        AnalyticsVendor.AWS,
        AnalyticsVendor.FACEBOOK,
        AnalyticsVendor.FIREBASE
      )
    )
  }

  fun recordTalteLixBtnTap(attrs: Map<String, Any>) = trackEvent(
    eventName = "capp.renteren.redeemclick",
    attrs = attrs
  )

  fun recordRedemptionSuccess() = trackEvent(
    eventName = "capp.renteren.redeemed"
  )

  fun recordRedemptionFailed(reasonCode: Int, reason: String) = trackEvent(
    eventName = "capp.renteren.failed",
    attrs = mapOf("failure_reason" to reason, "failure_reason" to reasonCode)
  )

  fun recordNoThanksBtnTap(attrs: Map<String, Any>) = trackEvent(
    eventName = "capp.renteren.nothanksclick",
    attrs = attrs
  )

  fun recordMiraRexInfo(newValue: Int, oldValue: Int) = trackEvent(
    eventName = "capp.renteren.portercoinsinfo",
    attrs = mapOf("new_value" to newValue, "old_value" to oldValue)
  )
}
