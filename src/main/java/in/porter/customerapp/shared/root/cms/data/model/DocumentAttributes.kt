/*
 * Decodes a document's metadata: the JSON keys name and url map to docName and docUrl, and the
 * timestamps stay as raw strings.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentAttributes(
    @SerialName("name")
    val docName: String,
    val createdAt: String,
    val updatedAt: String,
    @SerialName("url")
    val docUrl: String
)
