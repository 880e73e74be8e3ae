/*
 * Handles a bill details tap by logging the analytics event, then notifying the listener.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

internal class BillDetailsTapAction(private val interactor: TalteDexInteractor) {
    operator fun invoke() {
        interactor.analytics.logBillDetailsTap()
        interactor.listener.onBillDetailsTap()
    }
}
