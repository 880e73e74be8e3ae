/*
 * Holds the promotion platform's remote config, decoded from snake_case JSON keys.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults, so the platform stays off and screenConfig falls back to
 * ScreenConfig().
 */
@Serializable
data class PromotionPlatformConfig(
    @SerialName("can_use_promo_platform")
    val canUsePromoPlatform: Boolean = false,
    @SerialName("screen_config")
    val screenConfig: ScreenConfig = ScreenConfig()
)
