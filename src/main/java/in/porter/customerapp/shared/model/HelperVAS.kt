package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Value-added service config for the helper service, carrying the
 * `on` / `off` messages.
 */
@Serializable
@SerialName("helper")
data class HelperVAS(
    val messages: Messages
) : AllowedValueAddedService() {
    /**
     * Neither list has a default, so decoding fails if either key is missing.
     */
    @Serializable
    data class Messages(
        val on: List<String>,
        val off: List<String>
    )
}
