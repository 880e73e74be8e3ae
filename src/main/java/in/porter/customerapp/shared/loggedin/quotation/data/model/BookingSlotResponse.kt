/*
 * Kotlinx-serialization models for a booking-slot response: dated entries hold named slot groups,
 * which hold individual slots, with snake_case JSON keys mapped through SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload without a data key decodes to an empty list instead of failing.
 */
@Serializable
data class BookingSlotResponse (
    val data: List<BookingSlot> = emptyList()
) {

    /**
     * A missing next_slot_offset decodes to null and missing grouped_slots to an empty list.
     */
    @Serializable
    data class BookingSlot(
        val date: String,
        @SerialName("next_slot_offset") val nextSlotOffset: Int? = null,
        @SerialName("grouped_slots") val groupedSlots: List<GroupedSlot> = emptyList()
    )

    @Serializable
    data class GroupedSlot(
        @SerialName("name_key") val nameKey: String,
        @SerialName("display_name") val displayName: String,
        @SerialName("start_time") val startTime: String,
        @SerialName("end_time") val endTime: String,
        @SerialName("image_url") val imageUrl: String,
        @SerialName("is_active") val isActive: Boolean,
        val slots: List<Slot> = emptyList()
    )

    /**
     * Times stay raw strings and are not parsed here.
     */
    @Serializable
    data class Slot(
        @SerialName("slot_id") val id: Int,
        @SerialName("start_time") val startTime: String,
        @SerialName("end_time") val endTime: String,
        @SerialName("is_active") val isActive: Boolean
    )
}
