/*
 * Flattens either vehicle list state into one list. When vehicles are grouped, they keep category
 * order and then the order within each category.
 */
package vehicles

import app.booking4.VehicleDetail
import app.booking4.VehicleListState

fun VehicleListState.mapToVehiclesList(): List<VehicleDetail> = when (this) {
    is VehicleListState.VehiclesWithCategory ->
        this.vehiclesWithCategory.flatMap { category -> category.categoryVehicles }
    is VehicleListState.VehiclesWithoutCategory ->
        this.vehicles
}
