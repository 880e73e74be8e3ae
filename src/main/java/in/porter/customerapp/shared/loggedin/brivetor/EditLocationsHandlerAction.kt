/*
 * Logs the edit-locations tap with the route's uuids and waits for it before passing the route to
 * the listener.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

suspend fun BriveTorInteractor.editLocationsHandlerAction() {
    analytics.logEditLocationsTap(currState.routeAddresses.map { it.uuid })
    listener.onEditLocationsRequest(currState.routeAddresses, params.selectedService)
}
