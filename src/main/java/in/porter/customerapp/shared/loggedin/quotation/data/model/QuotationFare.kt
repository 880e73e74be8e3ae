/*
 * Holds the fare figures for one quotation, decoded with kotlinx.serialization, which maps the
 * server's snake_case keys onto these Kotlin property names.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * subscriptionDiscount, appliedDiscounts and fareBeforeDiscount default to null when their key is
 * missing; the other fields have no default.
 */
@Serializable
data class QuotationFare(
    val fare: Double,
    @SerialName("min_paytm_amount") val minPaytmBalance: Double,
    @SerialName("min_paytm_amount_with_credits") val minPaytmBalanceUseCredits: Double,
    @SerialName("total_discount") val totalDiscount: Double,
    @SerialName("subscription_discount") val subscriptionDiscount: Double? = null,
    @SerialName("applied_coupon") val appliedCoupon: String?,
    @SerialName("description") val fareMessage: String?,
    @SerialName("applied_discounts") val appliedDiscounts: AppliedDiscounts? = null,
    @SerialName("fare_before_discount") val fareBeforeDiscount: Double? = null
)
