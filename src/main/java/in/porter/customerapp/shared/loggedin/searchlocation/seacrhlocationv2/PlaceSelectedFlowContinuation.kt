/*
 * Runs in a coroutine scope for one live place selection, logging a recent-drop selection for that
 * place and then handing the same place to the interactor.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import kotlinx.coroutines.CoroutineScope
import app.placeselection.PlaceState

internal class PlaceSelectedFlowContinuation(
    private val interactor: SearchLocationInteractorV2,
    private val state: PlaceState.PlaceLiveState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(t: CoroutineScope) {
        // Logging comes first, so the event is recorded even if handling the place later suspends
        // or fails.
        interactor.analytics.logRecentDropSelected(
            state.place
        )
        interactor.handleSelectedPlace(state.place)
    }
}
