/*
 * Serializable CMS attributes, with timestamps and locale kept as plain strings. No field has a
 * default, so decoding fails when any key is missing.
 */
package `in`.porter.customerapp.shared.root.cms.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
    val createdAt: String,
    val updatedAt: String,
    val publishedAt: String,
    val locale: String,
    val uploadAgreementDoc: UploadAgreementDocWrapper,
)
