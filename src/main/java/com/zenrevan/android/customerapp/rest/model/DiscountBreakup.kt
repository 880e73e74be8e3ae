/*
 * Discount kinds that each carry an amount, with extra fields per kind; JSON is turned into the
 * matching subtype by DiscountBreakupDeserializer.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = DiscountBreakupDeserializer::class)
sealed class DiscountBreakup(
    open val amount: Double
) {

    data class PorterGoldDiscount(
        override val amount: Double
    ) : DiscountBreakup(amount)

    data class CouponDiscount(
        override val amount: Double,
        val couponCode: String
    ) : DiscountBreakup(amount)

    data class RewardCoinsDiscount(
        override val amount: Double,
        val coins: Int
    ) : DiscountBreakup(amount)
}
