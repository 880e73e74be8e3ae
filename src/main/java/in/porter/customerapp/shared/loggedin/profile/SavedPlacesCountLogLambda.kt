/*
 * Sends the saved places count captured at construction to the interactor's analytics on each
 * call, so repeated calls log the same number.
 */
package `in`.porter.customerapp.shared.loggedin.profile

import kotlinx.coroutines.CoroutineScope

internal class SavedPlacesCountLogLambda(
    private val interactor: ProfileInteractor,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.analytics.logSavedPlacesCount(count)
    }
}
