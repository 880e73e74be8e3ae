/*
 * Jackson builds this rental packages response through its constructor, reading the list under the
 * "packages" key into rentalVehicleData. Unlike QuotationResponse, porterGoldDetails is
 * non-nullable here, so a response without it fails to build. Every field is written back under
 * the key it was read from.
 */
package com.zenrevan.android.customerapp.rest

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.model.PorterGoldDetails
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo
import com.zenrevan.android.customerapp.rest.model.WalletInfo

class RentalPackagesResponse @JsonCreator constructor(
  @get:JsonProperty("packages")
  @param:JsonProperty("packages")
  val rentalVehicleData: List<RentalVehicleData>,
  @get:JsonProperty("nearby_vehicle_drivers")
  @param:JsonProperty("nearby_vehicle_drivers")
  val vehicleInfoList: List<VehicleInfo>,
  @get:JsonProperty("select_vehicle_id")
  @param:JsonProperty("select_vehicle_id")
  val initSelectedVehicleId: Int,
  @get:JsonProperty("description")
  @param:JsonProperty("description")
  val description: String,
  @get:JsonProperty("wallet_info")
  @param:JsonProperty("wallet_info")
  val walletInfo: WalletInfo,
  @get:JsonProperty("porter_gold_details")
  @param:JsonProperty("porter_gold_details")
  val porterGoldDetails: PorterGoldDetails
) {
  /**
   * The empty companion object gives code elsewhere a place to declare extension functions on
   * RentalPackagesResponse.Companion.
   */
  companion object
}
