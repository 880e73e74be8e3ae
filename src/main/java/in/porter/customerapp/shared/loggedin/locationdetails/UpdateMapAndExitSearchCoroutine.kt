/*
 * Updates the search listener's location and leaves search, then recenters the given interactor's
 * map on that same location.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.withContext
import app.coroutines.mainDispatcher

internal suspend fun LocationDetailsInteractor.SearchLocationListenerV2Impl.updateMapAndExitSearch(
    it: PorterLocation, interactor: LocationDetailsInteractor) {
    updateLocationAndExitSearch(location = it)
    // Only moveToLocation is switched onto mainDispatcher; the update above runs first, in the
    // caller's context.
    withContext(mainDispatcher) {
        interactor.presenter.moveToLocation(it)
    }
}
