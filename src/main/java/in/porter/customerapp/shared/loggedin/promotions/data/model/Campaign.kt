/*
 * Holds one promotion campaign decoded from JSON by kotlinx.serialization, with each property
 * bound to its snake_case key through @SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.promotions.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present; frequency and maxCount also accept JSON
 * null.
 */
@Serializable
data class Campaign(
    @SerialName("uuid")
    val id: String,
    @SerialName("name")
    val name: String,
    @SerialName("appinterface_type")
    val appInterfaceType: String,
    @SerialName("appinterface_config")
    val appInterfaceConfig: AppInterfaceConfig,
    @SerialName("frequency")
    val frequency: Int?,
    @SerialName("max_count")
    val maxCount: Int?,
)
