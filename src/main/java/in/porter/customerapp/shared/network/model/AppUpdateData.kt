/*
 * Decodes an app-update notice from JSON, where only the "required" key must be present; every
 * other field defaults to null when absent.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateData(
    @SerialName("required")
    val isRequired: Boolean,
    val type: Type? = null,
    val title: String? = null,
    val message: String? = null,
    val link: String? = null
) {
    /**
     * Constants are matched by their exact lowercase names in the JSON.
     */
    enum class Type {
        soft,
        hard
    }
}
