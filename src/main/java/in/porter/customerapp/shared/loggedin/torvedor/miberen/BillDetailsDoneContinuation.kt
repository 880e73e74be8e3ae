/*
 * Detaches bill details info through the interactor's router, with both the given scope and the
 * router as receivers.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class BillDetailsDoneContinuation(
    private val interactor: MibeRenInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) = with(scope) {
        with(interactor.router) {
            detachBillDetailsInfo()
        }
    }
}
