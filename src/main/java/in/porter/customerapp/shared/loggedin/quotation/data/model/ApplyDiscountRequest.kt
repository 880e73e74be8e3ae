/*
 * Models the serialized body of a request to apply discounts to a quotation for one vehicle, with
 * the JSON key of each field set by SerialName; the nested types carry the requested coupon and
 * reward discounts.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApplyDiscountRequest(
    @SerialName("discounts_request")
    val applicableDiscountRequest: ApplicableDiscountRequest,
    @SerialName("vehicle_id")
    val vehicleId: Int,
    @SerialName("quotations_request")
    val quotationsRequest: QuotationsRequest,
) {

    @Serializable
    data class ApplicableDiscountRequest(
        @SerialName("should_use_auto_apply")
        val shouldUseAutoApply: Boolean,
        @SerialName("requested_discounts")
        val requestedDiscounts: List<Discount>,
    ) {
        /**
         * Being sealed and serializable, each subclass is encoded polymorphically, using its
         * SerialName, coupon or rewards, as the type tag beside its value string.
         */
        @Serializable
        sealed class Discount {
            @Serializable
            @SerialName("coupon")
            data class CouponDiscount(val value: String) : Discount()

            @Serializable
            @SerialName("rewards")
            data class RewardsDiscount(val value: String) : Discount()
        }
    }
}
