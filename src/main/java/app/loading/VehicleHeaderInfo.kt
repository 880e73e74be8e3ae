/*
 * Vehicle header entry: text with a BookingOption icon (VasInfo) or an icon URL (UspInfo).
 */
package app.loading

import app.fleet.BookingOption

sealed class VehicleHeaderInfo {
  data class VasInfo(
    val text: String,
    val vasIcon: BookingOption
  ) : VehicleHeaderInfo()

  data class UspInfo(
    val text: String,
    val uspIconUrl: String
  ) : VehicleHeaderInfo()
}
