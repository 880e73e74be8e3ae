/*
 * Decides two things for the order-tracking flow: the share text to offer, if any, and whether an
 * order notification should refresh the trips repository.
 */
package app.miberen

import app.oblato.MibeRenState
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.customerapp.shared.model.OrderNotification.OrderStatus2 as NotificationType

class MibeRenHelper {

  /**
   * Null while idle; only a live order yields text, read from its live trips order.
   */
  fun findShareText(state: MibeRenState): String? = when (val orderState = state.orderState) {
    is MibeRenState.OrderState.IdleOrderState -> null
    is MibeRenState.OrderState.LiveOrderState -> orderState.order.liveTripsOrder.shareText
  }

  // An unallocated order only triggers a refresh when it is not being reallocated.
  fun shouldRefreshTripsRepo(orderNotification: OrderNotification): Boolean = when (orderNotification.status) {
    NotificationType.allocated,
    NotificationType.live -> true
    NotificationType.unallocated -> orderNotification.reallocationSource == null
    // Completed, cancelled and fare-update notifications never trigger a refresh; because there is
    // no else branch, a new status must be added here.
    NotificationType.completed,
    NotificationType.cancelled,
    NotificationType.fare_update -> false
  }
}
