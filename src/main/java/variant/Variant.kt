/*
 * Two display variants, each mapped to a name string; Slide carries vehicle details.
 */
package variant

import app.booking4.VehicleDetail

sealed class Variant {

    /**
     * Exhaustive over the sealed subclasses, so a new variant won't compile until named here.
     */
    fun toVariantName(): String {
        return when (this) {
            BottomSheet -> "bottom_sheet"
            is Slide -> "transition"
        }
    }

    data object BottomSheet : Variant()

    data class Slide(val vehicleDetails: VehicleDetail) : Variant()
}
