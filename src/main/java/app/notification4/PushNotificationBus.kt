package app.notification4

import `in`.porter.customerapp.shared.model.OrderNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Order notifications as they arrive by push, published to the screens that follow those orders.
 */
class PushNotificationBus {
    private val notifications = MutableSharedFlow<OrderNotification>(extraBufferCapacity = 64)

    val stream: Flow<OrderNotification> = notifications.asSharedFlow()

    fun update(notification: OrderNotification) {
        notifications.tryEmit(notification)
    }
}
