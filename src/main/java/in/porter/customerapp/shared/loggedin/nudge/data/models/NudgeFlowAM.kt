/*
 * Serializable link between a flow id, read from the flow_uuid key, and its nudge payload, read
 * from the nudge key.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class NudgeFlowAM(
    @SerialName("flow_uuid") val flowUUID: String,
    @SerialName("nudge") val nudgeAM: NudgeAM
)
