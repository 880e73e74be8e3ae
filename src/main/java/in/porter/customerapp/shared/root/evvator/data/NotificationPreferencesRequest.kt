/*
 * Serializable request body that wraps a list of ConsentsConfigRequest entries under the JSON key
 * consents.
 */
package `in`.porter.customerapp.shared.root.evvator.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationPreferencesRequest(
    val consents: List<ConsentsConfigRequest>
)
