/*
 * Models the deletion_info payload as either a new request carrying selectable reasons or a
 * message that deletion was already requested. kotlinx serialization picks the subtype by matching
 * the class discriminator to new_request or already_requested.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FennoRelResponse(
    @SerialName("deletion_info")
    val deletionInfo: DeletionInfo
) {

    /**
     * Sealed, so decoding accepts only these two discriminator values unless the format registers
     * a default.
     */
    @Serializable
    sealed class DeletionInfo {

        @Serializable
        @SerialName("new_request")
        data class NewRequestInfo(val reasons: List<Reason>) : DeletionInfo() {
            @Serializable
            data class Reason(
                @SerialName("reason_id")
                val reasonId: Int,
                @SerialName("reason")
                val reason: String,
                @SerialName("can_have_feedback")
                val canHaveFeedback: Boolean
            )

        }

        @Serializable
        @SerialName("already_requested")
        data class AlreadyRequestedInfo(val message: String) : DeletionInfo()
    }
}
