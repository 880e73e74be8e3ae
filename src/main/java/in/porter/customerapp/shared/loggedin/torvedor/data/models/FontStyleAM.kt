/*
 * Serializable font style whose only value, Bold, is read from and written as "bold".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontStyleAM {
    @SerialName("bold")
    Bold
}
