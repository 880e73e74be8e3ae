/*
 * Wraps each incoming geo region info in a TemporaryGeoRegionData and passes it to the reducer's
 * temporary geo region update.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.geo.region2.GeoRegionInfo
import search.location.SearchLocationStateV2

internal class UpdateTemporaryGeoRegionCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (GeoRegionInfo) -> Unit {
    override suspend fun invoke(payload: GeoRegionInfo) {
        interactor.reducer.updateTemporaryGeoRegionData(SearchLocationStateV2.TemporaryGeoRegionData(payload))
    }
}
