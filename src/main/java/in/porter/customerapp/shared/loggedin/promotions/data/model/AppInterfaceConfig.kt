/*
 * Configuration for an animation file URL, optionally tied to a vehicle id and a deeplink.
 */
package `in`.porter.customerapp.shared.loggedin.promotions.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * animation_file_url must be present to decode; missing vehicle_id or deeplink keys fall back to
 * null.
 */
@Serializable
data class AppInterfaceConfig(
    @SerialName("animation_file_url")
    val animationFileUrl: String,
    @SerialName("vehicle_id")
    val vehicleId: Int? = null,
    val deeplink: String? = null
)
