/*
 * Serializable reschedule request body: slotId is sent as slot_id, campaignId as
 * schedule_order_config_external_id, and date under its own name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvdeMexTripRequest(
    @SerialName("slot_id")
    val slotId: Int,
    val date: String,
    @SerialName("schedule_order_config_external_id")
    val campaignId: String,
)
