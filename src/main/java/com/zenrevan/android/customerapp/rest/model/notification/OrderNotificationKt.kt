/*
 * Converts the REST order notification and its two enums into the shared multiplatform types. The
 * notification's toMP calls the enum converters for status and for the optional reallocation
 * source. Only six fields carry over, and the rest are dropped.
 */
@file:JvmName("OrderNotificationKt")

package com.zenrevan.android.customerapp.rest.model.notification

import com.zenrevan.android.customerapp.rest.model.Order
import `in`.porter.customerapp.shared.entities.ReallocationSource as MPReallocationSource
import `in`.porter.customerapp.shared.model.OrderNotification as OrderNotification2
import `in`.porter.customerapp.shared.model.OrderNotification.OrderStatus2

// Maps the REST notification onto the shared multiplatform model.
fun OrderNotification.toMP(): OrderNotification2 = OrderNotification2(
    messageId = messageId,
    status = status.toMP(),
    orderId = orderId,
    driverName = driverName,
    cancelledOrderId = cancelledOrderId,
    reallocationSource = reallocationSource?.toMP()
)

/**
 * There is no else branch, so this when is exhaustive: a new ReallocationSource value stops
 * compilation until it is mapped here.
 */
fun ReallocationSource.toMP(): MPReallocationSource = when (this) {
    ReallocationSource.customer -> MPReallocationSource.Customer
    ReallocationSource.server -> MPReallocationSource.Server
}

/**
 * Maps each status to the constant of the same name, for example fare_update to
 * OrderStatus2.fare_update, and must cover every constant.
 */
fun Order.Status.toMP(): OrderStatus2 = when (this) {
    Order.Status.unallocated -> OrderStatus2.unallocated
    Order.Status.allocated -> OrderStatus2.allocated
    Order.Status.live -> OrderStatus2.live
    Order.Status.completed -> OrderStatus2.completed
    Order.Status.cancelled -> OrderStatus2.cancelled
    Order.Status.fare_update -> OrderStatus2.fare_update
}
