/*
 * Maps the JSON key pre_signed_urls to a list of PreSignedURLDetails entries.
 */
package `in`.porter.kmputils.commons.logger.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchPreSignedURLResponse(
    @SerialName("pre_signed_urls") val preSignedURLs: List<PreSignedURLDetails>,
)
