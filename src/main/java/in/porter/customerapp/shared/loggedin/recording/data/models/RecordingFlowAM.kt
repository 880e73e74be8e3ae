/*
 * Pairs an api_key with its flows list, each decoded through AppFlowAMSerializer.
 */
package `in`.porter.customerapp.shared.loggedin.recording.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordingFlowAM(
    @SerialName("api_key")
    val apiKey: String,
    @SerialName("flows")
    val appFlows: List<AppFlowAM>
)
