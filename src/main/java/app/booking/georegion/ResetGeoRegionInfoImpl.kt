/*
 * Refreshes region-dependent booking configuration for a location. It first asks the geo region
 * repo to refresh for the location and reads back the resulting region id. It then refreshes app
 * config, vehicle config, restrictions and feature config with that id. Each step catches its own
 * exception, logs it and passes it to Helpers.addFailure with one shared list, so one failing
 * source does not stop the others. Only after all four refreshes finish does the reset throw,
 * bundling the collected failures into a single ApiErrorException.
 */
package app.booking.georegion

import app.config.repo.AppConfigStore
import app.country3.CountryRepo
import app.check.Helpers
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.logger2.logger
import app.restrictions2.RestrictionsSwitchRepo
import app.vehicleconfig2.VehicleConfigBookingRepo

/**
 * Implements GeoRegionLookup by delegating invoke to resetGeoRegionInfo; the repos are only
 * refreshed, and no state is kept between calls.
 */
class ResetGeoRegionInfoImpl(
  private val geoRegionBookingRepo: GeoRegionSwitchRepo,
  private val appConfigBookingRepo: AppConfigStore,
  private val vehicleConfigBookingRepo: VehicleConfigBookingRepo,
  private val restrictionsBookingRepo: RestrictionsSwitchRepo,
  private val countryRepo: CountryRepo,
  private val featureConfigBookingRepo: CompositeFeatureConfigRepo
) : GeoRegionLookup {
  /**
   * Analytics source labels passed to Helpers.addFailure, so each recorded failure names the
   * config it came from.
   */
  companion object {
    private const val ANALYTICS_SOURCE_API = "geo_region"
    private const val ANALYTICS_SOURCE_VEHICLE = "vehicle"
    private const val ANALYTICS_SOURCE_RESTRICTIONS = "restriction"
    private const val ANALYTICS_SOURCE_FEATURE = "feature_config"
    private const val ANALYTICS_SOURCE_APP_CONFIG = "app_config"
  }

  /**
   * The id is read from the repo only after refreshGeoRegionInfo returns; if the refresh throws,
   * null is returned instead, and the later refreshes still run with a null id rather than being
   * skipped.
   */
  private suspend fun getGeoRegionId(
    location: PorterLocation?,
    errors: MutableList<APIFailureException>
  ): Int? =
    try {
      geoRegionBookingRepo.refreshGeoRegionInfo(location)
      geoRegionBookingRepo.geoRegionId
    } catch (e: Exception) {
      logger().error(
        throwable = e,
        message = { "Failed to refresh geo region for location: $location" },
        tag = "ResetGeoRegionInfoImpl"
      )
      Helpers.addFailure(
        e = e,
        msg = "GeoRegion api failed",
        analyticsSource = ANALYTICS_SOURCE_API,
        exceptions = errors
      )
      null
    }

  private suspend fun refreshAppConfig(geoRegionId: Int?, errors: MutableList<APIFailureException>) {
    try {
      appConfigBookingRepo.refresh(geoRegionId)
    } catch (e: Exception) {
      logger().error(
        throwable = e,
        message = { "Failed to refresh app config for geoRegionId: $geoRegionId" },
        tag = "ResetGeoRegionInfoImpl"
      )
      Helpers.addFailure(
        e = e,
        msg = "AppConfig api failed",
        analyticsSource = ANALYTICS_SOURCE_APP_CONFIG,
        exceptions = errors
      )
    }
  }

  private suspend fun refreshFeatureConfig(geoRegionId: Int?, errors: MutableList<APIFailureException>) {
    try {
      // The ISO code is read inside the try, so a failure while reading the country is recorded as
      // a FeatureConfig failure.
      val isoCode = countryRepo.country.countryCode.isoCode
      featureConfigBookingRepo.refresh(geoRegionId, isoCode)
    } catch (e: Exception) {
      logger().error(
        throwable = e,
        message = { "Failed to refresh feature config for geoRegionId: $geoRegionId" },
        tag = "ResetGeoRegionInfoImpl"
      )
      Helpers.addFailure(
        e = e,
        msg = "FeatureConfig api failed",
        analyticsSource = ANALYTICS_SOURCE_FEATURE,
        exceptions = errors
      )
    }
  }

  private suspend fun refreshRestrictions(geoRegionId: Int?, errors: MutableList<APIFailureException>) {
    try {
      restrictionsBookingRepo.refresh(geoRegionId)
    } catch (e: Exception) {
      logger().error(
        throwable = e,
        message = { "Failed to refresh restrictions for geoRegionId: $geoRegionId" },
        tag = "ResetGeoRegionInfoImpl"
      )
      Helpers.addFailure(
        e = e,
        msg = "RestrictionConfig api failed",
        analyticsSource = ANALYTICS_SOURCE_RESTRICTIONS,
        exceptions = errors
      )
    }
  }

  private suspend fun refreshVehicleConfig(
    geoRegionId: Int?,
    location: PorterLocation?,
    errors: MutableList<APIFailureException>
  ) {
    try {
      // Vehicle config is the only refresh that also receives the location alongside the region
      // id.
      vehicleConfigBookingRepo.refresh(geoRegionId, location)
    } catch (e: Exception) {
      logger().error(
        throwable = e,
        message = { "Failed to refresh vehicle config for geoRegionId: $geoRegionId" },
        tag = "ResetGeoRegionInfoImpl"
      )
      Helpers.addFailure(
        e = e,
        msg = "VehicleConfig api failed",
        analyticsSource = ANALYTICS_SOURCE_VEHICLE,
        exceptions = errors
      )
    }
  }

  suspend fun resetGeoRegionInfo(location: PorterLocation?) {
    val errors = mutableListOf<APIFailureException>()
    // This must finish before the launches, since every refresh takes the id it returns.
    val geoRegionId = getGeoRegionId(location, errors)
    // The region-dependent configs refresh in parallel; each failure is collected into errors
    coroutineScope {
      launch { refreshAppConfig(geoRegionId, errors) }
      launch { refreshVehicleConfig(geoRegionId, location, errors) }
      launch { refreshRestrictions(geoRegionId, errors) }
      launch { refreshFeatureConfig(geoRegionId, errors) }
    }
    // coroutineScope returns only after all four children complete, so every failure added during
    // the reset is in errors by now; for example, a geo region failure and a restrictions failure
    // surface together in one exception rather than separately.
    if (errors.isNotEmpty()) throw ApiErrorException(errors)
  }

  /**
   * Entry point through GeoRegionLookup; it behaves exactly like resetGeoRegionInfo, including the
   * aggregated throw.
   */
  override suspend fun invoke(location: PorterLocation?) {
    resetGeoRegionInfo(location)
  }
}
