package app.notification4

import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Order notifications that a screen has handled, published to whoever follows that order.
 */
class OrderNotificationBus {
    private val notifications = MutableSharedFlow<OrderNotification>(extraBufferCapacity = 64)

    val stream: Flow<OrderNotification> = notifications.asSharedFlow()

    fun update(notification: OrderNotification) {
        notifications.tryEmit(notification)
    }
}
