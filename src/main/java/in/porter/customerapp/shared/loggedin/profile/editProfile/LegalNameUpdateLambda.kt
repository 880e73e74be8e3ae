/*
 * Sends a new legal name to the interactor's reducer as the company name, without saving it.
 */
package `in`.porter.customerapp.shared.loggedin.profile.editProfile

internal class LegalNameUpdateLambda(
    private val interactor: EditProfileInteractor
) {
    suspend operator fun invoke(newName: String) {
        interactor.reducer.updateCompanyName(companyName = newName)
    }
}
