/*
 * Holds a list of discount breakups and a total discount amount, which kotlinx serialization reads
 * and writes under the JSON keys "discounts" and "total_discount".
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppliedDiscounts(
    @SerialName("discounts")
    val discountBreakup: List<DiscountBreakup>,
    @SerialName("total_discount")
    val totalDiscount: Double
)
