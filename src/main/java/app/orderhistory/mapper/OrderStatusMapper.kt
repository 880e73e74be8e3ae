/*
 * Maps each order status from the API model to the domain status of the same name. The when has no
 * else branch, so a constant added to the API type stops compilation until it is mapped here.
 */
package app.orderhistory.mapper

import app.order5.OrderStatus2
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderStatusAM

fun OrderStatusAM.toDM(): OrderStatus2 {
    return when (this) {
        OrderStatusAM.UPCOMING -> OrderStatus2.UPCOMING
        OrderStatusAM.SEARCHING -> OrderStatus2.SEARCHING
        OrderStatusAM.LIVE -> OrderStatus2.LIVE
        OrderStatusAM.CONFIRMED -> OrderStatus2.CONFIRMED
        OrderStatusAM.CANCELLED -> OrderStatus2.CANCELLED
        OrderStatusAM.COMPLETED -> OrderStatus2.COMPLETED
        OrderStatusAM.UNSUCCESSFUL -> OrderStatus2.UNSUCCESSFUL
    }
}
