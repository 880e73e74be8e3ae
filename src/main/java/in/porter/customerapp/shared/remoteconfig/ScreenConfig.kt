/*
 * Deserializes four per-screen boolean flags about the promo platform from snake_case JSON keys
 * with kotlinx.serialization.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to false, so a key missing from the payload decodes as false instead of
 * failing decoding.
 */
@Serializable
data class ScreenConfig(
    @SerialName("can_use_promo_platform_for_splash") val canUsePromoPlatformForSplash: Boolean = false,
    @SerialName("can_use_promo_platform_for_ftux") val canUsePromoPlatformForFTUX: Boolean = false,
    @SerialName("can_use_promo_platform_for_home_screen_banner") val canUsePromoPlatformForHomeScreenBanner: Boolean = false,
    @SerialName("can_use_promo_platform_for_tracking_screen") val canUsePromoPlatformForTrackingScreen: Boolean = false
)
