/*
 * Scope-taking handler that asks the interactor's event source to reveal the add-stop control with
 * animation.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.CoroutineScope

internal class AddStopVisibilityCoroutine(private val interactor: SearchLocationInteractorV2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        interactor.eventSource.showAddStopWithAnimation()
    }
}
