/*
 * A completed or cancelled order only detaches MibeRen through the router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor

private suspend fun TorveDorInteractor.OrderCompletedOrCancelledContinuation() {
    router.detachMibeRen()
}
