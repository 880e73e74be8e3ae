/*
 * Serializable counts of pickup, waypoint and drop entries, keyed by their property names.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EditCountAM(val pickup: Int, val waypoint: Int, val drop: Int)
