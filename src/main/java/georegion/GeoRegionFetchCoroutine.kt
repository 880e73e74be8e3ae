/*
 * Builds GeoRegionConfigsData in one suspend call: the region lookup runs first because every
 * later fetch is keyed by its id, then four fetches run concurrently and are joined with the
 * cached customer.
 */
package georegion

import app.geo.region2.GeoRegionInfo
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import com.zenrevan.android.customerapp.rest.model.toMP
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/*
* Resolves the geo region for the location, then loads its configs in parallel.
* */
suspend fun ConfigRepository.fetchGeoRegionResponse(location: PorterLocation?): GeoRegionConfigsData {

    // coroutineScope returns only after all async children finish; if any child throws, the others
    // are cancelled and the exception reaches the caller.
    return coroutineScope {

        val geoRegion = fetchGeoRegion(
            location = location,
            key = "GEO_REGION"
        )

        // A null region does not stop the call; each fetch then gets a null id.
        val geoRegionID = geoRegion?.id
        val appConfig = async { fetchAppConfig(geoRegionID, "APP_CONFIG") }
        val vehicleConfig = async { fetchVehicleConfig(geoRegionID, location, "VEHICLES") }
        val restrictions = async { fetchRestrictions(geoRegionID, "RESTRICTIONS") }
        val featureConfig = async { maybeRefreshFeatureConfig(geoRegionID, "FEATURE_CONFIG") }

        // This runs before any await, so a missing customer throws while the fetches are still
        // running, and the scope cancels them.
        val customer = customerRepo.lastValue ?: throw Exception("Customer is null")

        val geoRegionInfo = GeoRegionInfo(
            geoRegion = geoRegion,
            // The region info needs both configs; a missing one fails like a missing customer.
            vehicleConfig = (vehicleConfig.await() ?: throw Exception("VehicleConfig is null")).toMP(),
            appConfig = appConfig.await() ?: throw Exception("AppConfig is null"),
            restrictions = restrictions.await(),
            customer = customer,
            featureConfig = featureConfig.await()
        )

        // A second await on the already completed featureConfig returns the same result without
        // fetching again.
        GeoRegionConfigsData(
            geoRegionInfo = geoRegionInfo,
            featureConfig = featureConfig.await()
        )
    }
}
