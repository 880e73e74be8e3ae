/*
 * Jackson builds this quotations response through the @JsonCreator constructor, reading each
 * property from the snake_case key on its parameter annotation and writing it back under the same
 * key through the getter annotation. Only porterGoldDetails is nullable. A null or missing value
 * for any other field fails construction, because Kotlin checks non-null constructor parameters.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.model.PorterGoldDetails
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.WalletInfo

/**
 * This class holds response parameters
 * of REST call for quotations
 */
class QuotationResponse @JsonCreator constructor(
  @get:JsonProperty("vehicle_wise_quotations")
  @param:JsonProperty("vehicle_wise_quotations")
  val quotations: List<Quotation>,
  @get:JsonProperty("nearby_vehicle_drivers")
  @param:JsonProperty("nearby_vehicle_drivers")
  val vehicleInfoList: List<VehicleInfo>,
  @get:JsonProperty("route_polyline")
  @param:JsonProperty("route_polyline")
  val routePolyline: String,
  @get:JsonProperty("select_vehicle_id")
  @param:JsonProperty("select_vehicle_id")
  val initSelectedVehicleId: Int,
  @get:JsonProperty("wallet_info")
  @param:JsonProperty("wallet_info")
  val walletInfo: WalletInfo,
  @get:JsonProperty("porter_gold_details")
  @param:JsonProperty("porter_gold_details")
  val porterGoldDetails: PorterGoldDetails?
) {
  /**
   * The empty companion object gives code elsewhere a place to declare extension functions on
   * QuotationResponse.Companion.
   */
  companion object
}
