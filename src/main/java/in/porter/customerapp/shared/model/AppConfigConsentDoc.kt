/*
 * Serializable consent document record with snake_case JSON keys; all four fields are required
 * strings.
 */
package `in`.porter.customerapp.shared.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigConsentDoc(
    @SerialName("doc_type")
    val docType : String,

    @SerialName("doc_url")
    val docUrl :String,

    @SerialName("created_at")
    val createdAt: String,

    @SerialName("updated_at")
    val updatedAt: String
)
