/*
 * Records analytics for the MellaLio bottom sheet: dismissal, copy taps and deeplink taps. Each
 * event carries a fixed screen-name parameter, and tap events add the tapped coupon code or
 * deeplink under an id key.
 */
package app.feedback

import analytics.AnalyticsTracker
import analytics.LogTagFactory

class MellaLioTracker(private val analyticsManager: AnalyticsTracker) {

    private val screenParams = mapOf("screen_name" to "s_offer_bottom_sheet_screen")

    fun dismissBottomSheet() {
        analyticsManager.recordEvent(
            eventName = "capp.mellalio.dismiss",
            params = screenParams,
            tag = TAG
        )
    }

    fun logCopyCtaTap(couponCode: String) {
        // Map plus returns a new map and leaves screenParams untouched; if the keys clashed, the
        // right-hand value would win.
        val params = screenParams + mapOf("id" to couponCode)
        analyticsManager.recordEvent(
            eventName = "capp.mellalio.copytap",
            params = params,
            tag = TAG
        )
    }

    fun logDeeplinkCtaTap(deeplink: String) {
        val params = screenParams + mapOf("id" to deeplink)
        analyticsManager.recordEvent(
            eventName = "capp.mellalio.deeplinktap",
            params = params,
            tag = TAG
        )
    }

    companion object {
        val TAG: String = LogTagFactory.createTag(MellaLioTracker::class)
    }
}
