/*
 * Gathers the geo region, app config, vehicle config, restrictions and feature config for a
 * region, running the five fetches concurrently and combining them with the customer's last known
 * value into a RebookingGeoRegionInfo. Each fetch goes through a shared per-instance cache keyed
 * by the constant strings, and invoke clears that cache whenever the cached geo region's id
 * differs from the requested region id. Every fetch failure is logged, collected and thrown
 * together as one ApiErrorException, and the result is built only when none failed.
 */
package app.georegion3

import app.check.Helpers
import app.country3.CountryRepo
import app.config.repo.AppConfigRepository
import app.customer.repo.CustomerRepository
import app.featureconfig.FeatureConfigStore
import app.geo.region.GeoRegionSource
import app.logger2.logger
import app.rebooking.RebookingGeoRegionInfo
import app.restrictions2.RestrictionsRepository
import app.vehicleconfig2.VehicleConfigRepo
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.model.Customer
import `in`.porter.customerapp.shared.root.restrictions.data.model.GeoRestriction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class FetchDifferentGeoRegion(
  private val countryRepo: CountryRepo,
  private val geoRegionRepo: GeoRegionSource,
  private val appConfigRepo: AppConfigRepository,
  private val customerRepo: CustomerRepository,
  private val vehicleConfigRepo: VehicleConfigRepo,
  private val restrictionsRepo: RestrictionsRepository,
  private val featureConfigRepo: FeatureConfigStore,
  coroutineContext: CoroutineContext
) : CoroutineScope {

  /**
   * Holds at most one value per key constant, typed as Any; each fetch method checks the entry's
   * type before reusing it, so an entry of the wrong type counts as a miss.
   */
  private val cache = HashMap<String, Any>()
  /**
   * The injected context backs a private scope, which the class then exposes as its own
   * coroutineContext.
   */
  private val scope = CoroutineScope(coroutineContext)
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  suspend operator fun invoke(
    location: PorterLocation?,
    regionId: Int?
  ): RebookingGeoRegionInfo {
    // Cached responses belong to a single region; drop them when the region changes.
    val cachedRegion = cache[KEY_GEO_REGION] as? GeoRegion
    // Example: cached region id 7, requested 9, so the cache is cleared and all five values are
    // refetched. With no cached region, the left side is null, so the cache clears unless regionId
    // is also null.
    if (cachedRegion?.id != regionId) cache.clear()
    // supervisorScope keeps one failing async from cancelling its siblings, so each failure can be
    // caught separately at its await.
    return supervisorScope {
      val errorList = mutableListOf<APIFailureException>()
      // checkNotNull turns a null fetch result into an IllegalStateException, which the matching
      // await below catches and records as a failure.
      val geoRegion = async { checkNotNull(fetchGeoRegion(location, KEY_GEO_REGION)) { "GeoRegion is null" } }
      val appConfig = async { checkNotNull(fetchAppConfig(regionId, KEY_APP_CONFIG)) { "AppConfig is null" } }
      val vehicles = async {
        checkNotNull(fetchVehicleConfig(regionId, location, KEY_VEHICLES)) { "VehicleConfig is null" }
      }
      val restrictions = async { checkNotNull(fetchRestrictions(regionId, KEY_RESTRICTIONS)) { "Restrictions is null" } }
      val featureConfig = async {
        checkNotNull(maybeRefreshFeatureConfig(regionId, KEY_FEATURE_CONFIG)) { "FeatureConfig is null" }
      }
      // Read outside any try block, so a null customer throws straight out of invoke and is never
      // added to errorList.
      val customer = checkNotNull(customerRepo.lastValue as Customer?) { "Customer is null" }
      // Each await sits in its own try, so one failure yields null and the remaining awaits still
      // run; the catch logs with the API type constant and appends to errorList.
      val geoRegionResponse = try {
        geoRegion.await()
      } catch (error: Exception) {
        logger().error(
          tag = TAG,
          throwable = error,
          message = FailureMessage(regionId, error, API_TYPE_GEO_REGION)
        )
        Helpers.addFailure(error, "GeoRegion api failed", "geo_region", errorList)
        null
      }
      val vehicleConfigResponse = try {
        vehicles.await()
      } catch (error: Exception) {
        logger().error(
          tag = TAG,
          throwable = error,
          message = FailureMessage(regionId, error, API_TYPE_VEHICLE)
        )
        Helpers.addFailure(error, "VehicleConfig api failed", "vehicle", errorList)
        null
      }
      val appConfigResponse = try {
        appConfig.await()
      } catch (error: Exception) {
        logger().error(
          tag = TAG,
          throwable = error,
          message = FailureMessage(regionId, error, API_TYPE_APP_CONFIG)
        )
        Helpers.addFailure(error, "AppConfig api failed", "app_config", errorList)
        null
      }
      val restrictionList = try {
        restrictions.await()
      } catch (error: Exception) {
        logger().error(
          tag = TAG,
          throwable = error,
          message = FailureMessage(regionId, error, API_TYPE_RESTRICTIONS)
        )
        Helpers.addFailure(error, "RestrictionConfig api failed", "restriction", errorList)
        null
      }
      val featureConfigResponse = try {
        featureConfig.await()
      } catch (error: Exception) {
        logger().error(
          tag = TAG,
          throwable = error,
          message = FailureMessage(regionId, error, API_TYPE_FEATURE_CONFIG)
        )
        Helpers.addFailure(error, "FeatureConfig api failed", "feature_config", errorList)
        null
      }

      // All failures from this call are reported together, not just the first.
      if (errorList.isNotEmpty()) {
        throw ApiErrorException(errorList)
      } else {
        // A fetch that returns null is recorded as a failure above, so none of these is null here.
        RebookingGeoRegionInfo(
            geoRegion = geoRegionResponse!!,
            vehicleConfig = vehicleConfigResponse!!,
            appConfig = appConfigResponse!!,
            restrictions = restrictionList!!,
            customer = customer,
            featureConfig = featureConfigResponse!!
        )
      }
    }
  }

  suspend fun fetchGeoRegion(location: PorterLocation?, key: String): GeoRegion? {
    val existingValue = cache[key]
    // A cache hit skips the repository call entirely.
    if (existingValue != null && existingValue is GeoRegion) return existingValue
    val geoRegion = geoRegionRepo.fetchGeoRegion(location)
    // Only non-null results are cached, so a null fetch is retried on the next call.
    if (geoRegion != null) cache[key] = geoRegion
    return geoRegion
  }

  suspend fun fetchAppConfig(regionId: Int?, key: String): AppConfig? {
    val existingValue = cache[key]
    if (existingValue != null && existingValue is AppConfig) return existingValue
    val appConfig = appConfigRepo.fetchAppConfig(regionId)
    if (appConfig != null) cache[key] = appConfig
    return appConfig
  }

  suspend fun fetchVehicleConfig(
    regionId: Int?,
    location: PorterLocation?,
    key: String
  ): VehicleConfigResponse.VehicleConfig? {
    val existingValue = cache[key]
    if (existingValue != null && existingValue is VehicleConfigResponse.VehicleConfig) return existingValue
    val vehicleConfig = vehicleConfigRepo.fetchVehicleConfig(regionId, location)
    if (vehicleConfig != null) cache[key] = vehicleConfig
    return vehicleConfig
  }

  suspend fun fetchRestrictions(regionId: Int?, key: String): List<GeoRestriction>? {
    val existingValue = cache[key]
    // The List<*> check cannot see element types; the cast holds only because this key stores only
    // restriction lists.
    if (existingValue != null && existingValue is List<*>) {
      @Suppress("UNCHECKED_CAST") return existingValue as List<GeoRestriction>
    }
    val restrictions = restrictionsRepo.fetchRestrictions(regionId)
    if (restrictions != null) cache[key] = restrictions
    return restrictions
  }

  suspend fun maybeRefreshFeatureConfig(
    regionId: Int?,
    key: String
  ): FeatureConfig? {
    // The iso code is read before the cache check, so the country repository is consulted even on
    // a cache hit.
    val isoCode = countryRepo.country.countryCode.isoCode
    val existingValue = cache[key]
    if (existingValue != null && existingValue is FeatureConfig) {
      return existingValue
    }
    val featureConfig = featureConfigRepo.fetchFeatureConfig(regionId, isoCode)
    if (featureConfig != null) cache[key] = featureConfig
    return featureConfig
  }

  companion object {
    private const val TAG = "FetchDifferentGeoRegionResponse"

    /**
     * Passed to FailureMessage to mark which of the five fetches failed.
     */
    private const val API_TYPE_GEO_REGION = 0
    private const val API_TYPE_VEHICLE = 1
    private const val API_TYPE_APP_CONFIG = 2
    private const val API_TYPE_RESTRICTIONS = 3
    private const val API_TYPE_FEATURE_CONFIG = 4

    /**
     * Cache keys, one per fetched value; KEY_GEO_REGION is also what invoke reads to decide
     * whether to clear the cache.
     */
    private const val KEY_GEO_REGION = "GEO_REGION"
    private const val KEY_VEHICLES = "VEHICLES"
    private const val KEY_APP_CONFIG = "APP_CONFIG"
    private const val KEY_RESTRICTIONS = "RESTRICTIONS"
    private const val KEY_FEATURE_CONFIG = "FEATURE_CONFIG"
  }
}
