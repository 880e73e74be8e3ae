/*
 * Handles a reallocation notification through the interactor: dismisses it, updates to its order
 * id with a driver location job reset, then calls clearAllUpToMibeRenScreen.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.model.OrderNotification

internal class ReallocationNotificationAction(
    private val interactor: MibeRenInteractor
) {
    internal suspend operator fun invoke(
        notification: OrderNotification
    ) {
        with(interactor) {
            notificationRepo.dismiss(notifications = setOf(notification))
            updateOrderIdAndResetDriverLocationJob(notification.orderId)
            clearAllUpToMibeRenScreen()
        }
    }
}
