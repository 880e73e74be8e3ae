/*
 * Maps a decoded VelneRelResponse into the app.documents TaxDocumentInfo model, copying each
 * document's name key and display name and each field's value.
 */
package `in`.porter.customerapp.shared.loggedin.profile.data.models

import app.documents.TaxDocumentInfo

fun VelneRelResponse.toDM(): TaxDocumentInfo {
    // The nested map calls keep document and field order and drop nothing, so every decoded entry
    // appears in the result, including documents with empty field lists.
    return TaxDocumentInfo(
        documentsInfo = this.documentsInfo.map { documentsInfo ->
            app.documents.DocumentsInfo(
                nameKey = documentsInfo.nameKey,
                displayName = documentsInfo.displayName,
                documentTypeFields = documentsInfo.documentTypeFields.map { field ->
                    app.documents.DocumentTypeField(
                        nameKey = field.nameKey,
                        displayName = field.displayName,
                        value = field.value
                    )
                }
            )
        }
    )
}
