/*
 * Serializable location upload body holding two strings, data and job, which decoding requires.
 */
package `in`.porter.kmputils.locations.redeye.data.models

import kotlinx.serialization.Serializable

@Serializable
data class LocationUploadRequest(
    private val data: String,
    private val job: String,
)
