/*
 * Request body for reviewing an order, read and written through Jackson. Each property has the
 * same key for reading and for writing. Unlike the driver review request, it extends no base class
 * and carries the customer's mobile as a plain field with no auth token. Pickup and drop points
 * are separate latitude and longitude pairs, and the points in between go in a list.
 */
package com.zenrevan.android.customerapp.rest.request

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * businessOrderInfo is the only nullable field. usePrideFen is written under a key that differs
 * from its property name, so renaming the property leaves the JSON unchanged.
 */
@StabilityInferred(parameters = 0)
class ReviewOrderRequest @JsonCreator constructor(
  @JsonProperty("customer_mobile") @get:JsonProperty("customer_mobile") val customerMobile: String,
  @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int,
  @JsonProperty("from_address_lat") @get:JsonProperty("from_address_lat") val fromAddressLat: Double,
  @JsonProperty("from_address_long") @get:JsonProperty("from_address_long") val fromAddressLng: Double,
  @JsonProperty("to_address_lat") @get:JsonProperty("to_address_lat") val toAddressLat: Double,
  @JsonProperty("to_address_long") @get:JsonProperty("to_address_long") val toAddressLng: Double,
  @JsonProperty("waypoints_attributes") @get:JsonProperty("waypoints_attributes") val waypointsAttributes: List<PorterLocation>,
  @JsonProperty("value_added_services") @get:JsonProperty("value_added_services") val valueAddedServices: List<ValueAddedServiceAM>,
  @JsonProperty("payment_mode") @get:JsonProperty("payment_mode") val paymentMode: String,
  @JsonProperty("business_order_info") @get:JsonProperty("business_order_info") val businessOrderInfo: BusinessOrderInfo?,
  @JsonProperty("use_porter_credits") @get:JsonProperty("use_porter_credits") val usePrideFen: Boolean
) {
  companion object
}
