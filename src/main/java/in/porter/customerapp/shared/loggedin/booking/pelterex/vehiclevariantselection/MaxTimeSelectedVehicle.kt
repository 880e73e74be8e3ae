/*
 * Serializable record of one selected vehicle's id, kept in the persisted selection history.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection

import kotlinx.serialization.Serializable

@Serializable
data class MaxTimeSelectedVehicle(val vehicleId: Int)
