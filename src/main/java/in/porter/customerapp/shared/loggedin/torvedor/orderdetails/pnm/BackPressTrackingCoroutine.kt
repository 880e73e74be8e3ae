/*
 * Logs the back tap if analytics is set, then forwards the back press to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun backPressTrackingCoroutine(interactor: PnmOrderDetailsInteractor) {
    interactor.analytics?.logBackTap()
    interactor.listener.onBackPress()
}
