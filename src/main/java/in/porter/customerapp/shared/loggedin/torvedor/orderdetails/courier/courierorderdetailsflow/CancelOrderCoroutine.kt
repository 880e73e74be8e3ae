/*
 * Cancels an order: the listener builds the request from the order id and reason, and the
 * repository sends it.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow

internal suspend fun cancelOrderCoroutine(
    interactor: RalroRenFlowInteractor,
    listener: RalroRenFlowInteractor.CancelOrderListenerImpl,
    orderId: String,
    cancelReason: String
) {
    interactor.repo.cancelOrder(listener.getCancelOrderRequest(orderId, cancelReason))
}
