/*
 * Says which vendor serves auto-suggest, reverse geocoding and directions, each with its own
 * fallback flag and timeout.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.Duration

class PlaceServiceVendor @JsonCreator constructor(
    @JsonProperty("auto_suggest") @get:JsonProperty("auto_suggest") val autoSuggestVendor: ServiceVendor,
    @JsonProperty("reverse_geo_code") @get:JsonProperty("reverse_geo_code") val reverseGeoCodeVendor: ServiceVendor,
    @JsonProperty("directions") @get:JsonProperty("directions") val directionsVendor: ServiceVendor
) {
  companion object

  data class ServiceVendor @JsonCreator constructor(
      @JsonProperty("type") @get:JsonProperty("type") val type: Vendor,
      @JsonProperty("can_fallback") @get:JsonProperty("can_fallback") val canFallback: Boolean,
      @JsonProperty("timeout") @get:JsonProperty("timeout") val timeout: Long
  ) {
    /**
     * Derived once from timeout in milliseconds, e.g. 2500 gives a 2.5 second Duration. JsonIgnore
     * keeps it out of the JSON.
     */
    @JsonIgnore
    val timeoutDuration: Duration = Duration.millis(timeout)
  }

  enum class Vendor {
    google,
    mmi,
    /**
     * Unknown vendor names map to this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue defaultVendor
  }

}
