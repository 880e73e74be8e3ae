/*
 * Groups a delivery message, an optional message and the ordered list of lifecycle steps for
 * courier tracking, with value equality over all three.
 */
package app.order.vm

import app.vm.MessageVM

class CourierTrackingDetailsVM(
    val deliveryMessage: String,
    val messageVM: MessageVM?,
    val orderLifecycleVM: List<OrderStatusVM>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourierTrackingDetailsVM) return false

        if (deliveryMessage != other.deliveryMessage) return false
        if (messageVM != other.messageVM) return false
        // List equality goes element by element in order, so the same steps in a different order
        // are not equal.
        if (orderLifecycleVM != other.orderLifecycleVM) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryMessage.hashCode()
        result = 31 * result + (messageVM?.hashCode() ?: 0)
        result = 31 * result + orderLifecycleVM.hashCode()
        return result
    }

    override fun toString(): String {
        return "CourierTrackingDetailsVM(" +
                "deliveryMessage=$deliveryMessage, " +
                "messageVM=$messageVM, " +
                "orderLifecycleVM=$orderLifecycleVM" +
                ")"
    }
}
