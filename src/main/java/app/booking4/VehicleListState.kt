/*
 * Holds vehicles either as one flat list or grouped into category entries.
 */
package app.booking4

sealed class VehicleListState {

    data class VehiclesWithoutCategory(
        val vehicles: List<VehicleDetail>
    ) : VehicleListState()

    data class VehiclesWithCategory(
        val vehiclesWithCategory: List<VehicleWithCategoryDetails>
    ) : VehicleListState()
}
