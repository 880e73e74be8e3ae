/*
 * Holds an optional region info and an optional feature config. Equality compares both fields, so
 * two instances with equal contents are equal and hash alike.
 */
package com.zenrevan.android.customerapp.rest.model

import app.geo.region2.GeoRegionInfo
import `in`.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig

class GeoRegionConfigsData(
    val geoRegionInfo: GeoRegionInfo?,
    val featureConfig: FeatureConfig?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeoRegionConfigsData) return false

    if (geoRegionInfo != other.geoRegionInfo) return false
    if (featureConfig != other.featureConfig) return false

    return true
  }

  /**
   * Combines the field hashes as 31 * first + second, with null counting as 0. For example, both
   * fields null gives 0.
   */
  override fun hashCode(): Int {
    var result = geoRegionInfo?.hashCode() ?: 0
    result = 31 * result + (featureConfig?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "GeoRegionConfigsData(geoRegionInfo=$geoRegionInfo, featureConfig=$featureConfig)"
  }
}
