/*
 * Serializable record of an Int id plus two optional DocumentWrapper values.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UploadAgreementDocWrapper(
    val id: Int,
    val uploadTNCDoc: DocumentWrapper? = null,
    val uploadPrivacyPolicyDoc: DocumentWrapper? = null,
)
