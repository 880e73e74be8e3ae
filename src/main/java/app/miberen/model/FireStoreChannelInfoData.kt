/*
 * Holds an optional channel ID and latest location detail; both default to null.
 */
package app.miberen.model

import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.LatestLocationDetail

data class FireStoreChannelInfoData(
    val channelID: String? = null,
    val latestLocationDetail: LatestLocationDetail? = null
)
