/*
 * Jackson notification payload with the type name data_cleanup that wraps one CleanupData under
 * the cleanup_data_entity key. Callers get the domain form through cleanupDataEntity.toDM().
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("data_cleanup")
data class DataCleanupNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("cleanup_data_entity") @get:JsonProperty("cleanup_data_entity") val cleanupDataEntity: CleanupData
) : Notification(messageId) {
    companion object
}
