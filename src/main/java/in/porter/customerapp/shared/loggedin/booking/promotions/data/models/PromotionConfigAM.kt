/*
 * Carries promotion settings read from JSON; transition_delay_seconds arrives as an integer count
 * of seconds.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromotionConfigAM(
    @SerialName("transition_delay_seconds") val transitionDelaySeconds: Int
)
