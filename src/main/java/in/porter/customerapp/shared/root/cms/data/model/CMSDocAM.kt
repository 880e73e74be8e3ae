/*
 * Holds one CMS document's numeric id and its Attributes, as decoded from JSON.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CMSDocAM (
    val id: Int,
    val attributes: Attributes
)
