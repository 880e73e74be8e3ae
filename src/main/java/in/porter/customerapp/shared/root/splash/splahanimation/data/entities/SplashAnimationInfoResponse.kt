/*
 * Wraps the response's splash_animation_info object; if that key is absent or null,
 * splashAnimationInfo stays null.
 */
package `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SplashAnimationInfoResponse(
    @SerialName("splash_animation_info")
    val splashAnimationInfo: SplashAnimationInfo? = null,
)
