/*
 * Response wrapper for the region read from the geo_region key; the field is nullable, so a
 * response may carry no region.
 */
package com.zenrevan.android.customerapp.repository.georegioninfo.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.GeoRegion

data class GeoRegionInfoResponse @JsonCreator constructor(
  @JsonProperty("geo_region") val geoRegion: GeoRegion?
)
