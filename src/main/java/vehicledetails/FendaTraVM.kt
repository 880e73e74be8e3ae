/*
 * Holds the display texts for one vehicle detail sheet; FendaTraMapper leaves nullable fields null
 * when that part has no value.
 */
package vehicledetails

import app.loading.VehicleHeaderInfo
import app.vehicle.VSFTUXAnimationFileDetails

data class FendaTraVM(
  val vehicleName: String,
  val vehicleIcon: String,
  val etaTxt: String?,
  val fareTxt: String,
  val discountText: String?,
  val capacityTxt: String,
  val couponOfferTxt: String?,
  val porterGoldOfferTxt: String?,
  val infoBannerVm: VehicleHeaderInfo?,
  val okayUnderstoodBtnText: String,
  val animationFileDetails: VSFTUXAnimationFileDetails?,
)
