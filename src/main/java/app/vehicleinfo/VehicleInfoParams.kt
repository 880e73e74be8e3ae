/*
 * Holds the inputs for one vehicle-info screen, shared by its interactor and analytics, and the
 * order id and status can be null.
 */
package app.vehicleinfo

import app.order.vas.ValueAddedService
import app.trip3.TripType
import `in`.porter.customerapp.shared.root.entities.Vehicle

data class VehicleInfoParams(
    val includedValueAddedServices: List<ValueAddedService>,
    val vehicle: Vehicle,
    val parentScreen: TripType,
    val orderId: String?,
    val orderStatus: String?
)
