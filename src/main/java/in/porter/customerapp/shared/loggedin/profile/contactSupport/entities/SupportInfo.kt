/*
 * Groups the per-service support entries with one general entry; decoding fails unless both
 * snake_case keys are present.
 */
package `in`.porter.customerapp.shared.loggedin.profile.contactSupport.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SupportInfo(
    @SerialName("services_support_info") val servicesSupportInfo: List<ServiceSupportInfo>,
    @SerialName("general_support_info") val generalSupportInfo: GeneralSupportInfo
)
