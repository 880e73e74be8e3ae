/*
 * One entry of the IxroVelConfig screen list: a screen name and an integer from max_count, both
 * required when decoding.
 */
package `in`.porter.customerapp.shared.network.model.ixrovel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenConfig(
    @SerialName("screen_name")
    val screenName: String,
    @SerialName("max_count")
    val maxCount: Int
)
