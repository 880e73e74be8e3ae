/*
 * Wraps a refresh of one draft order, selected by the stored id, as a suspend function value that
 * ignores its coroutine scope argument.
 */
package app.alrotix

import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor

import kotlinx.coroutines.CoroutineScope

class RefreshDraftOrderWithIdLambda(
    private val interactor: TorveDorInteractor,
    private val draftOrderId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the refresh through the interactor's tripsRepo and returns once that suspend call
     * finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.tripsRepo.refreshDraftOrder(draftOrderId)
    }

}
