/*
 * Maps a splash animation's snake_case JSON keys to the file name, file URL and optional campaign
 * fields.
 */
package `in`.porter.customerapp.shared.root.splash.splahanimation.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class, not a data class, so equality compares references rather than field
 * values.
 */
@Serializable
class SplashAnimationInfo(
    @SerialName("file_name")
    val fileName: String,
    @SerialName("file_url")
    val fileUrl: String,
    @SerialName("campaign_id")
    val campaignId: String? = null,
    @SerialName("campaign_name")
    val campaignName: String? = null,
)
