/*
 * Serializable pair of an event name and its token; both fields are required.
 */
package `in`.porter.customerapp.shared.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class AdjustEventTokenMap(
    val eventName: String,
    val eventToken: String,
)
