/*
 * Request body built on BaseRequest that sends a mobile number with installation and device ids,
 * two UTM parameter strings and a location; latitude and longitude are nullable, so it can be sent
 * without a location, while every other field is a required string.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.BaseRequest

class CheckExistsRequest @JsonCreator constructor(
  @JsonProperty("mobile") val mobile: String,
  @JsonProperty("installation_id") val installationId: String,
  @JsonProperty("device_id") val deviceId: String,
  @JsonProperty("utm_params") val utmParams: String,
  @JsonProperty("all_utm_params") val allUtmParams: String,
  @JsonProperty("latitude") val latitude: Double?,
  @JsonProperty("longitude") val longitude: Double?
) : BaseRequest() {
  companion object
}
