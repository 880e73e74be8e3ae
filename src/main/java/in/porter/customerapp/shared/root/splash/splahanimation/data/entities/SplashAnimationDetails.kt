/*
 * Serializable splash animation record whose property names serve as the JSON keys; missing
 * campaign fields decode as null.
 */
package `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class SplashAnimationDetails(
    val fileName: String,
    val isUsedPromotionPlatform: Boolean,
    val campaignId: String? = null,
    val campaignName: String? = null,
)
