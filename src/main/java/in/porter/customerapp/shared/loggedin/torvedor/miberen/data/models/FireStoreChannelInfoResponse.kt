/*
 * Holds a decoded channel-info payload: a channel id, a retry flag and an optional latest
 * location.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode as null or false instead of failing.
 */
@Serializable
data class FireStoreChannelInfoResponse(
    @SerialName("channel_uuid")
    val channelId: String? = null,

    @SerialName("should_retry")
    val shouldRetry: Boolean = false,

    @SerialName("latest_location")
    val latestLocationDetail: LatestLocationDetail? = null,
)
