/*
 * Converts a VelneRelConfig into the app.documents TaxDocumentInfoConfig model by copying each
 * document config and each of its field configs one to one, including the editability flags,
 * mandatory flags and regex validation settings.
 */
package `in`.porter.customerapp.shared.loggedin.profile.data.models

import app.documents.TaxDocumentInfoConfig

/**
 * Both lists are mapped in order, so an empty documentConfigs or documentTypeFields list gives an
 * empty list in the result.
 */
fun VelneRelConfig.toDM(): TaxDocumentInfoConfig {
    return TaxDocumentInfoConfig(
        documentConfigs = this.documentConfigs.map { documentsConfig ->
            app.documents.DocumentConfig(
                nameKey = documentsConfig.nameKey,
                displayName = documentsConfig.displayName,
                isEditable = documentsConfig.isEditable,
                documentTypeFields = documentsConfig.documentTypeFields.map { field ->
                    app.documents.DocumentTypeFieldConfig(
                        nameKey = field.nameKey,
                        displayName = field.displayName,
                        isMandatory = field.isMandatory,
                        regexErrorMessage = field.regexErrorMessage,
                        validRegex = field.validRegex
                    )
                }
            )
        }
    )
}
