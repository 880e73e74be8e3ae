/*
 * Carries the deep link string for restricted items, decoded from the restricted_item_deeplink
 * JSON key.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackagingGuidelines(
    @SerialName("restricted_item_deeplink")
    val restrictedItemDeepLink: String
)
