/*
 * Dismissing the cancel-order listener detaches the cancel-order child through the router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun PnmOrderDetailsInteractor.CancelOrderListenerDismiss() {
    router.detachCancelOrder()
}
