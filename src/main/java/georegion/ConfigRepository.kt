/*
 * Loads the geo region, app, vehicle, restriction and feature configs for a location through their
 * repositories, memoising each result in one shared string-keyed map. Each fetch looks up its key,
 * returns the entry only if it has the expected type, and otherwise loads it and stores any
 * non-null result. The map is emptied after each successful emission of invoke, so cached values
 * live for one load; entries left by a failed load stay for the next call.
 */
package georegion

import app.config.repo.AppConfigStore
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import com.zenrevan.android.customerapp.rest.model.VehicleConfig
import com.zenrevan.android.customerapp.rest.model.toPlatform
import app.country3.CountryRepo
import app.customer.repo.CustomerRepository
import app.featureconfig.CompositeFeatureConfigRepo
import georegion2.GeoRegion
import app.geo.region.GeoRegionSwitchRepo
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import `in`.porter.customerapp.shared.model.AppConfig
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import address.mapping.toMP
import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction
import app.restrictions2.RestrictionsSwitchRepo
import app.rx.callable.asComputationSingle
import app.vehicleconfig2.VehicleConfigBookingRepo
import java.util.concurrent.ConcurrentHashMap

class ConfigRepository constructor(
    private val countryRepo: CountryRepo,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val appConfigBookingRepo: AppConfigStore,
    internal val customerRepo: CustomerRepository,
    private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
    private val restrictionsBookingRepo: RestrictionsSwitchRepo,
    private val featureConfigBookingRepo: CompositeFeatureConfigRepo
) {

    /**
     * rxSingle is cold, so each subscription runs the load again; when the block throws,
     * doAfterSuccess does not run and entries already stored are kept.
     */
    operator fun invoke(location:PorterLocation?):Single<GeoRegionConfigsData>{
        // The geo region is fetched first, then its configs in parallel (fetchGeoRegionResponse).
        return rxSingle {
            fetchGeoRegionResponse(location)
        }.doAfterSuccess { cache.clear() } // The configs are not read; any emission empties the cache.
            .asComputationSingle()
    }

    // Each fetch returns the cached value for its key if present, else loads it and caches a non-null result
    internal suspend fun fetchAppConfig(geoRegionId: Int?, key: String): AppConfig? {
        val cached = cache[key]
        // A key holding another type, say a GeoRegion, fails this check and is reloaded and
        // overwritten with the AppConfig.
        if (cached is AppConfig) {
            return cached
        }
        val config = appConfigBookingRepo.fetchAppConfig(geoRegionId)
        // ConcurrentHashMap rejects null values, so a null result is skipped and the next call
        // with this key asks the repository again.
        if (config != null) {
            cache[key] = config
        }
        return config
    }

    internal suspend fun fetchGeoRegion(location: PorterLocation?, key: String): GeoRegion? {
        val cached = cache[key]
        if (cached is GeoRegion) {
            return cached
        }
        val region = geoRegionBookingRepo.fetchGeoRegion(location?.toMP())
        if (region != null) {
            cache[key] = region
        }
        return region
    }

    @Suppress("UNCHECKED_CAST")
    internal suspend fun fetchRestrictions(geoRegionId: Int?, key: String): List<GeoRestriction> {
        val cached = cache[key]
        // Erasure lets this check see only that the entry is a list, so any list stored under this
        // key is returned as restrictions.
        if (cached is List<*>) {
            return cached as List<GeoRestriction>
        }
        val restrictions = restrictionsBookingRepo.fetchRestrictions(geoRegionId)
        if (restrictions != null) {
            cache[key] = restrictions
        }
        // A null from the repository becomes an empty list that is not cached.
        return restrictions.orEmpty()
    }

    internal suspend fun fetchVehicleConfig(geoRegionId: Int?, location: PorterLocation?, key: String): VehicleConfig? {
        val cached = cache[key]
        if (cached is VehicleConfig) {
            return cached
        }
        // The cache keeps the converted toPlatform form, not the repository's own result.
        val config = vehicleConfigBookingRepo.fetchVehicleConfig(geoRegionId, location?.toMP())?.toPlatform()
        if (config != null) {
            cache[key] = config
        }
        return config
    }

    internal suspend fun maybeRefreshFeatureConfig(geoRegionId: Int?, key: String): FeatureConfig? {
        // The ISO code is read before the lookup, but a hit is returned by key alone, even if it
        // was loaded under another country.
        val isoCode = countryRepo.country.countryCode.isoCode
        val cached = cache[key]
        if (cached is FeatureConfig) {
            return cached
        }
        val config = featureConfigBookingRepo.fetchFeatureConfig(geoRegionId, isoCode)
        if (config != null) {
            cache[key] = config
        }
        return config
    }

    /**
     * Shared by all fetches; two parallel misses on one key both load, and the later write wins.
     */
    private val cache= ConcurrentHashMap<String,Any>()

    companion object
}
