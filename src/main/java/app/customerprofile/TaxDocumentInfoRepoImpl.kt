package app.customerprofile

import androidx.compose.runtime.internal.StabilityInferred
import composite.repo.DefaultCompositeRepo
import app.documents.DocumentsInfo
import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import app.profile.velnerel.TaxDocumentService
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest
import `in`.porter.customerapp.shared.loggedin.profile.data.models.toDM
import kotlin.coroutines.CoroutineContext

/**
 * No repo dependencies: observers see no documents before the first fetch or update.
 */
@StabilityInferred(parameters = 0)
class TaxDocumentInfoRepoImpl(
    coroutineContext: CoroutineContext,
    val taxDocumentInfoService: TaxDocumentService
) : DefaultCompositeRepo<TaxDocumentInfo>(
    emptyList(),
    coroutineContext
), TaxDocumentInteractor {

    // Maps the domain documents to the request body sent to the service
    private fun getTaxDocumentRequest(documentsInfo: List<DocumentsInfo>): VelneRelRequest {
        // One request entry per document, in the same order; each field goes with its nameKey. An
        // empty list yields a request with no entries.
        return VelneRelRequest(
            documentsInfo.map { eachType ->
                VelneRelRequest.DocumentsInfo(
                    fields = eachType.documentTypeFields.map { taxFields ->
                        VelneRelRequest.DocumentsInfo.Field(
                            nameKey = taxFields.nameKey,
                            value = taxFields.value
                        )
                    },
                    nameKey = eachType.nameKey
                )
            }
        )
    }

    /**
     * Config is not kept in repo state; every call goes to the service.
     */
    override suspend fun fetchTaxDocumentConfig(): TaxDocumentInfoConfig {
        return taxDocumentInfoService.fetchTaxDocumentConfig().toDM()
    }

    override suspend fun fetchTaxDocumentInfo() {
        callAndUpdate(
            call = {
                taxDocumentInfoService.fetchTaxDocumentInfo()
            },
            mapper = { newState ->
                newState.toDM()
            })
    }

    /**
     * State becomes the submitted list, not the service response, so it mirrors exactly what was
     * sent.
     */
    override suspend fun updateTaxDocumentInfo(documentsInfo: List<DocumentsInfo>) {
        callAndUpdate(
            call = {
                val body = getTaxDocumentRequest(documentsInfo)
                taxDocumentInfoService.updateTaxDocumentInfo(body)
            },
            mapper = {
                TaxDocumentInfo(documentsInfo)
            })
    }

}
