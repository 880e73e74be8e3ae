package app.documents

/**
 * Describes one document type; documentTypeFields hold each field's validation rules.
 */
data class DocumentConfig(
    val nameKey: String,
    val displayName: String,
    val isEditable: Boolean, // true if the document details are editable by the user
    val documentTypeFields: List<DocumentTypeFieldConfig>
)
