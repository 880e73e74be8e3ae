/*
 * Holds an API key together with a list of app flow types.
 */
package app.flow2

data class RecordingInfo(
    val apiKey: String,
    val appFlows: List<FlowType>
)
