/*
 * Models a serializable response whose only content is a single message string.
 */
package `in`.porter.kmputils.locations.redeye.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WaypointTransitionResponse(val msg: String)
