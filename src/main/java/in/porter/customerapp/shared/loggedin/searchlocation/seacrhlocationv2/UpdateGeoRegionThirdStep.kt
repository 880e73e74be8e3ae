/*
 * Creates a new GeoRegionInfoHandler from the interactor on each call and suspends until it
 * finishes.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

class UpdateGeoRegionThirdStep constructor(
    private val interactor: SearchLocationInteractorV2
) {

    suspend operator fun invoke() {
        interactor.GeoRegionInfoHandler().invoke()
    }

}
