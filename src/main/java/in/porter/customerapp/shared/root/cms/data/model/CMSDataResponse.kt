/*
 * Wraps the decoded CMS document, which is read from the top-level JSON field named data.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CMSDataResponse (
  @SerialName("data")
  val cmsDocsAm: CMSDocAM
)
