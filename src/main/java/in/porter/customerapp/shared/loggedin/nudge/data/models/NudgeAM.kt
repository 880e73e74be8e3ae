/*
 * Serializable nudge payload whose JSON key uuid is read into uuId, alongside delay and steps.
 */
package `in`.porter.customerapp.shared.loggedin.nudge.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NudgeAM(
    @SerialName("uuid") val uuId: String,
    val delay: Int,
    val steps: List<StepAM>
)
