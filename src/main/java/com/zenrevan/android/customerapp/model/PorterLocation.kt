/*
 * Holds a latitude and longitude from JSON, with equality that tolerates tiny floating-point
 * differences and a great-circle distance in meters.
 */
package com.zenrevan.android.customerapp.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class PorterLocation @JsonCreator()
constructor(
  @JsonProperty("lat")
  val lat: Double,
  @JsonProperty("long")
  val lng: Double
) {
  /**
   * Both axes must differ by less than 1e-9 degrees, so 12.9716 equals 12.9716000000005.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false
    val pointDouble = other as PorterLocation
    return (
      abs(this.lat - pointDouble.lat) < 1e-9 &&
        Math.abs(this.lng - pointDouble.lng) < 1e-9
      )
  }

  // Tolerant equality admits no finer hash that stays consistent with equals.
  override fun hashCode(): Int =
    0

  // Gives haversine distance between two lat longs in meters
  fun getHaversineDistance(other: PorterLocation): Double {
    val a1 = Math.toRadians(this.lat)
    val a2 = Math.toRadians(other.lat)
    var dLat = Math.toRadians(other.lat - this.lat)
    var dLng = Math.toRadians(other.lng - this.lng)
    // Haversine uses half-angle sines; the arc is scaled by 6371 km times 1000 for meters, so one
    // degree of latitude gives about 111195 m.
    dLat /= 2.0
    dLng /= 2.0
    return 2.0 * asin(
      sqrt(sin(dLat) * sin(dLat) + sin(dLng) * sin(dLng) * cos(a1) * cos(a2))
    ) * 6371.0 * 1000.0
  }

  companion object
}
