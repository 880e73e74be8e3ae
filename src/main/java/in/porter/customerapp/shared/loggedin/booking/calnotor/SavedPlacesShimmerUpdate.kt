/*
 * Turns each connection status into the saved-places loader flag in the interactor's reducer; only
 * LOADING shows the loader, and every other status hides it.
 */
package `in`.porter.customerapp.shared.loggedin.booking.calnotor

import app.status.ConnectionState

internal class SavedPlacesShimmerUpdate(private val interactor: CalnoTorInteractor) {
    suspend operator fun invoke(statusItem: ConnectionState) {
        val showLoader = statusItem == ConnectionState.LOADING
        interactor.reducer.updateShowSavedPlacesLoader(showLoader)
    }
}
