/*
 * Wraps a refresh of one trip, keyed by the stored crn, as a suspend function value whose scope
 * argument goes unused.
 */
package app.alrotix

import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor

import kotlinx.coroutines.CoroutineScope

class RefreshTripWithCrnLambda(
    private val interactor: TorveDorInteractor,
    private val crn: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The refresh runs through the interactor's tripsRepo, and invoke returns once that suspend
     * call finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.tripsRepo.refresh(crn)
    }

}
