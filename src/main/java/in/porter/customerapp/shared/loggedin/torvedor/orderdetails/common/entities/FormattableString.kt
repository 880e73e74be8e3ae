/*
 * Text with a color category read from the color_type key. Unknown colors become Default.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FormattableString(
    val value: String,
    @SerialName("color_type")
    val colorType: ColorType
)
