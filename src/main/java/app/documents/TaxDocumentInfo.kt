/*
 * Wraps a list of document entries as a single value.
 */
package app.documents

data class TaxDocumentInfo(val documentsInfo: List<DocumentsInfo>)
