/*
 * Font style enum whose only value, BoldFont, reads and writes as "bold".
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontStyle {
    @SerialName("bold")
    BoldFont
}
