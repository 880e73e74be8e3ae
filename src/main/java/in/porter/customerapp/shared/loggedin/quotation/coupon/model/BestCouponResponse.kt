/*
 * Models the possible results of a best-coupon lookup as a serializable sealed hierarchy, so
 * kotlinx.serialization can decode each variant polymorphically by its serial name.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.coupon.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class BestCouponResponse {
    @Serializable
    @SerialName("coupon_discount")
    data class CouponDiscount(
        val type: String,
        val amount: Double,
        @SerialName("coupon_code") val couponCode: String,
        @SerialName("is_auto_applied") val isAutoApplied: Boolean,
        @SerialName("campaign_id") val campaignId: Int,
    ) : BestCouponResponse()

    /**
     * Unlike CouponDiscount, this carries a currency code and an expiry string instead of an
     * auto-applied flag.
     */
    @Serializable
    @SerialName("referral_discount")
    data class ReferralDiscount(
        val type: String,
        val amount: Double,
        @SerialName("currency_code") val currencyCode: String,
        @SerialName("referral_code") val referralCode: String,
        @SerialName("campaign_id") val campaignId: Int,
        @SerialName("available_till") val availableTill: String,
    ) : BestCouponResponse()

    @Serializable
    object NotApplicableDiscount : BestCouponResponse()
}
