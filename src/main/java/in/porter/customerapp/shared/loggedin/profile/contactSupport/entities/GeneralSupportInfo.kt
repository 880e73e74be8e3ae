/*
 * Holds general support text, phone number and email; kotlinx.serialization reads the number and
 * email from snake_case keys.
 */
package `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeneralSupportInfo(
    val title: String,
    val subtitle: String,
    @SerialName("support_number") val supportNumber: String,
    @SerialName("support_email") val supportEmail: String,
)
