/*
 * A back press on PnmOrderDetails only detaches that screen through the router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

private suspend fun TorveDorInteractor.PnmOrderDetailsBackPressContinuation() {
    router.detachPnmOrderDetails()
}
