/*
 * Runs the interactor's AttachBillDetails action when invoked and ignores the scope argument.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope

internal class BillDetailsTapContinuation(
    private val interactor: MibeRenInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation builds a new AttachBillDetails and runs it at once.
        interactor.AttachBillDetails().invoke()
    }
}
