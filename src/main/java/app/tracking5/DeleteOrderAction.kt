/*
 * Removes an order by first clearing the notification keyed by its id, then deleting it from order
 * history.
 */
package app.tracking5

import app.notification4.NotificationClearer
import app.orderhistory.OrderHistoryUseCase

class DeleteOrderAction(
  val notificationManager: NotificationClearer,
  val orderHistory: OrderHistoryUseCase
) {
  operator fun invoke(orderId: String) {
    notificationManager.clearNotificationById(orderId)
    orderHistory.deleteOrder(orderId)
  }
}
