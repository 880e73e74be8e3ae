/*
 * Decoded reply that says whether feedback is required; message and orderCrn may be null.
 */
package `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DrareLixResponse(
    @SerialName("is_feedback_required")
    val isFeedbackRequired: Boolean,
    val message: String?,
    @SerialName("order_crn")
    val orderCrn: String?
)
