/*
 * Wraps the "nudge_flow" field of a response, which may be null, so callers must handle the case
 * of no flow.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.service

import `in`.porter.customerapp.shared.loggedin.nudge.data.models.NudgeFlowAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NudgeSuccessAM(
    @SerialName("nudge_flow")
    val nudgeFlowAM: NudgeFlowAM?,
)
