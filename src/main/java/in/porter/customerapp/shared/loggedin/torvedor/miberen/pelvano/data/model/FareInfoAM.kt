/*
 * Carries a fare, minimum payment amounts, discounts and an applied coupon, all decoded from JSON.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an absent key leaves that value null instead of failing
 * decoding; SerialName maps snake_case keys such as total_discount to the camelCase properties.
 */
@Serializable
data class FareInfoAM(
    val fare: Double? = null,
    @SerialName("min_paytm_amount")
    val minPaytmAmount: Double? = null,
    @SerialName("min_paytm_amount_with_credits")
    val minPaytmAmountWithCredits: Double? = null,
    @SerialName("applied_coupon")
    val appliedCoupon: String? = null,
    @SerialName("subscription_discount")
    val subscriptionDiscount: Double? = null,
    @SerialName("total_discount")
    val totalDiscount: Double? = null,
    val description: String? = null
)
