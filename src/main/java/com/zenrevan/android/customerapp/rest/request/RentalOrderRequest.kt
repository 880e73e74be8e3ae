/*
 * Describes a rental order's origin and payment: customer mobile, geo region, pickup coordinates,
 * payment mode, optional business info and a credits flag; RentalPackagesRequest sends it under
 * order.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extends no base class, so it has no auth_token, client_request_uuid or other base fields; its
 * keys come from the annotations, so fromAddressLng is written as from_address_long.
 */
class RentalOrderRequest @JsonCreator constructor(
  @JsonProperty("customer_mobile") @get:JsonProperty("customer_mobile") val customerMobile: String,
  @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int,
  @JsonProperty("from_address_lat") @get:JsonProperty("from_address_lat") val fromAddressLat: Double,
  @JsonProperty("from_address_long") @get:JsonProperty("from_address_long") val fromAddressLng: Double,
  @JsonProperty("payment_mode") @get:JsonProperty("payment_mode") val paymentMode: String,
  @JsonProperty("business_order_info") @get:JsonProperty("business_order_info") val businessOrderInfo: BusinessOrderInfo?,
  @JsonProperty("use_porter_credits") @get:JsonProperty("use_porter_credits") val usePrideFen: Boolean,
) {
  companion object
}
