/*
 * Holds a chosen vehicle together with its category and vehicle index positions.
 */
package app.vehicle

import app.booking4.VehicleDetail

data class SelectedVehicleContext(
    val vehicle: VehicleDetail,
    val categoryIndex: Int,
    val vehicleIndex: Int
)
