package taxdocument.dialog

/**
 * Shows the add tax document alert and answers with its outcome. AddTaxDocumentAlert implements
 * it; the trip detail interactor receives it as addTaxDocumentAlert.
 */
interface AddTaxDocumentAlertInvoker {
    suspend operator fun invoke(vm: AddTaxDocumentVM): TaxDocumentState
}
