/*
 * Holds one order push notification as Jackson reads it from JSON, with each property bound to a
 * short key through the @JsonCreator constructor. Every property except messageId also names its
 * key on the getter, so writing the object back out uses the same keys. Only messageId, status and
 * orderId are non-nullable. The message id is passed up to the Notification base class.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.rest.model.Order

/**
 * Gives "order" as the type name Jackson uses for this subtype when the Notification hierarchy
 * carries type information.
 */
@JsonTypeName("order")
data class OrderNotification @JsonCreator constructor(
    @JsonProperty("message_id") override val messageId: Int,
    @JsonProperty("c") @get:JsonProperty("c") val status: Order.Status,
    @JsonProperty("oid") @get:JsonProperty("oid") val orderId: String,
    @JsonProperty("dn") @get:JsonProperty("dn") val driverName: String?,
    @JsonProperty("cancelled_order_id") @get:JsonProperty("cancelled_order_id") val cancelledOrderId: String?,
    @JsonProperty("reallocation_source") @get:JsonProperty("reallocation_source") val reallocationSource: ReallocationSource?,
    @JsonProperty("d") @get:JsonProperty("d") val d: String?,
    @JsonProperty("did") @get:JsonProperty("did") val did: String?,
    @JsonProperty("dm") @get:JsonProperty("dm") val dm: String?,
    @JsonProperty("dr") @get:JsonProperty("dr") val dr: String?,
    @JsonProperty("f") @get:JsonProperty("f") val f: String?,
    @JsonProperty("notification_uuid") @get:JsonProperty("notification_uuid") val notificationUuId: String?,
    @JsonProperty("notificationType") @get:JsonProperty("notificationType") val notificationType: String?,
    @JsonProperty("title") @get:JsonProperty("title") val title: String?,
    @JsonProperty("seq") @get:JsonProperty("seq") val seq: String?,
    @JsonProperty("t") @get:JsonProperty("t") val t: String?,
    @JsonProperty("bundle_uuid") @get:JsonProperty("bundle_uuid") val bundleUuId: String?,
    @JsonProperty("message") @get:JsonProperty("message") val message: String?
) : Notification(messageId) {
    // Left empty so that extension members can be declared on OrderNotification.Companion.
    companion object
}
