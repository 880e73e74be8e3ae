/*
 * Describes one service's support entry (name, icon URL, phone number, event name);
 * kotlinx.serialization maps each field from a snake_case key.
 */
package `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceSupportInfo(
    @SerialName("service_name") val serviceName: String,
    @SerialName("icon_url") val iconUrl: String,
    @SerialName("support_number") val supportNumber: String,
    @SerialName("event_name") val eventName: String
)
