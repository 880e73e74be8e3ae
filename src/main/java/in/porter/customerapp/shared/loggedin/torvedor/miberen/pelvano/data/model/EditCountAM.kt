package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class EditCountAM(val pickup: Int, val waypoint: Int, val drop: Int)
