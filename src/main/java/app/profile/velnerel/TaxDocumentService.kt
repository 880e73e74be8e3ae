package app.profile.velnerel

import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelConfig
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelResponse

/**
 * Config and current info are fetched separately. Update completes with Unit, so the stored state
 * has to be read back through fetchTaxDocumentInfo.
 */
interface TaxDocumentService {
    suspend fun fetchTaxDocumentConfig(): VelneRelConfig

    suspend fun fetchTaxDocumentInfo(): VelneRelResponse

    suspend fun updateTaxDocumentInfo(velneRelRequest: VelneRelRequest)
}
