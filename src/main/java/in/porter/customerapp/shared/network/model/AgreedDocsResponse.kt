/*
 * Response model for one agreed document; all four snake_case fields are required non-null
 * strings, so a missing key fails decoding.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreedDocsResponse(
    @SerialName("doc_type")
    val docType: String,
    @SerialName("doc_url")
    val docUrl: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("updated_at")
    val updatedAt: String
)
