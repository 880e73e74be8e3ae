/*
 * Jackson notification payload with the type name vehicle_availability. Its title and message are
 * read from, and written back to, the short JSON keys pt and pm.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("vehicle_availability")
data class AvailabilityNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("pt") @get:JsonProperty("pt") val title: String,
    @JsonProperty("pm") @get:JsonProperty("pm") val message: String
) : Notification(messageId) {
    companion object
}
