/*
 * Models one discount as a sealed hierarchy whose variant kotlinx.serialization selects by its
 * serial name (rewards, coupon or porter_gold) in the class discriminator.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DiscountBreakup {

    /**
     * Every variant overrides amount, so callers can total discounts without checking which
     * variant they hold.
     */
    abstract val amount: Double

    @Serializable
    @SerialName("rewards")
    data class RewardCoinsDiscount(
        val coins: Int,
        override val amount: Double
    ) : DiscountBreakup()

    @Serializable
    @SerialName("coupon")
    data class CouponDiscount(
        @SerialName("coupon_code") val couponCode: String,
        override val amount: Double
    ) : DiscountBreakup()

    @Serializable
    @SerialName("porter_gold")
    data class PorterGoldDiscount(
        override val amount: Double
    ) : DiscountBreakup()
}
