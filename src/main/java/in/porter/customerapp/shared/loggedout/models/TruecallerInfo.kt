/*
 * Serializable Truecaller payload with its signature and algorithm name, sent under the JSON key
 * signature_algorithm.
 */
package `in`.porter.customerapp.shared.loggedout.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TruecallerInfo(
    val payload: String,
    @SerialName("signature")
    val signature: String,
    @SerialName("signature_algorithm")
    val signatureAlgorithm: String
)
