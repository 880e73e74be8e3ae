/*
 * Serializable record of one agreed document that maps camelCase properties to snake_case JSON
 * keys and keeps both timestamps as unparsed strings.
 */
package `in`.porter.customerapp.shared.loggedout.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreedDocsRequest(
    @SerialName("doc_type") val docType: String,
    @SerialName("doc_url") val docUrl: String,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String
)
