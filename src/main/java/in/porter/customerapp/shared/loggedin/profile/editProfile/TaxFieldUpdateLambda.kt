package `in`.porter.customerapp.shared.loggedin.profile.editProfile

import velnerel.edit.VelneRelChange

internal class TaxFieldUpdateLambda(
    private val interactor: EditProfileInteractor
) {
    suspend operator fun invoke(taxFieldInfo: VelneRelChange.VelneRelFieldChange) {
        // Only editVelneRelInfo from the change is passed to the reducer.
        interactor.reducer.updateVelneRelField(editTaxInfo = taxFieldInfo.editVelneRelInfo)
    }
}
