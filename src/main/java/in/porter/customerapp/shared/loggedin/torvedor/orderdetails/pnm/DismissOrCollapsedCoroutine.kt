/*
 * Suspending callable that, when invoked, calls detachSeltaTia on the interactor's router.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal class DismissOrCollapsedCoroutine(
    private val interactor: PnmOrderDetailsInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachSeltaTia()
    }
}
