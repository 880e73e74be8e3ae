/*
 * Logs the cancel-order tap, or does nothing when analytics is null.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun cancelOrderLogCoroutine(interactor: PnmOrderDetailsInteractor) {
    interactor.analytics?.logCancelOrderTap()
}
