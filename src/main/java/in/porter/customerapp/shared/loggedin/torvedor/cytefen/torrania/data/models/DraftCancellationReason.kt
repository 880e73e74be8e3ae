/*
 * A serializable cancellation reason with an integer id, a name and an optional reschedule flag.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing is_reschedule_enabled key decodes as false, but an explicit JSON null decodes as null.
 */
@Serializable
data class DraftCancellationReason(
    val id: Int,
    val name: String,
    @SerialName("is_reschedule_enabled")
    val isRescheduleEnabled: Boolean? = false
)
