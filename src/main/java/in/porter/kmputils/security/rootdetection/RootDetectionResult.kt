/*
 * Serializable pair of a rooted flag and a metadata string, encoded under the JSON keys is_rooted
 * and result_metadata.
 */
package `in`.porter.kmputils.security.rootdetection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RootDetectionResult(
    @SerialName("is_rooted") val isRooted: Boolean,
    @SerialName("result_metadata") val rootDetectionResultMetadata: String
)
