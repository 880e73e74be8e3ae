package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.CoroutineScope
import app.fare3.TripOrder as OrderData

/**
 * Coroutine body that hands the given order to the trips repo handler.
 */
internal class HandleOrdersCoroutine(
    private val repo: MibeRenInteractor.TripsRepoHandler,
    private val order: OrderData,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until trackStatusChange returns; the given scope is not used to launch anything.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repo.trackStatusChange(order)
    }
}
