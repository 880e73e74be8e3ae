/*
 * Geo region read from JSON as an id, a name and two JTS polygons for the pickup and drop areas.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.zenrevan.android.customerapp.instrumentation.geometry.PolygonDeserializer
import org.locationtech.jts.geom.Polygon

/**
 * Both polygon fields are parsed with PolygonDeserializer rather than default bean handling, and
 * both are declared non-null, so a region carries both areas.
 */
data class GeoRegion @JsonCreator constructor(
  @JsonProperty("id") val id: Int,
  @JsonProperty("name") val name: String,
  @JsonDeserialize(using = PolygonDeserializer::class)
  @JsonProperty("pickup_polygon") val pickupPolygon: Polygon,
  @JsonDeserialize(using = PolygonDeserializer::class)
  @JsonProperty("drop_polygon") val dropPolygon: Polygon
) {
  companion object
}
