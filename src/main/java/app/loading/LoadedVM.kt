/*
 * Loaded-screen model: list items, a new-vehicle selection flag and an optional animation model.
 */
package app.loading

data class LoadedVM(
  val canShowNewVehicleSelection: Boolean,
  val items: List<ListItem>,
  val newVehicleAnimationVM: NewVehicleAnimationVM?,
) : StableMarkerBase()
