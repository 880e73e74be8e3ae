/*
 * Maps the JSON strings helper and helper_labour to these two service type constants.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderVASTypeAM {
    @SerialName("helper")
    HELPER,
    @SerialName("helper_labour")
    HELPER_PLUS_LABOUR
}
