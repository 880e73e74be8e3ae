/*
 * Serializable payload for an account-deletion request, holding the selected reason's id and an
 * optional feedback message under snake_case serial names.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(
    @SerialName("reason_id")
    val reasonId: Int,
    @SerialName("feedback_message")
    val feedbackMessage: String?
)
