/*
 * Saves an edited profile in two steps. First it passes the update's document list, the tax
 * document draft and the current tax document info to the interactor's tax step. Then it writes
 * the whole update to the mutable customer profile repository.
 */
package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import app.documents.CustomerUpdateData

internal class SaveProfileLambda(
    private val interactor: EditProfileInteractor,
    private val customerUpdateData: CustomerUpdateData
) {
    suspend operator fun invoke() {
        interactor.maybeUpdateTaxDocumentInfo(
            list = customerUpdateData.documentsInfoList,
            taxDocumentInfoConfig = interactor.taxDocumentDraft,
            taxDocumentInfo = interactor.taxDocumentInfo
        )
        interactor.params.mutableCustomerProfileRepo.update(customerUpdateData)
    }
}
