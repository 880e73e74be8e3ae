/*
 * Referral response whose share text is read from the JSON key sms_text, not from the property
 * name.
 */
package `in`.porter.customerapp.shared.loggedin.profile.refer.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferResponse(
    @SerialName("sms_text")
    val shareText: String,
)
