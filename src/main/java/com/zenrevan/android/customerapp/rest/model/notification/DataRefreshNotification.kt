/*
 * Jackson notification payload with the type name data_refresh that names the DataEntity to
 * reload. A data_entity string outside the enum's bound names fails binding unless the mapper is
 * configured otherwise.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("data_refresh")
data class DataRefreshNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("data_entity") @get:JsonProperty("data_entity") val dataEntity: DataEntity
) : Notification(messageId) {
    companion object
}
