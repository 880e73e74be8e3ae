/*
 * Suspending extension that hands the previous order id, and the order id carried by the
 * notification, to handleReallocatedOrder.
 */
package loggedin

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor
import `in`.porter.customerapp.shared.model.OrderNotification

suspend fun LoggedInInteractor.reallocatedOrderCoroutine(previousOrderId: String, notification: OrderNotification) {
  val newOrderId = notification.orderId

  handleReallocatedOrder(
      previousOrderId,
      newOrderId
  )
}
