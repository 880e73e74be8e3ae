/*
 * Serializable body reporting whether a customer approved an order location update, carrying the
 * flow UUID and user persona.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models

import `in`.porter.customerapp.shared.model.UserPersona
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The action field defaults to a fixed consent value, so callers may omit it.
 */
@Serializable
data class OrderLocationUpdateApprovalRequest(
    @SerialName("order_id")
    val orderId: String,
    @SerialName("is_approved")
    val isApproved: Boolean,
    @SerialName("action")
    val approvalAction: String = "save_customer_app_consent",
    @SerialName("user_persona")
    val userPersona: UserPersona,
    @SerialName("flow_uuid")
    val flowUUID: String,
)
