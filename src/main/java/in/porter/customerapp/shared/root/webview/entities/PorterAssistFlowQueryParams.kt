/*
 * Holds fifteen string values for a trip (region, vehicle, pickup and drop coordinates and
 * addresses, sender, receiver, goods, fare) and flattens them into a map keyed by JSON names.
 * toMap encodes with the shared JsonHolder.json and decodes that text as Map<String, String>, so
 * geoRegionId appears under "geo_region_id".
 */
package `in`.porter.customerapp.shared.root.webview.entities

import app.json.JsonHolder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

/**
 * No field is nullable or has a default, so decoding fails if any key is missing; all-String
 * values let toMap's map decode fit.
 */
@Serializable
data class PorterAssistFlowQueryParams(
  @SerialName("geo_region_id")
  val geoRegionId: String,
  @SerialName("vehicle_id")
  val vehicleId: String,
  @SerialName("from_address_lat")
  val fromAddressLat: String,
  @SerialName("from_address_lng")
  val fromAddressLng: String,
  @SerialName("from_address")
  val fromAddress: String,
  @SerialName("to_address_lat")
  val toAddressLat: String,
  @SerialName("to_address_lng")
  val toAddressLng: String,
  @SerialName("to_address")
  val toAddress: String,
  @SerialName("sender_name")
  val senderName: String,
  @SerialName("sender_mobile")
  val senderMobile: String,
  @SerialName("receiver_name")
  val receiverName: String,
  @SerialName("receiver_mobile")
  val receiverMobile: String,
  @SerialName("goods_type")
  val goodsType: String,
  @SerialName("vehicle_fare")
  val vehicleFare: String,
  @SerialName("new_vehicle_id")
  val newVehicleId: String,
) {
  // Round-trips through JSON to get the serial names as map keys
  fun toMap(): Map<String, String> =
      JsonHolder.json.decodeFromString<Map<String, String>>(
          JsonHolder.json.encodeToString(serializer(), this),
      )
}
