/*
 * Describes an animation between two forms of one vehicle item, timed by transitionDelay. The
 * initial form carries coupon and gold offers as optional texts plus a required new label. The
 * unselected form shows those offers only as icon flags, and its new text is optional.
 */
package app.loading

data class NewVehicleAnimationVM(
  val transitionDelay: Long,
  val initialStateVehicleItem: InitialStateNewVehicleItem,
  val newVehicleItem: UnselectedNewVehicleItem
) {
  data class InitialStateNewVehicleItem(
    val id: Int,
    val vehicleName: String,
    val vehicleIcon: String,
    val etaTxt: String?,
    val fareTxt: String,
    val discountText: String?,
    val capacityTxt: String,
    val couponOfferTxt: String?,
    val porterGoldOfferTxt: String?,
    val newText: String
  )

  data class UnselectedNewVehicleItem(
    val id: Int,
    val vehicleName: String,
    val vehicleIcon: String,
    val etaTxt: String?,
    val fareTxt: String,
    val discountText: String?,
    val capacityTxt: String,
    val newTxt: String?,
    val showCouponIcon: Boolean,
    val showPorterGoldIcon: Boolean
  )
}
