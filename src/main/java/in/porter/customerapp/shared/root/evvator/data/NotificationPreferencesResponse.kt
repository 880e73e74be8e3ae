/*
 * Serializable response body whose JSON key consents decodes into a list of ConsentsConfigResponse
 * entries.
 */
package `in`.porter.customerapp.shared.root.evvator.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferencesResponse(
    val consents: List<ConsentsConfigResponse>
)
