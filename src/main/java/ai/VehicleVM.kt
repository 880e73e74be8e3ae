/*
 * One carousel row of display-ready texts and flags; discountText is null when no discount
 * applies.
 */
package ai

data class VehicleVM(
  val id: Int,
  val vehicleName: String,
  val vehicleIcon: String,
  val showNewVehicleTag: Boolean,
  val etaText: String,
  val fareTxt: String,
  val highlightFare: Boolean,
  val discountText: String?,
  val isSelected: Boolean,
  val showRestrictedTag: Boolean
)
