/*
 * Lists the icon kinds decoded from JSON strings. "cancel" maps to Cancel and "auto_refund" maps
 * to AutoRefund.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IconType {
    @SerialName("cancel")
    Cancel,

    @SerialName("auto_refund")
    AutoRefund
}
