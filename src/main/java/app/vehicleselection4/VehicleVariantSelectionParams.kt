/*
 * Bundles the inputs for a vehicle variant selection screen: candidate vehicles, source screen,
 * feature flags, preselected vehicle id and a Location2 list.
 */
package app.vehicleselection4

import app.booking4.VehicleDetail
import app.navigation.ScreenName
import app.stops.Location2

data class VehicleVariantSelectionParams(
    val vehiclesVariants: List<VehicleDetail>,
    val sourceScreen: ScreenName,
    val canShowNewVehicleSelection: Boolean,
    val defaultSelectedVehicleId: Int,
    val isPodEnable: Boolean,
    val isDeliveryNoteEnable: Boolean,
    val briveTor: List<Location2>
)
