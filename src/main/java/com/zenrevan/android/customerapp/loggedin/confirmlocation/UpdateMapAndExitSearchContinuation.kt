/*
 * After a search result is picked, clears error state, removes the search screen, then moves the
 * map to the chosen location.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import com.zenrevan.android.customerapp.model.PorterLocation
import kotlinx.coroutines.rx2.await

class UpdateMapAndExitSearchContinuation(
    private val interactor: ConfirmationInteractor,
    private val location: PorterLocation
) {

    suspend operator fun invoke() {
        // Awaiting the state update makes errors hidden before the search screen is removed; a
        // failed update throws and skips the later steps.
        interactor.stateStream.update(interactor.reducer.hideErrors()).await()
        interactor.router.removeSearchScreen()
        // Awaited, so the continuation completes only after the map move finishes.
        interactor.presenter.moveToLocation(location).await()
    }
}
