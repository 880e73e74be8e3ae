package app.customerprofile

import app.documents.DocumentsInfo
import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import composite.repo.ValueStream

/**
 * Also a ValueStream of TaxDocumentInfo. Only fetchTaxDocumentConfig yields a value; the info
 * fetch and update complete with Unit.
 */
interface TaxDocumentInteractor : ValueStream<TaxDocumentInfo> {
    suspend fun fetchTaxDocumentConfig(): TaxDocumentInfoConfig

    suspend fun fetchTaxDocumentInfo()

    suspend fun updateTaxDocumentInfo(documentsInfo: List<DocumentsInfo>)
}
