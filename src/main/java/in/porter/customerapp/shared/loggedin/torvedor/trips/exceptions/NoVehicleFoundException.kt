/*
 * Exception that carries the int id of a vehicle not found.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.exceptions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NoVehicleFoundException(val vehicleId: Int) : Exception()
