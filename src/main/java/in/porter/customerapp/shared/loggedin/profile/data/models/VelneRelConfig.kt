/*
 * Describes a serializable document configuration as a list of documents, each with display text,
 * an editable flag and input fields that carry a mandatory flag and a validation regex with its
 * error message.
 */
package `in`.porter.customerapp.shared.loggedin.profile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any listed key is absent from the input.
 */
@Serializable
data class VelneRelConfig(
    @SerialName("document_configs")
    val documentConfigs: List<DocumentConfig>,
) {
    @Serializable
    data class DocumentConfig(
        @SerialName("display_name")
        val displayName: String,
        @SerialName("document_type_fields")
        val documentTypeFields: List<DocumentTypeField>,
        @SerialName("is_editable")
        val isEditable: Boolean,
        @SerialName("name_key")
        val nameKey: String
    ) {
        /**
         * The regex stays a plain String here, paired with the error message stored beside it.
         */
        @Serializable
        data class DocumentTypeField(
            @SerialName("display_name")
            val displayName: String,
            @SerialName("is_mandatory")
            val isMandatory: Boolean,
            @SerialName("name_key")
            val nameKey: String,
            @SerialName("regex_error_message")
            val regexErrorMessage: String,
            @SerialName("valid_regex")
            val validRegex: String
        )
    }
}
