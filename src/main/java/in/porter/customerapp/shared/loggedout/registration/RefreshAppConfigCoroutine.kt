/*
 * Refreshes the app config for the geo region in the register params and returns the repository's
 * result, which may be null.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import `in`.porter.customerapp.shared.model.AppConfig

class RefreshAppConfigCoroutine(
    private val interactor: RegisterInteractor,
) {

    suspend operator fun invoke(): AppConfig? {
        return interactor.appConfigRepo.refresh(interactor.registerParams.geoRegionId)
    }
}
