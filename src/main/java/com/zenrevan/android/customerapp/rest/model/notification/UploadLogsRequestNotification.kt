/*
 * Jackson model for the "uploadLogsRequest" notification. sent_ts and expiry_ts are required
 * Longs. The service name and the start and end bounds of the log window are nullable, so a
 * payload may leave them out.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("uploadLogsRequest")
data class UploadLogsRequestNotification @JsonCreator constructor(
  @JsonProperty("message_id") override val messageId: Int,
  @JsonProperty("sent_ts") @get:JsonProperty("sent_ts") val sentTimestamp: Long,
  @JsonProperty("service_name") @get:JsonProperty("service_name") val service: String?,
  @JsonProperty("expiry_ts") @get:JsonProperty("expiry_ts") val expiryTimestamp: Long,
  @JsonProperty("upload_logs_start_ts_in_epoch") @get:JsonProperty("upload_logs_start_ts_in_epoch") val uploadLogsStartTsInEpoch: Long?,
  @JsonProperty("upload_logs_end_ts_in_epoch") @get:JsonProperty("upload_logs_end_ts_in_epoch") val uploadLogsEndTsInEpoch: Long?
) : Notification(messageId) {
  companion object
}
