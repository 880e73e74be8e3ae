/*
 * Creates the interactor's UpdateAppConfigRelatedDataHandler on each call and suspends until it
 * completes.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

class UpdateGeoRegionSecondStep constructor(
    private val interactor: SearchLocationInteractorV2
) {

    suspend operator fun invoke() {
        interactor.UpdateAppConfigRelatedDataHandler().invoke()
    }

}
