/*
 * Describes one refund entry for a courier order, decoded with kotlinx.serialization; title,
 * amount and status are required, while icon, message and description may be null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.refunddetails

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.AmountDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.FormattableString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundDetails(
    @SerialName("icon_url")
    val iconUrl: String?,
    val title: String,
    val amount: AmountDetails,
    val status: FormattableString,
    val message: String?,
    val description: String?
)
