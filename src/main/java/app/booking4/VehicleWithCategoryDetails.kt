/*
 * Groups an optional category title with the vehicles listed under that category.
 */
package app.booking4

data class VehicleWithCategoryDetails(
  val categoryTitle: String?,
  val categoryVehicles: List<VehicleDetail>
)
