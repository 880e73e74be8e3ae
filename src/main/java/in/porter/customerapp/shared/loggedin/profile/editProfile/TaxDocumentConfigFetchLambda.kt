/*
 * Fetches the tax document config from the repository held in the interactor's params and returns
 * it to the caller unchanged.
 */
package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import app.documents.TaxDocumentInfoConfig

internal class TaxDocumentConfigFetchLambda(
    private val interactor: EditProfileInteractor
) {
    suspend operator fun invoke(): TaxDocumentInfoConfig {
        return interactor.params.taxDocumentInfoRepo.fetchTaxDocumentConfig()
    }
}
