/*
 * Wraps CancelTripLoaderLambda in uiUtility.withLoader, so the loader covers the cancel request,
 * the toast and the listener callback, in that order.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.DraftCancellationReason
import kotlinx.coroutines.CoroutineScope

internal class CancelTripSuspendLambda(
    private val interactor: TorraNiaInteractor,
    private val reason: DraftCancellationReason
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.uiUtility.withLoader {
            CancelTripLoaderLambda(interactor, reason)()
        }
    }
}
