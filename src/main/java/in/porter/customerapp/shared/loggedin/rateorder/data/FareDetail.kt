/*
 * Describes one fare line whose title and amount are both text; subtitle, color code and font are
 * optional and default to null.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FareDetail(
    @SerialName("title")
    val title: String,
    @SerialName("subtitle")
    val subTitle: String? = null,
    @SerialName("amount")
    val amount: String,
    @SerialName("color_code")
    val colorCode: String? = null,
    @SerialName("font")
    val fontStyle: FontStyle? = null
)
