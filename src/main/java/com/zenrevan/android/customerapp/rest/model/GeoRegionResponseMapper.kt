/*
 * Converts between GeoRegionInfo and its wrapper in both directions; the feature config travels as
 * the wrapper's own field and is put back when the info is rebuilt.
 */
package com.zenrevan.android.customerapp.rest.model

import app.geo.region2.GeoRegionInfo

/**
 * Fills the wrapper's second field from the receiver's own featureConfig.
 */
fun GeoRegionInfo.toConfigData() = GeoRegionConfigsData(geoRegionInfo = this, featureConfig = featureConfig)

fun GeoRegionConfigsData.toMP() : GeoRegionInfo {
  // Throws IllegalStateException when no region info is held.
  if (this.geoRegionInfo == null) {
    throw IllegalStateException("GeoRegionInfo can not be null")
  }

  // featureConfig comes from the wrapper, not from the wrapped info.
  return GeoRegionInfo(
      vehicleConfig = this.geoRegionInfo.vehicleConfig,
      geoRegion = this.geoRegionInfo.geoRegion,
      featureConfig = this.featureConfig,
      appConfig = this.geoRegionInfo.appConfig,
      restrictions = this.geoRegionInfo.restrictions,
      customer = this.geoRegionInfo.customer
  )
}
