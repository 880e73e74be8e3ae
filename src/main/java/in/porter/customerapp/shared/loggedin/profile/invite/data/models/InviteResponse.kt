/*
 * Decodes JSON whose sms_text key becomes shareText.
 */
package `in`.porter.customerapp.shared.loggedin.profile.invite.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when sms_text is absent, since shareText has no default.
 */
@Serializable
data class InviteResponse(
    @SerialName("sms_text")
    val shareText: String,
)
