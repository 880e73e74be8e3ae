/*
 * Pairs a document's numeric id with its DocumentAttributes, which are read from the JSON
 * attributes key.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentData(
    val id: Int,
    @SerialName("attributes")
    val documentAttributes: DocumentAttributes,
)
