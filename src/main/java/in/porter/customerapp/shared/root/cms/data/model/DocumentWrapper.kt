/*
 * Kotlinx-serializable holder that nests one DocumentData under a data key.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentWrapper (
    val data: DocumentData
)
