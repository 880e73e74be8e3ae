/*
 * Serializable request body listing documents, each carrying a name_key and its own list of
 * name_key and string value fields.
 */
package `in`.porter.customerapp.shared.loggedin.profile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VelneRelRequest(
    @SerialName("documents_info")
    val documentsInfo: List<DocumentsInfo>,
) {
    @Serializable
    data class DocumentsInfo(
        val fields: List<Field>,
        @SerialName("name_key")
        val nameKey: String,
    ) {
        /**
         * Both nameKey properties are written to JSON as "name_key", while value keeps its
         * property name.
         */
        @Serializable
        data class Field(
            @SerialName("name_key")
            val nameKey: String,
            val value: String,
        )
    }
}
