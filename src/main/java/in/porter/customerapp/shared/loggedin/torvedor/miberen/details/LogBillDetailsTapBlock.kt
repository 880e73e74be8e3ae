/*
 * Analytics block, run through launch, that logs a bill details tap; the scope argument is not
 * used.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.CoroutineScope

class LogBillDetailsTapBlock(
    private val interactor: MibeRenDetailsInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        interactor.analytics.logBillDetailsTap()
    }
}
