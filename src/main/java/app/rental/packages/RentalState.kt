/*
 * Immutable snapshot of the rental screen's inputs: the vehicle lists, per-vehicle info keyed by
 * vehicle id, the selected vehicle's data, and the chosen package uuid per vehicle id.
 * RentalVmMapper turns it into a RentalVM.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

data class RentalState(
    val vehicles: List<Vehicle>,
    val displayedVehicles: List<Vehicle>,
    val vehicleInfoMap: Map<Int, VehicleInfo>,
    val selectedVehicleData: RentalVehicleData?,
    val selectedPackageMap: Map<Int, String>,
    val description: String?,
    val rateCardMsgEnabled: Boolean,
    val vehicleCarouselInteracted: Boolean,
    val selectedVehicleId: Int? = null
)
