/*
 * Holds an address serialized under the JSON keys title and subtitle, and joins both with a comma
 * for display.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterAddress(
    @SerialName("title")
    val primaryText: String,
    @SerialName("subtitle")
    val secondaryText: String
) {
    val displayAddress: String get() = "$primaryText, $secondaryText"
}
