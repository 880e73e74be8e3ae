/*
 * Notification asking for a data refresh, chosen by Jackson when notificationType is data_refresh.
 * The type and message_id pass to the Notification base, which writes them back out, and
 * data_entity names what to refresh.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("data_refresh")
class DataRefreshNotification @JsonCreator constructor(
    @JsonProperty("notificationType") type: Notification.Type,
    @JsonProperty("data_entity") val dataEntity: DataEntity,
    @JsonProperty("message_id") messageId: Int
) : Notification(type = type, messageId = messageId) {
  companion object
}
