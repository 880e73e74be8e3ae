package `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Error response carrying a status code and an error message, serialized with the message under the "error" key.
 * Thrown as an exception.
 */
@Serializable
data class SimpleErrorResponse(
    val status: Int,
    @SerialName("error") override val message: String
) : Exception() {
}
