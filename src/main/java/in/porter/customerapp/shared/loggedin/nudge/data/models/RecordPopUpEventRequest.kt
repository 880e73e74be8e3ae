/*
 * Request body reporting a pop-up event on one step of a nudge flow, serialized under the keys
 * flow_uuid, step_uuid, event and event_epoch.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.data.models

import `in`.porter.customerapp.shared.loggedin.nudge.entities.PopUpEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordPopUpEventRequest(
    @SerialName("flow_uuid") val nudgeFlowUUID: String,
    @SerialName("step_uuid") val stepUUID: String,
    val event: PopUpEvent,
    @SerialName("event_epoch") val eventEpoch: Long,
)
