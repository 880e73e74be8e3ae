/*
 * Holds one document field: its key, display label and string value.
 */
package app.documents

data class DocumentTypeField(val nameKey: String, val displayName: String, val value: String)
