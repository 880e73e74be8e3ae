/*
 * Records a tap on apply coupon. Every event carries the fixed review screen name plus order_type,
 * which is the ServiceType constant's name in lowercase, and it is logged under LOG_TAG.
 */
package discount

import analytics2.AnalyticsTracker
import app.review.di2.ServiceType

internal class ReviewDiscountAnalytics(private val analyticsManager: AnalyticsTracker) {

    companion object {
        val LOG_TAG = "ExampleLog.CustomerApp.${ReviewDiscountAnalytics::class.java.simpleName}"
    }

    private val screenProperties: Map<String, String> = mapOf("screen_name" to "s_order_review_screen")

    fun trackApplyCouponClicked(orderType: ServiceType) {
        val orderTypeProperty = mapOf("order_type" to orderType.name.lowercase())
        val properties = screenProperties + orderTypeProperty
        analyticsManager.recordEventKt("cc_review_apply_coupon_clicked", properties, null, LOG_TAG)
    }
}
