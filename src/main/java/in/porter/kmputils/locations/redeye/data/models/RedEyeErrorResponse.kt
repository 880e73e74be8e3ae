/*
 * Turns a serialized error body into a throwable exception whose message is its error text.
 */
package `in`.porter.kmputils.locations.redeye.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The status code stays private, so only the message is visible outside.
 */
@Serializable
class RedEyeErrorResponse(
    @SerialName("status") private val responseCode: Int,
    @SerialName("error") override val message: String,
) : Exception()
