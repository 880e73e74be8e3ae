/*
 * Suspending callable that retries by asking the interactor to refresh the order details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class RetryInvokeCoroutine(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        interactor.refreshOrderDetails()
    }
}
