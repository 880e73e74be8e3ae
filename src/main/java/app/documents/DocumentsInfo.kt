/*
 * Groups a document's key and display name with its field values.
 */
package app.documents

data class DocumentsInfo(
    val nameKey: String,
    val displayName: String,
    val documentTypeFields: List<DocumentTypeField>
)
