/*
 * Serializable waypoint with an address, an integer sequence and an optional contact that defaults
 * to null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WaypointAM(
    val address: AddressAM,
    val contact: ContactAM? = null,
    val sequence: Int
)
