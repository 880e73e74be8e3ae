/*
 * Turns an "order-mark-arrived" push payload into a typed notification, then into the shared app
 * model. Jackson builds OrderMarkArrivedNotification and its nested event through the annotated
 * constructors. The event records which arrival milestone was reached, plus the timestamps and
 * mid-route waypoints known so far. toMP then copies those values into
 * OrderNotification.MarkArrivedNotification and translates the milestone enum.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import app.customer.OrderNotification2 as OrderNotification
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * The type name is the discriminator string for this subclass. messageId is both overridden here
 * and passed to the Notification base constructor.
 */
@JsonTypeName("order-mark-arrived")
data class OrderMarkArrivedNotification @JsonCreator constructor(
  @JsonProperty("message_id") override val messageId: Int,
  @JsonProperty("order_crn") val orderId: String,
  @JsonProperty("notificationType") val notificationType: String?,
  @JsonProperty("title") val title: String?,
  @JsonProperty("expiry_ts") val expiryTs: Long?,
  @JsonProperty("event") val event: MarkedArrivedEvent
) : Notification(messageId) {


  /**
   * arrived_ts and arrived_pickup_ts are non-nullable Longs. The trip-start, drop and waypoint
   * fields are nullable.
   */
  data class MarkedArrivedEvent @JsonCreator constructor(
    @JsonProperty("timeStampType") val timeStampType: MarkedArrivedType,
    @JsonProperty("arrived_ts") val arrivedTs: Long,
    @JsonProperty("arrived_pickup_ts") val arrivedPickupTs: Long,
    @JsonProperty("trip_started_ts") val tripStartedTs: Long?,
    @JsonProperty("arrived_drop_ts") val arrivedDropTs: Long?,
    @JsonProperty("waypoints") val orderMidWaypoints: List<OrderMidWaypoint>?
  ) {
    enum class MarkedArrivedType {
      @JsonProperty("ARRIVED_PICKUP_TS") ARRIVED_PICKUP_TS,
      @JsonProperty("ARRIVED_WAYPOINT_TS") ARRIVED_WAYPOINT_TS,
      @JsonProperty("EXIT_WAYPOINT_TS") EXIT_WAYPOINT_TS,
      @JsonProperty("ARRIVED_DROP_TS") ARRIVED_DROP_TS
    }

    /**
     * index identifies the stop. entry_ts is required, while exit_ts may be null.
     */
    data class OrderMidWaypoint(
      @JsonProperty("index") val index: Int,
      @JsonProperty("entry_ts") val entryTimeStamp: Long,
      @JsonProperty("exit_ts") val exitTimeStamp: Long?
    )
  }
}

/**
 * A null waypoint list stays null through ?.map rather than becoming an empty list.
 */
fun OrderMarkArrivedNotification.toMP() = OrderNotification.MarkArrivedNotification(
    orderId = orderId,
    timeStamp = event.arrivedTs,
    pickupTimeStamp = event.arrivedPickupTs,
    tripStartedTime = event.tripStartedTs,
    dropTimeStamp = event.arrivedDropTs,
    orderMidWaypoints = event.orderMidWaypoints
        ?.map {
          OrderNotification.MarkArrivedNotification.OrderMidWaypoint(
              index = it.index,
              entryTimeStamp = it.entryTimeStamp,
              exitTimeStamp = it.exitTimeStamp
          )
        },
    markArrivedType = when (event.timeStampType) {
      // Each case drops the _TS suffix; for example, ARRIVED_WAYPOINT_TS becomes ARRIVED_WAYPOINT.
      OrderMarkArrivedNotification.MarkedArrivedEvent.MarkedArrivedType.ARRIVED_PICKUP_TS -> OrderNotification.MarkArrivedNotification.MarkArrivedType.ARRIVED_PICKUP
      OrderMarkArrivedNotification.MarkedArrivedEvent.MarkedArrivedType.ARRIVED_WAYPOINT_TS -> OrderNotification.MarkArrivedNotification.MarkArrivedType.ARRIVED_WAYPOINT
      OrderMarkArrivedNotification.MarkedArrivedEvent.MarkedArrivedType.EXIT_WAYPOINT_TS -> OrderNotification.MarkArrivedNotification.MarkArrivedType.EXIT_WAYPOINT
      OrderMarkArrivedNotification.MarkedArrivedEvent.MarkedArrivedType.ARRIVED_DROP_TS -> OrderNotification.MarkArrivedNotification.MarkArrivedType.ARRIVED_DROP
    }
)
