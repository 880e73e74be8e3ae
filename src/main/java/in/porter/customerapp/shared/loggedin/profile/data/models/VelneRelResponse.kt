/*
 * Serializable wire model for a documents-info payload: a list of documents, each with a display
 * name, a name key and named fields that carry string values.
 */
package `in`.porter.customerapp.shared.loggedin.profile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VelneRelResponse(
    @SerialName("documents_info")
    val documentsInfo: List<DocumentsInfo>
) {
    @Serializable
    data class DocumentsInfo(
        @SerialName("display_name")
        val displayName: String,
        @SerialName("fields")
        val documentTypeFields: List<DocumentTypeField>,
        @SerialName("name_key")
        val nameKey: String
    ) {
        /**
         * The value property has no SerialName, so its JSON key is the property name itself.
         */
        @Serializable
        data class DocumentTypeField(
            @SerialName("display_name")
            val displayName: String,
            @SerialName("name_key")
            val nameKey: String,
            val value: String
        )
    }
}
