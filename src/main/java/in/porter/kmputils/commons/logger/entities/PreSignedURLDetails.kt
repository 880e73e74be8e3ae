/*
 * Holds one URL with its file name, read from the file_name and url keys.
 */
package `in`.porter.kmputils.commons.logger.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreSignedURLDetails(
    @SerialName("file_name") val fileName: String,
    val url: String
)
