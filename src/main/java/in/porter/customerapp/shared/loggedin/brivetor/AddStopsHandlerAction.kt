/*
 * Handles an add-stop tap by logging it to analytics and passing the current route and selected
 * service to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import kotlinx.coroutines.launch

suspend fun BriveTorInteractor.addStopsHandlerAction() {
    val uuids = currState.routeAddresses.map { it.uuid }
    // Both logs run in launched coroutines, so the listener call does not wait for either.
    launch { analytics.logAddStopTap(uuids) }
    launch { analytics.trackAddStopClicked() }
    listener.onAddStopsRequest(currState.routeAddresses, params.selectedService)
}
