/*
 * Holds the carousel inputs: vehicles, quotations and vehicle info matched by id, the selected
 * vehicle id and loading flags.
 */
package ai

import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.Quotation
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

data class VehicleCarouselState(
  val vehicles: List<Vehicle>,
  val displayedVehicles: List<Vehicle>,
  val quotations: List<Quotation>,
  val highlightedFareVehicleIds: Set<Int>,
  val vehicleInfoList: List<VehicleInfo>,
  val vehicleId: Int?,
  val fareLoading: Boolean,
  val vehicleCarouselInteracted: Boolean
)
