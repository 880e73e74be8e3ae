package app.miberen.model

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.LatestLocationDetail

/**
 * The Firestore channel that carries an order's driver locations, with the last location the
 * channel service knew of when it was fetched (none when the channel id came from the cache).
 */
data class FirestoreChannelInfo(
    val channelId: String,
    val latestLocationDetail: LatestLocationDetail? = null
)
