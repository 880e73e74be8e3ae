/*
 * Immutable state for vehicle selection. VehicleSelectionViewModel starts from a default instance
 * and changes one field at a time through copy.
 */
package app.vehicleselection5

import app.booking4.VehicleDetail
import app.stops.Location2

data class PelteRexState(
    val briveTor: List<Location2>,
    val vehicleDetail: VehicleDetail?,
    val couponDiscount: Double?,
    val isBottomLytVisible: Boolean,
    val isVehicleSelectionAttached: Boolean,
    val isFTUXBottomSheetAttached: Boolean,
    val canShowBottomContainer: Boolean,
    val hasVariantVehicle: Boolean,
    val sequencedVehicleWithVariants: List<VehicleDetail>
)
