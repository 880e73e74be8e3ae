/*
 * Order notification, chosen when notificationType is order. The short keys c, oid and dn carry
 * the order status, the order id and an optional driver name.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("order")
class OrderNotification @JsonCreator constructor(
    @JsonProperty("notificationType") type: Notification.Type,
    @JsonProperty("message_id") messageId: Int,
    @JsonProperty("c") @get:JsonProperty("c") val status: Order.Status,
    @JsonProperty("oid") @get:JsonProperty("oid") val orderId: String,
    @JsonProperty("dn") @get:JsonProperty("dn") val driverName: String?
) : Notification(type = type, messageId = messageId) {
  companion object
}
