/*
 * Holds one flag from JSON key is_modifiable; having no default, a payload lacking it fails to
 * decode.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.modifydetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModifyDetails(
    @SerialName("is_modifiable")
    val isModifiable: Boolean
)
