/*
 * Creates a new UpdateGeoRegionRelatedDataHandler from the interactor on each call and suspends
 * until it finishes.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

internal class UpdateGeoRegionFirstStep constructor(
    private val interactor: SearchLocationInteractorV2
) {

    suspend operator fun invoke() {
        interactor.UpdateGeoRegionRelatedDataHandler().invoke()
    }

}
