/*
 * Holds display-ready texts and flags for one rental package row; toString prints every field, but
 * under the name PackageVM.
 */
package app.rental.packages

data class PackageVm(
  val uuid: String,
  val timeDistanceText: String,
  val fareText: String,
  val farePlusDiscountText: String?,
  val isSelected: Boolean,
  val isEnabled: Boolean,
  val unavailablityText: String?
) {

  override fun toString(): String {
    return "PackageVM(uuid=$uuid, timeDistanceText=$timeDistanceText, fareText=$fareText, " +
      "farePlusDiscountText=$farePlusDiscountText, isSelected=$isSelected, isEnabled=$isEnabled, " +
      "unavailablityText=$unavailablityText)"
  }
}
