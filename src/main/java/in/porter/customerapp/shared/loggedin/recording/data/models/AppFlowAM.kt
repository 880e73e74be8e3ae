/*
 * Enum of recorded app flows, read from and written as strings by AppFlowAMSerializer.
 */
package `in`.porter.customerapp.shared.loggedin.recording.data.models

import kotlinx.serialization.Serializable

@Serializable(with = AppFlowAMSerializer::class)
enum class AppFlowAM {
    WaypointFlow, BookingFlow, UnknownFlow
}
