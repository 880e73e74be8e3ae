/*
 * Decides from remote config whether polyline ETA is on for this customer: the master flag must be
 * set, a listed mobile number then enables it outright, and otherwise both the version check and
 * the region check must pass.
 */
package app.zalbenia

import `in`.porter.customerapp.shared.base.platform.BuildConfig
import app.appupdate.RemoteConfigRepository
import app.geo.region.GeoRegionSource

class PolylineEtaRollout(
  val remoteConfigRepo: RemoteConfigRepository,
  val buildConfig: BuildConfig,
  val customerMobile: String,
  val geoRegionRepo: GeoRegionSource
) {
  operator fun invoke(): Boolean {
    val polylineEtaRolloutConfig = remoteConfigRepo.remoteConfig.locationTrackingConfig.polylineEtaRolloutConfig
    if (!polylineEtaRolloutConfig.shouldEnablePolyLineEta) return false
    // A missing version counts as invalid.
    val validVersion = buildConfig.version?.toInt()?.let { currentVersionCode ->
      currentVersionCode >= polylineEtaRolloutConfig.minAppVersionCode
    } ?: false
    val customerEnabled = customerMobile in polylineEtaRolloutConfig.enabledNumbers
    val geoRegionId = geoRegionRepo.geoRegionId
    // An empty region list allows every region.
    val validRegion = geoRegionId in polylineEtaRolloutConfig.geoRegionIds || polylineEtaRolloutConfig.geoRegionIds.isEmpty()
    val cityPercentage = when {
      polylineEtaRolloutConfig.geoRegionPercentages.isNotEmpty() && validRegion -> {
        // A region missing from the map defaults to 100, which every two-digit bucket passes; a
        // number ending 37 passes at 50 but fails at 30.
        val percentage = polylineEtaRolloutConfig.geoRegionPercentages[geoRegionId] ?: 100
        // The last two digits of the mobile number place the customer in a rollout bucket
        val customerPercentage = customerMobile.takeLast(2).toInt()
        customerPercentage < percentage
      }
      // When a percentage map exists but the region is invalid, the customer fails.
      polylineEtaRolloutConfig.geoRegionPercentages.isNotEmpty() -> false
      else -> validRegion
    }
    return customerEnabled || (validVersion && cityPercentage)
  }

  companion object
}
