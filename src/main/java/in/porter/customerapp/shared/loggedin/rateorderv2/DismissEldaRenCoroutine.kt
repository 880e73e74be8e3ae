/*
 * Detaches the V2 EldaRen child from the interactor's router when invoked. The coroutine scope it
 * is given goes unused.
 */
package `in`.porter.customerapp.shared.loggedin.rateorderv2

import kotlinx.coroutines.CoroutineScope

internal class DismissEldaRenCoroutine(
    private val interactor: RateOrderV2Interactor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        interactor.router.detachEldaRenV2()
    }
}
