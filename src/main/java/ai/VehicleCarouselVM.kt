/*
 * Carousel view model: vehicle rows, fare message, resolution-based layout flag.
 */
package ai

data class VehicleCarouselVM(
  val vehicles: List<VehicleVM>,
  val message: String?,
  val showVehiclesAsPerResolution: Boolean
)
